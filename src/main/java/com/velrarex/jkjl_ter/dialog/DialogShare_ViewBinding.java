/*
 * Wires a DialogShare to its views. For each of the four share slots it looks up the container
 * once and stores it both as the slot field and as a click target, then fills the slot's icon and
 * text fields. The layout and cancel views get click listeners only. Every listener is debouncing
 * and forwards to the dialog's onClick, which branches on the view id. unbind may run once and
 * undoes both the fields and the listeners.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  private View llShare0View;

  private View llShare1View;

  private View llShare2View;

  private View llShare3View;

  private View layoutView;

  private View tvCancelView;

  public DialogShare_ViewBinding(DialogShare target) {
    // Searches from the dialog window's decor view, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DialogShare_ViewBinding(final DialogShare target, View source) {
    this.target = target;

    View view;
    // The container serves as both field and click target, so one lookup feeds both. castView then
    // checks that it really is a LinearLayout and fails with the quoted description if not.
    view = Utils.findRequiredView(source, R.id.ll_share0, "field 'll_share0' and method 'onClick'");
    target.ll_share0 = Utils.castView(view, R.id.ll_share0, "field 'll_share0'", LinearLayout.class);
    llShare0View = view;
    // The debouncing base class filters taps that come in quick succession, so a rapid double tap
    // on a slot does not share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share0 = Utils.findRequiredViewAsType(source, R.id.iv_share0, "field 'iv_share0'", ImageView.class);
    target.tv_share0 = Utils.findRequiredViewAsType(source, R.id.tv_share0, "field 'tv_share0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share1, "field 'll_share1' and method 'onClick'");
    target.ll_share1 = Utils.castView(view, R.id.ll_share1, "field 'll_share1'", LinearLayout.class);
    llShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share1 = Utils.findRequiredViewAsType(source, R.id.iv_share1, "field 'iv_share1'", ImageView.class);
    target.tv_share1 = Utils.findRequiredViewAsType(source, R.id.tv_share1, "field 'tv_share1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    llShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share2 = Utils.findRequiredViewAsType(source, R.id.iv_share2, "field 'iv_share2'", ImageView.class);
    target.tv_share2 = Utils.findRequiredViewAsType(source, R.id.tv_share2, "field 'tv_share2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share3, "field 'll_share3' and method 'onClick'");
    target.ll_share3 = Utils.castView(view, R.id.ll_share3, "field 'll_share3'", LinearLayout.class);
    llShare3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share3 = Utils.findRequiredViewAsType(source, R.id.iv_share3, "field 'iv_share3'", ImageView.class);
    target.tv_share3 = Utils.findRequiredViewAsType(source, R.id.tv_share3, "field 'tv_share3'", TextView.class);
    // These views only dismiss in onClick, so they get listeners but no fields.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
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
  }

  @Override
  public void unbind() {
    DialogShare target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twelve slot fields drops the dialog's hold on the views.
    target.ll_share0 = null;
    target.iv_share0 = null;
    target.tv_share0 = null;
    target.ll_share1 = null;
    target.iv_share1 = null;
    target.tv_share1 = null;
    target.ll_share2 = null;
    target.iv_share2 = null;
    target.tv_share2 = null;
    target.ll_share3 = null;
    target.iv_share3 = null;
    target.tv_share3 = null;

    // Detaching the listeners removes each view's reference back to the dialog through its click
    // callback, and the stored views are then dropped.
    llShare0View.setOnClickListener(null);
    llShare0View = null;
    llShare1View.setOnClickListener(null);
    llShare1View = null;
    llShare2View.setOnClickListener(null);
    llShare2View = null;
    llShare3View.setOnClickListener(null);
    llShare3View = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
