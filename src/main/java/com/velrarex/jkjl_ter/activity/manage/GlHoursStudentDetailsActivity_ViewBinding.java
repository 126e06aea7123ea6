/*
 * Binds the hours student-details screen's status bar spacer and its ten TextViews to the
 * activity's fields by view id, then sets them all back to null on unbind. The text views must
 * really be TextViews, because each typed lookup checks the class.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHoursStudentDetailsActivity_ViewBinding implements Unbinder {
  private GlHoursStudentDetailsActivity target;

  /**
   * The decor view is the root for every lookup, so this constructor must run after the activity's
   * layout is inflated into the window.
   */
  public GlHoursStudentDetailsActivity_ViewBinding(GlHoursStudentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout without any one of these eleven ids throws here rather
   * than leaving a field null.
   */
  public GlHoursStudentDetailsActivity_ViewBinding(GlHoursStudentDetailsActivity target,
      View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_stunum = Utils.findRequiredViewAsType(source, R.id.tv_stunum, "field 'tv_stunum'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_schoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tv_schoolName'", TextView.class);
    target.tv_signupDate = Utils.findRequiredViewAsType(source, R.id.tv_signupDate, "field 'tv_signupDate'", TextView.class);
    target.tv_trainType = Utils.findRequiredViewAsType(source, R.id.tv_trainType, "field 'tv_trainType'", TextView.class);
    target.tv_businessType = Utils.findRequiredViewAsType(source, R.id.tv_businessType, "field 'tv_businessType'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so calling unbind a second time throws "Bindings already
    // cleared." rather than silently doing nothing.
    GlHoursStudentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not touch them.
    target.statusbar = null;
    target.tv_stuName = null;
    target.tv_sex = null;
    target.tv_idcard = null;
    target.tv_phone = null;
    target.tv_stunum = null;
    target.tv_status = null;
    target.tv_schoolName = null;
    target.tv_signupDate = null;
    target.tv_trainType = null;
    target.tv_businessType = null;
  }
}
