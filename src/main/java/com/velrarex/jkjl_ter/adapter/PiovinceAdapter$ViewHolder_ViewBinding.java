/*
 * Attaches the tv_name field of PiovinceAdapter.ViewHolder to the TextView with that id in a row,
 * and detaches it again. The lookup throws if the row has no such view, naming the field. unbind
 * clears target first, so it works once and a second call throws.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PiovinceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PiovinceAdapter.ViewHolder target;

    @UiThread
    public PiovinceAdapter$ViewHolder_ViewBinding(PiovinceAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PiovinceAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
