/*
 * Binds a DialogTips to its views with Butter Knife. tv_title and tv_message are only stored.
 * tv_cancel and tv_confirm are stored and also get click listeners, while layout and inter only
 * get click listeners. Every listener calls the dialog's onClick, which branches on the view id.
 * unbind undoes all of this and can run only once.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogTips_ViewBinding implements Unbinder {
  private DialogTips target;

  private View layoutView;

  private View interView;

  private View tvConfirmView;

  private View tvCancelView;

  public DialogTips_ViewBinding(DialogTips target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id here must exist in the layout passed to the dialog, or the lookups throw. That also
   * holds for a subclass layout.
   */
  public DialogTips_ViewBinding(final DialogTips target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    // castView checks that the view found above is a TextView, so one lookup serves both the field
    // and the click listener.
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap cannot report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout and inter have no fields. They are bound only so onClick can close on an outside tap
    // or consume taps on the panel.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    interView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogTips target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // Listeners are removed so the views no longer call into a dialog whose fields were just set
    // to null.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    interView.setOnClickListener(null);
    interView = null;
  }
}
