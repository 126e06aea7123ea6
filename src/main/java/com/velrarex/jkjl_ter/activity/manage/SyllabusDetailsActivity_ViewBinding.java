/*
 * Attaches the detail screen's status bar spacer and WebView to the activity's fields, throwing if
 * either is missing or has the wrong class, and clears both in unbind.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * 教学大纲详情
 */
public class SyllabusDetailsActivity_ViewBinding implements Unbinder {
  private SyllabusDetailsActivity target;

  public SyllabusDetailsActivity_ViewBinding(SyllabusDetailsActivity target) {
    // The root is the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SyllabusDetailsActivity_ViewBinding(SyllabusDetailsActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SyllabusDetailsActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.webView = null;
  }
}
