/*
 * Finds the group header TextView by id and assigns it to ViewHolderGroup.tvGroupName when
 * ButterKnife.bind runs, and unbind sets that field back to null.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

public class MySubjectStudentExListViewAdapter$ViewHolderGroup$$ViewBinder<T extends MySubjectStudentExListViewAdapter.ViewHolderGroup> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
        target.tvGroupName = (TextView) finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
    }

    @Override
    public void unbind(T target) {
        target.tvGroupName = null;
    }
}
