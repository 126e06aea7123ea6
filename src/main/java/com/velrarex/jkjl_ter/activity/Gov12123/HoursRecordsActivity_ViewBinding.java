/*
 * Binds the five view fields of HoursRecordsActivity from a layout root and clears them again on
 * unbind.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class HoursRecordsActivity_ViewBinding implements Unbinder {
  private HoursRecordsActivity target;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set.
   */
  public HoursRecordsActivity_ViewBinding(HoursRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HoursRecordsActivity_ViewBinding(HoursRecordsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and each typed lookup also throws
    // if the view has another type.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    HoursRecordsActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;
  }
}
