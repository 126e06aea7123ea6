/*
 * Wires a DialogShareTuiguang to its views. The constructor fills the title and image fields, then
 * attaches a debouncing click listener to each of five views. Each listener forwards to the
 * dialog's onClick, and each view is kept in a field. unbind may run once: it nulls both fields,
 * then detaches and forgets all five listeners, so the views no longer reach the dialog.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogShareTuiguang_ViewBinding implements Unbinder {
  private DialogShareTuiguang target;

  private View layoutView;

  private View interView;

  private View ivCloseView;

  private View btnSaveView;

  private View btnShareView;

  public DialogShareTuiguang_ViewBinding(DialogShareTuiguang target) {
    // Searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogShareTuiguang_ViewBinding(final DialogShareTuiguang target, View source) {
    this.target = target;

    // A view that is missing from the layout or has another type makes these lookups throw, and
    // the quoted description names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The inter view is hooked up like the others, so its taps reach onClick even though that
    // method has no case for it.
    view = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    interView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogShareTuiguang target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_share = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
    interView.setOnClickListener(null);
    interView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
