/*
 * Fills and clears the three text fields of a ClassTypeSaveAdapter row holder, looking each one up
 * by id in the inflated item view.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ClassTypeSaveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassTypeSaveAdapter.ViewHolder target;

    @UiThread
    public ClassTypeSaveAdapter$ViewHolder_ViewBinding(ClassTypeSaveAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the field named in
        // the message.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTypeSaveAdapter.ViewHolder target = this.target;
        // Target is cleared first, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_price = null;
        target.tv_desc = null;
    }
}
