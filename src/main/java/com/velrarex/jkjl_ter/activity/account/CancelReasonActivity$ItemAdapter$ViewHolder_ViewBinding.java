/*
 * Wires one row of the cancel-reason list to its ViewHolder: the constructor looks up the row's
 * container, check icon and title inside the inflated item view and stores them on the holder, and
 * unbind clears them again.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CancelReasonActivity$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancelReasonActivity.ItemAdapter.ViewHolder target;

  public CancelReasonActivity$ItemAdapter$ViewHolder_ViewBinding(
      CancelReasonActivity.ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelReasonActivity.ItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_checked = null;
    target.tv_title = null;
  }
}
