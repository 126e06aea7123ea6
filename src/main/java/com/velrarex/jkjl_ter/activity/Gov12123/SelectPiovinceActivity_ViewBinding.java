/*
 * Looks up statusbar and recyclerView under the given root view and assigns them to
 * SelectPiovinceActivity, then nulls both in unbind. It binds no click listeners, and a second
 * call to unbind throws.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class SelectPiovinceActivity_ViewBinding implements Unbinder {
  private SelectPiovinceActivity target;

  public SelectPiovinceActivity_ViewBinding(SelectPiovinceActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPiovinceActivity_ViewBinding(SelectPiovinceActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPiovinceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.recyclerView = null;
  }
}
