/*
 * Connects a BusinessCardSaveActivity's view fields to views found by id under a source view, and
 * sends taps on fl_right to the activity's onClick through a debouncing listener. The constructor
 * does every lookup at once. unbind undoes it by nulling the same fields and detaching the
 * listener, and it can succeed only once per instance.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class BusinessCardSaveActivity_ViewBinding implements Unbinder {
  private BusinessCardSaveActivity target;

  /**
   * The activity has no field for fl_right, so this reference is what lets unbind detach its click
   * listener later.
   */
  private View flRightView;

  public BusinessCardSaveActivity_ViewBinding(BusinessCardSaveActivity target) {
    // Using the window's decor view as the source makes the lookups search the activity's whole
    // content, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessCardSaveActivity_ViewBinding(final BusinessCardSaveActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class for the typed variants,
    // makes construction throw, and the quoted text names the field in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.tv_class_type = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCardSaveActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.ll_share = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_school = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.iv_qr_code = null;
    target.tv_class_type = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
