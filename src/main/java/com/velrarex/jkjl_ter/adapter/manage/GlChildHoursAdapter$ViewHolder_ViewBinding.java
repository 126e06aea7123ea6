/*
 * Stores the four column TextViews of a GlChildHoursAdapter row in its ViewHolder when
 * ButterKnife.bind finds this class for the holder. unbind clears them and succeeds only once.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlChildHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlChildHoursAdapter.ViewHolder target;

    @UiThread
    public GlChildHoursAdapter$ViewHolder_ViewBinding(GlChildHoursAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field, if item_gl_child_hours
        // lacks the id or the view isn't a TextView.
        target.tv_subjectStr = Utils.findRequiredViewAsType(source, R.id.tv_subjectStr, "field 'tv_subjectStr'", TextView.class);
        target.tv_durationStr = Utils.findRequiredViewAsType(source, R.id.tv_durationStr, "field 'tv_durationStr'", TextView.class);
        target.tv_qualifiedhoursStr = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedhoursStr, "field 'tv_qualifiedhoursStr'", TextView.class);
        target.tv_needfultimeStr = Utils.findRequiredViewAsType(source, R.id.tv_needfultimeStr, "field 'tv_needfultimeStr'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlChildHoursAdapter.ViewHolder target = this.target;
        // target is cleared on the first unbind, so a second call is rejected with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_subjectStr = null;
        target.tv_durationStr = null;
        target.tv_qualifiedhoursStr = null;
        target.tv_needfultimeStr = null;
    }
}
