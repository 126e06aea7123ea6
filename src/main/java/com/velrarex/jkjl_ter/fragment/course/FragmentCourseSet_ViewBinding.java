/*
 * Butter Knife binding for FragmentCourseSet. It finds the scroll view, list and tips text by id
 * and assigns them to the fragment. It also wires the add-course button's click through a
 * debouncing listener to onClick. unbind() clears those fields and the listener, and fails on a
 * second call.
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

public class FragmentCourseSet_ViewBinding implements Unbinder {
  private FragmentCourseSet target;

  /**
   * The add-course button has no field in the fragment, so this reference is the only way to
   * detach its listener in unbind().
   */
  private View tvAddCourseView;

  public FragmentCourseSet_ViewBinding(final FragmentCourseSet target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The view is looked up for its click handler only, so it is required but never cast or stored
    // on the fragment.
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
    FragmentCourseSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind() throws at the check
    // above.
    this.target = null;

    target.scrollView = null;
    target.recyclerView = null;
    target.tv_tips = null;

    // Detaching the listener releases the fragment it captured.
    tvAddCourseView.setOnClickListener(null);
    tvAddCourseView = null;
  }
}
