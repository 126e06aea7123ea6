/*
 * Binds the appointment fragment's views by id. The constructor stores the scroll view, list and
 * tip view in the fragment's fields, and routes clicks on the add-course button to onClick through
 * a debouncing listener. unbind clears those fields and the listener.
 */
package com.velrarex.jkjl_ter.fragment.course;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class FragmentAppoinCar_ViewBinding implements Unbinder {
  private FragmentAppoinCar target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View tvAddCourseView;

  public FragmentAppoinCar_ViewBinding(final FragmentAppoinCar target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_course, "method 'onClick'");
    tvAddCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAppoinCar target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
    target.tv_tips = null;

    tvAddCourseView.setOnClickListener(null);
    tvAddCourseView = null;
  }
}
