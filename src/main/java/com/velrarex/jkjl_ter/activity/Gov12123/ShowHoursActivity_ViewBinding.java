/*
 * Butter Knife binding for ShowHoursActivity: construction looks up each required view by ID and
 * assigns it to the matching activity field, and unbind clears those fields again. Without an
 * explicit root, the window's decor view is searched.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class ShowHoursActivity_ViewBinding implements Unbinder {
  private ShowHoursActivity target;

  @UiThread
  public ShowHoursActivity_ViewBinding(ShowHoursActivity target) {
    // Searches the whole window, so the binding must be created after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHoursActivity_ViewBinding(ShowHoursActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws if the ID is missing from the layout, naming the
    // field in its message.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    // The typed lookup also fails if the view found is not an LXRecyclerView.
    target.rc_hours = Utils.findRequiredViewAsType(source, R.id.rc_hours, "field 'rc_hours'", LXRecyclerView.class);
    target.ll_record = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    target.rc_records = Utils.findRequiredViewAsType(source, R.id.rc_records, "field 'rc_records'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHoursActivity target = this.target;
    // A second unbind throws instead of passing silently, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the fields, so the reference to the activity is dropped even
    // though the local copy is still used below.
    this.target = null;

    target.statusbar = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_idcard = null;
    target.rc_hours = null;
    target.ll_record = null;
    target.rc_records = null;
  }
}
