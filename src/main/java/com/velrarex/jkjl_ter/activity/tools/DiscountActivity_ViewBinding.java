/*
 * Looks up statusbar, refreshLayout, recyclerView and emptyView on a root view, which by default
 * is the window's decor view. It clears all four in unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  public DiscountActivity_ViewBinding(DiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Like the other lookups, this throws if the id is missing from source, naming emptyView in
    // the message.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
