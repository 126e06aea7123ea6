/*
 * Butter Knife binding for CourseAddActivity: it fills five view fields and routes clicks on
 * tv_start_time, tv_end_time, tv_subject and fl_right to target.onClick. Each clickable view is
 * also kept in a field here, so unbind can remove its listener after clearing the activity's
 * fields. fl_right gets a listener but has no field in the activity.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;

public class CourseAddActivity_ViewBinding implements Unbinder {
  private CourseAddActivity target;

  /**
   * These four references exist only so unbind can remove the listeners.
   */
  private View flRightView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvSubjectView;

  public CourseAddActivity_ViewBinding(CourseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners can call it.
   */
  public CourseAddActivity_ViewBinding(final CourseAddActivity target, View source) {
    this.target = target;

    // Reused for each lookup that both sets a field and receives a listener.
    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    // castView throws if the view found under this id is not a TextView.
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run on
    // the main thread, so a double tap calls onClick once.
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
    target.sv_num = Utils.findRequiredViewAsType(source, R.id.sv_num, "field 'sv_num'", CicleAddAndSubView.class);
    // fl_right is looked up only for its click, with no field in the activity.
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
    CourseAddActivity target = this.target;
    // target doubles as the flag that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_subject = null;
    target.sv_num = null;

    // The listeners hold target, so removing them keeps a late click from reaching an unbound
    // activity.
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
