/*
 * Binds the eight views of FragmentCourseYear and routes taps on tv_time to its onClick, then
 * undoes all of this on unbind.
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

public class FragmentCourseYear_ViewBinding implements Unbinder {
  private FragmentCourseYear target;

  /**
   * Kept apart from target.tv_time so unbind can still remove the click listener after it has
   * nulled the target's fields.
   */
  private View tvTimeView;

  public FragmentCourseYear_ViewBinding(final FragmentCourseYear target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap opens the year picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    FragmentCourseYear target = this.target;
    // A second unbind throws, because target is nulled on the first call.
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

    // Removing the listener drops its reference to the fragment, so the view no longer calls
    // onClick after unbind.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
