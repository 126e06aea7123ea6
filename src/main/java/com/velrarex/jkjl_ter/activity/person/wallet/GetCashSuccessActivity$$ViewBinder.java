/*
 * Binds the success screen's title views and sends its three clickable ids to the activity's
 * single onClick; unbind clears the two fields again. Each lookup fails with the quoted
 * description when an id is absent from the layout.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class GetCashSuccessActivity$$ViewBinder<T extends GetCashSuccessActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    // The right title text is both stored and clickable; onClick opens the history list for it,
    // the same as for title_right.
    view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_back and title_right are click-only: neither has a field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleMiddleTv = null;
    target.titleRightTv = null;
  }
}
