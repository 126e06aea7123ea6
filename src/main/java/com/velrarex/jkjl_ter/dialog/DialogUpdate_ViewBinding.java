/*
 * Binds DialogUpdate's version and message texts and sends taps on cancel and confirm to its
 * onClick through debounced listeners. unbind, which is allowed once, clears both fields and
 * removes the two listeners.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogUpdate_ViewBinding implements Unbinder {
  private DialogUpdate target;

  private View tvCancelView;

  private View tvConfirmView;

  /**
   * Looks in the dialog window's decor view, so the layout must be set before binding.
   */
  public DialogUpdate_ViewBinding(DialogUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogUpdate_ViewBinding(final DialogUpdate target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the view is missing or is of another type.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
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
    DialogUpdate target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_message = null;

    // Listeners come off so the buttons stop calling into the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
