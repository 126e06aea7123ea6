/*
 * Butter Knife binding for MaterialsActivity: the constructor looks up six views by id and stores
 * them in the activity's fields, and unbind clears those fields. The activity is held in target
 * between the two calls, and unbind is the only step that drops it.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class MaterialsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that it has already run.
   */
  private MaterialsActivity target;

  public MaterialsActivity_ViewBinding(MaterialsActivity target) {
    // Uses the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsActivity_ViewBinding(MaterialsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks this id, so the layout and the fields must stay
    // in step.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // findRequiredViewAsType also checks the view's class, so changing a widget's type in the
    // layout must be matched in the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself lives on.
    target.statusbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;
  }
}
