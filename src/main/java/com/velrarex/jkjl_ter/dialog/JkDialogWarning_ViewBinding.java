/*
 * Wires a JkDialogWarning to its inflated layout. The constructor finds the title, message,
 * cancel, middle and confirm text views by id, assigns them to the dialog's fields, and adds
 * listeners to the three button views and the layout view that forward clicks to the dialog's
 * onClick. unbind clears every field and listener it set, and only the first call succeeds.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogWarning_ViewBinding implements Unbinder {
  private JkDialogWarning target;

  private View cancelView;

  private View middleView;

  private View confirmView;

  private View layoutView;

  /**
   * Searches from the window's decor view, so the dialog's content view must already be set.
   */
  public JkDialogWarning_ViewBinding(JkDialogWarning target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogWarning_ViewBinding(final JkDialogWarning target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // findRequiredView throws with the field and method names when the layout lacks the id, and
    // castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The middle view is found once, cast into the dialog field and also kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'tv_middle' and method 'onClick'");
    target.tv_middle = Utils.castView(view, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    middleView = view;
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
    // The layout view only takes clicks, and no dialog field holds it.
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
    JkDialogWarning target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_middle = null;
    target.tv_confirm = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    middleView.setOnClickListener(null);
    middleView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
