/*
 * Connects FragmentExam's fields and click handler to the views under a given root, following the
 * ButterKnife binding pattern. The constructor looks up each view by id; findRequiredView and its
 * typed variants throw when a view is missing or of the wrong type, so the layout must contain all
 * twelve ids. The four tab views and the date row pass clicks to target.onClick, and their
 * references are kept so unbind can detach the listeners. unbind then nulls the fields and may run
 * only once.
 */
package com.velrarex.jkjl_ter.fragment.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentExam_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private FragmentExam target;

  /**
   * Each kept click view is used only by unbind, to remove its listener.
   */
  private View tvTodayView;

  private View tvTomorrowView;

  private View tv3dayView;

  private View tv15dayView;

  private View llDateView;

  public FragmentExam_ViewBinding(final FragmentExam target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onClick'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    tvTodayView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tv_tomorrow' and method 'onClick'");
    target.tv_tomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tv_tomorrow'", TextView.class);
    tvTomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3day, "field 'tv_3day' and method 'onClick'");
    target.tv_3day = Utils.castView(view, R.id.tv_3day, "field 'tv_3day'", TextView.class);
    tv3dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15day, "field 'tv_15day' and method 'onClick'");
    target.tv_15day = Utils.castView(view, R.id.tv_15day, "field 'tv_15day'", TextView.class);
    tv15dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_date = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // ll_date has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onClick'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentExam target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_today = null;
    target.tv_tomorrow = null;
    target.tv_3day = null;
    target.tv_15day = null;
    target.iv_date = null;
    target.tv_date = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvTomorrowView.setOnClickListener(null);
    tvTomorrowView = null;
    tv3dayView.setOnClickListener(null);
    tv3dayView = null;
    tv15dayView.setOnClickListener(null);
    tv15dayView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
