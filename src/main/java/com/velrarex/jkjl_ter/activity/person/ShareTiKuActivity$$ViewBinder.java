/*
 * Connects ShareTiKuActivity's fields and clicks to its layout on bind, and clears them on unbind.
 * bind first lets the parent binder do its part. It then looks up each required view by id and
 * casts it into the target field. The two back controls each get a listener that forwards to
 * target.onClick. unbind mirrors this by nulling the same three fields after the parent's unbind.
 */
package com.velrarex.jkjl_ter.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class ShareTiKuActivity$$ViewBinder<T extends ShareTiKuActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so every view looked up here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'onClick'");
        target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        view = finder.findRequiredView(source, R.id.shareTiKu_iv_qRCode, "field 'shareTiKuIvQRCode'");
        target.shareTiKuIvQRCode = finder.castView(view, R.id.shareTiKu_iv_qRCode, "field 'shareTiKuIvQRCode'");
        // title_back gets only a listener and no field; it and title_back_imag reach the same
        // onClick, which tells them apart by id.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields drops the activity's references to the views; the listeners set in
        // bind stay attached to the views.
        target.titleBackImag = null;
        target.titleMiddleTv = null;
        target.shareTiKuIvQRCode = null;
    }
}
