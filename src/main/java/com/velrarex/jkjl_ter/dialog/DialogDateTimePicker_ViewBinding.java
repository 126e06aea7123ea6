/*
 * Connects DialogDateTimePicker to its inflated layout. The two-argument constructor looks up the
 * title, the date text and both pickers by id, assigns them to the dialog's fields, and routes
 * clicks on layout, inter, tv_confirm and tv_cancel to the dialog's onClick.
 * ButterKnife.bind(this, view) in onCreate uses that constructor with the inflated content view,
 * while the one-argument form uses the window's decor view instead. unbind reverses both steps and
 * may run only once.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogDateTimePicker_ViewBinding implements Unbinder {
  private DialogDateTimePicker target;

  private View view7f080201;

  private View view7f080184;

  private View view7f08041d;

  private View view7f08040e;

  public DialogDateTimePicker_ViewBinding(DialogDateTimePicker target) {
    // Looking up views from the decor view needs the dialog's content already set, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDateTimePicker_ViewBinding(final DialogDateTimePicker target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or, for typed lookups, if the
    // view has another type. A layout change that drops one of these ids therefore breaks binding
    // in onCreate.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.date_picker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'date_picker'", DatePicker.class);
    target.timer_picker = Utils.findRequiredViewAsType(source, R.id.timer_picker, "field 'timer_picker'", TimePicker.class);
    view7f080201 = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap on confirm yields one onClick.
    view7f080201.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080184 = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    view7f080184.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f08041d = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f08041d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f08040e = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f08040e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDateTimePicker target = this.target;
    // Because target is cleared just below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_current_date = null;
    target.date_picker = null;
    target.timer_picker = null;

    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f08040e.setOnClickListener(null);
    view7f08040e = null;
  }
}
