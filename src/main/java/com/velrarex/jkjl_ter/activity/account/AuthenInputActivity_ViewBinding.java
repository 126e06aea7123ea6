/*
 * Finds AuthenInputActivity's views in its layout and assigns them to the activity's fields.
 * Clicks on both card images and the submit button go to the activity's onClick through debouncing
 * listeners. The three click views are kept in fields so unbind can detach their listeners. unbind
 * nulls every reference and can run only once.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.image.RoundedImageView;

public class AuthenInputActivity_ViewBinding implements Unbinder {
  private AuthenInputActivity target;

  private View view2131231166;

  private View view2131231165;

  private View view2131232020;

  public AuthenInputActivity_ViewBinding(AuthenInputActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenInputActivity_ViewBinding(final AuthenInputActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_idcard_t = Utils.findRequiredViewAsType(source, R.id.ll_idcard_t, "field 'll_idcard_t'", LinearLayout.class);
    // Each click view is looked up once, cast for its field where it has one, and stored so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_idcard_t, "field 'iv_idcard_t' and method 'onClick'");
    target.iv_idcard_t = Utils.castView(view, R.id.iv_idcard_t, "field 'iv_idcard_t'", RoundedImageView.class);
    view2131231166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_idcard_f = Utils.findRequiredViewAsType(source, R.id.ll_idcard_f, "field 'll_idcard_f'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_idcard_f, "field 'iv_idcard_f' and method 'onClick'");
    target.iv_idcard_f = Utils.castView(view, R.id.iv_idcard_f, "field 'iv_idcard_f'", RoundedImageView.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_demands = Utils.findRequiredViewAsType(source, R.id.tv_demands, "field 'tv_demands'", TextView.class);
    // The submit button has no field on the activity, so this binding holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131232020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenInputActivity target = this.target;
    // A second call throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.ll_idcard_t = null;
    target.iv_idcard_t = null;
    target.ll_idcard_f = null;
    target.iv_idcard_f = null;
    target.tv_demands = null;

    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
  }
}
