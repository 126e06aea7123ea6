/*
 * Connects FragmentManage to its inflated layout. The constructor finds the status bar spacer and
 * the title in source and stores them in the fragment's fields. It also gives each of the four
 * entry views a click listener that calls target.onClick. unbind undoes all of this in one pass
 * and may run only once.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class FragmentManage_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as cleared.
   */
  private FragmentManage target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View tvExamArrangeView;

  private View tvHoursManageView;

  private View tvExamScoreView;

  private View tvSyllabusView;

  public FragmentManage_ViewBinding(final FragmentManage target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is not found in source; the quoted text names the
    // field in that error.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exam_arrange, "method 'onClick'");
    tvExamArrangeView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hours_manage, "method 'onClick'");
    tvHoursManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exam_score, "method 'onClick'");
    tvExamScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syllabus, "method 'onClick'");
    tvSyllabusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManage target = this.target;
    // A second call to unbind throws here instead of failing on the view fields below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.tv_theme = null;

    // Each listener holds target, so detaching it keeps a later click from reaching a fragment
    // whose fields are already null.
    tvExamArrangeView.setOnClickListener(null);
    tvExamArrangeView = null;
    tvHoursManageView.setOnClickListener(null);
    tvHoursManageView = null;
    tvExamScoreView.setOnClickListener(null);
    tvExamScoreView = null;
    tvSyllabusView.setOnClickListener(null);
    tvSyllabusView = null;
  }
}
