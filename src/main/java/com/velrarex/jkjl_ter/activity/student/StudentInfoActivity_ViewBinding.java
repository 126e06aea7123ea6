/*
 * Binds StudentInfoActivity's view fields to views found under a root view, and sends clicks from
 * twelve views to the activity's single onClick. The constructor looks up each view by id and
 * assigns it to the activity. For each clickable view it also stores the view in a private field
 * and attaches a listener. unbind undoes both steps. Every lookup is required, so the constructor
 * must run after the activity's layout is in place. unbind may run only once per instance.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.flowlayout.TagFlowLayout;

/**
 * Keeps the activity and each clicked view so that unbind can clear the activity's fields and
 * detach every listener it added.
 */
public class StudentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind reads that null and throws.
   */
  private StudentInfoActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; views bound for
   * clicks alone, such as fl_right, have no other reference in this class.
   */
  private View view7f080267;

  private View view7f08026c;

  private View view7f080479;

  private View view7f080469;

  private View view7f080153;

  private View view7f080445;

  private View view7f08019e;

  private View view7f080283;

  private View view7f080284;

  private View view7f0804da;

  private View view7f080409;

  private View view7f0804f2;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this constructor is called.
   */
  public StudentInfoActivity_ViewBinding(StudentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the description when the id is absent,
    // so a layout missing any of these ids fails at bind time rather than later with a null field.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // findRequiredViewAsType also casts to the given class; a view of a different type fails here
    // with an exception that names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    target.iv_topping = Utils.findRequiredViewAsType(source, R.id.iv_topping, "field 'iv_topping'", ImageView.class);
    target.tv_signup_time = Utils.findRequiredViewAsType(source, R.id.tv_signup_time, "field 'tv_signup_time'", TextView.class);
    // The view is looked up once and reused for both the field cast and the listener; the
    // description names both uses so an error tells which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_register_invite, "field 'll_register_invite' and method 'onClick'");
    target.ll_register_invite = Utils.castView(view, R.id.ll_register_invite, "field 'll_register_invite'", LinearLayout.class);
    view7f080267 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-loop
    // pass, and all such listeners share that state, so a quick double tap on any of these views
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so that method has to tell the views apart
        // by getId.
        target.onClick(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.et_sms_content = Utils.findRequiredViewAsType(source, R.id.et_sms_content, "field 'et_sms_content'", EditText.class);
    target.tv_sms_num = Utils.findRequiredViewAsType(source, R.id.tv_sms_num, "field 'tv_sms_num'", TextView.class);
    target.tv_subject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject1, "field 'tv_subject1'", TextView.class);
    target.v_subject1 = Utils.findRequiredView(source, R.id.v_subject1, "field 'v_subject1'");
    target.tv_subject4 = Utils.findRequiredViewAsType(source, R.id.tv_subject4, "field 'tv_subject4'", TextView.class);
    target.v_subject4 = Utils.findRequiredView(source, R.id.v_subject4, "field 'v_subject4'");
    target.ll_no_results = Utils.findRequiredViewAsType(source, R.id.ll_no_results, "field 'll_no_results'", LinearLayout.class);
    target.ll_results = Utils.findRequiredViewAsType(source, R.id.ll_results, "field 'll_results'", LinearLayout.class);
    target.rv_results = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rv_results'", LXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_results_invite, "field 'll_results_invite' and method 'onClick'");
    target.ll_results_invite = Utils.castView(view, R.id.ll_results_invite, "field 'll_results_invite'", LinearLayout.class);
    view7f08026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_no_arrange = Utils.findRequiredViewAsType(source, R.id.tv_no_arrange, "field 'tv_no_arrange'", TextView.class);
    target.rv_arrange = Utils.findRequiredViewAsType(source, R.id.rv_arrange, "field 'rv_arrange'", LXRecyclerView.class);
    target.et_makeup_exam = Utils.findRequiredViewAsType(source, R.id.et_makeup_exam, "field 'et_makeup_exam'", EditText.class);
    target.tv_no_signup = Utils.findRequiredViewAsType(source, R.id.tv_no_signup, "field 'tv_no_signup'", TextView.class);
    target.ll_signup = Utils.findRequiredViewAsType(source, R.id.ll_signup, "field 'll_signup'", LinearLayout.class);
    target.tv_signup_time2 = Utils.findRequiredViewAsType(source, R.id.tv_signup_time2, "field 'tv_signup_time2'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_student_nature = Utils.findRequiredViewAsType(source, R.id.tv_student_nature, "field 'tv_student_nature'", TextView.class);
    target.tv_student_area = Utils.findRequiredViewAsType(source, R.id.tv_student_area, "field 'tv_student_area'", TextView.class);
    target.tv_live_status = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tv_live_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tv_idcard' and method 'onClick'");
    target.tv_idcard = Utils.castView(view, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    view7f080479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_files_no, "field 'tv_files_no' and method 'onClick'");
    target.tv_files_no = Utils.castView(view, R.id.tv_files_no, "field 'tv_files_no'", TextView.class);
    view7f080469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_class_hours = Utils.findRequiredViewAsType(source, R.id.rv_class_hours, "field 'rv_class_hours'", LXRecyclerView.class);
    // From here on, views are bound for clicks only: they are stored in this class for unbind and
    // no activity field receives them.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor, "method 'onClick'");
    view7f080445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'onClick'");
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject1, "method 'onClick'");
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subject4, "method 'onClick'");
    view7f080284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_results_more, "method 'onClick'");
    view7f0804da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrange, "method 'onClick'");
    view7f080409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "method 'onClick'");
    view7f0804f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // nulled below.
    StudentInfoActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the views are no
    // longer reachable through the activity once unbound.
    target.statusbar = null;
    target.layout = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.iv_sex = null;
    target.iv_topping = null;
    target.tv_signup_time = null;
    target.ll_register_invite = null;
    target.flowlayout = null;
    target.et_sms_content = null;
    target.tv_sms_num = null;
    target.tv_subject1 = null;
    target.v_subject1 = null;
    target.tv_subject4 = null;
    target.v_subject4 = null;
    target.ll_no_results = null;
    target.ll_results = null;
    target.rv_results = null;
    target.ll_results_invite = null;
    target.tv_no_arrange = null;
    target.rv_arrange = null;
    target.et_makeup_exam = null;
    target.tv_no_signup = null;
    target.ll_signup = null;
    target.tv_signup_time2 = null;
    target.tv_school = null;
    target.tv_student_nature = null;
    target.tv_student_area = null;
    target.tv_live_status = null;
    target.tv_idcard = null;
    target.tv_files_no = null;
    target.rv_class_hours = null;

    // Each listener holds the activity through its captured target, so clearing the listeners
    // stops the views from keeping the activity reachable; the field is nulled afterwards as well.
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
    view7f08026c.setOnClickListener(null);
    view7f08026c = null;
    view7f080479.setOnClickListener(null);
    view7f080479 = null;
    view7f080469.setOnClickListener(null);
    view7f080469 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f080445.setOnClickListener(null);
    view7f080445 = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080284.setOnClickListener(null);
    view7f080284 = null;
    view7f0804da.setOnClickListener(null);
    view7f0804da = null;
    view7f080409.setOnClickListener(null);
    view7f080409 = null;
    view7f0804f2.setOnClickListener(null);
    view7f0804f2 = null;
  }
}
