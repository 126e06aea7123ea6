/*
 * Connects JkQuesDoExerciseFragment1's view fields to the views of an inflated layout through
 * ButterKnife, and sends eight clickable views to the fragment's single onClick method. The
 * constructor looks up each view by its resource id under source and stores it in the fragment.
 * For every view that gets a listener, it also keeps its own reference. unbind reverses this once:
 * it nulls the fragment's fields, then strips the listeners through those saved references, so the
 * fragment may use its view fields only between construction and unbind.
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

public class JkQuesDoExerciseFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, which uses null here
   * to detect a second call.
   */
  private JkQuesDoExerciseFragment1 target;

  /**
   * This field and the next seven hold the clickable views apart from the fragment's fields,
   * because unbind nulls the fragment's fields first and still needs these views to remove their
   * listeners.
   */
  private View tvReadView;

  private View ivExamImageView;

  private View llOptionaView;

  private View llOptionbView;

  private View llOptioncView;

  private View llOptiondView;

  private View tvConfirmView;

  private View tvSkillView;

  /**
   * source is the root searched for every id; each lookup below is required, so the layout must
   * contain all of these ids or construction stops at the first one that is absent.
   */
  public JkQuesDoExerciseFragment1_ViewBinding(final JkQuesDoExerciseFragment1 target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast into the
    // fragment field and its listener assignment.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not found
    // or the view is not a FrameLayout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    target.linear_exam = Utils.findRequiredViewAsType(source, R.id.linear_exam, "field 'linear_exam'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    // Clickable views are first found untyped, because the same view is both cast into the
    // fragment field and kept as a plain View for the listener; the description names the onClick
    // method so a failure message mentions both uses.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    tvReadView = view;
    // DebouncingOnClickListener drops further clicks on any such listener until a posted reset
    // runs, so a rapid double tap, or taps on two options at once, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same method with the clicked view, so the fragment's
        // onClick must tell them apart by view id.
        target.onClick(clicked);
      }
    });
    // The image is cast to the app's ImageViewEx rather than ImageView, so the layout must declare
    // that custom view for this id.
    view = Utils.findRequiredView(source, R.id.iv_exam_image, "field 'iv_exam_image' and method 'onClick'");
    target.iv_exam_image = Utils.castView(view, R.id.iv_exam_image, "field 'iv_exam_image'", ImageViewEx.class);
    ivExamImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Rows a to d follow one pattern: the row container takes the click, while its QueOptionView
    // marker and option text are bound without listeners, so a tap anywhere in a row lands on the
    // row.
    view = Utils.findRequiredView(source, R.id.ll_optiona, "field 'll_optiona' and method 'onClick'");
    target.ll_optiona = Utils.castView(view, R.id.ll_optiona, "field 'll_optiona'", LinearLayout.class);
    llOptionaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.checka = Utils.findRequiredViewAsType(source, R.id.checka, "field 'checka'", QueOptionView.class);
    target.optiona = Utils.findRequiredViewAsType(source, R.id.optiona, "field 'optiona'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optionb, "field 'll_optionb' and method 'onClick'");
    target.ll_optionb = Utils.castView(view, R.id.ll_optionb, "field 'll_optionb'", LinearLayout.class);
    llOptionbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.checkb = Utils.findRequiredViewAsType(source, R.id.checkb, "field 'checkb'", QueOptionView.class);
    target.optionb = Utils.findRequiredViewAsType(source, R.id.optionb, "field 'optionb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optionc, "field 'll_optionc' and method 'onClick'");
    target.ll_optionc = Utils.castView(view, R.id.ll_optionc, "field 'll_optionc'", LinearLayout.class);
    llOptioncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.checkc = Utils.findRequiredViewAsType(source, R.id.checkc, "field 'checkc'", QueOptionView.class);
    target.optionc = Utils.findRequiredViewAsType(source, R.id.optionc, "field 'optionc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optiond, "field 'll_optiond' and method 'onClick'");
    target.ll_optiond = Utils.castView(view, R.id.ll_optiond, "field 'll_optiond'", LinearLayout.class);
    llOptiondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.checkd = Utils.findRequiredViewAsType(source, R.id.checkd, "field 'checkd'", QueOptionView.class);
    target.optiond = Utils.findRequiredViewAsType(source, R.id.optiond, "field 'optiond'", TextView.class);
    // tv_confirm and, further down, tv_skill are the last two clickable views; every other view
    // from here on is bound for display only.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The answer, analysis, skill and error-count views below carry no listeners, but their ids
    // must still exist in the layout.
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
    // The two line views are bound as plain View with no cast, so any view type is accepted for
    // these ids.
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
   * Releases the fragment's views and listeners; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    JkQuesDoExerciseFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call trips the check above.
    this.target = null;

    // Nulling every view field keeps the fragment from holding on to its view hierarchy; the
    // fragment must not read these fields after unbind.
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

    // Removing each listener drops the anonymous listener that captures the fragment, so the views
    // no longer reference it; each saved reference is then nulled too.
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    ivExamImageView.setOnClickListener(null);
    ivExamImageView = null;
    llOptionaView.setOnClickListener(null);
    llOptionaView = null;
    llOptionbView.setOnClickListener(null);
    llOptionbView = null;
    llOptioncView.setOnClickListener(null);
    llOptioncView = null;
    llOptiondView.setOnClickListener(null);
    llOptiondView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSkillView.setOnClickListener(null);
    tvSkillView = null;
  }
}
