/*
 * Looks up the four views of JkQuesDoBrowseFragment's layout by id and stores them in the
 * fragment's fields. unbind nulls those fields again, and a second call throws because target is
 * already cleared.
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

public class JkQuesDoBrowseFragment_ViewBinding implements Unbinder {
  private JkQuesDoBrowseFragment target;

  public JkQuesDoBrowseFragment_ViewBinding(JkQuesDoBrowseFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // No listeners were set here, so unbind only has to clear the four fields.
    JkQuesDoBrowseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.video = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
