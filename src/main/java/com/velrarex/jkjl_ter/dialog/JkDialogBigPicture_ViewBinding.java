/*
 * ButterKnife binding for JkDialogBigPicture: finds viewPager and tv_theme by id in a view tree
 * and routes fl_back clicks to the dialog's onClick. unbind clears both fields and the click
 * listener. The dialog's ButterKnife.bind(this, view) call reaches the two-argument constructor
 * with its inflated layout.
 */
package com.velrarex.jkjl_ter.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkDialogBigPicture_ViewBinding implements Unbinder {
  private JkDialogBigPicture target;

  private View flBackView;

  public JkDialogBigPicture_ViewBinding(JkDialogBigPicture target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public JkDialogBigPicture_ViewBinding(final JkDialogBigPicture target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    // Kept in a field because unbind has to detach this listener again.
    flBackView = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkDialogBigPicture target = this.target;
    // target is cleared first, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_theme = null;

    flBackView.setOnClickListener(null);
    flBackView = null;
  }
}
