/*
 * Fills a DSchoolAdapter row holder's header letter, row layout, name and address views from the
 * item view and nulls them in unbind. Every lookup is required, so a missing id among the four, or
 * a view of another type under one of them, throws IllegalStateException while the holder is being
 * built.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DSchoolAdapter.ViewHolder target;

    @UiThread
    public DSchoolAdapter$ViewHolder_ViewBinding(DSchoolAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DSchoolAdapter.ViewHolder target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_letter = null;
        target.layout = null;
        target.tv_name = null;
        target.tv_address = null;
    }
}
