/*
 * Connects DialogTrainKemu to its layout. The constructor looks up each annotated view by id,
 * stores it in the dialog's field, and gives the five clickable views listeners that forward to
 * DialogTrainKemu.onClick. unbind reverses this by clearing the fields and removing the listeners,
 * and it may be called only once.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogTrainKemu_ViewBinding implements Unbinder {
  private DialogTrainKemu target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. This includes cancel and
   * confirm, which have no field in the dialog.
   */
  private View tvCancelView;

  private View tvConfirmView;

  private View tvKemu2View;

  private View tvKemu3View;

  private View tvKemu4View;

  /**
   * Searches the window's decor view, so the dialog's layout must already be set on its window
   * when this runs.
   */
  public DialogTrainKemu_ViewBinding(DialogTrainKemu target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogTrainKemu_ViewBinding(final DialogTrainKemu target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView, so a layout mismatch fails at bind time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kemu2, "field 'tv_kemu2' and method 'onClick'");
    target.tv_kemu2 = Utils.castView(view, R.id.tv_kemu2, "field 'tv_kemu2'", TextView.class);
    tvKemu2View = view;
    // Butter Knife's debouncing listener drops further clicks until its reset, posted to the main
    // thread, has run, so a fast double tap on a tab or button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kemu3, "field 'tv_kemu3' and method 'onClick'");
    target.tv_kemu3 = Utils.castView(view, R.id.tv_kemu3, "field 'tv_kemu3'", TextView.class);
    tvKemu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kemu4, "field 'tv_kemu4' and method 'onClick'");
    target.tv_kemu4 = Utils.castView(view, R.id.tv_kemu4, "field 'tv_kemu4'", TextView.class);
    tvKemu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Cancel and confirm only need a listener, so the description string names the method alone.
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
    DialogTrainKemu target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling, the dialog holds no views, and code that reads these fields afterwards gets
    // null.
    target.tv_title = null;
    target.tv_kemu2 = null;
    target.tv_kemu3 = null;
    target.tv_kemu4 = null;
    target.ll_project = null;
    target.recyclerView = null;

    tvKemu2View.setOnClickListener(null);
    tvKemu2View = null;
    tvKemu3View.setOnClickListener(null);
    tvKemu3View = null;
    tvKemu4View.setOnClickListener(null);
    tvKemu4View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
