/*
 * Binds StudentAddActivity's status bar spacer and sends clicks on the manual-add and scan-code
 * rows to its onClick. Lookups run under the window's decor view unless a root is given, and
 * unbind clears the field, detaches both listeners and fails on a second call.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentAddActivity_ViewBinding implements Unbinder {
  private StudentAddActivity target;

  /**
   * Keeps the ll_add_manual view so unbind can detach its listener.
   */
  private View view7f08020f;

  private View view7f08026f;

  public StudentAddActivity_ViewBinding(StudentAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentAddActivity_ViewBinding(final StudentAddActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.ll_add_manual, "method 'onClick'");
    view7f08020f = view;
    // Debounced, so two quick taps start only one editor screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_code, "method 'onClick'");
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentAddActivity target = this.target;
    // Throws when bindings were already cleared, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;

    // Removing listeners drops their reference to the finished activity.
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
  }
}
