/*
 * Binds MyStudentDetailActivity's views through ButterKnife. bind looks up each required view by
 * id, casts it into the activity's field, and wires debounced clicks: the edit-student row goes to
 * the no-argument onClick and the title back area to goBack. unbind first lets the parent binder
 * run, then nulls the seven fields set here.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class MyStudentDetailActivity$$ViewBinder<T extends MyStudentDetailActivity> extends JKActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent JKActivity binder runs before these lookups, so inherited bindings are in
        // place first.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_studentName, "field 'tvStudentName'");
        target.tvStudentName = finder.castView(view, R.id.tv_studentName, "field 'tvStudentName'");
        view = finder.findRequiredView(source, R.id.tv_studentPhone, "field 'tvStudentPhone'");
        target.tvStudentPhone = finder.castView(view, R.id.tv_studentPhone, "field 'tvStudentPhone'");
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag'");
        target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        // The ll_editStudent view is both stored in llEditStudent and given the click listener, so
        // the edit popup opens from that row.
        view = finder.findRequiredView(source, R.id.ll_editStudent, "field 'llEditStudent' and method 'onClick'");
        target.llEditStudent = finder.castView(view, R.id.ll_editStudent, "field 'llEditStudent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the target's onClick takes no argument.
                target.onClick();
            }
        });
        // title_back gets only a listener and no field, so unbind does not touch it.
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

        target.tvStudentName = null;
        target.tvStudentPhone = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.titleBackImag = null;
        target.titleMiddleTv = null;
        target.llEditStudent = null;
    }
}
