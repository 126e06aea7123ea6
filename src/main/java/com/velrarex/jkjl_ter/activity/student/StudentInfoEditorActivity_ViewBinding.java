/*
 * Binds StudentInfoEditorActivity's six view fields to views found under a root view. It routes
 * clicks on tv_subject, tv_license and tv_submit to the activity's onClick, and unbind clears the
 * fields and the three listeners again.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentInfoEditorActivity_ViewBinding implements Unbinder {
  private StudentInfoEditorActivity target;

  /**
   * The three clicked views are held only so unbind can detach their listeners.
   */
  private View view7f08050f;

  private View view7f080486;

  private View view7f080514;

  public StudentInfoEditorActivity_ViewBinding(StudentInfoEditorActivity target) {
    // Uses the decor view as the search root, so this requires the activity's layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public StudentInfoEditorActivity_ViewBinding(final StudentInfoEditorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with a message quoting the
    // description string.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onClick'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    view7f08050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_license, "field 'tv_license' and method 'onClick'");
    target.tv_license = Utils.castView(view, R.id.tv_license, "field 'tv_license'", TextView.class);
    view7f080486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_submit is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f080514 = view;
    // The debouncing listener lets only the first of rapid repeat taps through, which keeps a
    // double tap on submit from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentInfoEditorActivity target = this.target;
    // A second call throws, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_idcard = null;
    target.tv_subject = null;
    target.tv_license = null;

    // Removing the listeners releases the activity, which each listener holds through its captured
    // target.
    view7f08050f.setOnClickListener(null);
    view7f08050f = null;
    view7f080486.setOnClickListener(null);
    view7f080486 = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
