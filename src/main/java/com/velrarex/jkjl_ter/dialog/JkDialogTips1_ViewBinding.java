/*
 * Wires a JkDialogTips1 to its inflated layout. The constructor assigns the title, message, cancel
 * and confirm text views to the dialog's fields and attaches listeners to the cancel, confirm and
 * layout views that forward clicks to the dialog's onClick. unbind clears those fields and
 * listeners and may run only once.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogTips1_ViewBinding implements Unbinder {
  private JkDialogTips1 target;

  private View cancelView;

  private View confirmView;

  private View layoutView;

  /**
   * Searches from the window's decor view, so the dialog's content view must already be set.
   */
  public JkDialogTips1_ViewBinding(JkDialogTips1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogTips1_ViewBinding(final JkDialogTips1 target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // The cancel view is needed both as a field and as a click target, so it is found once, cast
    // into the field and also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout view gets a listener only, and the dialog holds no field for it.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JkDialogTips1 target = this.target;
    // Throws on a repeated call, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
