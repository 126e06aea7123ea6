/*
 * Connects a DialogRadioBase to its views with Butter Knife. The constructor looks up the title
 * and list views by id and stores them in the dialog's fields, and sends taps on the cancel view
 * to the dialog's onClick. unbind reverses this and can run only once.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogRadioBase_ViewBinding implements Unbinder {
  private DialogRadioBase target;

  private View tvCancelView;

  /**
   * Searches the dialog window's decor view, so a required id missing from the layout makes the
   * lookups below throw.
   */
  public DialogRadioBase_ViewBinding(DialogRadioBase target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogRadioBase_ViewBinding(final DialogRadioBase target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRadioBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
