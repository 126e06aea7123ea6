package com.velrarex.jkjl_ter.adapter.profit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Connects an IncomeAdapter.ViewHolder to its row view by looking up the title, time and price
 * text views by id and storing them in the holder; unbind nulls them again. A missing required id
 * makes findRequiredViewAsType throw, so the row layout has to provide all three.
 */
public class IncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IncomeAdapter.ViewHolder target;

    @UiThread
    public IncomeAdapter$ViewHolder_ViewBinding(IncomeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_price = null;
    }
}
