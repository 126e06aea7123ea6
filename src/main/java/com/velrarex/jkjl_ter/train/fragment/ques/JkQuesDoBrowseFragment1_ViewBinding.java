/*
 * Binds the views of JkQuesDoBrowseFragment1's layout into the fragment's fields and routes clicks
 * on three of them to the fragment's onClick. The constructor looks up every view by id in the
 * given source view and casts it to the field's type. It keeps the three clickable views so that
 * unbind can detach their listeners later. unbind must be called at most once after construction,
 * and it clears every field it set.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.QueOptionView;
import com.velrarex.jkjl_ter.myview.imageviewex.ImageViewEx;

public class JkQuesDoBrowseFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  private JkQuesDoBrowseFragment1 target;

  /**
   * Kept only so that unbind can remove the click listener set on tv_read.
   */
  private View tvReadView;

  /**
   * Kept only so that unbind can remove the click listener set on iv_exam_image.
   */
  private View ivExamImageView;

  /**
   * Kept only so that unbind can remove the click listener set on tv_skill.
   */
  private View tvSkillView;

  /**
   * Each lookup fails with an exception naming the quoted field if the id is missing from source
   * or the view has the wrong type. So the layout must contain every id below, not just some of
   * them.
   */
  public JkQuesDoBrowseFragment1_ViewBinding(final JkQuesDoBrowseFragment1 target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.linear_exam = Utils.findRequiredViewAsType(source, R.id.linear_exam, "field 'linear_exam'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    // Reused scratch variable for the three views that need both a field and a click listener, as
    // opposed to the plain field lookups.
    View view;
    // The description mentions both the field and the method so that a missing view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment. The
    // anonymous class captures target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // tv_read, iv_exam_image and tv_skill all call the same onClick, which gets the clicked
        // view so it can tell them apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exam_image, "field 'iv_exam_image' and method 'onClick'");
    target.iv_exam_image = Utils.castView(view, R.id.iv_exam_image, "field 'iv_exam_image'", ImageViewEx.class);
    ivExamImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_optiona = Utils.findRequiredViewAsType(source, R.id.ll_optiona, "field 'll_optiona'", LinearLayout.class);
    target.checka = Utils.findRequiredViewAsType(source, R.id.checka, "field 'checka'", QueOptionView.class);
    target.optiona = Utils.findRequiredViewAsType(source, R.id.optiona, "field 'optiona'", TextView.class);
    target.ll_optionb = Utils.findRequiredViewAsType(source, R.id.ll_optionb, "field 'll_optionb'", LinearLayout.class);
    target.checkb = Utils.findRequiredViewAsType(source, R.id.checkb, "field 'checkb'", QueOptionView.class);
    target.optionb = Utils.findRequiredViewAsType(source, R.id.optionb, "field 'optionb'", TextView.class);
    target.ll_optionc = Utils.findRequiredViewAsType(source, R.id.ll_optionc, "field 'll_optionc'", LinearLayout.class);
    target.checkc = Utils.findRequiredViewAsType(source, R.id.checkc, "field 'checkc'", QueOptionView.class);
    target.optionc = Utils.findRequiredViewAsType(source, R.id.optionc, "field 'optionc'", TextView.class);
    target.ll_optiond = Utils.findRequiredViewAsType(source, R.id.ll_optiond, "field 'll_optiond'", LinearLayout.class);
    target.checkd = Utils.findRequiredViewAsType(source, R.id.checkd, "field 'checkd'", QueOptionView.class);
    target.optiond = Utils.findRequiredViewAsType(source, R.id.optiond, "field 'optiond'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.ll_infos = Utils.findRequiredViewAsType(source, R.id.ll_infos, "field 'll_infos'", LinearLayout.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_selection = Utils.findRequiredViewAsType(source, R.id.tv_selection, "field 'tv_selection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skill, "field 'tv_skill' and method 'onClick'");
    target.tv_skill = Utils.castView(view, R.id.tv_skill, "field 'tv_skill'", TextView.class);
    tvSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    // The two line views are bound as plain View, so no cast or type check is done for them.
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.v_line2 = Utils.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
    target.iv_icon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'iv_icon1'", ImageView.class);
    target.iv_icon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'iv_icon2'", ImageView.class);
    target.ll_analysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'll_analysis'", LinearLayout.class);
    target.tv_analysis_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_title, "field 'tv_analysis_title'", TextView.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    target.ll_skill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'll_skill'", LinearLayout.class);
    target.tv_skill_title = Utils.findRequiredViewAsType(source, R.id.tv_skill_title, "field 'tv_skill_title'", TextView.class);
    target.iv_skill = Utils.findRequiredViewAsType(source, R.id.iv_skill, "field 'iv_skill'", ImageView.class);
    target.tv_skill_desc = Utils.findRequiredViewAsType(source, R.id.tv_skill_desc, "field 'tv_skill_desc'", TextView.class);
    target.tv_error_title = Utils.findRequiredViewAsType(source, R.id.tv_error_title, "field 'tv_error_title'", TextView.class);
    target.tv_error_rate = Utils.findRequiredViewAsType(source, R.id.tv_error_rate, "field 'tv_error_rate'", TextView.class);
    target.tv_error_total = Utils.findRequiredViewAsType(source, R.id.tv_error_total, "field 'tv_error_total'", TextView.class);
    target.tv_error_count = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tv_error_count'", TextView.class);
    target.tv_correct_count = Utils.findRequiredViewAsType(source, R.id.tv_correct_count, "field 'tv_correct_count'", TextView.class);
    target.tv_error1 = Utils.findRequiredViewAsType(source, R.id.tv_error1, "field 'tv_error1'", TextView.class);
    target.tv_error2 = Utils.findRequiredViewAsType(source, R.id.tv_error2, "field 'tv_error2'", TextView.class);
    target.tv_error3 = Utils.findRequiredViewAsType(source, R.id.tv_error3, "field 'tv_error3'", TextView.class);
    target.tv_error4 = Utils.findRequiredViewAsType(source, R.id.tv_error4, "field 'tv_error4'", TextView.class);
  }

  /**
   * Releases the fragment's view references so they do not outlive the fragment's view.
   */
  @Override
  public void unbind() {
    JkQuesDoBrowseFragment1 target = this.target;
    // A second call finds target already null and throws, so unbind can be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly finished unbind still counts as done.
    this.target = null;

    target.layout = null;
    target.video = null;
    target.linear_exam = null;
    target.scrollView = null;
    target.tv_exam_title = null;
    target.tv_read = null;
    target.iv_exam_image = null;
    target.ll_optiona = null;
    target.checka = null;
    target.optiona = null;
    target.ll_optionb = null;
    target.checkb = null;
    target.optionb = null;
    target.ll_optionc = null;
    target.checkc = null;
    target.optionc = null;
    target.ll_optiond = null;
    target.checkd = null;
    target.optiond = null;
    target.tv_confirm = null;
    target.ll_infos = null;
    target.ll_answer = null;
    target.tv_answer = null;
    target.tv_selection = null;
    target.tv_skill = null;
    target.ll_details = null;
    target.v_line1 = null;
    target.v_line2 = null;
    target.iv_icon1 = null;
    target.iv_icon2 = null;
    target.ll_analysis = null;
    target.tv_analysis_title = null;
    target.tv_analysis = null;
    target.ll_skill = null;
    target.tv_skill_title = null;
    target.iv_skill = null;
    target.tv_skill_desc = null;
    target.tv_error_title = null;
    target.tv_error_rate = null;
    target.tv_error_total = null;
    target.tv_error_count = null;
    target.tv_correct_count = null;
    target.tv_error1 = null;
    target.tv_error2 = null;
    target.tv_error3 = null;
    target.tv_error4 = null;

    // The listeners hold the fragment, so they are removed before the stored views are dropped.
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    ivExamImageView.setOnClickListener(null);
    ivExamImageView = null;
    tvSkillView.setOnClickListener(null);
    tvSkillView = null;
  }
}
