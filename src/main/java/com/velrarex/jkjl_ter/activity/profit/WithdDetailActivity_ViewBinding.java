/*
 * Wires WithdDetailActivity's three view fields from a root view and clears them again in unbind.
 * The one-argument constructor uses the activity window's decor view as that root. The required
 * lookups fail if an id is missing or has the wrong type. unbind may run only once per binding.
 */
package com.velrarex.jkjl_ter.activity.profit;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class WithdDetailActivity_ViewBinding implements Unbinder {
  private WithdDetailActivity target;

  public WithdDetailActivity_ViewBinding(WithdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdDetailActivity_ViewBinding(WithdDetailActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WithdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of running again.
    this.target = null;

    target.statusbar = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
