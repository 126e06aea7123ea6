/*
 * Binds only the statusbar view of ClassTypeDiscountTextActivity. With no click handlers, unbind
 * just clears that field and the target, and it throws if called twice.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class ClassTypeDiscountTextActivity_ViewBinding implements Unbinder {
  private ClassTypeDiscountTextActivity target;

  public ClassTypeDiscountTextActivity_ViewBinding(ClassTypeDiscountTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassTypeDiscountTextActivity_ViewBinding(ClassTypeDiscountTextActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the statusbar id.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
  }

  @Override
  public void unbind() {
    ClassTypeDiscountTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
  }
}
