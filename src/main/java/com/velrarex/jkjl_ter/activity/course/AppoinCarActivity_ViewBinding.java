/*
 * Attaches AppoinCarActivity's statusbar, tabs, viewPager and emptyView fields and sends clicks on
 * fl_right, ll_statistics and tv_open_now to its onClick. A missing view or a wrong type stops
 * binding with an exception from Utils. Each click view is held in its own field only so unbind
 * can detach its listener. unbind nulls the target reference first, so a second call throws
 * instead of touching cleared fields.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.NoScrollViewPager;

public class AppoinCarActivity_ViewBinding implements Unbinder {
  private AppoinCarActivity target;

  private View view7f080153;

  private View view7f080280;

  private View view7f0804b1;

  @UiThread
  public AppoinCarActivity_ViewBinding(AppoinCarActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppoinCarActivity_ViewBinding(final AppoinCarActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The type check requires the layout's viewPager to be a NoScrollViewPager, because the
    // activity calls setNoScroll on it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    // fl_right, ll_statistics and tv_open_now have no fields in the activity; they are looked up
    // only to receive click listeners.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    // Debouncing drops rapid repeat taps, so one press cannot open the settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onClick'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_now, "method 'onClick'");
    view7f0804b1 = view;
    // Debouncing matters here because each tap on tv_open_now sends putAppointSwitch without any
    // dialog shown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppoinCarActivity target = this.target;
    // Fails when bindings were already cleared, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tabs = null;
    target.viewPager = null;
    target.emptyView = null;

    // Each listener is removed so none of the anonymous classes keeps a reference to the activity.
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f0804b1.setOnClickListener(null);
    view7f0804b1 = null;
  }
}
