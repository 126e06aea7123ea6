/*
 * Connects GetCashActivity's layout to its fields and click handlers, and later releases the
 * fields. bind first lets the JKActivity binder run. It then looks up each view by id, casts it to
 * the field's declared type and stores it on the target. For clickable ids it also installs a
 * listener that forwards to onClick, goBack or both. unbind clears only the fields, after the
 * superclass has done its own part. bind must run before the activity touches any of these fields,
 * and they are null again once unbind has run.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class GetCashActivity$$ViewBinder<T extends GetCashActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id listed here must exist in activity_get_cash_alipay; castView fails the same way
    // when the view does not match the field's type.
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.getCash_et_money, "field 'getCashEtMoney'");
    target.getCashEtMoney = finder.castView(view, R.id.getCash_et_money, "field 'getCashEtMoney'");
    view = finder.findRequiredView(source, R.id.getCash_et_name, "field 'getCashEtName'");
    target.getCashEtName = finder.castView(view, R.id.getCash_et_name, "field 'getCashEtName'");
    view = finder.findRequiredView(source, R.id.getCash_et_phone, "field 'getCashEtPhone'");
    target.getCashEtPhone = finder.castView(view, R.id.getCash_et_phone, "field 'getCashEtPhone'");
    view = finder.findRequiredView(source, R.id.gatCash_et_alipayNumber, "field 'gatCashEtAlipayNumber'");
    target.gatCashEtAlipayNumber = finder.castView(view, R.id.gatCash_et_alipayNumber, "field 'gatCashEtAlipayNumber'");
    view = finder.findRequiredView(source, R.id.getCash_et_bankName, "field 'getCashEtBankName'");
    target.getCashEtBankName = finder.castView(view, R.id.getCash_et_bankName, "field 'getCashEtBankName'");
    view = finder.findRequiredView(source, R.id.getCash_et_bankAccount, "field 'getCashEtBankAccount'");
    target.getCashEtBankAccount = finder.castView(view, R.id.getCash_et_bankAccount, "field 'getCashEtBankAccount'");
    view = finder.findRequiredView(source, R.id.getCash_ll_bankContainer, "field 'getCashLlBankContainer'");
    target.getCashLlBankContainer = finder.castView(view, R.id.getCash_ll_bankContainer, "field 'getCashLlBankContainer'");
    view = finder.findRequiredView(source, R.id.getCash_tvBtn_confirm, "field 'tvBtnConfirm' and method 'onClick'");
    target.tvBtnConfirm = finder.castView(view, R.id.getCash_tvBtn_confirm, "field 'tvBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_totalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.getCash_ll_alipay, "field 'getCashLlAlipay'");
    target.getCashLlAlipay = finder.castView(view, R.id.getCash_ll_alipay, "field 'getCashLlAlipay'");
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    // title_back has no field, only a listener: a tap runs onClick first, whose title_back case
    // calls finish, and then goBack, which calls finish again.
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick' and method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
        target.goBack(p0);
      }
    });
    // title_right also has no field; onClick handles it the same way as title_right_tv.
    view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are dropped here; the listeners set in bind stay on their views
    // and still hold the target.
    target.titleMiddleTv = null;
    target.titleRightTv = null;
    target.getCashEtMoney = null;
    target.getCashEtName = null;
    target.getCashEtPhone = null;
    target.gatCashEtAlipayNumber = null;
    target.getCashEtBankName = null;
    target.getCashEtBankAccount = null;
    target.getCashLlBankContainer = null;
    target.tvBtnConfirm = null;
    target.tvTotalMoney = null;
    target.getCashLlAlipay = null;
    target.titleBackImag = null;
  }
}
