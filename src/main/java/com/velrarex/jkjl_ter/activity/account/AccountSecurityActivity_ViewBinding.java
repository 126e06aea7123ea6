/*
 * Butter Knife binding for AccountSecurityActivity: it assigns the status bar and three text
 * fields, and attaches a debounced click listener to four views that all forward to the activity's
 * onClick. Each clicked view is also kept in its own field so that unbind can detach its listener.
 * unbind clears the activity's fields, removes every listener and throws if called a second time.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Each of these four fields holds one clicked view only so unbind can reach it again; the logoff
   * view has no activity field, so this is its only reference.
   */
  private View view7f0804bd;

  private View view7f0804b7;

  private View view7f080411;

  private View view7f0803f8;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // One lookup serves both the field and the click handler, and it throws if the view is
    // missing, naming both uses in its message.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    // castView checks the view found is a TextView before assigning it to the field.
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view7f0804bd = view;
    // Butter Knife's debouncing listener ignores a click arriving right after another, which helps
    // avoid opening the same screen twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tv_password' and method 'onClick'");
    target.tv_password = Utils.castView(view, R.id.tv_password, "field 'tv_password'", TextView.class);
    view7f0804b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tv_certification' and method 'onClick'");
    target.tv_certification = Utils.castView(view, R.id.tv_certification, "field 'tv_certification'", TextView.class);
    view7f080411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; the logoff view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_account_logoff, "method 'onClick'");
    view7f0803f8 = view;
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
    AccountSecurityActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_phone = null;
    target.tv_password = null;
    target.tv_certification = null;

    // Removing the listeners drops their captured reference to the activity; nulling the fields
    // alone would leave the views pointing back at it.
    view7f0804bd.setOnClickListener(null);
    view7f0804bd = null;
    view7f0804b7.setOnClickListener(null);
    view7f0804b7 = null;
    view7f080411.setOnClickListener(null);
    view7f080411 = null;
    view7f0803f8.setOnClickListener(null);
    view7f0803f8 = null;
  }
}
