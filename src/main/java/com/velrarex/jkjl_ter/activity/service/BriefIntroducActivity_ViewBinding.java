/*
 * Binds BriefIntroducActivity's four view fields and sends clicks on the save, change and apply
 * views to the activity's single onClick, which tells them apart by view id. Each listener is one
 * of ButterKnife's DebouncingOnClickListener instances, which ignore rapid repeated clicks. unbind
 * clears the fields, removes the listeners and drops the view references. Calling unbind a second
 * time throws.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class BriefIntroducActivity_ViewBinding implements Unbinder {
  private BriefIntroducActivity target;

  /**
   * These views are kept so that unbind can remove their listeners.
   */
  private View flRightView;
  private View tvChangeView;
  private View tvApplyView;

  public BriefIntroducActivity_ViewBinding(BriefIntroducActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they keep calling the activity's
   * onClick until unbind removes them.
   */
  public BriefIntroducActivity_ViewBinding(final BriefIntroducActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_desc_num = Utils.findRequiredViewAsType(source, R.id.tv_desc_num, "field 'tv_desc_num'", TextView.class);
    target.tv_template = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tv_template'", TextView.class);
    flRightView = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvChangeView = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    tvChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvApplyView = Utils.findRequiredView(source, R.id.tv_apply, "method 'onClick'");
    tvApplyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BriefIntroducActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind call hits the null check above and throws.
    this.target = null;

    target.statusbar = null;
    target.et_input = null;
    target.tv_desc_num = null;
    target.tv_template = null;

    // Removing each listener drops the captured reference to the activity held by that view.
    flRightView.setOnClickListener(null);
    flRightView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
