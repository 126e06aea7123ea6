/*
 * Assigns the activity's annotated view fields by looking up their ids in a root view, and sends
 * clicks on fl_back, fl_right and iv_location to the activity's onClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * every field and removes each click listener, and throws if called again.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrarex.jkjl_ter.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  /**
   * Click views are kept so that unbind can remove their listeners.
   */
  private View view7f080152;

  private View view7f080153;

  private View view7f0801c5;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view is the whole window, so the lookups below search every view set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the given field or method, when the id is missing from the
    // layout.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view7f080152 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on
    // confirm does not post the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    view7f080153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
    view7f0801c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Because target is nulled first, a second unbind fails here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_theme = null;
    target.tv_right = null;
    target.mapView = null;
    target.et_search = null;
    target.recyclerView = null;
    target.ll_no_data = null;
    target.tv_no_data = null;

    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f080153.setOnClickListener(null);
    view7f080153 = null;
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
