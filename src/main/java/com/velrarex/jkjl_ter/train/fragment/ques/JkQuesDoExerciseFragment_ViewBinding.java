/*
 * Binds JkQuesDoExerciseFragment's four view fields (a FrameLayout, VideoView, SmartRefreshLayout
 * and RecyclerView) to an inflated layout, and clears them again in unbind, with no click
 * listeners involved.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class JkQuesDoExerciseFragment_ViewBinding implements Unbinder {
  private JkQuesDoExerciseFragment target;

  /**
   * Each lookup is required: a missing id or a wrong view type throws IllegalStateException naming
   * the field.
   */
  public JkQuesDoExerciseFragment_ViewBinding(JkQuesDoExerciseFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JkQuesDoExerciseFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not read these fields.
    target.layout = null;
    target.video = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
