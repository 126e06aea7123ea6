/*
 * Connects a ReGetPswActivity to its layout. bind stores the four text inputs, the send-code label
 * and the two panels in activity fields. It routes taps on the send-code label and on the submit
 * and next buttons to the single onClick handler. unbind clears the stored fields after the parent
 * binder clears its own.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class ReGetPswActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.road.ReGetPswActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.newpasw, "field 'newpasw'");
        target.newpasw = finder.castView(view, R.id.newpasw, "field 'newpasw'");
        view = finder.findRequiredView(source, R.id.renewpasw, "field 'renewpasw'");
        target.renewpasw = finder.castView(view, R.id.renewpasw, "field 'renewpasw'");
        view = finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'");
        target.phonenum = finder.castView(view, R.id.phonenum, "field 'phonenum'");
        view = finder.findRequiredView(source, R.id.sms, "field 'sms'");
        target.sms = finder.castView(view, R.id.sms, "field 'sms'");
        // The description names both a field and a method because this view is stored and also
        // given a listener. A missing view produces an error message quoting it.
        view = finder.findRequiredView(source, R.id.sendsms, "field 'sendsms' and method 'onClick'");
        target.sendsms = finder.castView(view, R.id.sendsms, "field 'sendsms'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_phonenum, "field 'llPhonenum'");
        target.llPhonenum = finder.castView(view, R.id.ll_phonenum, "field 'llPhonenum'");
        view = finder.findRequiredView(source, R.id.ll_psw, "field 'llPsw'");
        target.llPsw = finder.castView(view, R.id.ll_psw, "field 'llPsw'");
        // submit and next are looked up only for their listeners. The activity has no fields for
        // them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
        // Like the send-code listener, this debounced listener passes the view to onClick, which
        // branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.newpasw = null;
        target.renewpasw = null;
        target.phonenum = null;
        target.sms = null;
        target.sendsms = null;
        target.llPhonenum = null;
        target.llPsw = null;
    }
}
