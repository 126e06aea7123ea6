/*
 * Wires AuthenActivity's fields to views found in the given root, and attaches debounced click
 * listeners that forward the two card images and the submit button to target.onClick. unbind
 * clears those fields and listeners and may run only once.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.image.RoundedImageView;

public class AuthenActivity_ViewBinding implements Unbinder {
  private AuthenActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View ivIdcardTView;

  private View ivIdcardFView;

  private View tvSubmitView;

  public AuthenActivity_ViewBinding(AuthenActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenActivity_ViewBinding(final AuthenActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.ll_idcard_t = Utils.findRequiredViewAsType(source, R.id.ll_idcard_t, "field 'll_idcard_t'", LinearLayout.class);
    // A required lookup throws if the id is absent, naming the field and method from this
    // description. The same view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_idcard_t, "field 'iv_idcard_t' and method 'onClick'");
    target.iv_idcard_t = Utils.castView(view, R.id.iv_idcard_t, "field 'iv_idcard_t'", RoundedImageView.class);
    ivIdcardTView = view;
    // The debouncing listener ignores repeat taps until the current click has been handled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_idcard_f = Utils.findRequiredViewAsType(source, R.id.ll_idcard_f, "field 'll_idcard_f'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_f, "field 'iv_idcard_f' and method 'onClick'");
    target.iv_idcard_f = Utils.castView(view, R.id.iv_idcard_f, "field 'iv_idcard_f'", RoundedImageView.class);
    ivIdcardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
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
    AuthenActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_name = null;
    target.et_idcard = null;
    target.ll_idcard_t = null;
    target.iv_idcard_t = null;
    target.ll_idcard_f = null;
    target.iv_idcard_f = null;
    target.tv_submit = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    ivIdcardTView.setOnClickListener(null);
    ivIdcardTView = null;
    ivIdcardFView.setOnClickListener(null);
    ivIdcardFView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
