/*
 * Attaches the syllabus list screen's status bar spacer, refresh layout, list and empty view to
 * the activity's fields, and clears them again in unbind. Each lookup throws if its id is missing
 * or the view has a different class, and a second unbind call throws.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

/**
 * 教学大纲
 */
public class SyllabusActivity_ViewBinding implements Unbinder {
  private SyllabusActivity target;


  public SyllabusActivity_ViewBinding(SyllabusActivity target) {
    // Searches the window's decor view, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SyllabusActivity_ViewBinding(SyllabusActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    SyllabusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so a later unbind throws.
    this.target = null;

    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
