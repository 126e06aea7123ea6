/*
 * Binds DialogWithdrawal's balance text and amount field, and points the outer layout, the inner
 * panel, the all-amount button, cancel and confirm at its onClick. Each listener is debounced, so
 * repeated taps before the reset runs count once. unbind, which is allowed once, empties the two
 * fields and takes the five listeners off.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogWithdrawal_ViewBinding implements Unbinder {
  private DialogWithdrawal target;

  /**
   * layout and inter have no field in the dialog. They are kept only so unbind can clear their
   * listeners.
   */
  private View layoutView;

  private View interView;

  private View tvAllView;

  private View tvCancelView;

  private View tvConfirmView;

  /**
   * Uses the window's decor view, so the dialog's layout must be in the window before binding.
   */
  public DialogWithdrawal_ViewBinding(DialogWithdrawal target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogWithdrawal_ViewBinding(final DialogWithdrawal target, View source) {
    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // Fails with IllegalStateException if ev_money is missing or is not an EditText.
    target.ev_money = Utils.findRequiredViewAsType(source, R.id.ev_money, "field 'ev_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A listener on the inner panel makes it clickable. Taps on the panel are then consumed there
    // and never reach the outer layout, whose click dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    interView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogWithdrawal target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.ev_money = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    interView.setOnClickListener(null);
    interView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
