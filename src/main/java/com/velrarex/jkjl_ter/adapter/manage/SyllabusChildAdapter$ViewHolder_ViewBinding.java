/*
 * Binds the clickable container, the number and the title of one lesson row into
 * SyllabusChildAdapter.ViewHolder, and clears the three fields on unbind.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class SyllabusChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SyllabusChildAdapter.ViewHolder target;

    @UiThread
    public SyllabusChildAdapter$ViewHolder_ViewBinding(SyllabusChildAdapter.ViewHolder target, View source) {
        this.target = target;

        // layout must be a LinearLayout, since the adapter attaches its tap handler to it; each
        // lookup throws if its id is missing or names another view type.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SyllabusChildAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_index = null;
        target.tv_title = null;
    }
}
