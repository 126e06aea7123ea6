/*
 * Wires DialogApply's view fields and click handler: the two-argument constructor finds each view
 * inside the given root, stores it in the dialog's fields and routes clicks on tv_cancel,
 * tv_confirm, layout and inter to target.onClick, and unbind reverses all of it. DialogApply binds
 * with its inflated layout as the root.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogApply_ViewBinding implements Unbinder {
  private DialogApply target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public DialogApply_ViewBinding(DialogApply target) {
    // Without an explicit root, views are looked up from the dialog window's decor view, so the
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogApply_ViewBinding(final DialogApply target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the root or the view has the wrong
    // type, so a layout change breaks binding at once.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view1, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // After one click, further clicks on any debouncing listener are ignored until a posted reset
    // runs, which blocks double taps.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view2, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout and inter get only a click listener, with no field.
    view3 = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view4 = Utils.findRequiredView(source, R.id.inter, "method 'onClick'");
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogApply target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_message = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // Clearing the listeners stops the views from keeping the dialog reachable through them.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
