/*
 * Connects StudentSelectActivity's four view fields and two click handlers to a root view, and
 * undoes this in unbind. The one-argument constructor uses the window's decor view as the root.
 * tv_add_student and tv_submit both get a DebouncingOnClickListener that forwards to
 * target.onClick. Both views are kept in fields so unbind can detach their listeners.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrarex.jkjl_ter.R;

public class StudentSelectActivity_ViewBinding implements Unbinder {
  private StudentSelectActivity target;

  /**
   * Holds the tv_add_student view so unbind can clear its listener.
   */
  private View view7f0803fb;

  /**
   * Holds the tv_submit view for the same reason.
   */
  private View view7f080514;

  public StudentSelectActivity_ViewBinding(StudentSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentSelectActivity_ViewBinding(final StudentSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted string names the member
    // in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tabers = Utils.findRequiredViewAsType(source, R.id.tabers, "field 'tabers'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_add_student, "method 'onClick'");
    view7f0803fb = view;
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
    StudentSelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_search = null;
    target.tabers = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping references to the activity.
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
