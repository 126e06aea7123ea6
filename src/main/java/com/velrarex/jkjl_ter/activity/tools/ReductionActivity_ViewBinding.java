/*
 * Wires a ReductionActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's matching field, and routes taps on the add icon to the
 * activity's onClick. unbind reverses this by nulling every field and detaching the listener, and
 * it may run only once per binding.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.myview.XTextView;

public class ReductionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private ReductionActivity target;

  /**
   * Keeps the add icon's view so that unbind can still remove its click listener after the
   * activity field has been cleared.
   */
  private View view7f08012f;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public ReductionActivity_ViewBinding(ReductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReductionActivity_ViewBinding(final ReductionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, and the typed variants also fail
    // when the view is not of the given class. A layout change therefore shows up here rather than
    // as a later null or cast error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    target.ll_unit_view = Utils.findRequiredViewAsType(source, R.id.ll_unit_view, "field 'll_unit_view'", LinearLayout.class);
    target.tv_time_tips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tv_time_tips'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_day_time = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tv_day_time'", TextView.class);
    target.tv_hour_time = Utils.findRequiredViewAsType(source, R.id.tv_hour_time, "field 'tv_hour_time'", TextView.class);
    target.tv_minute_time = Utils.findRequiredViewAsType(source, R.id.tv_minute_time, "field 'tv_minute_time'", TextView.class);
    target.tv_second_time = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'tv_second_time'", TextView.class);
    target.tv_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tv_discount_amount'", TextView.class);
    target.tv_discount_terms = Utils.findRequiredViewAsType(source, R.id.tv_discount_terms, "field 'tv_discount_terms'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.bar_rating = Utils.findRequiredViewAsType(source, R.id.bar_rating, "field 'bar_rating'", XLHRatingBar.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", XTextView.class);
    // This view is both a field and a click source. It is fetched once untyped, then cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_activity, "field 'iv_add_activity' and method 'onClick'");
    target.iv_add_activity = Utils.castView(view, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
    view7f08012f = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReductionActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast instead of nulling
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.scrollView = null;
    target.ll_unit_view = null;
    target.tv_time_tips = null;
    target.ll_time = null;
    target.tv_day_time = null;
    target.tv_hour_time = null;
    target.tv_minute_time = null;
    target.tv_second_time = null;
    target.tv_discount_amount = null;
    target.tv_discount_terms = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_school = null;
    target.bar_rating = null;
    target.tv_rating = null;
    target.tv_content = null;
    target.iv_add_activity = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
  }
}
