/*
 * Attaches the eleven view fields of AppoinCourseStudentAdapter.ViewHolder to an inflated
 * item_appoin_course_student row: the avatar, the text lines, the two state containers ll_todo and
 * ll_done, and the buttons. Every lookup is required, so both containers and their buttons must
 * exist in the layout, even though the adapter shows only one container at a time. unbind nulls
 * target first and then each field, so a second call throws rather than running again.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AppoinCourseStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppoinCourseStudentAdapter.ViewHolder target;

    @UiThread
    public AppoinCourseStudentAdapter$ViewHolder_ViewBinding(AppoinCourseStudentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        // ll_todo and ll_done must be LinearLayouts. The buttons after them are looked up from the
        // whole row, not from inside a container.
        target.ll_todo = Utils.findRequiredViewAsType(source, R.id.ll_todo, "field 'll_todo'", LinearLayout.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.ll_done = Utils.findRequiredViewAsType(source, R.id.ll_done, "field 'll_done'", LinearLayout.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_chakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tv_chakan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppoinCourseStudentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding already counts as unbound while
        // they are nulled.
        this.target = null;

        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_time = null;
        target.tv_subject = null;
        target.ll_todo = null;
        target.tv_no = null;
        target.tv_yes = null;
        target.ll_done = null;
        target.tv_state = null;
        target.tv_chakan = null;
    }
}
