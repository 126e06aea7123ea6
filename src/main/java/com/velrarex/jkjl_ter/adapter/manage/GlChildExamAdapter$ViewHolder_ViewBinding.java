/*
 * Binds the four TextViews and the divider of a GlChildExamAdapter row into its ViewHolder after
 * ButterKnife.bind finds this class for that holder. unbind releases all five and may be called
 * only once.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlChildExamAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlChildExamAdapter.ViewHolder target;

    @UiThread
    public GlChildExamAdapter$ViewHolder_ViewBinding(GlChildExamAdapter.ViewHolder target, View source) {
        this.target = target;

        // Missing ids or wrong view types in item_gl_child_exam make these lookups throw
        // IllegalStateException with the quoted field in the message.
        target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.tv_handleDate = Utils.findRequiredViewAsType(source, R.id.tv_handleDate, "field 'tv_handleDate'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        // The divider is bound as a plain View, since only its visibility is changed.
        target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlChildExamAdapter.ViewHolder target = this.target;
        // The first unbind sets target to null, so any repeat throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_exam = null;
        target.tv_pass = null;
        target.tv_handleDate = null;
        target.tv_score = null;
        target.divider = null;
    }
}
