/*
 * Connects a HoursShowAdapter.ViewHolder to its row views. The constructor looks up the row layout
 * and the four text columns under source and stores them in the holder's fields. unbind nulls them
 * all and drops the holder, so the views are no longer held once the binding is released.
 */
package com.velrarex.jkjl_ter.adapter.Gov12123;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class HoursShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HoursShowAdapter.ViewHolder target;

  @UiThread
  public HoursShowAdapter$ViewHolder_ViewBinding(HoursShowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source, naming the field in the message, so the
    // row layout must contain all five ids.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_sbject = Utils.findRequiredViewAsType(source, R.id.tv_sbject, "field 'tv_sbject'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_effect_hours = Utils.findRequiredViewAsType(source, R.id.tv_effect_hours, "field 'tv_effect_hours'", TextView.class);
    target.tv_need_hours = Utils.findRequiredViewAsType(source, R.id.tv_need_hours, "field 'tv_need_hours'", TextView.class);
  }

  @Override
  public void unbind() {
    HoursShowAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, only the first unbind succeeds; any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tv_sbject = null;
    target.tv_duration = null;
    target.tv_effect_hours = null;
    target.tv_need_hours = null;
  }
}
