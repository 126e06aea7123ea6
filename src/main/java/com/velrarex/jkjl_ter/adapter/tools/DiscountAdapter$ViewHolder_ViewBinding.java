/*
 * Fills the four view fields of a DiscountAdapter.ViewHolder from the item view and nulls them in
 * unbind. ButterKnife.bind in the holder's constructor locates this class from the holder's binary
 * name plus _ViewBinding.
 */
package com.velrarex.jkjl_ter.adapter.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountAdapter.ViewHolder target;

    @UiThread
    public DiscountAdapter$ViewHolder_ViewBinding(DiscountAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscountAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_title = null;
        target.tv_type = null;
        target.tv_state = null;
    }
}
