/*
 * Binds the three row views of a GlHeGeLvAdapter.ViewHolder by looking up each resource id in the
 * given row view and assigning it to the holder's field, and unbind releases them again; the
 * constructor must run first, and unbind may run only once.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHeGeLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GlHeGeLvAdapter.ViewHolder target;

  public GlHeGeLvAdapter$ViewHolder_ViewBinding(GlHeGeLvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.iv_teber = Utils.findRequiredViewAsType(source, R.id.iv_teber, "field 'iv_teber'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GlHeGeLvAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call nulls target before it clears the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_teber = null;
    target.tv_title = null;
  }
}
