/*
 * Binds the stage title and the nested lesson list of one syllabus block into
 * SyllabusAdapter.ViewHolder, and nulls both on unbind.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class SyllabusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SyllabusAdapter.ViewHolder target;

    @UiThread
    public SyllabusAdapter$ViewHolder_ViewBinding(SyllabusAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // rc_child must be an LXRecyclerView, the type the holder uses as its inner list; a
        // missing id or any other view type under it makes this lookup throw.
        target.rc_child = Utils.findRequiredViewAsType(source, R.id.rc_child, "field 'rc_child'", LXRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SyllabusAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rc_child = null;
    }
}
