/*
 * Looks up DialogPermission's title and message views by id and nulls them again in unbind. No
 * click listener is attached, because the dialog has no button and closes itself once the
 * permission answer arrives.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogPermission_ViewBinding implements Unbinder {
  private DialogPermission target;

  public DialogPermission_ViewBinding(DialogPermission target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogPermission_ViewBinding(final DialogPermission target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogPermission target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_message = null;
  }
}
