/*
 * Connects FragmentWithd to its layout. The constructor assigns the label, marker and ViewPager
 * fields from source. It also puts debounced click listeners on ll_settled and ll_unsettled, both
 * forwarding to onClick, which tells them apart by view id. unbind clears the fields, removes both
 * listeners and can run only once.
 */
package com.velrarex.jkjl_ter.fragment.profit;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class FragmentWithd_ViewBinding implements Unbinder {
  private FragmentWithd target;

  /**
   * The two clickable rows are kept only so that unbind can detach their listeners; they are not
   * fields of the fragment.
   */
  private View llSettledView;

  private View llUnsettledView;

  public FragmentWithd_ViewBinding(final FragmentWithd target, View source) {
    this.target = target;

    target.tv_settled = Utils.findRequiredViewAsType(source, R.id.tv_settled, "field 'tv_settled'", TextView.class);
    target.settled = Utils.findRequiredView(source, R.id.settled, "field 'settled'");
    target.tv_unsettled = Utils.findRequiredViewAsType(source, R.id.tv_unsettled, "field 'tv_unsettled'", TextView.class);
    target.unsettled = Utils.findRequiredView(source, R.id.unsettled, "field 'unsettled'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The message names only the method, since this view is bound for its click and is not stored
    // on the target.
    view = Utils.findRequiredView(source, R.id.ll_settled, "method 'onClick'");
    llSettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unsettled, "method 'onClick'");
    llUnsettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWithd target = this.target;
    // A repeat call throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_settled = null;
    target.settled = null;
    target.tv_unsettled = null;
    target.unsettled = null;
    target.viewPager = null;

    llSettledView.setOnClickListener(null);
    llSettledView = null;
    llUnsettledView.setOnClickListener(null);
    llUnsettledView = null;
  }
}
