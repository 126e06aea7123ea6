/*
 * Connects a JkQuesMockExamActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. Clicks on the guide icon, submit button, collect row
 * and right-hand frame all go to the activity's single onClick(View), which must tell them apart
 * by view id. Each clickable view is also kept here so unbind() can detach its listener. unbind()
 * may run only once, and afterwards the activity's view fields are null and must not be used.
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

public class JkQuesMockExamActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released.
   */
  private JkQuesMockExamActivity target;

  /**
   * The four click views are held only so unbind() can remove their listeners; without them the
   * views would keep a reference to the activity.
   */
  private View guideClickView;

  private View submitClickView;

  private View collectClickView;

  private View rightClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public JkQuesMockExamActivity_ViewBinding(JkQuesMockExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkQuesMockExamActivity_ViewBinding(final JkQuesMockExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is absent from
    // source. A layout missing any of these ids therefore fails here rather than later with a null
    // field.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    guideClickView = view;
    // Debounced listener: taps arriving before the first one has been handled are ignored, so
    // onClick runs once per burst.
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
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_right is wired for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkQuesMockExamActivity target = this.target;
    // A second call throws, since target was already cleared by the first.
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
    target.tv_submit = null;
    target.ll_collect = null;

    guideClickView.setOnClickListener(null);
    guideClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
