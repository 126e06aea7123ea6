/*
 * Looks up the five views of a MaterialsAdapter row (title, image and the three action texts),
 * stores them in the holder and nulls them in unbind. Every lookup is required, so a missing id or
 * a view of another type throws IllegalStateException while the holder is built. Unbinding twice
 * also throws, because target is cleared on the first call.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MaterialsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialsAdapter.ViewHolder target;

    @UiThread
    public MaterialsAdapter$ViewHolder_ViewBinding(MaterialsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialsAdapter.ViewHolder target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_image = null;
        target.tv_copy = null;
        target.tv_save = null;
        target.tv_share = null;
    }
}
