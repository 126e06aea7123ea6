package com.velrarex.jkjl_ter.adapter.profit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Connects a WithdChildAdapter.ViewHolder to its row view by finding the price, time and state
 * text views by id and storing them in the holder. unbind nulls the fields and the target again. A
 * missing required id makes findRequiredViewAsType throw.
 */
public class WithdChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithdChildAdapter.ViewHolder target;

    @UiThread
    public WithdChildAdapter$ViewHolder_ViewBinding(WithdChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdChildAdapter.ViewHolder target = this.target;
        // Guards against a second unbind, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_price = null;
        target.tv_time = null;
        target.tv_state = null;
    }
}
