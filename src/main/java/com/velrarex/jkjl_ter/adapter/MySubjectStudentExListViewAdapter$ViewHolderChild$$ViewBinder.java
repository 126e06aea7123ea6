/*
 * Finds the five views of a student child row by id and assigns them to the matching
 * ViewHolderChild fields, and unbind clears those fields again. Each lookup goes through
 * findRequiredView, so a layout without one of these ids fails with the named field in the
 * message. castView then converts the found view to the field's declared type. ButterKnife.bind in
 * ViewHolderChild is what ends up calling bind here.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class MySubjectStudentExListViewAdapter$ViewHolderChild$$ViewBinder<T extends MySubjectStudentExListViewAdapter.ViewHolderChild> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is used only in the error message when the id is missing.
        view = (View) finder.findRequiredView(source, R.id.circleIv_studentAvatar, "field 'circleIvStudentAvatar'");
        target.circleIvStudentAvatar = (CircleImageView) finder.castView(view, R.id.circleIv_studentAvatar, "field 'circleIvStudentAvatar'");
        view = (View) finder.findRequiredView(source, R.id.tv_studentName, "field 'tvStudentName'");
        target.tvStudentName = (TextView) finder.castView(view, R.id.tv_studentName, "field 'tvStudentName'");
        view = (View) finder.findRequiredView(source, R.id.tv_studentSubject, "field 'tvStudentSubject'");
        target.tvStudentSubject = (TextView) finder.castView(view, R.id.tv_studentSubject, "field 'tvStudentSubject'");
        view = (View) finder.findRequiredView(source, R.id.fl_studentSubjectContainer, "field 'flStudentSubjectContainer'");
        target.flStudentSubjectContainer = (FrameLayout) finder.castView(view, R.id.fl_studentSubjectContainer, "field 'flStudentSubjectContainer'");
        view = (View) finder.findRequiredView(source, R.id.fl_callPhoneContainer, "field 'flCallPhoneContainer'");
        target.flCallPhoneContainer = (FrameLayout) finder.castView(view, R.id.fl_callPhoneContainer, "field 'flCallPhoneContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views.
        target.circleIvStudentAvatar = null;
        target.tvStudentName = null;
        target.tvStudentSubject = null;
        target.flStudentSubjectContainer = null;
        target.flCallPhoneContainer = null;
    }
}
