/*
 * Butter Knife binding for FragmentCourseMonth. The constructor finds each view by id in the
 * inflated source view and assigns it to the fragment's fields. It also routes clicks on tv_time
 * through a debouncing listener to onClick. unbind() clears those fields, removes the click
 * listener, and fails if it is called a second time.
 */
package com.velrarex.jkjl_ter.fragment.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentCourseMonth_ViewBinding implements Unbinder {
  private FragmentCourseMonth target;

  /**
   * Kept so unbind() can detach the click listener from the same view.
   */
  private View tvTimeView;

  public FragmentCourseMonth_ViewBinding(final FragmentCourseMonth target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once, then used both as the tv_time field and as the click source for onClick.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_class_hours = Utils.findRequiredViewAsType(source, R.id.tv_class_hours, "field 'tv_class_hours'", TextView.class);
    target.tv_student = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tv_student'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCourseMonth target = this.target;
    // target is nulled first, so a second unbind() reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_time = null;
    target.tv_class_hours = null;
    target.tv_student = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
