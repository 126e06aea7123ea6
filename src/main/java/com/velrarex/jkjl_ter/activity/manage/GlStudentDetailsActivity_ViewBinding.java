/*
 * Attaches a student details layout's views to the activity's fields and sends clicks from four
 * views to the activity's single onClick method, then undoes all of it in unbind. The constructor
 * finds every view under one root view and fails at once if an id is absent or a view has an
 * unexpected class. The four click views are also kept in this object's own fields, because the
 * activity does not hold them and unbind still has to remove their listeners. unbind may run only
 * once, since it clears target and a second call throws.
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

public class GlStudentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also what marks
   * this binding as used up.
   */
  private GlStudentDetailsActivity target;

  /**
   * These four fields keep the click views only so that unbind can detach their listeners later.
   */
  private View view7f080421;
  private View view7f080420;
  private View view7f08040c;
  private View view7f080422;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be inflated before this runs, or the required lookups throw.
   */
  public GlStudentDetailsActivity_ViewBinding(GlStudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call into it.
   */
  public GlStudentDetailsActivity_ViewBinding(final GlStudentDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the four click views in turn.
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not found
    // under source, so a layout without one of these ids fails here rather than later with a
    // NullPointerException in the activity.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // findRequiredViewAsType also casts the found view, so a view of another class under this id
    // fails here with IllegalStateException.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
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
    // The text "method 'onClick'" only appears in the exception message if this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_copyName, "method 'onClick'");
    // Stored before the listener is attached so that unbind can reach this view even though the
    // activity keeps no reference to it.
    view7f080421 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. That flag is shared by all such listeners, so two different
    // views tapped in the same frame deliver only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four views call the same onClick with the clicked view, so the activity has to tell
        // them apart by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyIdcard, "method 'onClick'");
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_callPhone, "method 'onClick'");
    view7f08040c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyPhone, "method 'onClick'");
    view7f080422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // reset.
    GlStudentDetailsActivity target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so any activity code that touches
    // these views after unbind gets a NullPointerException.
    target.statusbar = null;
    target.scrollView = null;
    target.emptyView = null;
    target.tv_empty = null;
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

    // The listeners capture target, so they are removed from the views before the view fields are
    // dropped.
    view7f080421.setOnClickListener(null);
    view7f080421 = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
    view7f08040c.setOnClickListener(null);
    view7f08040c = null;
    view7f080422.setOnClickListener(null);
    view7f080422 = null;
  }
}
