/*
 * Connects GlHoursActivity's four view fields to the views in a root. It also attaches click
 * listeners to the search and add-student rows, and each listener forwards to the activity's
 * onClick. Those two rows are kept in fields so unbind can detach the listeners. unbind can run
 * only once.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velrarex.jkjl_ter.R;

public class GlHoursActivity_ViewBinding implements Unbinder {
    private GlHoursActivity target;
    /**
     * Kept only so unbind can remove the listener from this row.
     */
    private View            llSearchView;
    private View            llAddStudentView;

    public GlHoursActivity_ViewBinding(GlHoursActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    public GlHoursActivity_ViewBinding(final GlHoursActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tabers = Utils.findRequiredViewAsType(source, R.id.tabers, "field 'tabers'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The quoted text names the bound method in the error raised when this row is missing.
        View searchView = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        llSearchView = searchView;
        // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
        // opens the search page only once.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Binds the second row the same way; onClick tells the two rows apart by view id.
        View addStudentView = Utils.findRequiredView(source, R.id.ll_add_student, "method 'onClick'");
        llAddStudentView = addStudentView;
        addStudentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GlHoursActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.tv_search = null;
        target.tabers = null;
        target.viewPager = null;

        // Detaching the listeners drops their reference to the activity once it is unbound.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llAddStudentView.setOnClickListener(null);
        llAddStudentView = null;
    }
}
