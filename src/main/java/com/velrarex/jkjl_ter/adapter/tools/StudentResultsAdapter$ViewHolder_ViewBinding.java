/*
 * Fills the four TextView fields of a StudentResultsAdapter.ViewHolder from its item view and
 * nulls them in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding, so both names must stay in step.
 */
package com.velrarex.jkjl_ter.adapter.tools;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StudentResultsAdapter.ViewHolder target;

    @UiThread
    public StudentResultsAdapter$ViewHolder_ViewBinding(StudentResultsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the item view or if the view is not a
        // TextView. The quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentResultsAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_score = null;
        target.tv_count = null;
        target.tv_time = null;
    }
}
