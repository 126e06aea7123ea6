/*
 * Connects the views of TrainClazzEditActivity's layout to its fields and sends their clicks to
 * its goBack and onClick methods. bind first lets the JKActivity binder do its own binding, then
 * looks up each view by id, stores the ones the activity keeps as fields, and attaches a
 * DebouncingOnClickListener where a method is named. unbind clears those same ten fields after the
 * parent's unbind, but it leaves the click listeners on the views.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class TrainClazzEditActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.recruit.TrainClazzEditActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names both the field and the method, and findRequiredView uses it in
    // its error when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // The same view both fills titleBackImag and gets a listener, so the back image and title_back
    // both lead to goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.gridView_drivingType, "field 'gridViewDrivingType'");
    target.gridViewDrivingType = finder.castView(view, R.id.gridView_drivingType, "field 'gridViewDrivingType'");
    view = finder.findRequiredView(source, R.id.et_clazzName, "field 'etClazzName'");
    target.etClazzName = finder.castView(view, R.id.et_clazzName, "field 'etClazzName'");
    view = finder.findRequiredView(source, R.id.et_clazzMoney, "field 'etClazzMoney'");
    target.etClazzMoney = finder.castView(view, R.id.et_clazzMoney, "field 'etClazzMoney'");
    view = finder.findRequiredView(source, R.id.et_howManyPeople, "field 'etHowManyPeople'");
    target.etHowManyPeople = finder.castView(view, R.id.et_howManyPeople, "field 'etHowManyPeople'");
    view = finder.findRequiredView(source, R.id.et_clazzDescription, "field 'etClazzDescription'");
    target.etClazzDescription = finder.castView(view, R.id.et_clazzDescription, "field 'etClazzDescription'");
    view = finder.findRequiredView(source, R.id.tv_transportType, "field 'tvTransportType'");
    target.tvTransportType = finder.castView(view, R.id.tv_transportType, "field 'tvTransportType'");
    view = finder.findRequiredView(source, R.id.ll_modifyBtn, "field 'llModifyBtn'");
    target.llModifyBtn = finder.castView(view, R.id.ll_modifyBtn, "field 'llModifyBtn'");
    view = finder.findRequiredView(source, R.id.tvBtn_confirm, "field 'tvBtnConfirm' and method 'onClick'");
    target.tvBtnConfirm = finder.castView(view, R.id.tvBtn_confirm, "field 'tvBtnConfirm'");
    // The DebouncingOnClickListener filters rapid repeat clicks, so a double tap on confirm does
    // not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are only wired to methods, so the activity keeps no field for them
    // and unbind has nothing to clear.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_transportType, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delete and modify both go to onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tvBtn_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBtn_modify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the stored fields are set to null here; listeners set in bind stay attached to the
    // views.
    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.gridViewDrivingType = null;
    target.etClazzName = null;
    target.etClazzMoney = null;
    target.etHowManyPeople = null;
    target.etClazzDescription = null;
    target.tvTransportType = null;
    target.llModifyBtn = null;
    target.tvBtnConfirm = null;
  }
}
