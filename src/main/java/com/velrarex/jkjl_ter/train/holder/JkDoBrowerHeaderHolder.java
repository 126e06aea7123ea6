/*
 * Renders one quiz question as the header row of a RecyclerView list, including its stem, up to
 * four options, an optional picture and, once answered, the graded result with analysis, tips and
 * error statistics. toValue is the entry point and must run before any other method, because it
 * stores the Context, the Quiz and the callback that every later method dereferences. It then
 * applies theme colours and scaled sizes when the user has set them. Next, initQueInfo fills the
 * content and calls checkAnswer, which resets the option rows and grades them through
 * checkSelected or checkMultiSelected. Grading paints each option through checkBgOption, then
 * showAnswer fills the info panel. Picture, read and skill taps are forwarded to DoExamCallBack.
 */
package com.velrarex.jkjl_ter.train.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.myview.QueOptionView;
import com.velrarex.jkjl_ter.myview.imageviewex.ImageViewEx;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.ShowImagUtil;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

public class JkDoBrowerHeaderHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Shows either a decoded web bitmap or raw gif bytes from assets, whichever showSubPic finds
     * first. It is hidden when neither is found.
     */
    @BindView(R.id.iv_exam_image)
    ImageViewEx iv_exam_image;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    /**
     * The four QueOptionView markers receive the grading type through setBac in checkBgOption. The
     * matching optionX TextViews receive the text colour, and the ll_optionX rows receive the
     * selection background.
     */
    @BindView(R.id.checka)
    QueOptionView checka;
    @BindView(R.id.ll_optiona)
    LinearLayout ll_optiona;
    @BindView(R.id.optiona)
    TextView optiona;
    @BindView(R.id.checkb)
    QueOptionView checkb;
    @BindView(R.id.ll_optionb)
    LinearLayout ll_optionb;
    @BindView(R.id.optionb)
    TextView optionb;
    @BindView(R.id.checkc)
    QueOptionView checkc;
    @BindView(R.id.ll_optionc)
    LinearLayout ll_optionc;
    @BindView(R.id.optionc)
    TextView optionc;
    @BindView(R.id.checkd)
    QueOptionView checkd;
    @BindView(R.id.ll_optiond)
    LinearLayout ll_optiond;
    @BindView(R.id.optiond)
    TextView optiond;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Container for the answer, analysis, skill and statistics sections. It is visible only after
     * showAnswer runs, and checkAnswer hides it for questions that are not done.
     */
    @BindView(R.id.ll_infos)
    LinearLayout ll_infos;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_selection)
    TextView tv_selection;

    @BindView(R.id.ll_analysis)
    LinearLayout ll_analysis;
    @BindView(R.id.tv_analysis_title)
    TextView tv_analysis_title;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;

    @BindView(R.id.tv_skill_title)
    TextView tv_skill_title;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.ll_skill)
    LinearLayout ll_skill;
    @BindView(R.id.iv_skill)
    ImageView iv_skill;
    @BindView(R.id.tv_skill_desc)
    TextView tv_skill_desc;

    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.tv_error_rate)
    TextView tv_error_rate;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.tv_error_total)
    TextView tv_error_total;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.tv_error1)
    TextView tv_error1;
    @BindView(R.id.tv_error_count)
    TextView tv_error_count;
    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.tv_error2)
    TextView tv_error2;
    @BindView(R.id.tv_correct_count)
    TextView tv_correct_count;
    @BindView(R.id.tv_error3)
    TextView tv_error3;
    @BindView(R.id.tv_error4)
    TextView tv_error4;
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Set in toValue, and read by nearly every method to resolve theme, size and colour resources.
     */
    private Context context;
    /**
     * The question being shown. initQueInfo and showSubPic return early on null, but the other
     * methods dereference it directly.
     */
    private Quiz quiz;
    /**
     * Index into ans of the single-choice selection, filled by checkSelected and consumed by
     * doCrrect and doWrong. It starts at -1, and checkBgOption ignores any index outside 0 to 3
     * because its switch has no matching case.
     */
    private int position=-1;
    /**
     * Maps option index to the lower-case letter used in answer and selection strings, so index 2
     * is "c".
     */
    private String[] ans={"a","b","c","d"};
    /**
     * May be null; onClick checks it before each call.
     */
    private DoExamCallBack callback;

    public JkDoBrowerHeaderHolder(View inflate) {
        super(inflate);
        ButterKnife.bind(this, inflate);
    }

    /**
     * Fields are assigned first because initTheme, initSize and initQueInfo all read context and
     * quiz. The theme and size passes run only when UserData returns a non-empty preference, and
     * content is always filled last.
     */
    public void toValue(DoExamCallBack callback, Context context, Quiz quiz) {
        String themea = UserData.getTheme();
        String sizea = UserData.getFontSize();
        this.context = context;
        this.callback = callback;
        this.quiz = quiz;
        // With an empty theme or size string, the views keep the colours and dimensions defined in
        // their layout XML.
        if (!themea.equals("")) {
            initTheme();
        }
        if (!sizea.equals("")) {
            initSize();
        }
        initQueInfo();
    }

    /**
     * Recolours backgrounds and text through ThemeManager's mapping from a base resource id to the
     * active theme's variant. It resets every option's text to the neutral colour, which would
     * erase any red or green grading.
     */
    public void initTheme() {
        scrollView.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
        tv_exam_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_confirm.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_blue_r4)));
        ll_answer.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_white_r5)));
        ll_details.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_white_r5)));
        tv_answer.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_selection.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_analysis_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_analysis.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_skill_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_skill_desc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));

        tv_error_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error_rate.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error_total.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));

        tv_error1.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error2.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error3.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error4.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));

        // Re-running grading here repaints the correct and wrong colours that the neutral text
        // colours above just overwrote.
        checkAnswer();

    }

    /**
     * Each dimension passes through TextSizeManager, which picks the resource for the current
     * font-size setting, so all sizes scale together. The title span is also rebuilt so its type
     * icon scales with the text.
     */
    public void initSize() {
        ResUtils.get().setTextImageSpan(context, tv_exam_title, "  "+quiz.getSub_titles(), getImageId(),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip34)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip17)));

        ParamsUtils.get().layoutParams(checka, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkb, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkc, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkd, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        // The divider lines keep a fixed 3 dp width, and only their height follows the chosen
        // size.
        ParamsUtils.get().layoutParams(v_line1, UIUtils.dip2px(3),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip14)));
        ParamsUtils.get().layoutParams(v_line2, UIUtils.dip2px(3),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip14)));

        ParamsUtils.get().layoutParams(iv_icon1, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip28)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(iv_icon2, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip28)),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so getDimensionPixelSize supplies exact pixels
        // with no second density scaling. Question text uses textsize2, while the statistics use
        // the smaller textsize3 and textsize4 resources.
        tv_exam_title.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        optiona.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        optionb.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        optionc.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        optiond.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_confirm.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_answer.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_selection.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_analysis_title.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_analysis.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_skill_title.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_skill_desc.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize2)));
        tv_error_title.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize3)));
        tv_error_rate.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize3)));
        tv_error_total.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_error_count.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_correct_count.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_error1.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_error2.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_error3.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));
        tv_error4.setTextSize(0, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context,R.dimen.textsize4)));

    }

    /**
     * Fills the question content and then grades. It is called from toValue after the optional
     * theme and size passes.
     */
    public void initQueInfo() {
        if(quiz==null){
            return;
        }
        // The read entry is hidden for sort ids 501 through 505 and shown for every other id.
        if(quiz.getSort_id()==501 || quiz.getSort_id()==502 ||
                quiz.getSort_id()==503 || quiz.getSort_id()==504 ||
                quiz.getSort_id()==505){
            tv_read.setVisibility(View.GONE);
        }else{
            tv_read.setVisibility(View.VISIBLE);
        }
        setImage();
        checkAnswer();

    }

    /**
     * Builds the title as two leading spaces plus the question text, with the type icon placed as
     * an image span at the dip34 by dip17 scaled size. It then loads the picture.
     */
    private void setImage() {
        ResUtils.get().setTextImageSpan(context, tv_exam_title, "  "+quiz.getSub_titles(), getImageId(),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip34)),
                context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip17)));
        showSubPic();
    }

    /**
     * Picks the title icon from the sub type: 1 gives icon_judge and 3 gives icon_multi. Any other
     * value, including unknown ones, gives icon_single.
     */
    private int getImageId() {
        if (quiz.getSub_type()==1){
            return R.mipmap.icon_judge;
        }else  if (quiz.getSub_type()==3) {
            return R.mipmap.icon_multi;
        }else{
            return R.mipmap.icon_single;
        }
    }



    /**
     * Tries the sub_pic web image first and returns as soon as one loads. Otherwise it tries a gif
     * from assets named by dhlj, and if neither yields data the image view is hidden.
     */
    public void showSubPic() {
        if(quiz==null){
            return;
        }
        // A non-empty sub_pic that fails to decode still falls through to the asset gif, rather
        // than hiding the view.
        if(LjUtils.isNotNull(quiz.getSub_pic())){
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if(bitmap!=null){
                iv_exam_image.setImageBitmap(bitmap);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Fall back to an animated gif bundled in the assets
        if (LjUtils.isNotNull(quiz.getDhlj())&&!quiz.getDhlj().equals("1")) {
            byte[] bytes;
            // The asset name gets ".gif" appended only when missing, so "sign" and "sign.gif" both
            // load "sign.gif".
            if(quiz.getDhlj().endsWith(".gif")){
                bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
            }else{
               bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
            }

            if (bytes != null) {
                iv_exam_image.setSource(bytes);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached when there is no sub_pic, the dhlj value is empty or "1", or neither source
        // produced data.
        iv_exam_image.setVisibility(View.GONE);
    }

    /**
     * Always rewrites option texts and neutral states first, so a recycled holder never keeps the
     * previous question's grading. Only questions marked done are graded; the rest get plain rows.
     */
    public void checkAnswer() {
        setOptions();
        boolean b = quiz != null;
        // Sub type 3 is graded as multiple choice by matching letter sets, and every other type is
        // graded as single choice by one letter.
        if (quiz.isDone() & b) {
            if (quiz.getSub_type() == 3) {
                checkMultiSelected();
            } else {
                checkSelected();
            }
        } else {
            // Undone questions get base-coloured rows and a hidden info panel. Anything showAnswer
            // or checkBgSelection set earlier on this recycled view is cleared.
            ll_infos.setVisibility(View.GONE);
            ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
        }
    }


    /**
     * Every visible option is set to the neutral type 11 before grading, so only grading decides
     * which options turn red or green. Options C and D are shown only when their text is
     * non-empty.
     */
    private void setOptions() {
        tv_confirm.setVisibility(View.GONE);
        optiona.setText(quiz.getOpta());
        checkBgOption(11, 0);
        optionb.setText(quiz.getOptb());
        checkBgOption(11, 1);

        // Sub type 1 has only options A and B, so rows C and D are hidden whatever their text
        // holds.
        if(quiz.getSub_type() ==1){
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
            return;
        }
        if(LjUtils.isNull(quiz.getOptc())){
            ll_optionc.setVisibility(View.GONE);
        }else {
            ll_optionc.setVisibility(View.VISIBLE);
            optionc.setText(quiz.getOptc());
            checkBgOption(11, 2);
        }

        if(LjUtils.isNull(quiz.getOptd())){
            ll_optiond.setVisibility(View.GONE);
        }else {
            ll_optiond.setVisibility(View.VISIBLE);
            optiond.setText(quiz.getOptd());
            checkBgOption(11, 3);
        }


    }


    /**
     * Eight ids are bound, but the switch reacts only to the picture, read and skill views. Taps
     * on the options and the confirm button match no case and do nothing here.
     */
    @OnClick({R.id.tv_read, R.id.tv_skill, R.id.iv_exam_image, R.id.optiona, R.id.optionb, R.id.optionc, R.id.optiond, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_exam_image:
                if(callback!=null){
                    callback.onPicture();
                }
                break;
            case R.id.tv_read:
                if(callback!=null){
                    callback.onRead();
                }
                break;
            case R.id.tv_skill:
                if(callback!=null){
                    callback.onSkill();
                }
                break;
        }
    }


    /**
     * Single-choice grading runs only with a non-empty selection. Both strings are lower-cased so
     * "B" matches "b", and the matching index becomes position.
     */
    public void checkSelected() {
        if (LjUtils.isNull(quiz.getSelection())) {
            return;
        }
        String selection = quiz.getSelection().toLowerCase();
        String answer = quiz.getAnswer().toLowerCase();

        // Linear search over the four letters. A selection that is not exactly one of them, such
        // as "ab", leaves position unchanged.
        for (int i = 0; i < ans.length; i++) {
            if (ans[i].equals(selection)) {
                position = i;
                break;
            }
        }
        // For example, answer "C" and selection "b": position becomes 1, doWrong paints B as wrong
        // (14) and C as correct (13), and the others stay neutral.
        if (answer.equals(selection)) {
            doCrrect();
        } else {
            doWrong(answer);
        }
        // The done flag is set again before showAnswer, which reads the same quiz fields to fill
        // the info panel.
        quiz.setDone(true);
        showAnswer();
    }

    /**
     * Only the selected option is marked correct, because it equals the answer.
     */
    public void doCrrect() {
        checkBgOption(13,position);
    }

    /**
     * The selected option is marked wrong and the answer's letter is marked correct. The equality
     * checks mean a multi-letter answer string marks nothing as correct here.
     */
    public void doWrong(String answer) {
        checkBgOption(14,position);
        if(answer.equals("a")){
            checkBgOption(13,0);
        }

        if(answer.equals("b")){
            checkBgOption(13,1);
        }
        if(answer.equals("c")){
            checkBgOption(13,2);
        }
        if(answer.equals("d")){
            checkBgOption(13,3);
        }
    }


    /**
     * Exact equality after lower-casing decides the path. A correct set written in another order,
     * such as "ba" for "ab", goes to doMultiWrong, which still grades every letter correctly one
     * by one.
     */
    public void checkMultiSelected() {
        if(LjUtils.isNull(quiz.getSelection())){
            return;
        }
        String answer = quiz.getAnswer().toLowerCase();
        String selection = quiz.getSelection().toLowerCase();
        if(answer.equals(selection)){
            doMultiCorrect(answer);
        }else{
            doMultiWrong(answer,selection);
        }
      quiz.setDone(true);
        showAnswer();
    }

    /**
     * Grades one option from its current QueOptionView state. With state 12 it marks 13 if the
     * answer contains the letter, or 14 and returns false if not. With any other state it marks 15
     * and returns false when the answer has the letter, else returns true unchanged.
     */
    public boolean containAnswer(QueOptionView queOptionView, String answer, String option, int i) {
        if (queOptionView.getState() == 12) {
            if (!answer.contains(option)) {
                checkBgOption(14,i);
                return false;
            } else {
                checkBgOption(13,i);
            }
            return true;
        } else {
            if (answer.contains(option)) {
                checkBgOption(15,i);
                return false;
            }
            return true;
        }
    }

    /**
     * Each letter is classified independently on two facts: whether it is in the answer and
     * whether it was selected. Example: answer "abd", selection "ab" gives A 13, B 13, C 11 and D
     * 15.
     */
    private void doMultiWrong(String answer, String selection) {
        // The first branch is selected-but-not-in-answer, giving 14. The next is neither, giving
        // 11, and the next is in-answer-but-unselected, giving 15. The final else covers both
        // selected and correct, giving 13.
        if(!answer.contains("a")&&selection.contains("a")){
            checkBgOption(14,0);
        }else if(!answer.contains("a")&&!selection.contains("a")){
            checkBgOption(11,0);
        }else if(answer.contains("a")&&!selection.contains("a")){
            checkBgOption(15,0);
        }else{
            checkBgOption(13,0);
        }

        if(!answer.contains("b")&&selection.contains("b")){
            checkBgOption(14,1);
        }else if(!answer.contains("b")&&!selection.contains("b")){
            checkBgOption(11,1);
        }else if(answer.contains("b")&&!selection.contains("b")){
            checkBgOption(15,1);
        }else{
            checkBgOption(13,1);
        }

        if(!answer.contains("c")&&selection.contains("c")){
            checkBgOption(14,2);
        }else if(!answer.contains("c")&&!selection.contains("c")){
            checkBgOption(11,2);
        }else if(answer.contains("c")&&!selection.contains("c")){
            checkBgOption(15,2);
        }else{
            checkBgOption(13,2);
        }

        if(!answer.contains("d")&&selection.contains("d")){
            checkBgOption(14,3);
        }else if(!answer.contains("d")&&!selection.contains("d")){
            checkBgOption(11,3);
        }else if(answer.contains("d")&&!selection.contains("d")){
            checkBgOption(15,3);
        }else{
            checkBgOption(13,3);
        }
    }


    /**
     * Only letters present in the answer are marked 13. The rest keep the neutral state that
     * setOptions applied.
     */
    private void doMultiCorrect(String answer) {
        if(answer.contains("a")){
           checkBgOption(13,0);
        }
        if(answer.contains("b")){
           checkBgOption(13,1);
        }
        if(answer.contains("c")){
          checkBgOption(13,2);
        }
        if(answer.contains("d")){
          checkBgOption(13,3);
        }
    }




    /**
     * Fills the info panel from the quiz fields. It runs after grading so the option rows already
     * carry their states when the selection backgrounds are applied.
     */
    private void showAnswer() {
        checkBgSelection();
        ll_infos.setVisibility(View.VISIBLE);
        // The answer and the user's selection are displayed upper-cased after fixed Chinese
        // labels, so "ab" is shown as "AB".
        if(LjUtils.isNotNull(quiz.getAnswer())){
            String answer = quiz.getAnswer().toUpperCase();
            tv_answer.setText("答案："+answer);
        }
        if(LjUtils.isNotNull(quiz.getSelection())){
            tv_selection.setVisibility(View.VISIBLE);
            String selection = quiz.getSelection().toUpperCase();
            tv_selection.setText("您选择："+selection);
        }
        // Analysis text is trimmed, and its section is hidden when empty so no blank block
        // remains.
        if(LjUtils.isNotNull(quiz.getInfos())){
            ll_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText(quiz.getInfos().trim());
        }else{
            ll_analysis.setVisibility(View.GONE);
        }
        // The skill area appears when either the tip text or the tip image is present. The image
        // and the text are then shown or hidden independently of each other.
        if(LjUtils.isNotNull(quiz.getDtjq())||LjUtils.isNotNull(quiz.getJqtp())){
            ll_skill.setVisibility(View.VISIBLE);
            tv_skill.setVisibility(View.VISIBLE);

            if(LjUtils.isNotNull(quiz.getJqtp())){
                Bitmap bitmap = ShowImagUtil.showWebImgNoSize(quiz.getJqtp());
                iv_skill.setImageBitmap(bitmap);
                iv_skill.setVisibility(View.VISIBLE);
            }else{
                iv_skill.setVisibility(View.GONE);
            }

            if(LjUtils.isNotNull(quiz.getDtjq())){
                tv_skill_desc.setText(quiz.getDtjq().trim());
                tv_skill_desc.setVisibility(View.VISIBLE);
            }else{
                tv_skill_desc.setVisibility(View.GONE);
            }
        }else{
            ll_skill.setVisibility(View.GONE);
            tv_skill.setVisibility(View.GONE);
        }

        // The total attempts are errors plus correct answers, and the rate is the error share as a
        // whole percentage.
        int errorcount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        int doCount = errorcount+correctcount;
        // Zero attempts would divide by zero, so that case shows "0%" directly.
        if (doCount == 0) {
            tv_error_rate.setText("0%");
        } else {
            // Integer division truncates: 3 errors out of 10 gives 30%, and 1 out of 3 gives 33%.
            tv_error_rate.setText(errorcount * 100 / doCount + "%");
        }
        tv_error_count.setText(errorcount+"");
        tv_correct_count.setText(correctcount+"");
        tv_error_total.setText(doCount+"");
    }


    // type: 11 neutral, 13 correct, 14 wrong, 15 correct but not selected
    public void checkBgOption(int type,int position) {
        // Text turns red for 14 and green for 13. Every other type, including 11 and 15, uses the
        // theme's neutral colour, while the marker view receives the raw type to draw its own
        // state.
        switch (position){
            case 0:
                if (type == 14) {
                    optiona.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (type == 13) {
                    optiona.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checka.setBac(type,position);
                break;
            case 1:
                if (type == 14) {
                    optionb.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (type == 13) {
                    optionb.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkb.setBac(type,position);
                break;
            case 2:
                if (type == 14) {
                    optionc.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (type == 13) {
                    optionc.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkc.setBac(type,position);
                break;
            case 3:
                if (type == 14) {
                    optiond.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (type == 13) {
                    optiond.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkd.setBac(type,position);

                break;

        }
    }

    /**
     * Uses contains, so the same pass serves single and multi selections: "bd" tints rows B and D
     * with jk_blue8 and resets A and C to base. With an empty selection the backgrounds are left
     * as they are.
     */
    public void checkBgSelection() {
        if(LjUtils.isNotNull(quiz.getSelection())){
            String selection = quiz.getSelection().toLowerCase();
            if(selection.contains("a")){
                ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            }else{
                ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if(selection.contains("b")){
                ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            }else{
                ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if(selection.contains("c")){
                ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            }else{
                ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if(selection.contains("d")){
                ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            }else{
                ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
        }
    }
}
