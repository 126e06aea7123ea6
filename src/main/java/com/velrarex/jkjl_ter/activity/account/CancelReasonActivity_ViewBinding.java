/*
 * Connects CancelReasonActivity to its layout: the constructor finds the status bar, list and
 * reason box by id, assigns them to the activity and routes taps on tv_next to its onClick; unbind
 * undoes both.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class CancelReasonActivity_ViewBinding implements Unbinder {
  private CancelReasonActivity target;

  private View view7f0902cf;

  public CancelReasonActivity_ViewBinding(CancelReasonActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CancelReasonActivity_ViewBinding(final CancelReasonActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f0902cf = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap on next does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.recyclerView = null;
    target.et_reason = null;

    // The listener is removed through the kept reference so the view no longer calls back into the
    // released activity.
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}
