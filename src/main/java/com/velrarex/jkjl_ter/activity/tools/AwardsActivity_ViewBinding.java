/*
 * Looks up statusbar, radioGroup and viewPager on a root view, which by default is the window's
 * decor view, and sets them to null in unbind.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class AwardsActivity_ViewBinding implements Unbinder {
  private AwardsActivity target;

  public AwardsActivity_ViewBinding(AwardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardsActivity_ViewBinding(AwardsActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, naming the field in the message.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AwardsActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
