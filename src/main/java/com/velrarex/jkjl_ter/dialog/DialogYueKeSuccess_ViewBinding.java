/*
 * Connects DialogYueKeSuccess to its layout. It finds the message text and registers debounced
 * listeners on the outer layout, the inner panel, cancel and confirm, each forwarding to the
 * dialog's onClick. unbind clears the field and all four listeners, and it throws if run twice.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogYueKeSuccess_ViewBinding implements Unbinder {
  private DialogYueKeSuccess target;

  /**
   * Held only for unbind, because layout, inter, cancel and confirm have no fields in the dialog.
   */
  private View layoutView;

  private View interView;

  private View tvCancelView;

  private View tvConfirmView;

  /**
   * Looks up views in the window's decor view, so the dialog must have its layout before this
   * runs.
   */
  public DialogYueKeSuccess_ViewBinding(DialogYueKeSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogYueKeSuccess_ViewBinding(final DialogYueKeSuccess target, View source) {
    this.target = target;

    View view;
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Giving inter a listener makes it clickable, so its taps stop there instead of reaching the
    // layout's handler.
    view = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    interView = view;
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
    DialogYueKeSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;

    // Listeners are removed so these views no longer call into the dialog after unbinding.
    layoutView.setOnClickListener(null);
    layoutView = null;
    interView.setOnClickListener(null);
    interView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
