/*
 * Binds fourteen views of the exercise screen to fields of JkQuesExerciseActivity. It also
 * attaches click listeners to four views: the guide image, the delete and collect rows, and the
 * right-hand header area. All four call the same target.onClick, which has to tell them apart by
 * the view it receives. unbind nulls every field and then removes the four listeners through the
 * views kept in this class.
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

public class JkQuesExerciseActivity_ViewBinding implements Unbinder {
  private JkQuesExerciseActivity target;

  /**
   * Each of these four views is kept only so unbind can remove its listener. fl_right has no field
   * on the activity, so rightClickView is the only reference to it.
   */
  private View guideClickView;

  private View deleteClickView;

  private View collectClickView;

  private View rightClickView;

  public JkQuesExerciseActivity_ViewBinding(JkQuesExerciseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkQuesExerciseActivity_ViewBinding(final JkQuesExerciseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view while its field is set and its listener attached.
    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names both the field and the method, so if the id is missing the error
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'iv_guide' and method 'onClick'");
    // castView checks that the found view is an ImageView. On a mismatch it throws with this
    // description.
    target.iv_guide = Utils.castView(view, R.id.iv_guide, "field 'iv_guide'", ImageView.class);
    guideClickView = view;
    // The debouncing listener passes on one click per frame, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sup_layout = Utils.findRequiredViewAsType(source, R.id.sup_layout, "field 'sup_layout'", SlidingUpPanelLayout.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    deleteClickView = view;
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
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // Only the click is bound for fl_right; tv_right is looked up separately as its own field.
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
    JkQuesExerciseActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.viewPager = null;
    target.iv_guide = null;
    target.statusbar = null;
    target.recyclerView = null;
    target.sup_layout = null;
    target.tv_delete = null;
    target.ll_bottom = null;
    target.ll_delete = null;
    target.ll_collect = null;
    target.tv_correct = null;
    target.tv_wrong = null;
    target.tv_progress = null;
    target.tv_right = null;

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // hold the activity.
    guideClickView.setOnClickListener(null);
    guideClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
