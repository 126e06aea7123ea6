/*
 * Connects PosterDetailsActivity's view fields and its onClick handler to the layout. Eleven
 * fields are assigned by id. tv_create is both a field and a click target, while tv_save and
 * tv_share are only click targets. References to the three clickable views are kept so unbind can
 * detach their listeners; unbind nulls everything and throws if called a second time.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PosterDetailsActivity_ViewBinding implements Unbinder {
  private PosterDetailsActivity target;

  /**
   * These three fields exist so unbind can remove the click listeners set in the constructor.
   */
  private View tvCreateView;

  private View tvSaveView;

  private View tvShareView;

  public PosterDetailsActivity_ViewBinding(PosterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterDetailsActivity_ViewBinding(final PosterDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    // The description string names both the field and the method, so an error for a missing
    // tv_create reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it.
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    // DebouncingOnClickListener ignores repeat clicks that come too quickly after the first. It
    // then passes the clicked view to onClick, whose switch tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterDetailsActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing a released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.ll_share = null;
    target.iv_thumb = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_school = null;
    target.ll_price = null;
    target.et_price = null;
    target.iv_qr_code = null;
    target.tv_create = null;
    target.ll_create = null;

    // Removing the listeners drops the anonymous classes' references to target.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
