/*
 * Connects a GlHoursDetailsActivity to the views under a root view and undoes that in unbind. The
 * constructor looks up each required view by id and assigns it to the matching activity field.
 * Seven clickable views get a DebouncingOnClickListener that forwards to target.onClick, and each
 * of these views is kept in a field so its listener can be removed later. unbind must be called
 * only once: it clears the activity's fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;

public class GlHoursDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private GlHoursDetailsActivity target;

  /**
   * These view fields keep the clickable views so unbind can detach their listeners; this first
   * one holds iv_photos.
   */
  private View view2131231183;

  private View view2131231285;

  private View view2131231286;

  private View view2131231289;

  private View view2131231303;

  private View view2131231353;

  private View view2131231362;

  public GlHoursDetailsActivity_ViewBinding(GlHoursDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public GlHoursDetailsActivity_ViewBinding(final GlHoursDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_stuname = Utils.findRequiredViewAsType(source, R.id.tv_stuname, "field 'tv_stuname'", TextView.class);
    target.tv_exam_subject = Utils.findRequiredViewAsType(source, R.id.tv_exam_subject, "field 'tv_exam_subject'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    // iv_photos is both a field and a click target, so the found view is cast for the field and
    // also gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_photos, "field 'iv_photos' and method 'onClick'");
    target.iv_photos = Utils.castView(view, R.id.iv_photos, "field 'iv_photos'", ImageView.class);
    view2131231183 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hours_time = Utils.findRequiredViewAsType(source, R.id.tv_hours_time, "field 'tv_hours_time'", TextView.class);
    target.rc_hours = Utils.findRequiredViewAsType(source, R.id.rc_hours, "field 'rc_hours'", LXRecyclerView.class);
    // The remaining six click targets are layout rows with no field, so only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.ll_stuname, "method 'onClick'");
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_subject, "method 'onClick'");
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_time, "method 'onClick'");
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logRecord, "method 'onClick'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_examineRecord, "method 'onClick'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareHours, "method 'onClick'");
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlHoursDetailsActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity no longer holds its views after unbinding.
    target.statusbar = null;
    target.scrollView = null;
    target.tv_empty = null;
    target.tv_stuname = null;
    target.tv_exam_subject = null;
    target.tv_exam_time = null;
    target.iv_photos = null;
    target.tv_hours_time = null;
    target.rc_hours = null;

    // Each kept view has its listener removed before its reference is dropped.
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
  }
}
