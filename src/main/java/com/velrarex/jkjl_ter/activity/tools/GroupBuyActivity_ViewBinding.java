/*
 * Connects GroupBuyActivity's bound fields to views found under a source view and sends taps on
 * the add button to its onClick. unbind reverses both steps. The one-argument constructor uses the
 * window's decor view as the source. The two-argument constructor looks up each required id and
 * casts the result to the field's type. It also keeps the button in view7f080193 so unbind can
 * later remove its listener.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.myview.XTextView;

public class GroupBuyActivity_ViewBinding implements Unbinder {
    private GroupBuyActivity target;

    /**
     * Kept only so unbind can detach the listener from the same view instance.
     */
    private View view7f080193;

    public GroupBuyActivity_ViewBinding(GroupBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupBuyActivity_ViewBinding(final GroupBuyActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is absent makes the lookup fail with an error that names the field
        // from this description string.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
        target.ll_unit_view = Utils.findRequiredViewAsType(source, R.id.ll_unit_view, "field 'll_unit_view'", LinearLayout.class);
        target.et_class_type = Utils.findRequiredViewAsType(source, R.id.et_class_type, "field 'et_class_type'", EditText.class);
        target.et_group_price = Utils.findRequiredViewAsType(source, R.id.et_group_price, "field 'et_group_price'", EditText.class);
        target.et_learn_price = Utils.findRequiredViewAsType(source, R.id.et_learn_price, "field 'et_learn_price'", EditText.class);
        target.cb_activity = Utils.findRequiredViewAsType(source, R.id.cb_activity, "field 'cb_activity'", CheckBox.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", XTextView.class);
        // The button is found once as a View and then cast to ImageView, so the field and the
        // click listener share one instance.
        view = Utils.findRequiredView(source, R.id.iv_add_activity, "field 'iv_add_activity' and method 'onClick'");
        target.iv_add_activity = Utils.castView(view, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
        view7f080193 = view;
        // DebouncingOnClickListener ignores rapid repeat taps before forwarding a tap to
        // GroupBuyActivity.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupBuyActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.scrollView = null;
        target.ll_unit_view = null;
        target.et_class_type = null;
        target.et_group_price = null;
        target.et_learn_price = null;
        target.cb_activity = null;
        target.tv_content = null;
        target.iv_add_activity = null;

        // Removing the listener releases the anonymous class, which captured target as a final
        // parameter.
        view7f080193.setOnClickListener(null);
        view7f080193 = null;
    }
}
