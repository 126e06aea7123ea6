/*
 * Fills the five view fields of a MockExamAdapter.ViewHolder from its item view and clears them in
 * unbind. ButterKnife.bind in the holder's constructor looks this class up by the holder's binary
 * name followed by _ViewBinding, so both names must stay matched.
 */
package com.velrarex.jkjl_ter.adapter.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MockExamAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MockExamAdapter.ViewHolder target;

    @UiThread
    public MockExamAdapter$ViewHolder_ViewBinding(MockExamAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each call fails if the id is missing from the item view or if the found view is not of
        // the given type. The quoted field name is used in that error.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_average = Utils.findRequiredViewAsType(source, R.id.tv_average, "field 'tv_average'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MockExamAdapter.ViewHolder target = this.target;
        // Unbinding twice throws. target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_score = null;
        target.tv_average = null;
        target.tv_time = null;
    }
}
