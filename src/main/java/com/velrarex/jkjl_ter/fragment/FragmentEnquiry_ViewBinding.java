/*
 * Fills FragmentEnquiry's seven view fields from the fragment's root view and nulls them again in
 * unbind. No click listeners are set here, so unbind only clears fields. Each lookup throws if the
 * id is missing from the layout or the view has another type.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentEnquiry_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call is rejected with an exception.
   */
  private FragmentEnquiry target;

  public FragmentEnquiry_ViewBinding(final FragmentEnquiry target, View source) {
    this.target = target;

    // statusbar and emptyView are plain Views, so they need no cast.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentEnquiry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of re-nulling fields.
    this.target = null;

    target.statusbar = null;
    target.tv_theme = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;
  }
}
