/*
 * Connects LoginActivity's views with ButterKnife. bind looks up the phone and psw views and
 * stores them in the activity's fields. It also puts debounced click listeners on the login,
 * forget and regist views, and all three pass the click to the activity's single onClick. unbind
 * clears the two fields again.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
        extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(
            final ButterKnife.Finder finder,
            final T target,
            Object source) {
        // The parent binder runs first, so its bindings are in place before this class adds its
        // own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if source has no view with this id, and the quoted text names
        // the field in that error.
        view = (View) finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view = (View) finder.findRequiredView(source, R.id.psw, "field 'psw'");
        target.psw = finder.castView(view, R.id.psw, "field 'psw'");
        view = (View) finder.findRequiredView(source, R.id.login, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.forget, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.regist, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the fields are cleared here; the click listeners stay set on the views.
        target.phone = null;
        target.psw = null;
    }
}
