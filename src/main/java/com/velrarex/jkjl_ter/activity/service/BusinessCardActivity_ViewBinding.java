/*
 * Connects BusinessCardActivity to its layout: each @BindView field is looked up by id in the
 * source view and assigned, and each view listed in the activity's @OnClick gets a listener that
 * forwards to target.onClick. A missing or wrongly typed view makes the lookup fail during
 * construction rather than later as a null field. unbind reverses every assignment and detaches
 * every listener, and it may run only once per binding.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private BusinessCardActivity target;

  /**
   * Each of these nine fields keeps one clickable view so that unbind can remove its listener
   * afterwards.
   */
  private View view7f0801ae;

  private View view7f080212;

  private View view7f0804f0;

  private View view7f0804bb;

  private View view7f0803fe;

  private View view7f080444;

  private View view7f080297;

  private View view7f08021f;

  private View view7f08026e;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // statusbar is looked up without a type check because the field is a plain View; the other
    // fields are cast to their declared types.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_class_type = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    target.rv_class_type = Utils.findRequiredViewAsType(source, R.id.rv_class_type, "field 'rv_class_type'", LXRecyclerView.class);
    target.ll_peilian = Utils.findRequiredViewAsType(source, R.id.ll_peilian, "field 'll_peilian'", LinearLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_environment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tv_environment'", TextView.class);
    target.rv_environment = Utils.findRequiredViewAsType(source, R.id.rv_environment, "field 'rv_environment'", LXRecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The local view is reused for each click target, and its reference is copied into the
    // matching field before the next lookup.
    view = Utils.findRequiredView(source, R.id.iv_editer, "method 'onClick'");
    view7f0801ae = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine views share the activity's single onClick, which tells them apart by id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shift_manage, "method 'onClick'");
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_peilian, "method 'onClick'");
    view7f0804bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    view7f0803fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_content, "method 'onClick'");
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onClick'");
    view7f08021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveimg, "method 'onClick'");
    view7f08026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException instead of
    // touching detached views.
    target.statusbar = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_school = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_class_type = null;
    target.rv_class_type = null;
    target.ll_peilian = null;
    target.tv_price = null;
    target.tv_environment = null;
    target.rv_environment = null;
    target.tv_content = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that point back to target.
    view7f0801ae.setOnClickListener(null);
    view7f0801ae = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f0804bb.setOnClickListener(null);
    view7f0804bb = null;
    view7f0803fe.setOnClickListener(null);
    view7f0803fe = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f08021f.setOnClickListener(null);
    view7f08021f = null;
    view7f08026e.setOnClickListener(null);
    view7f08026e = null;
  }
}
