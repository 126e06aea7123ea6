/*
 * Binds a TeachingEnvirActivity's layout to the activity's fields and sends clicks on two views
 * (fl_right and tv_submit) to its onClick, then undoes this in unbind. Each view is looked up by
 * id under a root view, and a missing view or one of the wrong type makes the lookup fail. The
 * target and both clickable views are kept in fields so unbind can null the activity's fields and
 * detach the listeners.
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

public class TeachingEnvirActivity_ViewBinding implements Unbinder {
  private TeachingEnvirActivity target;

  /**
   * Keeps the fl_right view so unbind can remove its click listener.
   */
  private View view7f080153;

  private View view7f080514;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public TeachingEnvirActivity_ViewBinding(TeachingEnvirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingEnvirActivity_ViewBinding(final TeachingEnvirActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The one local variable is reused for each clickable view before it is stored in its own
    // field.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeachingEnvirActivity target = this.target;
    // target is nulled on the next line, so a second unbind call fails here and does not touch the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_right = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;

    // Removing the listener keeps the view from holding the anonymous listener, which captures the
    // activity.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
