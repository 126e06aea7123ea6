/*
 * Connects a DialogTimePicker to its layout with Butter Knife. The title view and the hour and
 * minute NumberPickers are found by id and stored in the dialog's fields. Four views, the outer
 * layout, the inner panel, confirm and cancel, each send taps to the dialog's onClick, which
 * branches on the view id. unbind nulls the fields, detaches the four listeners and throws if
 * called a second time.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogTimePicker_ViewBinding implements Unbinder {
  private DialogTimePicker target;

  private View layoutView;

  private View interView;

  private View tvConfirmView;

  private View tvCancelView;

  /**
   * Looks views up under the dialog window's decor view. A required id missing there makes
   * construction throw.
   */
  public DialogTimePicker_ViewBinding(DialogTimePicker target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogTimePicker_ViewBinding(final DialogTimePicker target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.np_hour = Utils.findRequiredViewAsType(source, R.id.np_hour, "field 'np_hour'", NumberPicker.class);
    target.np_minute = Utils.findRequiredViewAsType(source, R.id.np_minute, "field 'np_minute'", NumberPicker.class);
    // layout and inter are bound only for clicks: the dialog's onClick closes on layout and
    // ignores inter, so neither needs a field.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot be reported twice.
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
    DialogTimePicker target = this.target;
    // target is cleared at once, so any later unbind fails fast rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.np_hour = null;
    target.np_minute = null;

    // Detaching every listener stops late taps from calling onClick on a dialog whose picker
    // fields are now null.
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
