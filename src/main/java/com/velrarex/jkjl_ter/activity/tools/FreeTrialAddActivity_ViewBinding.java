/*
 * Connects FreeTrialAddActivity's six annotated fields to its layout and sends clicks on tv_time,
 * tv_start_time, tv_end_time and tv_submit to target.onClick, which switches on the view id. Each
 * clickable view is also kept in its own field so that unbind can detach its listener. unbind
 * nulls the target's fields and may run only once.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class FreeTrialAddActivity_ViewBinding implements Unbinder {
    private FreeTrialAddActivity target;

    /**
     * There is one saved view per clickable id, in binding order: tv_time, tv_start_time,
     * tv_end_time and tv_submit.
     */
    private View view7f080521;
    private View view7f0804ff;
    private View view7f08044a;
    private View view7f080514;

    public FreeTrialAddActivity_ViewBinding(FreeTrialAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from the layout makes findRequiredView throw an exception that names the
     * field or method.
     */
    public FreeTrialAddActivity_ViewBinding(final FreeTrialAddActivity target, View source) {
        this.target = target;

        View view;
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        view7f080521 = view;
        // Each debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on submit does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        view7f0804ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view7f08044a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cb_auto_publish = Utils.findRequiredViewAsType(source, R.id.cb_auto_publish, "field 'cb_auto_publish'", CheckBox.class);
        target.et_discount_desc = Utils.findRequiredViewAsType(source, R.id.et_discount_desc, "field 'et_discount_desc'", EditText.class);
        // tv_submit has no field on the target; only its listener is bound, and view7f080514 is
        // the only reference to it here.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view7f080514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialAddActivity target = this.target;
        // A second call to unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.tv_time = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.cb_auto_publish = null;
        target.et_discount_desc = null;

        // Listeners are removed through the saved views because the target's fields are already
        // null at this point.
        view7f080521.setOnClickListener(null);
        view7f080521 = null;
        view7f0804ff.setOnClickListener(null);
        view7f0804ff = null;
        view7f08044a.setOnClickListener(null);
        view7f08044a = null;
        view7f080514.setOnClickListener(null);
        view7f080514 = null;
    }
}
