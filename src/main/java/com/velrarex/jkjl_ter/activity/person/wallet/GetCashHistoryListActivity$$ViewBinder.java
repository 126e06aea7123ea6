/*
 * Binds GetCashHistoryListActivity's title text, list and back image to its fields and wires its
 * two back controls; unbind clears the fields again. Each lookup fails with the quoted description
 * if the id is missing from the layout.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class GetCashHistoryListActivity$$ViewBinder<T extends GetCashHistoryListActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.getCashHistory_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.getCashHistory_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    // title_back is click-only, with no field. A tap calls the no-argument onClick and then
    // goBack, and each of them calls finish.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
        target.goBack(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Listeners set in bind stay attached; only the three field references are dropped.
    target.titleMiddleTv = null;
    target.recyclerView = null;
    target.titleBackImag = null;
  }
}
