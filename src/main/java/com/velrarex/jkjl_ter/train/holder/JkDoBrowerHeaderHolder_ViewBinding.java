/*
 * Finds each view the exercise-browsing header needs inside an already inflated layout and stores
 * it on the matching field of the holder, then sends clicks from eight of those views to the
 * holder's one onClick(View) method. Those eight are the read button, the exam image, the four
 * option rows, the confirm button and the skill button. The constructor has to run after the
 * layout exists, because every lookup is by id under source. unbind undoes the work: it nulls the
 * holder's fields, then detaches the listeners through the copies kept here, and it may run only
 * once.
 */
package com.velrarex.jkjl_ter.train.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.QueOptionView;
import com.velrarex.jkjl_ter.myview.imageviewex.ImageViewEx;

public class JkDoBrowerHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null in unbind, and that null is how a second
   * unbind is detected.
   */
  private JkDoBrowerHeaderHolder target;

  /**
   * The views that get listeners are also kept in this class's own fields, because unbind nulls
   * the holder's fields before it removes the listeners.
   */
  private View viewTvRead;

  private View viewIvExamImage;

  private View viewLlOptionA;

  private View viewLlOptionB;

  private View viewLlOptionC;

  private View viewLlOptionD;

  private View viewTvConfirm;

  private View viewTvSkill;

  /**
   * source is the root that is searched. A missing id or a view of the wrong class throws
   * IllegalStateException, with the quoted description naming the field. Lookups run in order, so
   * a failure part way leaves the earlier holder fields already set.
   */
  public JkDoBrowerHeaderHolder_ViewBinding(final JkDoBrowerHeaderHolder target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    // A clickable view is fetched first as a plain View so it can be kept and given a listener,
    // and only then cast to its field type. The description names both the field and the method,
    // so an error message points at both.
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClick'");
    target.tv_read = Utils.castView(view, R.id.tv_read, "field 'tv_read'", TextView.class);
    viewTvRead = view;
    // Every click listener calls the same target.onClick, so that method must tell the sources
    // apart by the View it receives. The debouncing base class drops a second click that arrives
    // before the main thread re-enables it, so a quick double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter rather than this.target, so it still
        // reaches the holder after unbind has nulled the field.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exam_image, "field 'iv_exam_image' and method 'onClick'");
    // The cast checks against ImageViewEx, so a plain ImageView under this id fails here rather
    // than later.
    target.iv_exam_image = Utils.castView(view, R.id.iv_exam_image, "field 'iv_exam_image'", ImageViewEx.class);
    viewIvExamImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_optiona, "field 'll_optiona' and method 'onClick'");
    target.ll_optiona = Utils.castView(view, R.id.ll_optiona, "field 'll_optiona'", LinearLayout.class);
    viewLlOptionA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The check and text views of each option get no listener here; of the option views, only the
    // ll_option rows call onClick.
    target.checka = Utils.findRequiredViewAsType(source, R.id.checka, "field 'checka'", QueOptionView.class);
    target.optiona = Utils.findRequiredViewAsType(source, R.id.optiona, "field 'optiona'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optionb, "field 'll_optionb' and method 'onClick'");
    target.ll_optionb = Utils.castView(view, R.id.ll_optionb, "field 'll_optionb'", LinearLayout.class);
    viewLlOptionB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkb = Utils.findRequiredViewAsType(source, R.id.checkb, "field 'checkb'", QueOptionView.class);
    target.optionb = Utils.findRequiredViewAsType(source, R.id.optionb, "field 'optionb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optionc, "field 'll_optionc' and method 'onClick'");
    target.ll_optionc = Utils.castView(view, R.id.ll_optionc, "field 'll_optionc'", LinearLayout.class);
    viewLlOptionC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkc = Utils.findRequiredViewAsType(source, R.id.checkc, "field 'checkc'", QueOptionView.class);
    target.optionc = Utils.findRequiredViewAsType(source, R.id.optionc, "field 'optionc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_optiond, "field 'll_optiond' and method 'onClick'");
    target.ll_optiond = Utils.castView(view, R.id.ll_optiond, "field 'll_optiond'", LinearLayout.class);
    viewLlOptionD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkd = Utils.findRequiredViewAsType(source, R.id.checkd, "field 'checkd'", QueOptionView.class);
    target.optiond = Utils.findRequiredViewAsType(source, R.id.optiond, "field 'optiond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_infos = Utils.findRequiredViewAsType(source, R.id.ll_infos, "field 'll_infos'", LinearLayout.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_selection = Utils.findRequiredViewAsType(source, R.id.tv_selection, "field 'tv_selection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skill, "field 'tv_skill' and method 'onClick'");
    target.tv_skill = Utils.castView(view, R.id.tv_skill, "field 'tv_skill'", TextView.class);
    viewTvSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    // The divider views are kept as plain View with no cast, so any view class under these ids is
    // accepted.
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

  @Override
  public void unbind() {
    JkDoBrowerHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the state already reads as unbound if a later step throws.
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // alive.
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

    // The holder fields are null by now, so listeners are removed through the copies kept in this
    // class, and those copies are then released too.
    viewTvRead.setOnClickListener(null);
    viewTvRead = null;
    viewIvExamImage.setOnClickListener(null);
    viewIvExamImage = null;
    viewLlOptionA.setOnClickListener(null);
    viewLlOptionA = null;
    viewLlOptionB.setOnClickListener(null);
    viewLlOptionB = null;
    viewLlOptionC.setOnClickListener(null);
    viewLlOptionC = null;
    viewLlOptionD.setOnClickListener(null);
    viewLlOptionD = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvSkill.setOnClickListener(null);
    viewTvSkill = null;
  }
}
