/*
 * Wires CouponReceiveActivity's view fields and click handlers to the inflated layout through
 * ButterKnife, and clears those fields again on unbind. bind first lets the JKActivity binder
 * handle the base-class views. It then looks up each required view by id, casts it into the
 * matching field, and attaches debouncing listeners that forward clicks to target.onClick or
 * target.callPhone. Two ids, title_back and title_right, get only a listener and no field. unbind
 * runs after bind and nulls the same fields bind set, once the base binder has cleared its own.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;
import com.velrarex.jkjl_ter.view.CircleImageView;
import com.velrarex.jkjl_ter.view.MyListView;

public class CouponReceiveActivity$$ViewBinder<T extends CouponReceiveActivity> extends JKActivity$$ViewBinder<T> {
  /**
   * Any id missing from source makes findRequiredView throw, and a view of the wrong type makes
   * castView throw. The quoted description names the field or method in that error message. The
   * whole bind therefore stops at the first failing view, leaving the fields after it unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so inherited views are in place before this class's fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each listener captures target, not view, so reusing it
    // does not affect earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'onClick'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bg_1, "field 'bg1'");
    target.bg1 = finder.castView(view, R.id.bg_1, "field 'bg1'");
    view = finder.findRequiredView(source, R.id.bg_2, "field 'bg2'");
    target.bg2 = finder.castView(view, R.id.bg_2, "field 'bg2'");
    view = finder.findRequiredView(source, R.id.bg_3, "field 'bg3'");
    target.bg3 = finder.castView(view, R.id.bg_3, "field 'bg3'");
    view = finder.findRequiredView(source, R.id.circle_coach_headImg, "field 'circleCoachHeadImg'");
    target.circleCoachHeadImg = finder.castView(view, R.id.circle_coach_headImg, "field 'circleCoachHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_coach_name, "field 'tvCoachName'");
    target.tvCoachName = finder.castView(view, R.id.tv_coach_name, "field 'tvCoachName'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'");
    target.tvCouponMoney = finder.castView(view, R.id.tv_coupon_money, "field 'tvCouponMoney'");
    view = finder.findRequiredView(source, R.id.tv_couponNumber, "field 'tvCouponNumber'");
    target.tvCouponNumber = finder.castView(view, R.id.tv_couponNumber, "field 'tvCouponNumber'");
    // This button is the only one routed to callPhone instead of onClick.
    view = finder.findRequiredView(source, R.id.tvBtn_contact_coach, "field 'tvBtnContactCoach' and method 'callPhone'");
    target.tvBtnContactCoach = finder.castView(view, R.id.tvBtn_contact_coach, "field 'tvBtnContactCoach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone(p0);
      }
    });
    // llCouponReceive and llCouponNotReceive are the two panels whose visibility the activity
    // swaps depending on whether the coupon was claimed.
    view = finder.findRequiredView(source, R.id.ll_coupon_receive, "field 'llCouponReceive'");
    target.llCouponReceive = finder.castView(view, R.id.ll_coupon_receive, "field 'llCouponReceive'");
    view = finder.findRequiredView(source, R.id.et_U_name, "field 'etUName'");
    target.etUName = finder.castView(view, R.id.et_U_name, "field 'etUName'");
    view = finder.findRequiredView(source, R.id.et_U_phoneNumber, "field 'etUPhoneNumber'");
    target.etUPhoneNumber = finder.castView(view, R.id.et_U_phoneNumber, "field 'etUPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvBtn_coupon_receive, "field 'tvBtnCouponReceive' and method 'onClick'");
    target.tvBtnCouponReceive = finder.castView(view, R.id.tvBtn_coupon_receive, "field 'tvBtnCouponReceive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon_notReceive, "field 'llCouponNotReceive'");
    target.llCouponNotReceive = finder.castView(view, R.id.ll_coupon_notReceive, "field 'llCouponNotReceive'");
    view = finder.findRequiredView(source, R.id.tv_coach_phoneNumber, "field 'tvCoachPhoneNumber'");
    target.tvCoachPhoneNumber = finder.castView(view, R.id.tv_coach_phoneNumber, "field 'tvCoachPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_coupon_receiveNumber, "field 'tvCouponReceiveNumber'");
    target.tvCouponReceiveNumber = finder.castView(view, R.id.tv_coupon_receiveNumber, "field 'tvCouponReceiveNumber'");
    view = finder.findRequiredView(source, R.id.coupon_receive_listView, "field 'couponReceiveListView'");
    target.couponReceiveListView = finder.castView(view, R.id.coupon_receive_listView, "field 'couponReceiveListView'");
    // title_back and title_right have no field, so they only receive click listeners and are not
    // cleared in unbind; onClick treats them the same as title_back_imag and title_right_tv.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field bind assigned so the activity stops holding its views; the listeners set on
   * the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.titleRightTv = null;
    target.bg1 = null;
    target.bg2 = null;
    target.bg3 = null;
    target.circleCoachHeadImg = null;
    target.tvCoachName = null;
    target.tvSchoolName = null;
    target.tvCouponMoney = null;
    target.tvCouponNumber = null;
    target.tvBtnContactCoach = null;
    target.llCouponReceive = null;
    target.etUName = null;
    target.etUPhoneNumber = null;
    target.tvBtnCouponReceive = null;
    target.llCouponNotReceive = null;
    target.tvCoachPhoneNumber = null;
    target.tvCouponReceiveNumber = null;
    target.couponReceiveListView = null;
  }
}
