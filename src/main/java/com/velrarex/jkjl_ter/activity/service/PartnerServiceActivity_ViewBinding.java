/*
 * Connects PartnerServiceActivity to its layout. The constructor looks up each required view in
 * source and stores it in the activity's fields. The five clickable views get a
 * DebouncingOnClickListener that forwards to target.onClick, and each of them is also kept in a
 * field here so unbind can detach it. unbind can succeed only once: it clears target, nulls every
 * bound view field on the activity and removes the five listeners.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PartnerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private PartnerServiceActivity target;

  /**
   * These view fields are kept only so unbind can remove their click listeners.
   */
  private View view2131231759;

  private View view2131231924;

  private View view2131231922;

  private View view2131231923;

  private View view2131232020;

  public PartnerServiceActivity_ViewBinding(PartnerServiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PartnerServiceActivity_ViewBinding(final PartnerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.tv_partner_type, "field 'tv_partner_type' and method 'onClick'");
    target.tv_partner_type = Utils.castView(view, R.id.tv_partner_type, "field 'tv_partner_type'", TextView.class);
    view2131231924 = view;
    // The debouncing listener drops rapid repeated clicks before passing the view on to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onClick'");
    target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_time = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'et_time'", EditText.class);
    target.tv_time_unit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tv_time_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_partner_car, "field 'tv_partner_car' and method 'onClick'");
    target.tv_partner_car = Utils.castView(view, R.id.tv_partner_car, "field 'tv_partner_car'", TextView.class);
    view2131231922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_car_brand = Utils.findRequiredViewAsType(source, R.id.et_car_brand, "field 'et_car_brand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_partner_desc, "field 'tv_partner_desc' and method 'onClick'");
    target.tv_partner_desc = Utils.castView(view, R.id.tv_partner_desc, "field 'tv_partner_desc'", TextView.class);
    view2131231923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_partner = Utils.findRequiredViewAsType(source, R.id.cb_partner, "field 'cb_partner'", CheckBox.class);
    // The submit button has no field on the activity; it is looked up only to attach the click
    // handler.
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
    PartnerServiceActivity target = this.target;
    // A second call fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.statusbar = null;
    target.tv_partner_type = null;
    target.et_price = null;
    target.tv_price_unit = null;
    target.tv_car_type = null;
    target.et_time = null;
    target.tv_time_unit = null;
    target.tv_partner_car = null;
    target.et_car_brand = null;
    target.tv_partner_desc = null;
    target.cb_partner = null;

    // Removing each listener drops its reference to target, which the anonymous listener class
    // captured.
    view2131231924.setOnClickListener(null);
    view2131231924 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131231922.setOnClickListener(null);
    view2131231922 = null;
    view2131231923.setOnClickListener(null);
    view2131231923 = null;
    view2131232020.setOnClickListener(null);
    view2131232020 = null;
  }
}
