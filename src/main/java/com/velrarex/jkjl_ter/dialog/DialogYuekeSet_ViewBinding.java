/*
 * Connects DialogYuekeSet to its layout: each annotated field gets its view, and nine views get a
 * click listener that forwards to the dialog's one onClick method. The one-argument constructor
 * binds against the dialog window's decor view, and the two-argument one takes any root. Views
 * that take clicks are also kept in private fields here, because unbind needs them to remove the
 * listeners. Four of them (cancel, confirm, minus, add) have no field on the dialog at all. unbind
 * may run once; it clears the dialog's fields and detaches each listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class DialogYuekeSet_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to reject a
   * second call.
   */
  private DialogYuekeSet target;

  /**
   * One field per clickable view, held only so unbind can reach the view and remove its listener.
   */
  private View tvCancelView;

  private View tvConfirmView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvMinusView;

  private View tvAddView;

  private View tvKemu2View;

  private View tvKemu3View;

  private View tvKemu4View;

  public DialogYuekeSet_ViewBinding(DialogYuekeSet target) {
    // The decor view is the whole window content, so the dialog's content view must already be set
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DialogYuekeSet_ViewBinding(final DialogYuekeSet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    // castView throws if the view found is not a TextView, so a change of view type in the layout
    // fails here rather than later.
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    // Every listener calls the same onClick with the tapped view, so that method must tell the
    // views apart itself; the debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_num and cb_publish are bound without listeners, so taps on them never reach onClick
    // through this class.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.cb_publish = Utils.findRequiredViewAsType(source, R.id.cb_publish, "field 'cb_publish'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_kemu2, "field 'tv_kemu2' and method 'onClick'");
    target.tv_kemu2 = Utils.castView(view, R.id.tv_kemu2, "field 'tv_kemu2'", TextView.class);
    tvKemu2View = view;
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
    // From here the views are click targets only: they are found by id but not stored on the
    // dialog.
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
    view = Utils.findRequiredView(source, R.id.tv_minus, "method 'onClick'");
    tvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogYuekeSet target = this.target;
    // target is read and cleared before anything else, so a second unbind throws instead of
    // dereferencing view fields that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's fields are nulled so it holds no views after unbind; dialog code that touches
    // them afterwards meets null.
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_num = null;
    target.cb_publish = null;
    target.tv_kemu2 = null;
    target.tv_kemu3 = null;
    target.tv_kemu4 = null;
    target.ll_project = null;
    target.recyclerView = null;

    // Each listener is removed before its view field is dropped, since these fields are this
    // class's only handle on the views, and a listener left in place would keep the dialog
    // reachable from the view.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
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
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
