/*
 * Connects CancelVerifyActivity to its layout: the constructor finds the status bar, phone label,
 * code box and tv_code by id, assigns them to the activity and sends taps on tv_code and tv_submit
 * to its onClick. unbind clears those fields and detaches both listeners.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CancelVerifyActivity_ViewBinding implements Unbinder {
  private CancelVerifyActivity target;

  private View view7f090192;

  private View view7f0904d8;

  public CancelVerifyActivity_ViewBinding(CancelVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelVerifyActivity_ViewBinding(final CancelVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    // tv_code is both a field and a click target, so the one view found above is cast and stored
    // as well as given a listener.
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelVerifyActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_phone = null;
    target.et_code = null;
    target.tv_code = null;

    // Listeners are removed through the kept view references because the activity's own fields
    // were already nulled above.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
  }
}
