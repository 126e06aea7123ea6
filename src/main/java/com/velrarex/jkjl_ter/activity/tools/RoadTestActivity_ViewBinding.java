/*
 * Binds RoadTestActivity's views and clicks in the Butter Knife style. The constructor looks up
 * each required view by id, stores it in the activity's field, and attaches debounced click
 * listeners to the five clickable views, all forwarding to the activity's onClick. unbind reverses
 * this by clearing the fields and detaching the listeners, and it can run only once.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;
import com.velrarex.jkjl_ter.myview.MyScrollView;

/**
 * 路考  一抢购
 */
public class RoadTestActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind uses this to detect it.
   */
  private RoadTestActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View productView;

  private View cityView;

  private View carTypeView;

  private View codeView;

  private View rushPurchaseView;

  public RoadTestActivity_ViewBinding(RoadTestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoadTestActivity_ViewBinding(RoadTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description in its message if the id is missing or the
    // view has the wrong type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.statusbar1 = Utils.findRequiredView(source, R.id.statusbar1, "field 'statusbar1'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.ll_announce = Utils.findRequiredViewAsType(source, R.id.ll_announce, "field 'll_announce'", LinearLayout.class);
    target.tv_announce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tv_announce'", TextSwitcher.class);
    // Clickable views are found once, cast into the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tv_product' and method 'onClick'");
    target.tv_product = Utils.castView(view, R.id.tv_product, "field 'tv_product'", TextView.class);
    productView = view;
    // DebouncingOnClickListener ignores repeated taps until it resets, so a quick double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClick'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type' and method 'onClick'");
    target.tv_car_type = Utils.castView(view, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cs_num = Utils.findRequiredViewAsType(source, R.id.cs_num, "field 'cs_num'", CicleAddAndSubView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The purchase button has a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_rush_purchase, "method 'onClick'");
    rushPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoadTestActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind fails fast.
    this.target = null;

    target.title_bar = null;
    target.statusbar = null;
    target.statusbar1 = null;
    target.scrollView = null;
    target.header = null;
    target.ll_announce = null;
    target.tv_announce = null;
    target.tv_product = null;
    target.tv_city = null;
    target.tv_car_type = null;
    target.cs_num = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_code = null;
    target.et_code = null;
    target.et_address = null;
    target.et_remarks = null;
    target.webView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // listener closures.
    productView.setOnClickListener(null);
    productView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    rushPurchaseView.setOnClickListener(null);
    rushPurchaseView = null;
  }
}
