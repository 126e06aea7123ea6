/*
 * Looks up the eight views of an exam plan row holder in ExamArrangeAdapter and assigns them to
 * its fields, and unbind sets them back to null. Only the plain plan row uses this binding, since
 * tip and footer rows have their own.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ExamArrangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private ExamArrangeAdapter.ViewHolder target;

    @UiThread
    public ExamArrangeAdapter$ViewHolder_ViewBinding(ExamArrangeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of a different class throws during
        // holder creation, with the quoted field name in the message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_sms_notice = Utils.findRequiredViewAsType(source, R.id.tv_sms_notice, "field 'tv_sms_notice'", TextView.class);
        target.tv_wx_notice = Utils.findRequiredViewAsType(source, R.id.tv_wx_notice, "field 'tv_wx_notice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamArrangeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields turns a repeated unbind into an exception.
        this.target = null;

        target.layout = null;
        target.tv_name = null;
        target.tv_status = null;
        target.tv_course = null;
        target.tv_date = null;
        target.tv_address = null;
        target.tv_sms_notice = null;
        target.tv_wx_notice = null;
    }
}
