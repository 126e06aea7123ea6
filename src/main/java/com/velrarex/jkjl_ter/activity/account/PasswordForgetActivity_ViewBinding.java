/*
 * Connects PasswordForgetActivity to its layout: the constructor finds the status bar, phone box,
 * code box, tv_code, password box and eye toggle by id, assigns them to the activity, and sends
 * taps on tv_code and tv_confirm to its onClick. unbind reverses this and may run only once.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PasswordForgetActivity_ViewBinding implements Unbinder {
  private PasswordForgetActivity target;

  private View view7f090192;

  private View view7f090194;

  /**
   * The one-argument form searches the activity's whole window decor view.
   */
  public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    // The view found for tv_code serves twice: it is cast and stored as the activity's field, and
    // given the click listener below.
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f090192 = view;
    // DebouncingOnClickListener drops repeat taps in quick succession, so one fast double tap
    // sends a single code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.tb_eye = Utils.findRequiredViewAsType(source, R.id.tb_eye, "field 'tb_eye'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.et_password = null;
    target.tb_eye = null;

    // Both listeners are detached through the kept references, since the activity fields were
    // cleared above.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
  }
}
