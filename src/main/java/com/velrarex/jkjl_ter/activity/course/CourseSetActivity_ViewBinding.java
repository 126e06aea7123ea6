/*
 * Binds CourseSetActivity's status bar, tab row, rest button, pager and empty view to its fields,
 * and sends clicks on check_rest, fl_right and tv_kaiqi to its onClick. unbind reverses both and
 * may run only once.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.NoScrollViewPager;

public class CourseSetActivity_ViewBinding implements Unbinder {
  private CourseSetActivity target;

  /**
   * Kept only so unbind can detach its click listener. These three fields hold check_rest,
   * fl_right and tv_kaiqi, in declaration order.
   */
  private View view7f0800b8;

  private View view7f080153;

  private View view7f080481;

  /**
   * Searches the activity window's decor view, so the ids must lie in the activity's own view
   * tree.
   */
  public CourseSetActivity_ViewBinding(CourseSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSetActivity_ViewBinding(final CourseSetActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The check_rest view is cast for the field, and the same instance receives the listener. A
    // missing view, or one that is not an ImageView, throws here.
    view = Utils.findRequiredView(source, R.id.check_rest, "field 'check_rest' and method 'onClick'");
    target.check_rest = Utils.castView(view, R.id.check_rest, "field 'check_rest'", ImageView.class);
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // fl_right and tv_kaiqi are click sources only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kaiqi, "method 'onClick'");
    view7f080481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSetActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tabs = null;
    target.check_rest = null;
    target.viewPager = null;
    target.emptyView = null;

    // Each listener holds target, so detaching them keeps the views from holding on to the
    // activity.
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080481.setOnClickListener(null);
    view7f080481 = null;
  }
}
