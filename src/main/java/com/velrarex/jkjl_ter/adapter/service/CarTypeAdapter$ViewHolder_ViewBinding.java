package com.velrarex.jkjl_ter.adapter.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Connects a CarTypeAdapter.ViewHolder to its row view: the clickable layout, the name text and
 * the check icon are found by id under the row and stored in the holder. unbind clears all three
 * and the target. findRequiredViewAsType throws if any of these ids is missing.
 */
public class CarTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarTypeAdapter.ViewHolder target;

    @UiThread
    public CarTypeAdapter$ViewHolder_ViewBinding(CarTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarTypeAdapter.ViewHolder target = this.target;
        // A second unbind throws here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_name = null;
        target.iv_check = null;
    }
}
