/*
 * ButterKnife binding for JkDialogDayOrNight. The constructor looks up each view by id, stores the
 * text and check views in the dialog's fields, and attaches debounced click listeners that all
 * call the dialog's single onClick. The clickable views are also kept here so that unbind can
 * remove their listeners after clearing the dialog's fields. Binding has to happen before the
 * dialog reads any of its fields, and unbind succeeds once at most.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogDayOrNight_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private JkDialogDayOrNight target;

  /**
   * This and the next five view fields hold the views that get click listeners below, which unbind
   * needs again.
   */
  private View tvDaytimeView;

  private View tvNightView;

  private View tvFontSmallView;

  private View tvFontMiddleView;

  private View tvFontBigView;

  private View layoutView;

  public JkDialogDayOrNight_ViewBinding(JkDialogDayOrNight target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogDayOrNight_ViewBinding(final JkDialogDayOrNight target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once and serves both as the field and as the listener's host;
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_daytime, "field 'tv_daytime' and method 'onClick'");
    target.tv_daytime = Utils.castView(view, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    tvDaytimeView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession until it re-enables
    // itself on the main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check icons are bound as fields only and receive no clicks.
    target.iv_day_check = Utils.findRequiredViewAsType(source, R.id.iv_day_check, "field 'iv_day_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_night, "field 'tv_night' and method 'onClick'");
    target.tv_night = Utils.castView(view, R.id.tv_night, "field 'tv_night'", TextView.class);
    tvNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_night_check = Utils.findRequiredViewAsType(source, R.id.iv_night_check, "field 'iv_night_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_font_small, "field 'tv_font_small' and method 'onClick'");
    target.tv_font_small = Utils.castView(view, R.id.tv_font_small, "field 'tv_font_small'", TextView.class);
    tvFontSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_middle, "field 'tv_font_middle' and method 'onClick'");
    target.tv_font_middle = Utils.castView(view, R.id.tv_font_middle, "field 'tv_font_middle'", TextView.class);
    tvFontMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_font_big, "field 'tv_font_big' and method 'onClick'");
    target.tv_font_big = Utils.castView(view, R.id.tv_font_big, "field 'tv_font_big'", TextView.class);
    tvFontBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout view is a click target with no matching field; in the dialog, tapping it
    // dismisses.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkDialogDayOrNight target = this.target;
    // target is cleared before anything else, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_daytime = null;
    target.iv_day_check = null;
    target.tv_night = null;
    target.iv_night_check = null;
    target.tv_font_small = null;
    target.tv_font_middle = null;
    target.tv_font_big = null;

    // Detaching the listeners drops their references back to the dialog.
    tvDaytimeView.setOnClickListener(null);
    tvDaytimeView = null;
    tvNightView.setOnClickListener(null);
    tvNightView = null;
    tvFontSmallView.setOnClickListener(null);
    tvFontSmallView = null;
    tvFontMiddleView.setOnClickListener(null);
    tvFontMiddleView = null;
    tvFontBigView.setOnClickListener(null);
    tvFontBigView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
