/*
 * Binds the status bar spacer, list, index bar and hint text of AppoinStudentActivity's layout to
 * its fields and clears them again in unbind(); no click listeners are set here. The one-argument
 * constructor searches from the window's decor view.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.IndexBar;

/**
 * 约课学员_ViewBinding
 */
public class AppoinStudentActivity_ViewBinding implements Unbinder {
    private AppoinStudentActivity target;

    public AppoinStudentActivity_ViewBinding(AppoinStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppoinStudentActivity_ViewBinding(AppoinStudentActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is not found under source, so a
        // missing id fails at bind time.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
        target.tv_sidebar_hint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tv_sidebar_hint'", TextView.class);
    }

    @Override
    public void unbind() {
        AppoinStudentActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.recyclerView = null;
        target.index_bar = null;
        target.tv_sidebar_hint = null;
    }
}
