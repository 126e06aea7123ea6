/*
 * Attaches the six view fields of AppoinStudentAdapter.ViewHolder, including the tv_letter group
 * header, to an inflated item_appoin_student row, and clears them on unbind. Each id must exist
 * with the declared type, or the lookup throws and names the field. After one unbind, target is
 * null and further calls throw.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AppoinStudentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AppoinStudentAdapter.ViewHolder target;

    @UiThread
    public AppoinStudentAdapter$ViewHolder_ViewBinding(AppoinStudentAdapter.ViewHolder target, View source) {
        this.target = target;

        // tv_letter is required even though the adapter hides it on most rows. The header is
        // hidden through visibility, so the view must always be in the layout.
        target.tv_letter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tv_letter'", TextView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_whitelist = Utils.findRequiredViewAsType(source, R.id.tv_whitelist, "field 'tv_whitelist'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppoinStudentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_letter = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_subject = null;
        target.tv_phone = null;
        target.tv_whitelist = null;
    }
}
