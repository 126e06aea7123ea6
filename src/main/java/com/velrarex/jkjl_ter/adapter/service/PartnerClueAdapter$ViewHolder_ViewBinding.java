/*
 * Connects and disconnects the five text views of a PartnerClueAdapter row holder, which the
 * adapter fills for each enquiry.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PartnerClueAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind, so that repeated unbinding can be detected.
     */
    private PartnerClueAdapter.ViewHolder target;

    @UiThread
    public PartnerClueAdapter$ViewHolder_ViewBinding(PartnerClueAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws when the holder is created if the item layout lacks this id or holds another view
        // type, so layout mistakes surface on the first row.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartnerClueAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_phone = null;
        target.tv_content = null;
        target.tv_time = null;
        target.tv_call = null;
    }
}
