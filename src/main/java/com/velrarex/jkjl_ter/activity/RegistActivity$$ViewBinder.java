/*
 * Binds RegistActivity's phonenum, code, sms, psw and repsw views to fields. Debounced clicks on
 * sms and submit go to the activity's single onClick. sms is both a field and a click source, so
 * one lookup serves both. unbind runs the parent's unbind, then nulls the five fields and leaves
 * the listeners on the views.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class RegistActivity$$ViewBinder<T extends RegistActivity>
        extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(
            final ButterKnife.Finder finder,
            final T target,
            Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
        target.phonenum = (EditText) finder.castView(view, R.id.phonenum, "field 'phonenum'");
        view = (View) finder.findRequiredView(source, R.id.code, "field 'code'");
        target.code = (EditText) finder.castView(view, R.id.code, "field 'code'");
        // The description names both the field and the method, so a missing sms view is reported
        // for both uses.
        view = (View) finder.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
        target.sms = (TextView) finder.castView(view, R.id.sms, "field 'sms'");
        // view still holds the sms lookup here, so this listener is set on sms itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // source is this activity, so R.id.psw is looked up only in RegistActivity's own view
        // tree.
        view = (View) finder.findRequiredView(source, R.id.psw, "field 'psw'");
        target.psw = (EditText) finder.castView(view, R.id.psw, "field 'psw'");
        view = (View) finder.findRequiredView(source, R.id.repsw, "field 'repsw'");
        target.repsw = (EditText) finder.castView(view, R.id.repsw, "field 'repsw'");
        // A second listener instance for submit, forwarding to the same onClick, which tells the
        // two clicks apart by view id.
        view = (View) finder.findRequiredView(source, R.id.submit, "method 'onClick'");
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

        target.phonenum = null;
        target.code = null;
        target.sms = null;
        target.psw = null;
        target.repsw = null;
    }
}
