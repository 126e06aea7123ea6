/*
 * Connects the views of AppoinCourseActivity's layout to its annotated fields and routes taps on
 * the invite image to its onClick, then undoes both in unbind(). The one-argument constructor
 * searches from the window's decor view, so the layout must already be set when it runs.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

/**
 * 学员约课确认_ViewBinding
 */
public class AppoinCourseActivity_ViewBinding implements Unbinder {
    private AppoinCourseActivity target;

    /**
     * Kept only so unbind() can remove the click listener from the same view it was set on.
     */
    private View view7f0801c1;

    public AppoinCourseActivity_ViewBinding(AppoinCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppoinCourseActivity_ViewBinding(final AppoinCourseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is not found under source, so a
        // layout that lacks one of these ids fails at bind time.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onClick'");
        view7f0801c1 = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not open the
        // invite screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AppoinCourseActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.iv_empty = null;
        target.tv_empty = null;

        view7f0801c1.setOnClickListener(null);
        view7f0801c1 = null;
    }
}
