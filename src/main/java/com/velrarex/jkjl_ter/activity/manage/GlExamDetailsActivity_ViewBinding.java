/*
 * Binds the views of GlExamDetailsActivity's layout into that activity's fields and routes clicks
 * on six text views to its single onClick handler, using ButterKnife's Utils lookups. A
 * constructor finds each view by id under a root view and assigns it to the target. The six
 * clickable views are also kept in this object's own fields. unbind() later nulls every target
 * field, detaches those six listeners and drops the target, and it may run only once.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;

/**
 * Implements Unbinder so the activity can call unbind() to undo every binding made in the
 * constructor.
 */
public class GlExamDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private GlExamDetailsActivity target;

  /**
   * This field and the five below hold the views that received click listeners, so unbind() can
   * remove those listeners without searching the layout again.
   */
  private View view7f080421;

  private View view7f080420;

  private View view7f08040c;

  private View view7f080422;

  private View view7f0804fb;

  private View view7f080542;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public GlExamDetailsActivity_ViewBinding(GlExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": a missing id throws rather than leaving a field null. A missing id
   * or wrong type therefore fails here and not later in the activity.
   */
  public GlExamDetailsActivity_ViewBinding(final GlExamDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn, and each one is copied into its own
    // field right after the lookup.
    View view;
    // The status bar is bound as a plain View, so no cast is applied, unlike the typed lookups
    // that follow.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // The quoted string only names the field in the exception message. The class argument casts
    // the found view, and a view of another type makes the lookup throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_exam_date = Utils.findRequiredViewAsType(source, R.id.tv_exam_date, "field 'tv_exam_date'", TextView.class);
    target.tv_exam_subject = Utils.findRequiredViewAsType(source, R.id.tv_exam_subject, "field 'tv_exam_subject'", TextView.class);
    target.tv_exam_address = Utils.findRequiredViewAsType(source, R.id.tv_exam_address, "field 'tv_exam_address'", TextView.class);
    target.tv_appo_date = Utils.findRequiredViewAsType(source, R.id.tv_appo_date, "field 'tv_appo_date'", TextView.class);
    target.tv_descName = Utils.findRequiredViewAsType(source, R.id.tv_descName, "field 'tv_descName'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_applyLic = Utils.findRequiredViewAsType(source, R.id.tv_applyLic, "field 'tv_applyLic'", TextView.class);
    target.tv_cgNum = Utils.findRequiredViewAsType(source, R.id.tv_cgNum, "field 'tv_cgNum'", TextView.class);
    target.tv_bcName = Utils.findRequiredViewAsType(source, R.id.tv_bcName, "field 'tv_bcName'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_introducer = Utils.findRequiredViewAsType(source, R.id.tv_introducer, "field 'tv_introducer'", TextView.class);
    target.tv_mphone = Utils.findRequiredViewAsType(source, R.id.tv_mphone, "field 'tv_mphone'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_signupDate = Utils.findRequiredViewAsType(source, R.id.tv_signupDate, "field 'tv_signupDate'", TextView.class);
    target.tv_descStatus = Utils.findRequiredViewAsType(source, R.id.tv_descStatus, "field 'tv_descStatus'", TextView.class);
    target.tv_stayAddress = Utils.findRequiredViewAsType(source, R.id.tv_stayAddress, "field 'tv_stayAddress'", TextView.class);
    target.tv_stuNum = Utils.findRequiredViewAsType(source, R.id.tv_stuNum, "field 'tv_stuNum'", TextView.class);
    target.tv_twoEmpName = Utils.findRequiredViewAsType(source, R.id.tv_twoEmpName, "field 'tv_twoEmpName'", TextView.class);
    target.tv_threeEmpName = Utils.findRequiredViewAsType(source, R.id.tv_threeEmpName, "field 'tv_threeEmpName'", TextView.class);
    target.tv_ygNum = Utils.findRequiredViewAsType(source, R.id.tv_ygNum, "field 'tv_ygNum'", TextView.class);
    target.tv_zoneName = Utils.findRequiredViewAsType(source, R.id.tv_zoneName, "field 'tv_zoneName'", TextView.class);
    target.tv_slDate = Utils.findRequiredViewAsType(source, R.id.tv_slDate, "field 'tv_slDate'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // The payment, hours and exam sections each bind a title TextView, a LinearLayout container
    // and an LXRecyclerView list.
    target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
    target.rc_payment = Utils.findRequiredViewAsType(source, R.id.rc_payment, "field 'rc_payment'", LXRecyclerView.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.ll_hours = Utils.findRequiredViewAsType(source, R.id.ll_hours, "field 'll_hours'", LinearLayout.class);
    target.tv_subjectStr = Utils.findRequiredViewAsType(source, R.id.tv_subjectStr, "field 'tv_subjectStr'", TextView.class);
    target.tv_durationStr = Utils.findRequiredViewAsType(source, R.id.tv_durationStr, "field 'tv_durationStr'", TextView.class);
    target.tv_qualifiedhoursStr = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedhoursStr, "field 'tv_qualifiedhoursStr'", TextView.class);
    target.tv_needfultimeStr = Utils.findRequiredViewAsType(source, R.id.tv_needfultimeStr, "field 'tv_needfultimeStr'", TextView.class);
    target.rc_hours = Utils.findRequiredViewAsType(source, R.id.rc_hours, "field 'rc_hours'", LXRecyclerView.class);
    target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
    target.ll_exam = Utils.findRequiredViewAsType(source, R.id.ll_exam, "field 'll_exam'", LinearLayout.class);
    target.rc_exam = Utils.findRequiredViewAsType(source, R.id.rc_exam, "field 'rc_exam'", LXRecyclerView.class);
    // The clickable views are not assigned to target fields. The "method 'onClick'" text only
    // labels the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_copyName, "method 'onClick'");
    // Stored so unbind() can clear this view's listener.
    view7f080421 = view;
    // The debouncing listener ignores a click that arrives too soon after a previous one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so the activity has to tell the views
        // apart by the View it receives, such as its id.
        target.onClick(p0);
      }
    });
    // Same wiring for the copy-idcard view, kept in view7f080420.
    view = Utils.findRequiredView(source, R.id.tv_copyIdcard, "method 'onClick'");
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the call-phone view, kept in view7f08040c.
    view = Utils.findRequiredView(source, R.id.tv_callPhone, "method 'onClick'");
    view7f08040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the copy-phone view, kept in view7f080422.
    view = Utils.findRequiredView(source, R.id.tv_copyPhone, "method 'onClick'");
    view7f080422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the SMS-notice view, kept in view7f0804fb.
    view = Utils.findRequiredView(source, R.id.tv_sms_notice, "method 'onClick'");
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring for the WeChat-notice view, kept in view7f080542, which is the last of the six.
    view = Utils.findRequiredView(source, R.id.tv_wx_notice, "method 'onClick'");
    view7f080542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor. After this returns, every bound field on the activity is null, so
   * any later use of them there fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first while the local is still
    // used to null the activity's fields.
    GlExamDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind() must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after its layout is torn down.
    target.statusbar = null;
    target.scrollView = null;
    target.tv_empty = null;
    target.tv_exam_date = null;
    target.tv_exam_subject = null;
    target.tv_exam_address = null;
    target.tv_appo_date = null;
    target.tv_descName = null;
    target.tv_gender = null;
    target.tv_address = null;
    target.tv_applyLic = null;
    target.tv_cgNum = null;
    target.tv_bcName = null;
    target.tv_idcard = null;
    target.tv_introducer = null;
    target.tv_mphone = null;
    target.tv_remark = null;
    target.tv_signupDate = null;
    target.tv_descStatus = null;
    target.tv_stayAddress = null;
    target.tv_stuNum = null;
    target.tv_twoEmpName = null;
    target.tv_threeEmpName = null;
    target.tv_ygNum = null;
    target.tv_zoneName = null;
    target.tv_slDate = null;
    target.tv_payment = null;
    target.ll_payment = null;
    target.rc_payment = null;
    target.tv_hours = null;
    target.ll_hours = null;
    target.tv_subjectStr = null;
    target.tv_durationStr = null;
    target.tv_qualifiedhoursStr = null;
    target.tv_needfultimeStr = null;
    target.rc_hours = null;
    target.tv_exam = null;
    target.ll_exam = null;
    target.rc_exam = null;

    // The anonymous listeners capture the activity as target. Removing them breaks the reference
    // from each view back to the activity. The fields are nulled afterwards so this binder holds
    // no views either.
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
    view7f08040c.setOnClickListener(null);
    view7f08040c = null;
    view7f080422.setOnClickListener(null);
    view7f080422 = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    view7f080542.setOnClickListener(null);
    view7f080542 = null;
  }
}
