/*
 * Binds the subject, qualified-hours and needed-hours text views of one training-type row into
 * GlHoursTypeAdapter.ViewHolder and clears them on unbind.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHoursTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlHoursTypeAdapter.ViewHolder target;

    @UiThread
    public GlHoursTypeAdapter$ViewHolder_ViewBinding(GlHoursTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each of the three lookups throws if its id is absent from the row or is not a TextView,
        // so a mismatched layout fails while the holder is created rather than later during
        // binding.
        target.tv_subjcode = Utils.findRequiredViewAsType(source, R.id.tv_subjcode, "field 'tv_subjcode'", TextView.class);
        target.tv_qualifiedtime = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedtime, "field 'tv_qualifiedtime'", TextView.class);
        target.tv_needfultime = Utils.findRequiredViewAsType(source, R.id.tv_needfultime, "field 'tv_needfultime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlHoursTypeAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_subjcode = null;
        target.tv_qualifiedtime = null;
        target.tv_needfultime = null;
    }
}
