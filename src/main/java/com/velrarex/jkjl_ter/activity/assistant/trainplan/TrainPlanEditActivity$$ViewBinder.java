/*
 * Binds the add-plan form's views into the activity's fields and routes taps on five views to the
 * activity's single onClick. bind runs the parent binder first, then looks up each required view,
 * fills its field and attaches a debouncing listener that passes the tapped view on, so onClick
 * can switch on its id. unbind clears the fields it filled.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class TrainPlanEditActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.trainplan.TrainPlanEditActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in JKActivity are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    // If any of these ids is missing from the layout, findRequiredView fails at bind time, and
    // this description string is used in the error.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'onClick'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the tapped view; onClick tells the five sources apart by its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.tv_trainSubject, "field 'tvTrainSubject' and method 'onClick'");
    target.tvTrainSubject = finder.castView(view, R.id.tv_trainSubject, "field 'tvTrainSubject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_trainDate, "field 'tvTrainDate' and method 'onClick'");
    target.tvTrainDate = finder.castView(view, R.id.tv_trainDate, "field 'tvTrainDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_trainPlace, "field 'etTrainPlace'");
    target.etTrainPlace = finder.castView(view, R.id.et_trainPlace, "field 'etTrainPlace'");
    // title_back and tvBtn_confirm are only clicked, never stored, so unbind clears five fields,
    // not seven.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvBtn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.tvTrainSubject = null;
    target.tvTrainDate = null;
    target.etTrainPlace = null;
  }
}
