/*
 * Binds the chapter screen's views to fields of JkQuesChapterActivity and sends taps on the
 * right-hand header area to its onClick. unbind undoes both. Each lookup is required, so the
 * binding must be built after the activity's layout is in place, or construction throws for the
 * first missing id.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkQuesChapterActivity_ViewBinding implements Unbinder {
    private JkQuesChapterActivity target;

    /**
     * fl_right has no field on the activity, so this reference is the only way unbind can reach it
     * to remove the click listener.
     */
    private View viewRight;

    public JkQuesChapterActivity_ViewBinding(JkQuesChapterActivity target) {
        // The window's decor view is used as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public JkQuesChapterActivity_ViewBinding(final JkQuesChapterActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.rg_group = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
        viewRight = view;
        // The debouncing listener lets one click through per frame, so a fast double tap calls
        // target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JkQuesChapterActivity target = this.target;
        // A second unbind call fails here instead of silently clearing fields that may already
        // belong to a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.rg_group = null;
        target.tv_right = null;

        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
