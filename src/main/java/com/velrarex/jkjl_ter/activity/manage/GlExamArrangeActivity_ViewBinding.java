/*
 * Connects GlExamArrangeActivity to its layout: the constructor looks up the status bar, search
 * box, tab bar and ViewPager by id and stores them in the activity's annotated fields, and unbind
 * nulls them again. A missing id or wrong view type throws at bind time, and a second unbind
 * throws because target is already cleared.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.velrarex.jkjl_ter.R;

public class GlExamArrangeActivity_ViewBinding implements Unbinder {
  private GlExamArrangeActivity target;

  public GlExamArrangeActivity_ViewBinding(GlExamArrangeActivity target) {
    // The lookup root is the window's decor view, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public GlExamArrangeActivity_ViewBinding(GlExamArrangeActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tabers = Utils.findRequiredViewAsType(source, R.id.tabers, "field 'tabers'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GlExamArrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_search = null;
    target.tabers = null;
    target.viewPager = null;
  }
}
