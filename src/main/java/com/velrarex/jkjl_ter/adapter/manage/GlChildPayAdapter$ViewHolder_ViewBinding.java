/*
 * Looks up the four text views and the divider of one payment row inside the row view and stores
 * them in GlChildPayAdapter.ViewHolder's fields, so onBindViewHolder can use them directly; unbind
 * nulls them again.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlChildPayAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlChildPayAdapter.ViewHolder target;

    @UiThread
    public GlChildPayAdapter$ViewHolder_ViewBinding(GlChildPayAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from the row layout, or bound to a different view
        // type, makes the constructor throw with the quoted field name in the message.
        target.tv_coTitle = Utils.findRequiredViewAsType(source, R.id.tv_coTitle, "field 'tv_coTitle'", TextView.class);
        target.tv_factSum = Utils.findRequiredViewAsType(source, R.id.tv_factSum, "field 'tv_factSum'", TextView.class);
        target.tv_bookTime = Utils.findRequiredViewAsType(source, R.id.tv_bookTime, "field 'tv_bookTime'", TextView.class);
        target.tv_payMode = Utils.findRequiredViewAsType(source, R.id.tv_payMode, "field 'tv_payMode'", TextView.class);
        target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlChildPayAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw above instead of running
        // twice.
        this.target = null;

        target.tv_coTitle = null;
        target.tv_factSum = null;
        target.tv_bookTime = null;
        target.tv_payMode = null;
        target.divider = null;
    }
}
