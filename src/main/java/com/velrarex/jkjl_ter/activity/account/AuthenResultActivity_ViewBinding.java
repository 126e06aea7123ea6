/*
 * Binds AuthenResultActivity's status bar, result image, tip text and button fields. Clicks on the
 * button go to the activity's onClick through a debouncing listener. unbind nulls those fields and
 * removes the listener. A second call throws IllegalStateException because target is already
 * cleared.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AuthenResultActivity_ViewBinding implements Unbinder {
  private AuthenResultActivity target;

  private View view2131232020;

  public AuthenResultActivity_ViewBinding(AuthenResultActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenResultActivity_ViewBinding(final AuthenResultActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Kept so unbind can remove the click listener.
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
    AuthenResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.iv_thumb = null;
    target.iv_tips = null;
    target.tv_submit = null;

    view2131232020.setOnClickListener(null);
    view2131232020 = null;
  }
}
