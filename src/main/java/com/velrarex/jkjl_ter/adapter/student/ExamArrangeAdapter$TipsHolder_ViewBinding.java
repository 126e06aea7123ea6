/*
 * Binds the tip text and close button of the ExamArrangeAdapter tip row holder, and releases them
 * on unbind.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ExamArrangeAdapter$TipsHolder_ViewBinding implements Unbinder {
    private ExamArrangeAdapter.TipsHolder target;

    @UiThread
    public ExamArrangeAdapter$TipsHolder_ViewBinding(ExamArrangeAdapter.TipsHolder target, View source) {
        this.target = target;

        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // The adapter wires this close view to onClose, and a missing id fails here when the
        // holder is created.
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamArrangeAdapter.TipsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.tv_tips = null;
        target.tv_close = null;
    }
}
