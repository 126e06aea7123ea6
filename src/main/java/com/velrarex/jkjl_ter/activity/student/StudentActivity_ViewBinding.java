/*
 * Binds StudentActivity's status bar spacer, search label, tab layout, pager and guide mask to its
 * fields, and sends clicks on the search and add-student rows to its onClick. Lookups run under
 * the given root, or under the window's decor view for the one-argument constructor, and a missing
 * or wrongly typed view makes them fail. unbind nulls the fields, detaches both listeners and
 * fails if called twice.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.XViewPager;

public class StudentActivity_ViewBinding implements Unbinder {
  private StudentActivity target;

  /**
   * Keeps the ll_search view so unbind can detach its listener.
   */
  private View view7f080270;

  private View view7f080210;

  public StudentActivity_ViewBinding(StudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentActivity_ViewBinding(final StudentActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tabers = Utils.findRequiredViewAsType(source, R.id.tabers, "field 'tabers'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", XViewPager.class);
    // The guide mask must be a FrameLayout; a different view type under this id makes the typed
    // lookup fail.
    target.ll_guide_mask = Utils.findRequiredViewAsType(source, R.id.ll_guide_mask, "field 'll_guide_mask'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f080270 = view;
    // Debounced, so a fast double tap on search runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_student, "method 'onClick'");
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentActivity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_search = null;
    target.tabers = null;
    target.viewPager = null;
    target.ll_guide_mask = null;

    // Detaching listeners stops the views from holding listeners that capture the activity.
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
  }
}
