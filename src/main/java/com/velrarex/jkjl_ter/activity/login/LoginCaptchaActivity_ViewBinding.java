/*
 * Attaches LoginCaptchaActivity's fields to views in its layout and wires both clickable views to
 * its single onClick. This happens in the constructor, with the window's decor view used as the
 * lookup root. unbind() later clears those fields and listeners. The two View fields hold the
 * clickable views so their listeners can be removed.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CountDownButton;
import com.velrarex.jkjl_ter.myview.SecurityCodeView;

public class LoginCaptchaActivity_ViewBinding implements Unbinder {
  private LoginCaptchaActivity target;

  private View view7f08009a;

  private View view7f080525;

  public LoginCaptchaActivity_ViewBinding(LoginCaptchaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginCaptchaActivity_ViewBinding(final LoginCaptchaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if an id is missing from the layout; the string names
    // the field in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.code_view = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'code_view'", SecurityCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_count_down, "field 'btn_count_down' and method 'onClick'");
    target.btn_count_down = Utils.castView(view, R.id.btn_count_down, "field 'btn_count_down'", CountDownButton.class);
    view7f08009a = view;
    // DebouncingOnClickListener drops a click arriving right after another, which limits repeated
    // resend requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity. It is found only to attach the listener and is kept
    // here for unbind().
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onClick'");
    view7f080525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCaptchaActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing; clearing target first makes any
    // later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_phone = null;
    target.code_view = null;
    target.btn_count_down = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through target.
    view7f08009a.setOnClickListener(null);
    view7f08009a = null;
    view7f080525.setOnClickListener(null);
    view7f080525 = null;
  }
}
