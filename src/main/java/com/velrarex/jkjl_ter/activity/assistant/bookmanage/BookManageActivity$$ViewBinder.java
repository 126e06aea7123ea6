/*
 * Attaches BookManageActivity's views to its fields once the parent binder has run, and adds click
 * handlers so that both the back image and the back container call goBack. Unbind clears the same
 * four fields.
 */
package com.velrarex.jkjl_ter.activity.assistant.bookmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class BookManageActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.bookmanage.BookManageActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This runs before this class's own lookups, so whatever the parent binder sets is already in
    // place.
    super.bind(finder, target, source);

    View view;
    // Each id here is looked up with findRequiredView, so a layout that lacks any of them makes
    // the bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The title_back view gets only a click handler and no field, so taps on the container and on
    // its image both finish the screen.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // These are the fields set in bind; setting them to null drops the activity's references to
    // those views.
    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
