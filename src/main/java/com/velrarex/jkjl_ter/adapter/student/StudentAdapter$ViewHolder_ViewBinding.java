/*
 * Wires the ten views of a StudentAdapter row holder, from the avatar and name to the SMS and call
 * buttons, by id lookups in the item view, and drops them on unbind.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set until the first unbind and null afterwards.
     */
    private StudentAdapter.ViewHolder target;

    @UiThread
    public StudentAdapter$ViewHolder_ViewBinding(StudentAdapter.ViewHolder target, View source) {
        this.target = target;

        // A required lookup: it throws if the item view lacks this id or the view is not a
        // LinearLayout, and names the field in the message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        // The avatar is the only ImageView, and the remaining lookups expect TextViews.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_sms = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tv_sms'", TextView.class);
        target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentAdapter.ViewHolder target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's references to each of its views.
        target.layout = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_top = null;
        target.tv_subject = null;
        target.tv_phone = null;
        target.tv_date = null;
        target.tv_sms = null;
        target.tv_call = null;
    }
}
