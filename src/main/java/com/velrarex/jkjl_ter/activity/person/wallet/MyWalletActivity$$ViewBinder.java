/*
 * Connects the wallet screen's layout views to MyWalletActivity's fields and click handlers
 * through ButterKnife, and releases those fields again. bind first lets the base binder handle
 * shared views, then looks up each id, casts it into the matching activity field and attaches
 * debounced click listeners. Two views take two roles (field plus click handler), while
 * title_right and title_back only get click handlers. unbind runs the base cleanup and then nulls
 * every field that bind assigned.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

/**
 * The type parameter lets this binder also serve subclasses of MyWalletActivity, since every
 * assignment goes through T.
 */
public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> extends JKActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent binder first binds the views declared by JKActivity before this screen's
    // own fields are filled.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error; castView then casts the view to the declared field type.
    view = finder.findRequiredView(source, R.id.schoolCoachMoreList_recyclerView, "field 'pullLoadMoreRecyclerView'");
    target.pullLoadMoreRecyclerView = finder.castView(view, R.id.schoolCoachMoreList_recyclerView, "field 'pullLoadMoreRecyclerView'");
    // This id fills a field and also receives a click handler, so the same view reference is
    // reused for setOnClickListener right after the cast.
    view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onRightClick'");
    target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
    // ButterKnife's DebouncingOnClickListener drops further debounced clicks until the main thread
    // loop runs again, so a double tap calls onRightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_redEnvelope, "field 'tvMoneyRedEnvelope'");
    target.tvMoneyRedEnvelope = finder.castView(view, R.id.tv_money_redEnvelope, "field 'tvMoneyRedEnvelope'");
    view = finder.findRequiredView(source, R.id.tv_money_getCash, "field 'tvMoneyGetCash'");
    target.tvMoneyGetCash = finder.castView(view, R.id.tv_money_getCash, "field 'tvMoneyGetCash'");
    view = finder.findRequiredView(source, R.id.tv_money_total, "field 'tvMoneyTotal'");
    target.tvMoneyTotal = finder.castView(view, R.id.tv_money_total, "field 'tvMoneyTotal'");
    view = finder.findRequiredView(source, R.id.tvBtn_getCash, "field 'tvBtnGetCash'");
    target.tvBtnGetCash = finder.castView(view, R.id.tvBtn_getCash, "field 'tvBtnGetCash'");
    view = finder.findRequiredView(source, R.id.myWalletFilter_ll_redEnvelope, "field 'myWalletFilterLlRedEnvelope'");
    target.myWalletFilterLlRedEnvelope = finder.castView(view, R.id.myWalletFilter_ll_redEnvelope, "field 'myWalletFilterLlRedEnvelope'");
    view = finder.findRequiredView(source, R.id.myWalletFilter_ll_getCommission, "field 'myWalletFilterLlGetCommission'");
    target.myWalletFilterLlGetCommission = finder.castView(view, R.id.myWalletFilter_ll_getCommission, "field 'myWalletFilterLlGetCommission'");
    view = finder.findRequiredView(source, R.id.myWalletFilter_ll_container, "field 'myWalletFilterLlContainer'");
    target.myWalletFilterLlContainer = finder.castView(view, R.id.myWalletFilter_ll_container, "field 'myWalletFilterLlContainer'");
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goback'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // goback receives the clicked view p0, which lets its switch tell the two back ids apart even
    // though both finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback(p0);
      }
    });
    // title_right has no field, only a listener; it routes to the same onRightClick as
    // title_right_tv, so tapping the container or its text behaves the same.
    view = finder.findRequiredView(source, R.id.title_right, "method 'onRightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // Like title_right, title_back only gets a click handler, sharing goback with title_back_imag.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After the base cleanup, the fields set in bind are cleared so the activity keeps no view
    // references once unbound.
    super.unbind(target);

    target.pullLoadMoreRecyclerView = null;
    target.titleRightTv = null;
    target.tvMoneyRedEnvelope = null;
    target.tvMoneyGetCash = null;
    target.tvMoneyTotal = null;
    target.tvBtnGetCash = null;
    target.myWalletFilterLlRedEnvelope = null;
    target.myWalletFilterLlGetCommission = null;
    target.myWalletFilterLlContainer = null;
    target.titleBackImag = null;
  }
}
