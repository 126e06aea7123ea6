/*
 * Assigns FragmentStudentSelect's four view fields from views found by id under the given root,
 * and clears them again in unbind. The Utils.findRequired lookups throw when a view with that id
 * is absent or of another type, so the layout must contain every id.
 */
package com.velrarex.jkjl_ter.fragment.student;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentStudentSelect_ViewBinding implements Unbinder {
  private FragmentStudentSelect target;

  public FragmentStudentSelect_ViewBinding(FragmentStudentSelect target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  /**
   * Clears target first, so a second unbind throws; it then nulls each view field so the fragment
   * stops holding its views.
   */
  @Override
  public void unbind() {
    FragmentStudentSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;
  }
}
