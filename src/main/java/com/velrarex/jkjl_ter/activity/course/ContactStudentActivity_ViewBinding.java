/*
 * Binds ContactStudentActivity's annotated view fields by looking up each id in a root view, and
 * sends clicks on tv_appoint to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind works only once: it clears every bound field and
 * detaches the click listener, and a second call throws IllegalStateException.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ContactStudentActivity_ViewBinding implements Unbinder {
  private ContactStudentActivity target;

  private View viewTvAppoint;

  public ContactStudentActivity_ViewBinding(ContactStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactStudentActivity_ViewBinding(final ContactStudentActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_time_slot = Utils.findRequiredViewAsType(source, R.id.tv_time_slot, "field 'tv_time_slot'", TextView.class);
    target.tv_appoint_num = Utils.findRequiredViewAsType(source, R.id.tv_appoint_num, "field 'tv_appoint_num'", TextView.class);
    target.tv_sub_num = Utils.findRequiredViewAsType(source, R.id.tv_sub_num, "field 'tv_sub_num'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    // tv_appoint is found once as a plain View and kept in viewTvAppoint, so unbind can remove its
    // listener; it is then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_appoint, "field 'tv_appoint' and method 'onClick'");
    target.tv_appoint = Utils.castView(view, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
    viewTvAppoint = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables, so
    // a double tap does not open CourseStudentActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.recyclerView = null;
    target.tv_time = null;
    target.tv_time_slot = null;
    target.tv_appoint_num = null;
    target.tv_sub_num = null;
    target.tv_subject = null;
    target.tv_appoint = null;

    viewTvAppoint.setOnClickListener(null);
    viewTvAppoint = null;
  }
}
