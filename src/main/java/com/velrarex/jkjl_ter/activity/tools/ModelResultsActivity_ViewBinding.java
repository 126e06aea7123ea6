/*
 * Connects ModelResultsActivity's bound fields to views under a source view and routes taps on
 * teb_one and teb_two to its onClick; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the source. The two tab views are not activity fields, so this class
 * keeps them in view7f0803bf and view7f0803c0 to detach their listeners later.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ModelResultsActivity_ViewBinding implements Unbinder {
    private ModelResultsActivity target;

    /**
     * Holds teb_one and view7f0803c0 holds teb_two, only so unbind can clear their listeners.
     */
    private View view7f0803bf;

    private View view7f0803c0;

    public ModelResultsActivity_ViewBinding(ModelResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelResultsActivity_ViewBinding(final ModelResultsActivity target, View source) {
        this.target = target;

        View view;
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
        target.line_one = Utils.findRequiredView(source, R.id.line_one, "field 'line_one'");
        target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
        target.line_two = Utils.findRequiredView(source, R.id.line_two, "field 'line_two'");
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The lookup fails, with an error naming onClick, if teb_one is absent from the layout.
        view = Utils.findRequiredView(source, R.id.teb_one, "method 'onClick'");
        view7f0803bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teb_two, "method 'onClick'");
        view7f0803c0 = view;
        // Debounced like teb_one. Both listeners forward to the same onClick, which tells the tabs
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModelResultsActivity target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.tv_one = null;
        target.line_one = null;
        target.tv_two = null;
        target.line_two = null;
        target.viewPager = null;

        // Clearing the listeners drops the anonymous classes that captured target.
        view7f0803bf.setOnClickListener(null);
        view7f0803bf = null;
        view7f0803c0.setOnClickListener(null);
        view7f0803c0 = null;
    }
}
