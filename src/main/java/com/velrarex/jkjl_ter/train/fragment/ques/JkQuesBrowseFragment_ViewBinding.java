/*
 * Connects JkQuesBrowseFragment's fields to views in its inflated layout and routes taps on the
 * guide overlay and the collect button to its onClick. The constructor looks up each view by id,
 * failing if one is missing or of the wrong type, and keeps the two clickable views so unbind can
 * detach their listeners. unbind clears every bound field and may run only once per binding.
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

public class JkQuesBrowseFragment_ViewBinding implements Unbinder {
  private JkQuesBrowseFragment target;

  /**
   * The clickable guide view, held only so unbind can remove its listener.
   */
  private View view2131231159;

  /**
   * The clickable collect view, held for the same reason.
   */
  private View view2131231266;

  public JkQuesBrowseFragment_ViewBinding(final JkQuesBrowseFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    view2131231159 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // on the collect button toggles it only once.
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
    view2131231266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkQuesBrowseFragment target = this.target;
    // A second call throws because target is nulled on the first. Afterwards the fragment's view
    // fields are null, which is why the fragment checks viewPager before using it.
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

    // Listeners are removed before the references are dropped so these views no longer call into
    // the fragment.
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131231266.setOnClickListener(null);
    view2131231266 = null;
  }
}
