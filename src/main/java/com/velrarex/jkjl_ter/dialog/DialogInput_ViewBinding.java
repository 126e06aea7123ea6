/*
 * Connects DialogInput to its inflated dialog_input view. It assigns the title and the EditText
 * that confirm reads, finds tv_cancel and tv_confirm once for use as both fields and click
 * sources, and routes clicks on those two plus layout and inter to onClick. onCreate reaches the
 * two-argument constructor through ButterKnife.bind; unbind undoes the listeners and fields and
 * throws if called twice.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogInput_ViewBinding implements Unbinder {
  private DialogInput target;

  private View view7f08040e;

  private View view7f08041d;

  private View view7f080201;

  private View view7f080184;

  public DialogInput_ViewBinding(DialogInput target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogInput_ViewBinding(final DialogInput target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // If ev_input is missing or is not an EditText, binding throws, before confirm could ever read
    // it.
    target.ev_input = Utils.findRequiredViewAsType(source, R.id.ev_input, "field 'ev_input'", EditText.class);
    view7f08040e = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view7f08040e, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f08040e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f08041d = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view7f08041d, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    // Debouncing drops a click that arrives while the previous one is still being handled, so a
    // double tap on confirm runs the length check and onConfirm once.
    view7f08041d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view7f080201 = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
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
  }

  @Override
  public void unbind() {
    DialogInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ev_input = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // Listeners are removed before the references are cleared, so the views no longer call into
    // the dialog.
    view7f08040e.setOnClickListener(null);
    view7f08040e = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
  }
}
