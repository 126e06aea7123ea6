/*
 * Butter Knife binding for LoginActivity: it fills four view fields and sends clicks on six views
 * to target.onClick through one debounced listener each. Those views are kept in clickViews so
 * unbind can detach them after clearing the fields.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View[] clickViews;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    // Same ids, in the same order, as the @OnClick list on LoginActivity.onClick; iv_checked is
    // bound as a field above and looked up again here.
    int[] ids = {R.id.iv_checked, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_get_code, R.id.tv_pwd_login, R.id.tv_forget};
    // One slot per id, so unbind walks exactly the views that received listeners.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.statusbar = null;
    target.et_phone = null;
    target.et_password = null;
    target.iv_checked = null;

    // The listeners hold target, so detaching them stops clicks from reaching the unbound
    // activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
