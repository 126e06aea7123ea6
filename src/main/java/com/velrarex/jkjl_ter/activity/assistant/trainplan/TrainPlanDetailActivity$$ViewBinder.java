/*
 * Binds the detail screen's views into the activity's fields and sends taps on both back controls
 * to goBack. bind lets the parent binder run first, then looks up each required view by id, casts
 * it into its field and attaches click listeners where needed. unbind clears the same fields after
 * the parent's unbind.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class TrainPlanDetailActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.trainplan.TrainPlanDetailActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in JKActivity are bound before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled, so a double tap does not call goBack twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.tv_trainSubject, "field 'tvTrainSubject'");
    target.tvTrainSubject = finder.castView(view, R.id.tv_trainSubject, "field 'tvTrainSubject'");
    view = finder.findRequiredView(source, R.id.tv_trainDate, "field 'tvTrainDate'");
    target.tvTrainDate = finder.castView(view, R.id.tv_trainDate, "field 'tvTrainDate'");
    view = finder.findRequiredView(source, R.id.tv_trainPlace, "field 'tvTrainPlace'");
    target.tvTrainPlace = finder.castView(view, R.id.tv_trainPlace, "field 'tvTrainPlace'");
    view = finder.findRequiredView(source, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
    target.pullLoadMoreRecyclerView = finder.castView(view, R.id.pullLoadMoreRecyclerView, "field 'pullLoadMoreRecyclerView'");
    // title_back has no field and is looked up only for its click, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are dropped here; the click listeners stay on the views.
    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.tvTrainSubject = null;
    target.tvTrainDate = null;
    target.tvTrainPlace = null;
    target.pullLoadMoreRecyclerView = null;
  }
}
