/*
 * Binds MyFieldActivity's views by id under a root view and sends clicks on the type field, the
 * address field and the right-hand title frame to the activity's one onClick method. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set, and each lookup throws if its id is missing. unbind undoes the work: it nulls the
 * activity's view fields and detaches all three listeners, and it may run only once.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MyFieldActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private MyFieldActivity target;

  /**
   * These three views are kept only so unbind can detach their listeners; fl_right has no field on
   * the activity, so its view is held only here.
   */
  private View viewTvType;

  private View viewTvAddress;

  private View viewFlRight;

  @UiThread
  public MyFieldActivity_ViewBinding(MyFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFieldActivity_ViewBinding(final MyFieldActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    View view;
    // One lookup serves as both the tv_type field and a click source; castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    viewTvType = view;
    // The debouncing listener turns rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_right is wired for clicks only and is not stored on the activity.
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
    MyFieldActivity target = this.target;
    // target is read and cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_name = null;
    target.tv_type = null;
    target.tv_address = null;

    // Detaching the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
  }
}
