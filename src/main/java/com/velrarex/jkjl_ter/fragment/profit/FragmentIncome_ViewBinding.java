/*
 * Connects FragmentIncome to its layout. The constructor finds each required view in source by id,
 * casts it to the field's type and stores it on the target. It also attaches a debounced click
 * listener to tv_time that forwards to onClick. unbind reverses this, clearing every field and the
 * listener, and can run only once.
 */
package com.velrarex.jkjl_ter.fragment.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentIncome_ViewBinding implements Unbinder {
  private FragmentIncome target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View tvTimeView;

  public FragmentIncome_ViewBinding(final FragmentIncome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after the first, so
    // a fast repeat tap does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentIncome target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_price = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
