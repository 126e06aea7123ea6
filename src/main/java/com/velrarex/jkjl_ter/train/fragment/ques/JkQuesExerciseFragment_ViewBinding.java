/*
 * Binds the exercise fragment's views from a layout root and routes clicks on iv_guide and
 * ll_collect to the fragment's onClick. The constructor looks up each view by id with
 * ButterKnife's required lookups, which fail if a view is missing. It then assigns the fragment's
 * fields and attaches debouncing click listeners. unbind nulls those fields and detaches the
 * listeners, and a second call throws IllegalStateException.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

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

public class JkQuesExerciseFragment_ViewBinding implements Unbinder {
  private JkQuesExerciseFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewIvGuide;

  private View viewLlCollect;

  public JkQuesExerciseFragment_ViewBinding(final JkQuesExerciseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    viewIvGuide = view;
    // DebouncingOnClickListener ignores further clicks posted before the current one finishes,
    // which limits repeated toggles of collect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    viewLlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JkQuesExerciseFragment target = this.target;
    // Clearing target first makes any repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it alive.
    viewIvGuide.setOnClickListener(null);
    viewIvGuide = null;
    viewLlCollect.setOnClickListener(null);
    viewLlCollect = null;
  }
}
