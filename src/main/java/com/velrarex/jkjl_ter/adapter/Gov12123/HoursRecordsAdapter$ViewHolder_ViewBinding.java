/*
 * Connects a HoursRecordsAdapter.ViewHolder to the views of its row layout. The constructor looks
 * up each id under source and stores the view in the matching holder field. unbind clears those
 * fields and drops the holder, so a second unbind fails.
 */
package com.velrarex.jkjl_ter.adapter.Gov12123;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class HoursRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HoursRecordsAdapter.ViewHolder target;

  @UiThread
  public HoursRecordsAdapter$ViewHolder_ViewBinding(HoursRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, and the quoted field name appears in
    // the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_query = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tv_query'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    HoursRecordsAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, unbind works only once; any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_details = null;
    target.tv_query = null;
    target.divider = null;
  }
}
