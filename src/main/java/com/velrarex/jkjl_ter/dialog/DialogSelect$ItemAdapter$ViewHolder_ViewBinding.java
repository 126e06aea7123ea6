/*
 * Connects one row view of the selection list to its holder. The constructor finds the row
 * container, the title text and the divider in the row view and stores them in the holder's
 * fields. unbind nulls those fields one time, so the holder no longer refers to the views.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogSelect$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogSelect.ItemAdapter.ViewHolder target;

  public DialogSelect$ItemAdapter$ViewHolder_ViewBinding(DialogSelect.ItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DialogSelect.ItemAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tv_title = null;
    target.divider = null;
  }
}
