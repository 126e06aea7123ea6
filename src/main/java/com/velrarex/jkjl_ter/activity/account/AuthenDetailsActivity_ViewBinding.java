/*
 * Wires AuthenDetailsActivity's status bar and two text fields to views found in the given root.
 * It also attaches a debounced click listener that forwards tv_next taps to target.onClick. unbind
 * clears them and may run only once.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AuthenDetailsActivity_ViewBinding implements Unbinder {
  private AuthenDetailsActivity target;

  /**
   * Kept because tv_next has no field on the activity, and unbind needs it to remove the listener.
   */
  private View tvNextView;

  public AuthenDetailsActivity_ViewBinding(AuthenDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenDetailsActivity_ViewBinding(final AuthenDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    // The lookup only serves the click binding, so the view is not assigned to the target.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenDetailsActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_name = null;
    target.et_idcard = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
