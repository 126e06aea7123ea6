/*
 * Fills the seven view fields of a ClassTypeListAdapter row holder from its inflated item view,
 * and empties them again later. The constructor runs once per holder, and unbind may run only once
 * after it.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ClassTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being filled until unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private ClassTypeListAdapter.ViewHolder target;

    @UiThread
    public ClassTypeListAdapter$ViewHolder_ViewBinding(ClassTypeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        target.tv_modify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tv_modify'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTypeListAdapter.ViewHolder target = this.target;
        // Target is checked and cleared before the fields, so a repeated unbind fails here instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_desc = null;
        target.tv_explain = null;
        target.tv_modify = null;
        target.tv_delete = null;
    }
}
