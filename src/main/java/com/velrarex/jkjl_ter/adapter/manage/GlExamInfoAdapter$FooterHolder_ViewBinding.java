/*
 * Finds the footer text view in the footer row and stores it in FooterHolder.tv_footer; unbind
 * clears it and marks the binding spent, so a second unbind throws IllegalStateException.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlExamInfoAdapter$FooterHolder_ViewBinding implements Unbinder {
    private GlExamInfoAdapter.FooterHolder target;

    @UiThread
    public GlExamInfoAdapter$FooterHolder_ViewBinding(GlExamInfoAdapter.FooterHolder target, View source) {
        this.target = target;

        // Required lookup: a layout without tv_footer, or with a view that is not a TextView under
        // that id, makes the constructor throw.
        target.tv_footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'tv_footer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlExamInfoAdapter.FooterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_footer = null;
    }
}
