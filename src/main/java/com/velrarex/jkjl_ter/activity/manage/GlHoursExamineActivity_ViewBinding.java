/*
 * Connects the three view fields of GlHoursExamineActivity to views found by id in a source view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the source. Each lookup throws, naming the field, if the id is absent or has the wrong
 * type.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHoursExamineActivity_ViewBinding implements Unbinder {
  private GlHoursExamineActivity target;

  @UiThread
  public GlHoursExamineActivity_ViewBinding(GlHoursExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlHoursExamineActivity_ViewBinding(GlHoursExamineActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlHoursExamineActivity target = this.target;
    // unbind works only once; a second call throws because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_name = null;
    target.recyclerView = null;
  }
}
