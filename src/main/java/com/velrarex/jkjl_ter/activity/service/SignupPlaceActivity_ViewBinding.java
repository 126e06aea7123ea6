/*
 * Connects SignupPlaceActivity's fields to the views in its layout and routes clicks on the
 * address row, the photo and the submit button to its onClick. The one-argument constructor looks
 * views up under the window's decor view, and the two-argument one searches the given root. unbind
 * reverses this work and may be called only once.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class SignupPlaceActivity_ViewBinding implements Unbinder {
  private SignupPlaceActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners; the submit button has no
   * field in the activity, so this is its only reference.
   */
  private View tvAddressView;
  private View ivThumbView;
  private View tvSubmitView;

  public SignupPlaceActivity_ViewBinding(SignupPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupPlaceActivity_ViewBinding(final SignupPlaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is not in the layout, and the quoted text
    // names the field in the error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread has
    // moved on, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumb, "field 'iv_thumb' and method 'onClick'");
    target.iv_thumb = Utils.castView(view, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    ivThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignupPlaceActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_name = null;
    target.tv_address = null;
    target.iv_thumb = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivThumbView.setOnClickListener(null);
    ivThumbView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
