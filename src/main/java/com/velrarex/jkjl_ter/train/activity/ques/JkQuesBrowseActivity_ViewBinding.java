/*
 * Connects the activity's annotated fields to views in its layout and routes three clickable views
 * to its onClick. The one-argument constructor uses the window's decor view as the source. Each
 * lookup uses ButterKnife's required-view helpers, so a missing id throws when binding instead of
 * leaving a null field. The clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;

public class JkQuesBrowseActivity_ViewBinding implements Unbinder {
  private JkQuesBrowseActivity target;

  /**
   * Views held only so unbind can remove their listeners; fl_right has no activity field, only
   * this reference.
   */
  private View iv_guideView;

  private View ll_collectView;

  private View flRightView;

  public JkQuesBrowseActivity_ViewBinding(JkQuesBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkQuesBrowseActivity_ViewBinding(final JkQuesBrowseActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    View view;
    // This view is both bound to a field and given a click handler, so it is fetched untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    iv_guideView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.sup_layout = Utils.findRequiredViewAsType(source, R.id.sup_layout, "field 'sup_layout'", SlidingUpPanelLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    ll_collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is needed here; the activity tells this view apart in onClick by
    // R.id.fl_right.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkQuesBrowseActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_right = null;
    target.iv_guide = null;
    target.layout = null;
    target.sup_layout = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.ll_bottom = null;
    target.tv_correct = null;
    target.tv_wrong = null;
    target.tv_progress = null;
    target.ll_collect = null;

    // Removing the listeners drops their references to the activity; the fields are then cleared
    // too.
    iv_guideView.setOnClickListener(null);
    iv_guideView = null;
    ll_collectView.setOnClickListener(null);
    ll_collectView = null;
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
