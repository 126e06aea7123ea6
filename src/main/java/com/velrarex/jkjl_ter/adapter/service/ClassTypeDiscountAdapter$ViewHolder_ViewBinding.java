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
 * Connects a ClassTypeDiscountAdapter.ViewHolder to its row view: the clickable layout, the check
 * icon and the name, price and discount text views are found by id under the row and stored in the
 * holder. unbind releases the holder and nulls all five fields. findRequiredViewAsType throws if
 * any of these ids is missing from the row layout.
 */
public class ClassTypeDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassTypeDiscountAdapter.ViewHolder target;

    @UiThread
    public ClassTypeDiscountAdapter$ViewHolder_ViewBinding(ClassTypeDiscountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassTypeDiscountAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so a second call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.iv_check = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_discount = null;
    }
}
