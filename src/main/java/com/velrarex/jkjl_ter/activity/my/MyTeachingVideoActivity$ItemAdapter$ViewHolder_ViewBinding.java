package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Fills in the four row views a ViewHolder needs. A missing id or a view of another type fails at
 * bind time rather than on first use.
 */
public class MyTeachingVideoActivity$ItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTeachingVideoActivity.ItemAdapter.ViewHolder target;

  public MyTeachingVideoActivity$ItemAdapter$ViewHolder_ViewBinding(
      MyTeachingVideoActivity.ItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeachingVideoActivity.ItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_url = null;
    target.tv_edit = null;
    target.tv_delete = null;
  }
}
