/*
 * Connects TrainPlanModifyActivity's layout views to its fields and its click handler. bind runs
 * the parent binder first. It then looks up each required view by id, stores the ones that have
 * fields, and attaches a debouncing listener that forwards clicks to the single target.onClick.
 * unbind lets the parent clear its bindings, then nulls the fields assigned here.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class TrainPlanModifyActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.trainplan.TrainPlanModifyActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings come first, so the base activity's views are bound before this subclass
        // adds its own.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the inflated
        // layout, so a renamed or removed view breaks binding at startup rather than at first use.
        view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'onClick'");
        target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
        // Every listener here forwards to the same onClick, which dispatches on the view id; the
        // debouncing wrapper drops clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
        target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
        view = finder.findRequiredView(source, R.id.tv_trainSubject, "field 'tvTrainSubject' and method 'onClick'");
        target.tvTrainSubject = finder.castView(view, R.id.tv_trainSubject, "field 'tvTrainSubject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_trainDate, "field 'tvTrainDate' and method 'onClick'");
        target.tvTrainDate = finder.castView(view, R.id.tv_trainDate, "field 'tvTrainDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_trainPlace, "field 'etTrainPlace'");
        target.etTrainPlace = finder.castView(view, R.id.et_trainPlace, "field 'etTrainPlace'");
        // The back container, delete button and save button get only a click listener and no
        // field, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBtn_delete, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBtn_save, "method 'onClick'");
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
        // Nulling the fields drops the activity's references to the views once binding ends.
        target.titleBackImag = null;
        target.titleMiddleTv = null;
        target.tvTrainSubject = null;
        target.tvTrainDate = null;
        target.etTrainPlace = null;
    }
}
