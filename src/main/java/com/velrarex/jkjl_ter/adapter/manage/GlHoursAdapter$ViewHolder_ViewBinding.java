/*
 * Fills the twenty-one view fields of a GlHoursAdapter.ViewHolder by looking up each resource id
 * in the row view, and unbind clears all of them again. The constructor binds every field at once,
 * so a holder is fully populated before its adapter touches it. The one target field is the state
 * shared by both methods: the constructor sets it, and unbind nulls it first, so a holder can be
 * released only once.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class GlHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GlHoursAdapter.ViewHolder target;

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the id is absent and names
   * the quoted field in its message, so the row layout must contain every id listed here.
   */
  public GlHoursAdapter$ViewHolder_ViewBinding(GlHoursAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    target.tv_subjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_subjectDesc, "field 'tv_subjectDesc'", TextView.class);
    // The cast demands that the view with id rc_hours really is an LXRecyclerView, not just any
    // RecyclerView.
    target.rc_hours = Utils.findRequiredViewAsType(source, R.id.rc_hours, "field 'rc_hours'", LXRecyclerView.class);
    target.tv_qualifiedhours = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedhours, "field 'tv_qualifiedhours'", TextView.class);
    target.bar_hours = Utils.findRequiredViewAsType(source, R.id.bar_hours, "field 'bar_hours'", ProgressBar.class);
    target.tv_hours_progress = Utils.findRequiredViewAsType(source, R.id.tv_hours_progress, "field 'tv_hours_progress'", TextView.class);
    target.ll_mileage = Utils.findRequiredViewAsType(source, R.id.ll_mileage, "field 'll_mileage'", LinearLayout.class);
    target.tv_qualifiedmileage = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedmileage, "field 'tv_qualifiedmileage'", TextView.class);
    target.bar_mileage = Utils.findRequiredViewAsType(source, R.id.bar_mileage, "field 'bar_mileage'", ProgressBar.class);
    target.tv_mileage_progress = Utils.findRequiredViewAsType(source, R.id.tv_mileage_progress, "field 'tv_mileage_progress'", TextView.class);
    target.tv_appointmentStatus = Utils.findRequiredViewAsType(source, R.id.tv_appointmentStatus, "field 'tv_appointmentStatus'", TextView.class);
    target.tv_statusDesc = Utils.findRequiredViewAsType(source, R.id.tv_statusDesc, "field 'tv_statusDesc'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // anchor and divider are looked up without a type because the holder declares them as plain
    // View.
    target.anchor = Utils.findRequiredView(source, R.id.anchor, "field 'anchor'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    GlHoursAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; this list has to match
    // the fields set in the constructor, or a view would stay referenced.
    target.layout = null;
    target.tv_subject = null;
    target.tv_hours = null;
    target.iv_arrow = null;
    target.ll_details = null;
    target.tv_subjectDesc = null;
    target.rc_hours = null;
    target.tv_qualifiedhours = null;
    target.bar_hours = null;
    target.tv_hours_progress = null;
    target.ll_mileage = null;
    target.tv_qualifiedmileage = null;
    target.bar_mileage = null;
    target.tv_mileage_progress = null;
    target.tv_appointmentStatus = null;
    target.tv_statusDesc = null;
    target.tv_submit = null;
    target.tv_progress = null;
    target.progressBar = null;
    target.anchor = null;
    target.divider = null;
  }
}
