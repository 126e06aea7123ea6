/*
 * Connects MyStudentAddStudentActivity to its layout through ButterKnife. bind looks up each
 * required view by id, casts it into the matching activity field, and attaches debounced click
 * listeners: both add-student rows call onClick, and the title back area calls goBack. unbind runs
 * the parent binder, then clears the same four fields, so the activity keeps no view references
 * once released.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class MyStudentAddStudentActivity$$ViewBinder<T extends MyStudentAddStudentActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so fields and listeners declared on JKActivity are bound
        // before this class's own ones.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag'");
        target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        view = finder.findRequiredView(source, R.id.ll_addStudent_self, "field 'llAddStudentSelf' and method 'onClick'");
        target.llAddStudentSelf = finder.castView(view, R.id.ll_addStudent_self, "field 'llAddStudentSelf'");
        // Both rows share one onClick, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_addStudent_fromContracts, "field 'llAddStudentFromContracts' and method 'onClick'");
        target.llAddStudentFromContracts = finder.castView(view, R.id.ll_addStudent_fromContracts, "field 'llAddStudentFromContracts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached here, and no field holds the title_back view, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.titleBackImag = null;
        target.titleMiddleTv = null;
        target.llAddStudentSelf = null;
        target.llAddStudentFromContracts = null;
    }
}
