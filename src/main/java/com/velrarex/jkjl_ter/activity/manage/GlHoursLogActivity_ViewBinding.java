/*
 * Connects the five view fields of GlHoursLogActivity to views found by id in a source view: the
 * status bar spacer, the refresh layout, the list, the empty view and its text. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws, naming the field, if
 * the id is missing or the view has the wrong type. unbind nulls all five fields.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class GlHoursLogActivity_ViewBinding implements Unbinder {
  private GlHoursLogActivity target;

  @UiThread
  public GlHoursLogActivity_ViewBinding(GlHoursLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlHoursLogActivity_ViewBinding(GlHoursLogActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlHoursLogActivity target = this.target;
    // The target is cleared on the first unbind, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;
  }
}
