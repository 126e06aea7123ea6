/*
 * Fills the settings screen's two view fields with views looked up by id under a root view. It
 * sends clicks on the account-security and logout rows to target.onClick through debounced
 * listeners. Both clickable views are kept here so unbind() can detach them.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Binds MySetupActivity's fields and sends clicks on tv_account_security and tv_logout to
 * target.onClick. unbind() may be called only once.
 */
public class MySetupActivity_ViewBinding implements Unbinder {
  private MySetupActivity target;

  private View viewTvAccountSecurity;

  private View viewTvLogout;

  @UiThread
  public MySetupActivity_ViewBinding(MySetupActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetupActivity_ViewBinding(final MySetupActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'onClick'");
    viewTvAccountSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_logout serves as both field and click target. It is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onClick'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetupActivity target = this.target;
    // Clearing target first turns a repeated unbind() into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_logout = null;

    // Listeners are detached after the fields are nulled, and the kept views are then released.
    viewTvAccountSecurity.setOnClickListener(null);
    viewTvAccountSecurity = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
