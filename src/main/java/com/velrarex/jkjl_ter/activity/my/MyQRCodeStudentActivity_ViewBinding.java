/*
 * Fills six view fields of the student QR-code screen with views looked up by id under a root
 * view. It routes clicks on fl_right to target.onClick through a debounced listener, and unbind()
 * reverses both steps. Each lookup is required, so if an id is missing or a view has the wrong
 * type, the constructor fails.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

/**
 * Binds MyQRCodeStudentActivity's fields and sends clicks on fl_right to target.onClick.
 */
public class MyQRCodeStudentActivity_ViewBinding implements Unbinder {
  private MyQRCodeStudentActivity target;

  private View viewFlRight;

  @UiThread
  public MyQRCodeStudentActivity_ViewBinding(MyQRCodeStudentActivity target) {
    // The decor view is the root, so the binding must be built after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeStudentActivity_ViewBinding(final MyQRCodeStudentActivity target, View source) {
    this.target = target;

    // statusbar stays a plain View; the other five fields are cast to their declared types.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    View view;
    // fl_right has no activity field, so only viewFlRight keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    viewFlRight = view;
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
    MyQRCodeStudentActivity target = this.target;
    // A second unbind() throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_school = null;
    target.iv_qr_code = null;
    target.ll_share = null;

    // The listener is removed last, after the activity's fields are already null.
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
  }
}
