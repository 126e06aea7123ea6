/*
 * Binds DialogDatePicker's views. The title, the date header and the year, month and day pickers
 * are looked up by id, and taps on layout, inter, confirm and cancel are forwarded to the dialog's
 * onClick. The picker fields must be bound before the dialog sets or reads their values. unbind
 * sets them back to null, so no picker may be used after it.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogDatePicker_ViewBinding implements Unbinder {
  private DialogDatePicker target;

  private View layoutView;

  private View interView;

  private View tvConfirmView;

  private View tvCancelView;

  /**
   * Uses the decor view of the dialog's window, which holds the inflated content only after
   * setContentView has run.
   */
  public DialogDatePicker_ViewBinding(DialogDatePicker target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDatePicker_ViewBinding(final DialogDatePicker target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.np_year = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'np_year'", NumberPicker.class);
    target.np_month = Utils.findRequiredViewAsType(source, R.id.np_month, "field 'np_month'", NumberPicker.class);
    target.np_day = Utils.findRequiredViewAsType(source, R.id.np_day, "field 'np_day'", NumberPicker.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    // ButterKnife's DebouncingOnClickListener passes a tap to doClick only while debounced clicks
    // are enabled. It then disables them until a task it posts to the main thread turns them back
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    interView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDatePicker target = this.target;
    // target is read and cleared before anything else, so a repeated unbind throws
    // IllegalStateException at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_current_date = null;
    target.np_year = null;
    target.np_month = null;
    target.np_day = null;

    // Detaching the listeners drops the anonymous classes, each of which holds the dialog, from
    // the views.
    layoutView.setOnClickListener(null);
    layoutView = null;
    interView.setOnClickListener(null);
    interView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
