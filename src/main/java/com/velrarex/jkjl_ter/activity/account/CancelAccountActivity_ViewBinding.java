/*
 * Binds CancelAccountActivity's status bar field and attaches a debouncing listener to the next
 * button that calls the activity's onClick. The button has no field on the activity, so only this
 * binding keeps a reference to it, and unbind uses that reference to detach the listener.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View view2131231909;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // Stored in view2131231909 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    // Throws on a second call because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;

    view2131231909.setOnClickListener(null);
    view2131231909 = null;
  }
}
