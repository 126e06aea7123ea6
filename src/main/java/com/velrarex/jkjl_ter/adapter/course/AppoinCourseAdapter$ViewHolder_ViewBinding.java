/*
 * Attaches AppoinCourseAdapter.ViewHolder's date label and nested LXRecyclerView to an inflated
 * item_appoin_course row, and releases them on unbind. A lookup throws when an id is missing or
 * the view has another type. A second unbind throws because target is already null.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class AppoinCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppoinCourseAdapter.ViewHolder target;

    @UiThread
    public AppoinCourseAdapter$ViewHolder_ViewBinding(AppoinCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // rc_student must be declared as an LXRecyclerView in the layout, not as a plain
        // RecyclerView.
        target.rc_student = Utils.findRequiredViewAsType(source, R.id.rc_student, "field 'rc_student'", LXRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppoinCourseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.rc_student = null;
    }
}
