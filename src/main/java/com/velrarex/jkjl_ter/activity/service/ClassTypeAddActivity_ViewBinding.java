/*
 * Binds the views of a ClassTypeAddActivity layout into that activity's fields and routes clicks
 * on ten of them, plus the fl_right view, to its single onClick(View) method. The constructor
 * looks up each view by id and casts it where the field has a concrete type. It keeps every
 * clickable view in a private View field so that unbind can later detach the listener. unbind must
 * run at most once: it clears the activity's view fields, removes every click listener and drops
 * the reference to the activity, and a second call throws.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ClassTypeAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ClassTypeAddActivity target;

  /**
   * Holds the tv_license view so unbind can remove its click listener. The ten View fields below
   * do the same for the other clickable views, fl_right included.
   */
  private View view7f080486;

  private View view7f080418;

  private View view7f08049a;

  private View view7f080414;

  private View view7f080517;

  private View view7f0804be;

  private View view7f080484;

  private View view7f080544;

  private View view7f0804e7;

  private View view7f08042c;

  private View view7f080153;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content, and the content view must already be set.
   */
  public ClassTypeAddActivity_ViewBinding(ClassTypeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException, naming the field from the quoted
   * description, when an id is not found under source. A layout missing any of these ids therefore
   * fails here rather than later with a null field.
   */
  public ClassTypeAddActivity_ViewBinding(final ClassTypeAddActivity target, View source) {
    this.target = target;

    View view;
    // statusbar is kept as a plain View, so no cast is needed.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // Each clickable view is fetched once, cast for the typed field and reused for the listener,
    // so the field and the listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_license, "field 'tv_license' and method 'onClick'");
    target.tv_license = Utils.castView(view, R.id.tv_license, "field 'tv_license'", TextView.class);
    view7f080486 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. Every listener
    // here delegates to the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_type, "field 'tv_class_type' and method 'onClick'");
    target.tv_class_type = Utils.castView(view, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    view7f080418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input-only views get no listener and no saved reference, since unbind has nothing to detach
    // from them.
    target.et_type_desc = Utils.findRequiredViewAsType(source, R.id.et_type_desc, "field 'et_type_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_model, "field 'tv_model' and method 'onClick'");
    target.tv_model = Utils.castView(view, R.id.tv_model, "field 'tv_model'", TextView.class);
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge_mode, "field 'tv_charge_mode' and method 'onClick'");
    target.tv_charge_mode = Utils.castView(view, R.id.tv_charge_mode, "field 'tv_charge_mode'", TextView.class);
    view7f080414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_time, "field 'tv_take_time' and method 'onClick'");
    target.tv_take_time = Utils.castView(view, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    view7f080517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_mode, "field 'tv_pickup_mode' and method 'onClick'");
    target.tv_pickup_mode = Utils.castView(view, R.id.tv_pickup_mode, "field 'tv_pickup_mode'", TextView.class);
    view7f0804be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_learn_time, "field 'tv_learn_time' and method 'onClick'");
    target.tv_learn_time = Utils.castView(view, R.id.tv_learn_time, "field 'tv_learn_time'", TextView.class);
    view7f080484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_carin_num = Utils.findRequiredViewAsType(source, R.id.et_carin_num, "field 'et_carin_num'", EditText.class);
    target.tv_num_unit = Utils.findRequiredViewAsType(source, R.id.tv_num_unit, "field 'tv_num_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yueche_mode, "field 'tv_yueche_mode' and method 'onClick'");
    target.tv_yueche_mode = Utils.castView(view, R.id.tv_yueche_mode, "field 'tv_yueche_mode'", TextView.class);
    view7f080544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tv_customer' and method 'onClick'");
    target.tv_customer = Utils.castView(view, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_detail_desc = Utils.findRequiredViewAsType(source, R.id.et_detail_desc, "field 'et_detail_desc'", EditText.class);
    // fl_right is bound for clicks only. The activity has no field for it, so unbind only clears
    // its listener.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local lets this.target be cleared at once, while the local is still
    // used to null the activity's fields.
    ClassTypeAddActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Any later use of these fields in the activity
    // sees null.
    target.statusbar = null;
    target.tv_license = null;
    target.tv_class_type = null;
    target.et_type_desc = null;
    target.tv_model = null;
    target.et_price = null;
    target.tv_price_unit = null;
    target.tv_charge_mode = null;
    target.tv_take_time = null;
    target.tv_pickup_mode = null;
    target.tv_learn_time = null;
    target.et_carin_num = null;
    target.tv_num_unit = null;
    target.tv_yueche_mode = null;
    target.tv_service = null;
    target.tv_customer = null;
    target.et_detail_desc = null;

    // Each listener is removed before its holder is nulled. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through them.
    view7f080486.setOnClickListener(null);
    view7f080486 = null;
    view7f080418.setOnClickListener(null);
    view7f080418 = null;
    view7f08049a.setOnClickListener(null);
    view7f08049a = null;
    view7f080414.setOnClickListener(null);
    view7f080414 = null;
    view7f080517.setOnClickListener(null);
    view7f080517 = null;
    view7f0804be.setOnClickListener(null);
    view7f0804be = null;
    view7f080484.setOnClickListener(null);
    view7f080484 = null;
    view7f080544.setOnClickListener(null);
    view7f080544 = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
  }
}
