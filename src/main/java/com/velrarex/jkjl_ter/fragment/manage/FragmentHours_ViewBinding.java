/*
 * Fills the five view fields of FragmentHours that are marked with BindView from the inflated
 * layout source, failing if a required id is missing or has the wrong type. unbind later clears
 * those same fields, so the fragment must not touch its views after unbinding.
 */
package com.velrarex.jkjl_ter.fragment.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentHours_ViewBinding implements Unbinder {
  private FragmentHours target;

  public FragmentHours_ViewBinding(FragmentHours target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  /**
   * The target is cleared before the fields, so a second call throws instead of clearing them
   * again.
   */
  @Override
  public void unbind() {
    FragmentHours target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;
  }
}
