/*
 * Wires QueryHoursActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that wiring in unbind. Each of the four clickable views gets a
 * DebouncingOnClickListener that forwards to target.onClick, which filters rapid repeat clicks.
 * Each of those views is also kept in a field so unbind can remove its listener. findRequiredView
 * throws when an id is missing from the layout.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class QueryHoursActivity_ViewBinding implements Unbinder {
  private QueryHoursActivity target;

  /**
   * Keeps the clickable views, named after their resource ids, so that unbind can clear their
   * listeners after the target's fields are nulled.
   */
  private View view7f0801a1;

  private View view7f0804c1;

  private View view7f080153;

  private View view7f0801d5;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public QueryHoursActivity_ViewBinding(QueryHoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QueryHoursActivity_ViewBinding(final QueryHoursActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // tv_priovince is both a field and a click target, so it is looked up once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_priovince, "field 'tv_priovince' and method 'onClick'");
    target.tv_priovince = Utils.castView(view, R.id.tv_priovince, "field 'tv_priovince'", TextView.class);
    view7f0804c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
    target.iv_checked = Utils.castView(view, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    view7f0801a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    // fl_right and iv_query are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "method 'onClick'");
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryHoursActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_priovince = null;
    target.et_name = null;
    target.et_mobile = null;
    target.et_idcard = null;
    target.iv_checked = null;
    target.tv_agreement = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0804c1.setOnClickListener(null);
    view7f0804c1 = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
  }
}
