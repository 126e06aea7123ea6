/*
 * Connects a MyMassSmsAdapter.ViewHolder to its row view: the constructor looks up the four text
 * views by id under the row and stores them in the holder's fields. unbind releases the holder and
 * sets those fields back to null. findRequiredViewAsType throws when a required view is not found,
 * so the row layout must contain every one of these ids.
 */
package com.velrarex.jkjl_ter.adapter.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MyMassSmsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyMassSmsAdapter.ViewHolder target;

    @UiThread
    public MyMassSmsAdapter$ViewHolder_ViewBinding(MyMassSmsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_remove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tv_remove'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMassSmsAdapter.ViewHolder target = this.target;
        // unbind can succeed only once: target is nulled right after this check, so any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_subject = null;
        target.tv_phone = null;
        target.tv_remove = null;
    }
}
