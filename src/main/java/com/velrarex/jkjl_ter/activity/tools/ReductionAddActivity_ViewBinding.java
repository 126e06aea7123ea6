/*
 * Binds ReductionAddActivity to its layout. The constructor finds each required view under a root,
 * fills the matching activity fields, and sends taps on the start time, end time and submit views
 * to the activity's single onClick. unbind nulls those fields and detaches all three listeners,
 * and it may be called only once.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ReductionAddActivity_ViewBinding implements Unbinder {
  private ReductionAddActivity target;

  /**
   * These three view fields keep the click sources so that unbind can detach their listeners. The
   * submit view is held only here, since the activity has no field for it.
   */
  private View view7f080216;

  private View view7f080214;

  private View view7f080201;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public ReductionAddActivity_ViewBinding(ReductionAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReductionAddActivity_ViewBinding(final ReductionAddActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ev_price = Utils.findRequiredViewAsType(source, R.id.ev_price, "field 'ev_price'", EditText.class);
    target.et_deduc_amount = Utils.findRequiredViewAsType(source, R.id.et_deduc_amount, "field 'et_deduc_amount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view7f080214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_auto_publish = Utils.findRequiredViewAsType(source, R.id.cb_auto_publish, "field 'cb_auto_publish'", CheckBox.class);
    target.et_discount_desc = Utils.findRequiredViewAsType(source, R.id.et_discount_desc, "field 'et_discount_desc'", EditText.class);
    // Found by id only for its listener; no cast is needed because nothing stores it in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReductionAddActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.ev_price = null;
    target.et_deduc_amount = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.cb_auto_publish = null;
    target.et_discount_desc = null;

    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
