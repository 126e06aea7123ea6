/*
 * Fills the four TextView fields of a StudentInfoAdapter.ViewHolder from its item view and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor finds this class by name: the
 * holder's binary name followed by _ViewBinding. Renaming either class breaks that lookup.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StudentInfoAdapter.ViewHolder target;

    @UiThread
    public StudentInfoAdapter$ViewHolder_ViewBinding(StudentInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the item view or if the view is not a
        // TextView. The quoted text names the field in that error.
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_appointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
        target.tv_practice = Utils.findRequiredViewAsType(source, R.id.tv_practice, "field 'tv_practice'", TextView.class);
        target.tv_requirements = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tv_requirements'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than passing quietly. Clearing target before the fields
        // marks the binding as spent even if a later line fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_subject = null;
        target.tv_appointment = null;
        target.tv_practice = null;
        target.tv_requirements = null;
    }
}
