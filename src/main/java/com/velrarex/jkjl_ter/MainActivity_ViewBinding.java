/*
 * Butter Knife binding for MainActivity. The constructor finds each of the five tab views, stores
 * it in the activity's field and sends its clicks to onClick through a debouncing listener. unbind
 * clears those fields and listeners.
 */
package com.velrarex.jkjl_ter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. Null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  private View tvTabHomeView;

  private View tvTabClueView;

  private View tvTabProfitView;

  private View tvTabManageView;

  private View tvTabMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tv_tab_home' and method 'onClick'");
    target.tv_tab_home = Utils.castView(view, R.id.tv_tab_home, "field 'tv_tab_home'", TextView.class);
    // Kept so that unbind can remove the listener later.
    tvTabHomeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so fast double taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_clue, "field 'tv_tab_clue' and method 'onClick'");
    target.tv_tab_clue = Utils.castView(view, R.id.tv_tab_clue, "field 'tv_tab_clue'", TextView.class);
    tvTabClueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_profit, "field 'tv_tab_profit' and method 'onClick'");
    target.tv_tab_profit = Utils.castView(view, R.id.tv_tab_profit, "field 'tv_tab_profit'", TextView.class);
    tvTabProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_manage, "field 'tv_tab_manage' and method 'onClick'");
    target.tv_tab_manage = Utils.castView(view, R.id.tv_tab_manage, "field 'tv_tab_manage'", TextView.class);
    tvTabManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_my, "field 'tv_tab_my' and method 'onClick'");
    target.tv_tab_my = Utils.castView(view, R.id.tv_tab_my, "field 'tv_tab_my'", TextView.class);
    tvTabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_home = null;
    target.tv_tab_clue = null;
    target.tv_tab_profit = null;
    target.tv_tab_manage = null;
    target.tv_tab_my = null;

    // Removing the listeners drops the references the anonymous listener classes hold to the
    // activity.
    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabClueView.setOnClickListener(null);
    tvTabClueView = null;
    tvTabProfitView.setOnClickListener(null);
    tvTabProfitView = null;
    tvTabManageView.setOnClickListener(null);
    tvTabManageView = null;
    tvTabMyView.setOnClickListener(null);
    tvTabMyView = null;
  }
}
