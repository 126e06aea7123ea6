/*
 * Binds MyFeedbackSuccessActivity's status bar spacer and sends clicks on the close view to its
 * onClick through a debouncing listener. unbind clears the field and detaches the listener, and it
 * throws if called a second time.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MyFeedbackSuccessActivity_ViewBinding implements Unbinder {
  private MyFeedbackSuccessActivity target;

  private View view7f080419;

  /**
   * Looks up views starting from the activity window's decor view.
   */
  public MyFeedbackSuccessActivity_ViewBinding(MyFeedbackSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedbackSuccessActivity_ViewBinding(final MyFeedbackSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view7f080419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFeedbackSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;

    // Removing the listener drops the close view's reference to the activity.
    view7f080419.setOnClickListener(null);
    view7f080419 = null;
  }
}
