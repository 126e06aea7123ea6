package com.velrarex.jkjl_ter.adapter.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Connects a ProfitListAdapter.ViewHolder to its row view: the image view and three text views are
 * found by id under the row and stored in the holder. unbind drops the holder reference and nulls
 * those four fields. findRequiredViewAsType throws if any of these ids is absent from the row
 * layout.
 */
public class ProfitListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProfitListAdapter.ViewHolder target;

    @UiThread
    public ProfitListAdapter$ViewHolder_ViewBinding(ProfitListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_revenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tv_revenue'", TextView.class);
        target.tv_cycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tv_cycle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitListAdapter.ViewHolder target = this.target;
        // target is cleared just after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.tv_revenue = null;
        target.tv_cycle = null;
    }
}
