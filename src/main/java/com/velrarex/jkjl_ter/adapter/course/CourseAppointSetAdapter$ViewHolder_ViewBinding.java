/*
 * Connects the seven TextViews of a CourseAppointSetAdapter row to the fields of its ViewHolder,
 * and can later let go of them. ButterKnife.bind, called in the ViewHolder constructor, finds this
 * class by name and runs its constructor. That constructor fills every field from the row view.
 * unbind clears the fields and may run only once.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CourseAppointSetAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled, and is set to null by the first unbind, which
     * marks the binding as spent.
     */
    private CourseAppointSetAdapter.ViewHolder target;

    @UiThread
    public CourseAppointSetAdapter$ViewHolder_ViewBinding(CourseAppointSetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field text in its message, if
        // the row has no view with this id or the view isn't a TextView. So
        // item_course_appoint_set must hold all seven ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_kemu = Utils.findRequiredViewAsType(source, R.id.tv_kemu, "field 'tv_kemu'", TextView.class);
        target.tv_sub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tv_sub'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseAppointSetAdapter.ViewHolder target = this.target;
        // A second call fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_kemu = null;
        target.tv_sub = null;
        target.tv_num = null;
        target.tv_add = null;
    }
}
