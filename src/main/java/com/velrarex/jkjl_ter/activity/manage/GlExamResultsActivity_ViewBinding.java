/*
 * Binds the activity's annotated fields and click handler by resource id, and undoes the binding
 * in unbind. The constructor looks up each view under source and stores it in the matching field
 * of target. It gives the three count cards and the two month arrows a DebouncingOnClickListener
 * that forwards to target.onClick. Those five clickable views are kept in fields so that unbind
 * can remove their listeners after clearing target's fields.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class GlExamResultsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws.
   */
  private GlExamResultsActivity target;

  /**
   * References kept only so that unbind can detach their click listeners.
   */
  private View  viewExamTotal;
  private View  viewExamPass;
  private View  viewExamUnpass;
  private View  viewToLeft;
  private View  viewToRight;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set or the required lookups fail.
   */
  public GlExamResultsActivity_ViewBinding(GlExamResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GlExamResultsActivity_ViewBinding(final GlExamResultsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws an IllegalStateException that names the given
    // description when the id is not found under source; the AsType variant also casts to the
    // given class.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.rc_teber = Utils.findRequiredViewAsType(source, R.id.rc_teber, "field 'rc_teber'", LXRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_data = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layout_data'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty1 = Utils.findRequiredViewAsType(source, R.id.tv_empty1, "field 'tv_empty1'", TextView.class);
    // The description names both the field and onClick, because this view fills a field and also
    // carries a click listener.
    view = Utils.findRequiredView(source, R.id.ll_exam_total, "field 'll_exam_total' and method 'onClick'");
    target.ll_exam_total = Utils.castView(view, R.id.ll_exam_total, "field 'll_exam_total'", LinearLayout.class);
    viewExamTotal = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_exam_total = Utils.findRequiredViewAsType(source, R.id.iv_exam_total, "field 'iv_exam_total'", ImageView.class);
    target.tv_exam_total = Utils.findRequiredViewAsType(source, R.id.tv_exam_total, "field 'tv_exam_total'", TextView.class);
    target.tv_text_total = Utils.findRequiredViewAsType(source, R.id.tv_text_total, "field 'tv_text_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exam_pass, "field 'll_exam_pass' and method 'onClick'");
    target.ll_exam_pass = Utils.castView(view, R.id.ll_exam_pass, "field 'll_exam_pass'", LinearLayout.class);
    viewExamPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_exam_pass = Utils.findRequiredViewAsType(source, R.id.iv_exam_pass, "field 'iv_exam_pass'", ImageView.class);
    target.tv_exam_pass = Utils.findRequiredViewAsType(source, R.id.tv_exam_pass, "field 'tv_exam_pass'", TextView.class);
    target.tv_text_pass = Utils.findRequiredViewAsType(source, R.id.tv_text_pass, "field 'tv_text_pass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exam_unpass, "field 'll_exam_unpass' and method 'onClick'");
    target.ll_exam_unpass = Utils.castView(view, R.id.ll_exam_unpass, "field 'll_exam_unpass'", LinearLayout.class);
    viewExamUnpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_exam_unpass = Utils.findRequiredViewAsType(source, R.id.iv_exam_unpass, "field 'iv_exam_unpass'", ImageView.class);
    target.tv_exam_unpass = Utils.findRequiredViewAsType(source, R.id.tv_exam_unpass, "field 'tv_exam_unpass'", TextView.class);
    target.tv_text_unpass = Utils.findRequiredViewAsType(source, R.id.tv_text_unpass, "field 'tv_text_unpass'", TextView.class);
    target.tv_passRate = Utils.findRequiredViewAsType(source, R.id.tv_passRate, "field 'tv_passRate'", TextView.class);
    // The arrows have no field in the activity and are bound only for their click listener.
    view = Utils.findRequiredView(source, R.id.iv_toLeft, "method 'onClick'");
    viewToLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toRight, "method 'onClick'");
    viewToRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before any view is touched, so a repeated call fails before
    // dereferencing anything.
    GlExamResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.rc_teber = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.layout_data = null;
    target.tv_empty = null;
    target.tv_empty1 = null;
    target.ll_exam_total = null;
    target.iv_exam_total = null;
    target.tv_exam_total = null;
    target.tv_text_total = null;
    target.ll_exam_pass = null;
    target.iv_exam_pass = null;
    target.tv_exam_pass = null;
    target.tv_text_pass = null;
    target.ll_exam_unpass = null;
    target.iv_exam_unpass = null;
    target.tv_exam_unpass = null;
    target.tv_text_unpass = null;
    target.tv_passRate = null;

    // Detaching the listeners removes the views' references to target held by the anonymous
    // listener classes.
    viewExamTotal.setOnClickListener(null);
    viewExamTotal = null;
    viewExamPass.setOnClickListener(null);
    viewExamPass = null;
    viewExamUnpass.setOnClickListener(null);
    viewExamUnpass = null;
    viewToLeft.setOnClickListener(null);
    viewToLeft = null;
    viewToRight.setOnClickListener(null);
    viewToRight = null;
  }
}
