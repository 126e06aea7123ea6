/*
 * Connects a JkQuesMockResultActivity to its layout. Each required view is found by id and stored
 * in the activity's fields. The raise-score text, wrong-questions row and retest row all send
 * clicks to the activity's onClick(View), which tells them apart by id. unbind() releases all of
 * this once and clears the activity's fields, so the activity must not touch them afterwards.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

public class JkQuesMockResultActivity_ViewBinding implements Unbinder {
  private JkQuesMockResultActivity target;

  /**
   * Kept only so unbind() can remove the listeners it set; the two row views have no field on the
   * activity.
   */
  private View raiseScoreClickView;

  private View wrongQuizsClickView;

  private View retestExamClickView;

  /**
   * Uses the decor view as the search root, so the content layout must be set before binding.
   */
  public JkQuesMockResultActivity_ViewBinding(JkQuesMockResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JkQuesMockResultActivity_ViewBinding(final JkQuesMockResultActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the quoted description instead of leaving a null field.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_exam_pass = Utils.findRequiredViewAsType(source, R.id.ll_exam_pass, "field 'll_exam_pass'", FrameLayout.class);
    target.ll_exam_unpass = Utils.findRequiredViewAsType(source, R.id.ll_exam_unpass, "field 'll_exam_unpass'", FrameLayout.class);
    target.tv_exam_status = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tv_exam_status'", TextView.class);
    target.tv_exam_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_score, "field 'tv_exam_score'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_raise_score, "field 'tv_raise_score' and method 'onClick'");
    target.tv_raise_score = Utils.castView(view, R.id.tv_raise_score, "field 'tv_raise_score'", TextView.class);
    raiseScoreClickView = view;
    // Debounced so taps arriving before the first is handled are ignored, which keeps one tap
    // burst from starting the exam screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the activity keeps no reference to this row.
    view = Utils.findRequiredView(source, R.id.ll_wrong_quizs, "method 'onClick'");
    wrongQuizsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retest_exam, "method 'onClick'");
    retestExamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JkQuesMockResultActivity target = this.target;
    // Calling unbind() a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.ll_exam_pass = null;
    target.ll_exam_unpass = null;
    target.tv_exam_status = null;
    target.tv_exam_score = null;
    target.iv_avatar = null;
    target.tv_nickname = null;
    target.tv_exam_time = null;
    target.tv_raise_score = null;

    // Listeners are detached so the views stop holding the activity after it is unbound.
    raiseScoreClickView.setOnClickListener(null);
    raiseScoreClickView = null;
    wrongQuizsClickView.setOnClickListener(null);
    wrongQuizsClickView = null;
    retestExamClickView.setOnClickListener(null);
    retestExamClickView = null;
  }
}
