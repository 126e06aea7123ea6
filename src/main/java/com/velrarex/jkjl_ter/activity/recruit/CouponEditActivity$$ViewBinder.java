/*
 * Connects the views of the coupon edit layout to the matching fields of a CouponEditActivity and
 * routes their clicks to its goBack and onClick methods. bind runs once against the inflated view
 * tree, after the base binder has bound the fields JKActivity declares. unbind later nulls the
 * same fields, so the activity stops holding view references. Fields are only usable between these
 * two calls.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class CouponEditActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.recruit.CouponEditActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * super.bind runs first so the base class's views are in place before this class's views. Each
   * findRequiredView gets a description string naming the field or method it serves, which is used
   * in the error raised if that id is missing from source.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // title_back_imag is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap does not
    // reach goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.circleIv_coachAvatar, "field 'circleIvCoachAvatar'");
    target.circleIvCoachAvatar = finder.castView(view, R.id.circleIv_coachAvatar, "field 'circleIvCoachAvatar'");
    view = finder.findRequiredView(source, R.id.et_coachName, "field 'etCoachName'");
    target.etCoachName = finder.castView(view, R.id.et_coachName, "field 'etCoachName'");
    view = finder.findRequiredView(source, R.id.et_coachPhone, "field 'etCoachPhone'");
    target.etCoachPhone = finder.castView(view, R.id.et_coachPhone, "field 'etCoachPhone'");
    view = finder.findRequiredView(source, R.id.tv_schoolName, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_schoolName, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.et_couponName, "field 'etCouponName'");
    target.etCouponName = finder.castView(view, R.id.et_couponName, "field 'etCouponName'");
    view = finder.findRequiredView(source, R.id.et_couponMoney, "field 'etCouponMoney'");
    target.etCouponMoney = finder.castView(view, R.id.et_couponMoney, "field 'etCouponMoney'");
    view = finder.findRequiredView(source, R.id.et_couponNumber, "field 'etCouponNumber'");
    target.etCouponNumber = finder.castView(view, R.id.et_couponNumber, "field 'etCouponNumber'");
    view = finder.findRequiredView(source, R.id.tv_couponDeadLine, "field 'tvCouponDeadLine'");
    target.tvCouponDeadLine = finder.castView(view, R.id.tv_couponDeadLine, "field 'tvCouponDeadLine'");
    // title_back has no field, only a listener; goBack treats it the same as title_back_imag.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack(p0);
      }
    });
    // The deadline row, the save button and the school row all share onClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.ll_select_dealLine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBtn_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_schoolName, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.circleIvCoachAvatar = null;
    target.etCoachName = null;
    target.etCoachPhone = null;
    target.tvSchoolName = null;
    target.etCouponName = null;
    target.etCouponMoney = null;
    target.etCouponNumber = null;
    target.tvCouponDeadLine = null;
  }
}
