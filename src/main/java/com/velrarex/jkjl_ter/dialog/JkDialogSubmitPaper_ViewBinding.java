/*
 * Wires a JkDialogSubmitPaper to its inflated layout. The constructor finds the title, message,
 * wrong, unanswered, score and confirm text views by id and assigns them to the dialog's fields.
 * It then attaches listeners to the confirm, layout and cancel views that forward clicks to the
 * dialog's onClick. unbind undoes all of this and may run only once for each binding.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogSubmitPaper_ViewBinding implements Unbinder {
  private JkDialogSubmitPaper target;

  private View confirmView;

  private View layoutView;

  private View cancelView;

  /**
   * Searches from the window's decor view, so the dialog's content must already be set. The dialog
   * itself binds through ButterKnife.bind with the inflated view instead.
   */
  public JkDialogSubmitPaper_ViewBinding(JkDialogSubmitPaper target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogSubmitPaper_ViewBinding(final JkDialogSubmitPaper target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_nodone = Utils.findRequiredViewAsType(source, R.id.tv_nodone, "field 'tv_nodone'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    // tv_confirm is both a field and a click target, so the found view is cast into the field and
    // also kept here for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener filters out rapid repeated taps before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout and tv_cancel views are looked up only to receive clicks, and no field on the
    // dialog holds them.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JkDialogSubmitPaper target = this.target;
    // Throws when called again, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_message = null;
    target.tv_wrong = null;
    target.tv_nodone = null;
    target.tv_score = null;
    target.tv_confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
