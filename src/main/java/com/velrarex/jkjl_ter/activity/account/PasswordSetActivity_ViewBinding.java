/*
 * Connects PasswordSetActivity's annotated fields and its confirm click to views in the layout.
 * The two-argument constructor fills statusbar, both password fields and the toggle, and Utils
 * throws if a required view is missing or has the wrong type. The confirm view is kept in a field
 * only so unbind can later remove its listener.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PasswordSetActivity_ViewBinding implements Unbinder {
  private PasswordSetActivity target;

  private View view7f08041d;

  @UiThread
  public PasswordSetActivity_ViewBinding(PasswordSetActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordSetActivity_ViewBinding(final PasswordSetActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.tb_eye = Utils.findRequiredViewAsType(source, R.id.tb_eye, "field 'tb_eye'", ToggleButton.class);
    // tv_confirm has no field in the activity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f08041d = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot send changePwd
    // twice at once.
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
    PasswordSetActivity target = this.target;
    // target is set to null below, so a second unbind call fails here instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_password = null;
    target.et_password2 = null;
    target.tb_eye = null;

    // Removes the listener so the anonymous class stops holding a reference to the activity.
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
  }
}
