/*
 * Binds FreeTrialActivity's annotated view fields to views in its layout and routes clicks on
 * iv_add_activity to target.onClick. unbind undoes both. The one-argument constructor looks the
 * views up under the activity window's decor view; the two-argument form accepts any root view.
 * unbind may run only once: it clears the target reference first, then nulls every field and
 * detaches the listener.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.myview.XTextView;

public class FreeTrialActivity_ViewBinding implements Unbinder {
    private FreeTrialActivity target;

    /**
     * Keeps the clickable view so that unbind can remove its listener even after the target's
     * field has been nulled.
     */
    private View view7f080193;

    public FreeTrialActivity_ViewBinding(FreeTrialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call fails with an exception naming the field when the id is missing
     * from the layout. Each findRequiredViewAsType call also fails when the view has the wrong
     * type, so the layout must contain every bound id.
     */
    public FreeTrialActivity_ViewBinding(final FreeTrialActivity target, View source) {
        this.target = target;

        View view;
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
        target.ll_unit_view = Utils.findRequiredViewAsType(source, R.id.ll_unit_view, "field 'll_unit_view'", LinearLayout.class);
        target.tv_time_tips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tv_time_tips'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_day_time = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tv_day_time'", TextView.class);
        target.tv_hour_time = Utils.findRequiredViewAsType(source, R.id.tv_hour_time, "field 'tv_hour_time'", TextView.class);
        target.tv_minute_time = Utils.findRequiredViewAsType(source, R.id.tv_minute_time, "field 'tv_minute_time'", TextView.class);
        target.tv_second_time = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'tv_second_time'", TextView.class);
        target.tv_free_amount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tv_free_amount'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.bar_rating = Utils.findRequiredViewAsType(source, R.id.bar_rating, "field 'bar_rating'", XLHRatingBar.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", XTextView.class);
        // The view is fetched as a plain View first so it can be both cast into the field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_add_activity, "field 'iv_add_activity' and method 'onClick'");
        target.iv_add_activity = Utils.castView(view, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
        view7f080193 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap does not start the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreeTrialActivity target = this.target;
        // A second call to unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar = null;
        target.scrollView = null;
        target.ll_unit_view = null;
        target.tv_time_tips = null;
        target.ll_time = null;
        target.tv_day_time = null;
        target.tv_hour_time = null;
        target.tv_minute_time = null;
        target.tv_second_time = null;
        target.tv_free_amount = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_school = null;
        target.bar_rating = null;
        target.tv_rating = null;
        target.tv_content = null;
        target.iv_add_activity = null;

        // The listener is removed through the saved view because the target's iv_add_activity
        // field is already null at this point.
        view7f080193.setOnClickListener(null);
        view7f080193 = null;
    }
}
