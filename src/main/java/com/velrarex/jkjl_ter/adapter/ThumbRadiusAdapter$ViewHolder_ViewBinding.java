/*
 * Attaches a ThumbRadiusAdapter.ViewHolder to its cell views. The constructor finds the layout,
 * thumbnail and delete icon under source and stores them in the holder. unbind clears those three
 * fields and releases the holder.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ThumbRadiusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThumbRadiusAdapter.ViewHolder target;

  @UiThread
  public ThumbRadiusAdapter$ViewHolder_ViewBinding(ThumbRadiusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThumbRadiusAdapter.ViewHolder target = this.target;
    // target is nulled after this check, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_thumb = null;
    target.iv_delete = null;
  }
}
