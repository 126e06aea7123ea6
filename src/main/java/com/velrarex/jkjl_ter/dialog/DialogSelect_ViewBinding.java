/*
 * Wires a DialogSelect to its views. It stores the RecyclerView in the dialog's field and routes
 * taps on the layout and cancel views to the dialog's onClick. unbind reverses all of this, one
 * time only.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogSelect_ViewBinding implements Unbinder {
  private DialogSelect target;

  private View layoutView;

  private View tvCancelView;

  public DialogSelect_ViewBinding(DialogSelect target) {
    // Uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelect_ViewBinding(final DialogSelect target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // does not call onClick twice.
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
    DialogSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Listeners are cleared as well as fields, since otherwise the views would keep a path back to
    // the dialog.
    layoutView.setOnClickListener(null);
    layoutView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
