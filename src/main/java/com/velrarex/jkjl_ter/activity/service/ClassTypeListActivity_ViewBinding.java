/*
 * Wires ClassTypeListActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, stores it in the activity's fields, and attaches
 * debounced click listeners on tv_new and tv_discount that both call the activity's onClick.
 * unbind reverses this, nulling the fields and detaching the listeners, and may run only once per
 * binding.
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

public class ClassTypeListActivity_ViewBinding implements Unbinder {
  private ClassTypeListActivity target;

  private View tvNewView;

  private View tvDiscountView;

  public ClassTypeListActivity_ViewBinding(ClassTypeListActivity target) {
    // With no source view given, lookups run against the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ClassTypeListActivity_ViewBinding(ClassTypeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new, "method 'onClick'");
    tvNewView = view;
    // Debouncing drops clicks that arrive too close together, so a double tap opens only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "method 'onClick'");
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassTypeListActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;

    // Listeners are removed so the views no longer reference the anonymous listeners, which hold
    // the binding's target.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
  }
}
