/*
 * Connects FragmentProfit to its layout. Seven views go into the fragment's fields, and the
 * withdrawal and details views get listeners that call target.onClick. unbind clears the fields
 * and the listeners, and it throws if run twice.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentProfit_ViewBinding implements Unbinder {
  private FragmentProfit target;

  private View tvWithdrawalView;

  private View tvDetailsView;

  public FragmentProfit_ViewBinding(final FragmentProfit target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    // Each lookup also checks the view's class, so an id that names a different widget type fails
    // here at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_withdrawn = Utils.findRequiredViewAsType(source, R.id.tv_withdrawn, "field 'tv_withdrawn'", TextView.class);
    target.tv_pending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tv_pending'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    tvWithdrawalView = view;
    // The debouncing listener ignores a second tap that comes before the first is handled, so a
    // double tap does not open the withdrawal dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onClick'");
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentProfit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as cleared; the check above turns a second unbind
    // into an IllegalStateException.
    this.target = null;

    target.statusbar = null;
    target.tv_theme = null;
    target.refreshLayout = null;
    target.tv_balance = null;
    target.tv_withdrawn = null;
    target.tv_pending = null;
    target.recyclerView = null;

    // The anonymous listeners captured the fragment, so removing them drops the views' references
    // to it.
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
  }
}
