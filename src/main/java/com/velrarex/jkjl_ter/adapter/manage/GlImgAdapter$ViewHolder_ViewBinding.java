/*
 * Binds the single image view of a photo cell into GlImgAdapter.ViewHolder.iv_image and nulls it
 * again on unbind, which may run only once.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlImgAdapter.ViewHolder target;

    @UiThread
    public GlImgAdapter$ViewHolder_ViewBinding(GlImgAdapter.ViewHolder target, View source) {
        this.target = target;

        // The id iv_image must name an ImageView in the cell layout, or this constructor throws.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlImgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
    }
}
