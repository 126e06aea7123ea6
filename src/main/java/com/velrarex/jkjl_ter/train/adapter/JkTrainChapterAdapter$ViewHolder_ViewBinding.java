/*
 * Wires the four view fields of a chapter-list row holder to views found by id in the row, and
 * clears them again on unbind.
 */
package com.velrarex.jkjl_ter.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkTrainChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JkTrainChapterAdapter.ViewHolder target;

  public JkTrainChapterAdapter$ViewHolder_ViewBinding(JkTrainChapterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent from source. The typed
    // variants also check the view's class, while the divider stays a plain View.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    JkTrainChapterAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_thumb = null;
    target.tv_title = null;
    target.divider = null;
  }
}
