/*
 * Fills the layout and iv_poster fields of a PosterAdapter.ViewHolder from its item view and
 * clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.velrarex.jkjl_ter.adapter.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PosterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PosterAdapter.ViewHolder target;

    @UiThread
    public PosterAdapter$ViewHolder_ViewBinding(PosterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails if an id is missing or the view has another type.
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.iv_poster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'iv_poster'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.iv_poster = null;
    }
}
