/*
 * Wires the seven views of one exam-result row, the clickable container and six text fields, into
 * GlExamInfoAdapter.ViewHolder, and nulls them all on unbind. Binding runs once per holder from
 * its constructor, and the adapter's bind code relies on every field being set.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlExamInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GlExamInfoAdapter.ViewHolder target;

    @UiThread
    public GlExamInfoAdapter$ViewHolder_ViewBinding(GlExamInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // layout is typed LinearLayout, so the view with that id in the row must be one; any other
        // view type makes this lookup throw instead of binding.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
        target.tv_exam = Utils.findRequiredViewAsType(source, R.id.tv_exam, "field 'tv_exam'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlExamInfoAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran; throwing here keeps the binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tv_name = null;
        target.tv_pass = null;
        target.tv_idcard = null;
        target.tv_exam = null;
        target.tv_score = null;
        target.tv_date = null;
    }
}
