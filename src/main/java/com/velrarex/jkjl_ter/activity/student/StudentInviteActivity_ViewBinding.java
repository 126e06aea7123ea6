/*
 * Connects StudentInviteActivity to its layout. The constructor looks up the layout and statusbar
 * views and stores them in the activity's fields. It then gives each of the five buttons a
 * debouncing click listener that passes the clicked view to the activity's onClick, which switches
 * on its id. The button views are kept in fields only so unbind can detach their listeners. unbind
 * works once: it clears target first, throws on a repeat call, then nulls the activity's view
 * fields and the button references.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class StudentInviteActivity_ViewBinding implements Unbinder {
  private StudentInviteActivity target;

  private View viewFlRight;

  private View viewLlCircle;

  private View viewLlWeixin;

  private View viewLlQq;

  private View viewLlQzone;

  @UiThread
  public StudentInviteActivity_ViewBinding(StudentInviteActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentInviteActivity_ViewBinding(final StudentInviteActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from the layout, and the quoted text
    // names the field or method in the error message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    viewFlRight = view;
    // DebouncingOnClickListener calls doClick for the first click and ignores further clicks until
    // it re-enables on a later main-thread pass, so one double tap cannot start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onClick'");
    viewLlCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
    viewLlWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewLlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "method 'onClick'");
    viewLlQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.statusbar = null;

    // Listeners are detached before the references are dropped, so a click after unbind no longer
    // reaches the activity.
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
    viewLlCircle.setOnClickListener(null);
    viewLlCircle = null;
    viewLlWeixin.setOnClickListener(null);
    viewLlWeixin = null;
    viewLlQq.setOnClickListener(null);
    viewLlQq = null;
    viewLlQzone.setOnClickListener(null);
    viewLlQzone = null;
  }
}
