/*
 * Binds TrainPlanActivity's title, tab strip, pager and add button to its fields after the parent
 * binder runs. It also hooks debounced clicks: both the back image and the separate title_back
 * view call goBack, and tv_add calls onClick. unbind clears the five view fields but leaves the
 * listeners in place.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.view.View;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

public class TrainPlanActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.trainplan.TrainPlanActivity> extends com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // One lookup serves both the field cast and the click listener, and the description names both
    // uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The clicked view is not passed on, because onClick takes no arguments.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    // title_back has no field; it is looked up only to attach a second goBack listener.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // title_back is not listed here because no field holds it.
    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvAdd = null;
  }
}
