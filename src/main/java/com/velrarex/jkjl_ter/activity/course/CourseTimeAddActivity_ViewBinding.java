/*
 * Connects CourseTimeAddActivity's layout to the activity. It fills the activity's view fields and
 * sends clicks on the start-time, end-time, subject and right-frame views to the activity's single
 * onClick, which must tell them apart by the view it receives. The constructor looks up every view
 * at once, so the layout must already be in place. unbind reverses all of this and may run only
 * once per binding.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;

public class CourseTimeAddActivity_ViewBinding implements Unbinder {
  private CourseTimeAddActivity target;

  /**
   * Views that get listeners are kept here so unbind can detach them later; fl_right has no field
   * on the activity, so this is its only stored reference.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSubjectView;
  private View flRightView;

  public CourseTimeAddActivity_ViewBinding(CourseTimeAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first, or findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public CourseTimeAddActivity_ViewBinding(final CourseTimeAddActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    // The debouncing wrapper filters rapid repeated clicks before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onClick'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    tvSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up and cast in one call; this view gets no click listener, so unbind only clears the
    // field.
    target.sv_num = Utils.findRequiredViewAsType(source, R.id.sv_num, "field 'sv_num'", CicleAddAndSubView.class);
    // fl_right is needed only for its click handler, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseTimeAddActivity target = this.target;
    // Target is nulled right after this check, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_subject = null;
    target.sv_num = null;

    // Detaching the listeners drops the anonymous handlers that capture the activity, so the views
    // no longer point back to it.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSubjectView.setOnClickListener(null);
    tvSubjectView = null;
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
