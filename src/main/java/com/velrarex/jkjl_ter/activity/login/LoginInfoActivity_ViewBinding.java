/*
 * Fills LoginInfoActivity's thirteen view fields with views looked up by id under a root view, and
 * routes clicks on eight views to target.onClick. unbind() undoes both steps. Each lookup is
 * required, so if the layout lacks a listed id, or has a view of another type there, the
 * constructor fails. The one-argument constructor uses the window's decor view as the root.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

public class LoginInfoActivity_ViewBinding implements Unbinder {
  private LoginInfoActivity target;

  /**
   * Holds every view that got a click listener so unbind() can detach each one; tv_submit is kept
   * only here and has no field on the activity.
   */
  private View[] clickViews;

  public LoginInfoActivity_ViewBinding(LoginInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginInfoActivity_ViewBinding(final LoginInfoActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_teach_age = Utils.findRequiredViewAsType(source, R.id.tv_teach_age, "field 'tv_teach_age'", TextView.class);
    // Ids already bound to fields above are looked up again here. The array order only sets the
    // order of clickViews, not behavior.
    int[] ids = {R.id.iv_avatar, R.id.tv_address, R.id.tv_realName, R.id.tv_idcard, R.id.tv_school, R.id.tv_time,
        R.id.tv_submit, R.id.tv_sex};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // All eight views share target.onClick, which tells them apart by id. The debouncing
      // listener ignores a click that arrives right after another one.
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
    LoginInfoActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.iv_avatar = null;
    target.et_name = null;
    target.et_realName = null;
    target.tv_realName = null;
    target.et_idcard = null;
    target.tv_idcard = null;
    target.et_phone = null;
    target.tv_school = null;
    target.tv_address = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.tv_teach_age = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer to
    // target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
