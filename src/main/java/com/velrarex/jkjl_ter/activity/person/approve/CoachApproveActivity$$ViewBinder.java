/*
 * Attaches CoachApproveActivity's five fields to views in its layout and forwards taps to three
 * different handlers. Both back controls call goBack with the tapped view. The card image calls
 * selectImg and tvBtn_confirm calls confirm, and neither of these passes the view. The parent
 * binder runs first in bind and in unbind, and unbind nulls exactly the five fields set in bind.
 */
package com.velrarex.jkjl_ter.activity.person.approve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class CoachApproveActivity$$ViewBinder<T extends CoachApproveActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The back image is both a field and a click source: the activity makes it visible, and a
        // tap reaches goBack.
        view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
        target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.goBack(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        view = finder.findRequiredView(source, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        target.etPhoneNumber = finder.castView(view, R.id.et_phoneNumber, "field 'etPhoneNumber'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        // The card image is a field as well as a click target: the activity shows the picked photo
        // in it and keeps the photo's path in its tag, and a tap goes to selectImg.
        view = finder.findRequiredView(source, R.id.iv_uploadCoachCard, "field 'ivUploadCoachCard' and method 'selectImg'");
        target.ivUploadCoachCard = finder.castView(view, R.id.iv_uploadCoachCard, "field 'ivUploadCoachCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.selectImg();
            }
        });
        view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.goBack(p0);
            }
        });
        // tvBtn_confirm has no field because only its click is needed, and confirm takes no view
        // argument.
        view = finder.findRequiredView(source, R.id.tvBtn_confirm, "method 'confirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling these drops the activity's hold on the views; the click listeners set in bind
        // are not removed.
        target.titleBackImag = null;
        target.titleMiddleTv = null;
        target.etPhoneNumber = null;
        target.etName = null;
        target.ivUploadCoachCard = null;
    }
}
