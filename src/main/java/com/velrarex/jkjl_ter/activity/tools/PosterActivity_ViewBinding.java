/*
 * Binds PosterActivity's three view fields from the layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. unbind may run only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  public PosterActivity_ViewBinding(PosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PosterActivity_ViewBinding(PosterActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field if the id is not found under source.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
