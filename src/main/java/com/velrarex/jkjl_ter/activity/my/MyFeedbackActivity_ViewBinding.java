/*
 * Binds MyFeedbackActivity's view fields from a root view and sends clicks on the type, WeChat,
 * phone and submit views to its onClick. Each lookup goes through ButterKnife's Utils, which
 * throws when a required view is missing or has the wrong type. unbind clears the fields and
 * detaches the four listeners, and it may run only once.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class MyFeedbackActivity_ViewBinding implements Unbinder {
  private MyFeedbackActivity target;

  /**
   * Clicked views are kept in these fields so unbind can remove their listeners.
   */
  private View view7f080532;

  private View view7f08053b;

  private View view7f0804bd;

  private View view7f080514;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public MyFeedbackActivity_ViewBinding(MyFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFeedbackActivity_ViewBinding(final MyFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view7f080532 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_describe'", EditText.class);
    target.tv_desc_size = Utils.findRequiredViewAsType(source, R.id.tv_desc_size, "field 'tv_desc_size'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    target.tv_img_size = Utils.findRequiredViewAsType(source, R.id.tv_img_size, "field 'tv_img_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'onClick'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    view7f08053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view7f0804bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.statusbar = null;
    target.tv_type = null;
    target.et_contact = null;
    target.et_describe = null;
    target.tv_desc_size = null;
    target.recyclerView = null;
    target.tv_img_size = null;
    target.tv_wechat = null;
    target.tv_phone = null;

    // Removing the listeners drops the views' references back to the activity.
    view7f080532.setOnClickListener(null);
    view7f080532 = null;
    view7f08053b.setOnClickListener(null);
    view7f08053b = null;
    view7f0804bd.setOnClickListener(null);
    view7f0804bd = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
  }
}
