/*
 * Binds PartnerDescActivity's status bar, editor and counter views and routes debounced clicks on
 * fl_right to the activity's onClick. unbind clears the fields and detaches the listener once; a
 * second call throws IllegalStateException.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PartnerDescActivity_ViewBinding implements Unbinder {
  private PartnerDescActivity target;

  private View flRightView;

  public PartnerDescActivity_ViewBinding(PartnerDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerDescActivity_ViewBinding(PartnerDescActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // fl_right is kept in flRightView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView = view;
    // Debouncing stops a fast double tap from posting the description twice before finish takes
    // effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_content = null;
    target.tv_num = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
