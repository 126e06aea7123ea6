/*
 * Wires DialogCourse to its layout. It fills iv_image and ev_content, then routes taps on four
 * views to the dialog's one onClick, which switches on the view id. The four views are the outer
 * layout, the inner panel inter, cancel and confirm. unbind nulls the two fields and detaches the
 * four listeners, which is the only reason the views are kept.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogCourse_ViewBinding implements Unbinder {
  private DialogCourse target;

  private View layoutView;

  private View interView;

  private View tvCancelView;

  private View tvConfirmView;

  public DialogCourse_ViewBinding(DialogCourse target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. A missing id, or a view of another class, makes the
   * lookup throw IllegalStateException, and the quoted text names the member in its message.
   */
  public DialogCourse_ViewBinding(final DialogCourse target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inter gets a listener although onClick does nothing for it. Being clickable, it takes taps
    // inside the panel, so they are not handled as taps on layout, which dismisses.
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
    DialogCourse target = this.target;
    // A second call throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.ev_content = null;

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
