/*
 * Connects a JkDialogMainPrivacy dialog to its views. The constructor finds the image and
 * agreement text views by id and stores them in the dialog's fields. It also sends clicks on the
 * image, cancel and confirm views to the dialog's onClick. unbind undoes this once: it clears the
 * dialog's fields and the click listeners so the views no longer reach the dialog.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogMainPrivacy_ViewBinding implements Unbinder {
  private JkDialogMainPrivacy target;

  private View ivCheckedView;

  private View tvCancelView;

  private View tvConfirmView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * when this runs.
   */
  public JkDialogMainPrivacy_ViewBinding(JkDialogMainPrivacy target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogMainPrivacy_ViewBinding(final JkDialogMainPrivacy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout that lacks the view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
    target.iv_checked = Utils.castView(view, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    ivCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    // Cancel and confirm are looked up only to take clicks, and the dialog gets no field for them;
    // they are kept here so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JkDialogMainPrivacy target = this.target;
    // A second call throws instead of doing nothing, because target is set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_checked = null;
    target.tv_agreement = null;

    ivCheckedView.setOnClickListener(null);
    ivCheckedView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
