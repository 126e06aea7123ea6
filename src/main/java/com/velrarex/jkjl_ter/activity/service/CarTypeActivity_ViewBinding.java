/*
 * Connects CarTypeActivity's annotated view fields to views found under a source view, and routes
 * taps on tv_submit to the activity's onClick through a debouncing listener. All lookups happen in
 * the constructor, which throws if a required id is missing or holds a view of the wrong class.
 * unbind nulls the same five fields and detaches the listener, and a second call throws.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class CarTypeActivity_ViewBinding implements Unbinder {
  private CarTypeActivity target;

  /**
   * The activity keeps no field for tv_submit, so this reference is what lets unbind remove its
   * listener.
   */
  private View tvSubmitView;

  public CarTypeActivity_ViewBinding(CarTypeActivity target) {
    // The decor view covers the whole window content, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CarTypeActivity_ViewBinding(final CarTypeActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is looked up untyped, so any view class is accepted for it.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarTypeActivity target = this.target;
    // target is nulled on the first call, so this guard makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;

    // Clearing the listener releases the anonymous class's captured reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
