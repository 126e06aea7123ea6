/*
 * Wires the four view fields of an error-list row holder, including the question-count text, to
 * views found by id in the row, and clears them on unbind.
 */
package com.velrarex.jkjl_ter.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkTrainErrorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JkTrainErrorAdapter.ViewHolder target;

  public JkTrainErrorAdapter$ViewHolder_ViewBinding(JkTrainErrorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail with a message naming the
    // field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_quiz_count = Utils.findRequiredViewAsType(source, R.id.tv_quiz_count, "field 'tv_quiz_count'", TextView.class);
  }

  @Override
  public void unbind() {
    JkTrainErrorAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_thumb = null;
    target.tv_title = null;
    target.tv_quiz_count = null;
  }
}
