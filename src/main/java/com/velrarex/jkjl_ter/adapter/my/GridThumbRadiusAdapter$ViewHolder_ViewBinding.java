/*
 * Binds the square frame, the thumbnail image and the add label of one picker cell into
 * GridThumbRadiusAdapter.ViewHolder, and nulls them on unbind.
 */
package com.velrarex.jkjl_ter.adapter.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GridThumbRadiusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridThumbRadiusAdapter.ViewHolder target;

    @UiThread
    public GridThumbRadiusAdapter$ViewHolder_ViewBinding(GridThumbRadiusAdapter.ViewHolder target, View source) {
        this.target = target;

        // The frame is a FrameLayout, the type the adapter resizes and sets clicks on; a missing
        // id or another view type makes this lookup throw.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
        target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridThumbRadiusAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.iv_thumb = null;
        target.tv_add = null;
    }
}
