/*
 * Binds the single tv_city TextView of a CityHotAdapter row and releases it in unbind. A missing
 * or mistyped tv_city throws IllegalStateException when the holder is created.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CityHotAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CityHotAdapter.ViewHolder target;

    @UiThread
    public CityHotAdapter$ViewHolder_ViewBinding(CityHotAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityHotAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_city = null;
    }
}
