/*
 * Binds CourseStatisticsActivity's status bar, radio group and pager to its fields and sets no
 * click handlers; unbind nulls the three fields.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CourseStatisticsActivity_ViewBinding implements Unbinder {
  private CourseStatisticsActivity target;

  /**
   * Uses the window's decor view as the search root. Each lookup throws if its id is missing, and
   * the typed lookups also throw if the view is of another class.
   */
  public CourseStatisticsActivity_ViewBinding(CourseStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseStatisticsActivity_ViewBinding(CourseStatisticsActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseStatisticsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
