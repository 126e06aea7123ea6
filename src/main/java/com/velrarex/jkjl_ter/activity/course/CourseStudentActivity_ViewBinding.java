/*
 * Ties CourseStudentActivity's bound fields to views in the given source and sends clicks on the
 * submit button and on the right-hand bar button to its onClick. The one-argument constructor uses
 * the window's decor view as the source. unbind clears the fields and both listeners and can run
 * only once.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrarex.jkjl_ter.R;

public class CourseStudentActivity_ViewBinding implements Unbinder {
  private CourseStudentActivity target;

  /**
   * Held so that unbind can remove the submit button's click listener.
   */
  private View view7f080514;

  private View view7f080153;

  public CourseStudentActivity_ViewBinding(CourseStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseStudentActivity_ViewBinding(final CourseStudentActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once, with the quoted description in the error, if the layout has no view with this
    // id.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tabers = Utils.findRequiredViewAsType(source, R.id.tabers, "field 'tabers'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f080514 = view;
    // ButterKnife's debouncing listener drops a second click that comes in quickly after the
    // first, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is bound here, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseStudentActivity target = this.target;
    // A second call throws, because the target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tabers = null;
    target.viewPager = null;
    target.tv_submit = null;

    view7f080514.setOnClickListener(null);
    view7f080514 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
