/*
 * Connects the views of a ClassTypeDiscountActivity layout to the activity's fields. Clicks on
 * tv_start_time, tv_end_time, fl_right and tv_confirm are sent to its onClick(View), and each of
 * these four views is kept in a private field. unbind undoes this once, clearing the fields and
 * listeners, and throws on a repeated call.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ClassTypeDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to reject a second call.
   */
  private ClassTypeDiscountActivity target;

  private View view7f0804ff;

  private View view7f08044a;

  private View view7f080153;

  private View view7f08041d;

  public ClassTypeDiscountActivity_ViewBinding(ClassTypeDiscountActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ClassTypeDiscountActivity_ViewBinding(final ClassTypeDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    // An id missing from source makes findRequiredView throw IllegalStateException with the quoted
    // field name, so the activity never receives a half-bound layout.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view7f0804ff = view;
    // Each debounced listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view7f08044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_auto_renew = Utils.findRequiredViewAsType(source, R.id.cb_auto_renew, "field 'cb_auto_renew'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // fl_right and tv_confirm have no field in the activity. They are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f08041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassTypeDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_price = null;
    target.tv_price_unit = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.cb_auto_renew = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;

    // Listeners are removed because each anonymous listener captures target and would otherwise
    // keep the activity reachable from the views.
    view7f0804ff.setOnClickListener(null);
    view7f0804ff = null;
    view7f08044a.setOnClickListener(null);
    view7f08044a = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f08041d.setOnClickListener(null);
    view7f08041d = null;
  }
}
