/*
 * Wires SuggestActivity's title text, submit text and two input boxes to views in its layout. It
 * also sets click listeners on three views: title_right_tv, which is also a field, plus title_back
 * and title_right. Each listener forwards the tapped view to target.onClick, which chooses the
 * action by id. The parent binder runs first in both bind and unbind.
 */
package com.velrarex.jkjl_ter.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class SuggestActivity$$ViewBinder<T extends SuggestActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        // title_right_tv is both a field and a click source; title_right also forwards to onClick,
        // where both ids lead to the same submit path.
        view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
        target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two edit fields get no listeners; SuggestActivity reads their text only when the
        // user submits.
        view = finder.findRequiredView(source, R.id.suggest_et_content, "field 'suggestEtContent'");
        target.suggestEtContent = finder.castView(view, R.id.suggest_et_content, "field 'suggestEtContent'");
        view = finder.findRequiredView(source, R.id.suggest_et_info, "field 'suggestEtInfo'");
        target.suggestEtInfo = finder.castView(view, R.id.suggest_et_info, "field 'suggestEtInfo'");
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // unbind clears exactly the four fields that bind assigned.
        target.titleMiddleTv = null;
        target.titleRightTv = null;
        target.suggestEtContent = null;
        target.suggestEtInfo = null;
    }
}
