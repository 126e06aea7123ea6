/*
 * Attaches the six view fields of AppoinCarAdapter.ViewHolder to the views of an inflated
 * item_appoin_car row, and clears them again on unbind. Each lookup throws if the row lacks the id
 * or the view has another type, so the layout and this list must change together. unbind works
 * once: it nulls target first, and a second call throws instead of clearing the fields twice.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AppoinCarAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppoinCarAdapter.ViewHolder target;

    @UiThread
    public AppoinCarAdapter$ViewHolder_ViewBinding(AppoinCarAdapter.ViewHolder target, View source) {
        this.target = target;

        // layout is typed LinearLayout, so the view with this id in the row must be a
        // LinearLayout.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_names = Utils.findRequiredViewAsType(source, R.id.tv_names, "field 'tv_names'", TextView.class);
        target.tv_appoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppoinCarAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_time = null;
        target.tv_subject = null;
        target.tv_num = null;
        target.tv_names = null;
        target.tv_appoint = null;
    }
}
