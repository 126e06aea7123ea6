/*
 * Finds the status bar, chapter list and empty view of JkQuesQuizsortActivity and stores them in
 * its fields. unbind nulls them again. There are no click bindings here, so unbind only clears
 * fields.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkQuesQuizsortActivity_ViewBinding implements Unbinder {
    private JkQuesQuizsortActivity target;

    public JkQuesQuizsortActivity_ViewBinding(JkQuesQuizsortActivity target) {
        // Searches from the window's decor view, so any id in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public JkQuesQuizsortActivity_ViewBinding(JkQuesQuizsortActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JkQuesQuizsortActivity target = this.target;
        // Calling unbind twice throws instead of clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
