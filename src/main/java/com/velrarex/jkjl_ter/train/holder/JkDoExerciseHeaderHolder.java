/*
 * Drives one question card in a RecyclerView list: it fills the title, type icon, picture or
 * animation and up to four options from a Quiz, takes option taps, grades the answer, colours each
 * option, and reveals the answer, explanation, skill tip and error-rate block. toValue is the
 * entry point; it stores the callback, context and quiz, applies theme and font size if the user
 * set them, then runs initQueInfo, which derives the question type and calls checkAnswer.
 * Single-choice and true/false questions are graded on the first tap through checkOptionState and
 * setSelected; multiple-choice taps only toggle options until tv_confirm runs setMultiSelected.
 * Option colouring goes through checkBgOption with state codes 11 to 15, and the grading result is
 * written back into the Quiz and reported through DoExamCallBack.onResult.
 */
package com.velrarex.jkjl_ter.train.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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

/**
 * View holder whose child views are injected by ButterKnife in the constructor; the four
 * QueOptionView fields carry the per-option state codes that the grading methods read back through
 * getState().
 */
public class JkDoExerciseHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.optiona)
    TextView optiona;
    @BindView(R.id.optionb)
    TextView optionb;
    @BindView(R.id.optionc)
    TextView optionc;
    @BindView(R.id.optiond)
    TextView optiond;
    @BindView(R.id.ll_infos)
    LinearLayout ll_infos;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_selection)
    TextView tv_selection;
    @BindView(R.id.tv_analysis_title)
    TextView tv_analysis_title;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.ll_analysis)
    LinearLayout ll_analysis;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.tv_error_rate)
    TextView tv_error_rate;
    @BindView(R.id.tv_error_total)
    TextView tv_error_total;
    @BindView(R.id.tv_error_count)
    TextView tv_error_count;
    @BindView(R.id.tv_correct_count)
    TextView tv_correct_count;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.ll_optiona)
    LinearLayout ll_optiona;
    @BindView(R.id.ll_optionb)
    LinearLayout ll_optionb;
    @BindView(R.id.ll_optionc)
    LinearLayout ll_optionc;
    @BindView(R.id.ll_optiond)
    LinearLayout ll_optiond;
    @BindView(R.id.tv_error1)
    TextView tv_error1;
    @BindView(R.id.tv_error2)
    TextView tv_error2;
    @BindView(R.id.tv_error3)
    TextView tv_error3;
    @BindView(R.id.tv_error4)
    TextView tv_error4;
    @BindView(R.id.tv_skill_title)
    TextView tv_skill_title;
    @BindView(R.id.ll_skill)
    LinearLayout ll_skill;
    @BindView(R.id.iv_skill)
    ImageView iv_skill;
    @BindView(R.id.tv_skill_desc)
    TextView tv_skill_desc;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_exam_image)
    ImageViewEx iv_exam_image;
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * checka to checkd follow the same order as optiona to optiond and the ll_option rows, so
     * index 0 to 3 always means a to d across checkBgOption, containAnswer and getSelction.
     */
    @BindView(R.id.checka)
    QueOptionView checka;
    @BindView(R.id.checkb)
    QueOptionView checkb;
    @BindView(R.id.checkc)
    QueOptionView checkc;
    @BindView(R.id.checkd)
    QueOptionView checkd;
    /**
     * Stored by toValue and used by every colour, size and drawable lookup, so toValue must run
     * before any other method that touches resources.
     */
    private Context context;
    /**
     * Receives picture, read, skill and result events; onClick checks it for null, but
     * callBackActivity calls it directly.
     */
    private DoExamCallBack callback;
    /**
     * Set to true only by a live tap (checkOptionState or the confirm button) and to false when a
     * finished quiz is restored, so onResult fires for new answers and not when an answered card
     * is rebound.
     */
    private boolean isFirstSelect = false;
    /**
     * The question being shown; the grading methods write selection and done back into this same
     * object.
     */
    public Quiz quiz;
    /**
     * Recomputed from the quiz's sub type in initQueInfo; 12 switches the holder to confirm-button
     * mode.
     */
    private int state = 10;//10代表单选题，11代表判断题，12代表多选题
    /**
     * Set by the option tap handlers or recovered from a stored selection; -1 makes setSelected
     * return without grading.
     */
    private int position = -1;//0，1，2，3代表ABCD
    /**
     * Maps option indices to the lower-case letters used in stored answers and selections, e.g.
     * index 2 gives "c".
     */
    private String[] ans = {"a", "b", "c", "d"};
    /**
     * Starts at 13, which is neither result; every path that reaches showAnswer first sets it to
     * 11 or 12, and showAnswer and onResult read it.
     */
    private int isCorrect = 13; //正确状态11  错误状态12

    public JkDoExerciseHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both preference strings are read before anything else; an empty value means the step is
     * skipped and the layout defaults stay in place.
     */
    public void toValue(DoExamCallBack callback, Context context, Quiz exam) {
        String theme = UserData.getTheme();
        String size = UserData.getFontSize();
        this.context = context;
        this.callback = callback;
        this.quiz = exam;
        //判断主题是否被设置过
        if (!theme.equals("")) {
            // initTheme ends with checkAnswer, which needs quiz, so quiz is assigned above before
            // this call.
            initTheme();
        }
        //判断字体大小是否设置过
        if (!size.equals("")) {
            initSize();
        }

        // Runs last so that the question type, picture and option states are set after theme and
        // size; it calls checkAnswer again with the freshly derived state.
        initQueInfo();
    }

    /*
     * 设置主题
     * */
    public void initTheme() {
        //1.题目
        scrollView.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));//背景
        // Each colour and drawable is looked up through ThemeManager.getCurrentThemeRes, which
        // takes the base resource id and returns the id to use for the current theme; the same
        // pattern repeats for every view below.
        tv_exam_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//题目
        optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//选项
        optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        // The confirm button background is themed here even though setOptions decides whether it
        // is shown.
        tv_confirm.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_blue_r4)));
        //2.解析
        ll_answer.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_white_r5)));
        // Answer and details panels share one rounded background drawable.
        ll_details.setBackground(context.getResources().getDrawable(ThemeManager.getCurrentThemeRes(context, R.drawable.jk_shape_white_r5)));
        tv_answer.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//正确答案
        tv_selection.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//你的回答
        tv_analysis_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//详解
        tv_analysis.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_skill_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//答题技巧
        tv_skill_desc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error_title.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//错题率
        tv_error_rate.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error_total.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));//做题总数
        tv_error1.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error2.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error3.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_error4.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        // Re-applies option colours after the plain text colours above, so graded options keep
        // their red or green instead of the theme's default text colour.
        checkAnswer();
    }

    /*
     * 设置字体大小
     * */
    public void initSize() {
        // Rebuilds the title with the type icon from getImageId at sizes taken from the current
        // font-size set, because the icon has to scale with the text; setImage later repeats the
        // same call during initQueInfo.
        ResUtils.get().setTextImageSpan(context, tv_exam_title, "  " + quiz.getSub_titles(), getImageId()
                , context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip34))
                , context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip17)));

        // Each option marker is resized to the dip22 dimension of the current size set in both
        // directions, keeping it square.
        ParamsUtils.get().layoutParams(checka, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkb, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkc, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkd, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip22)));

        // The two divider lines keep a fixed 3dp width while their height follows the dip14
        // dimension of the current size set.
        ParamsUtils.get().layoutParams(v_line1, UIUtils.dip2px(3), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip14)));
        ParamsUtils.get().layoutParams(v_line2, UIUtils.dip2px(3), context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip14)));
        // Icons take a scaled width and wrap their height.
        ParamsUtils.get().layoutParams(iv_icon1, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip28)), RadioGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(iv_icon2, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip28)), RadioGroup.LayoutParams.WRAP_CONTENT);
        // Sizes are passed in pixels with COMPLEX_UNIT_PX because getDimensionPixelSize already
        // returns pixels; passing them as sp would scale them a second time.
        tv_exam_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//题目
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//选项
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//正确答案
        tv_selection.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//你的回答
        tv_analysis_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//详解
        tv_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        tv_skill_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));//答题技巧
        tv_skill_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize2)));
        // The error-rate header and value use textsize3, one step different from the body text.
        tv_error_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize3)));//错题率
        tv_error_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize3)));
        // Counters and the four small error labels use textsize4.
        tv_error_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));//做题总数
        tv_error_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_correct_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_error1.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_error2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_error3.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_error4.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
    }

    /**
     * Does nothing when no quiz is set, so a holder bound with null keeps whatever it showed
     * before.
     */
    public void initQueInfo() {
        if (quiz == null) {
            return;
        }

        // Question sort ids 501 through 505 hide the read button; every other sort id shows it.
        if (quiz.getSort_id() == 501 || quiz.getSort_id() == 502 || quiz.getSort_id() == 503 || quiz.getSort_id() == 504 || quiz.getSort_id() == 505) {
            tv_read.setVisibility(View.GONE);
        } else {
            tv_read.setVisibility(View.VISIBLE);
        }

        //设置当前状态
        state = getState();
        //设置显示图片
        setImage();
        //处理选项
        checkAnswer();
    }

    /**
     * Maps sub type 1 to 11 and sub type 3 to 12; any other value, including unknown ones, falls
     * back to 10.
     */
    private int getState() {
        if (quiz.getSub_type() == 1) {
            return 11;
        } else if (quiz.getSub_type() == 3) {
            return 12;
        } else {
            return 10;
        }
    }

    /**
     * The title span is rebuilt here so the type icon matches the current quiz even when initSize
     * was skipped.
     */
    private void setImage() {
        ResUtils.get().setTextImageSpan(context, tv_exam_title, "  " + quiz.getSub_titles(), getImageId()
                , context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip34))
                , context.getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(context, R.dimen.dip17))
        );
        //显示图片
        showSubPic();
    }

    /*
     * 获取当前问题类型图片
     * */
    private int getImageId() {
        // Uses the same sub type test as getState, so the icon and the grading mode always agree.
        if (quiz.getSub_type() == 1) {
            return R.mipmap.icon_judge;
        } else if (quiz.getSub_type() == 3) {
            return R.mipmap.icon_multi;
        } else {
            return R.mipmap.icon_single;
        }
    }

    /*
     * 显示图片
     * */
    public void showSubPic() {
        // Picks one picture source in a fixed order and stops at the first that yields data:
        // sub_pic, then subPic, then the dhlj asset; if none does, the image view is hidden.
        if (quiz == null) {
            return;
        }
        //题目图片处理方式，动画和图片冲突只取其一
        if (LjUtils.isNotNull(quiz.getSub_pic())) {
            // A non-empty path can still give a null bitmap, in which case the next source is
            // tried instead of showing an empty view.
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                iv_exam_image.setImageBitmap(bitmap);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Second picture field, tried only when the first was empty or failed to load.
        if (LjUtils.isNotNull(quiz.getSubPic())) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSubPic());
            if (bitmap != null) {
                iv_exam_image.setImageBitmap(bitmap);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }

        //显示动画图片
        if (LjUtils.isNotNull(quiz.getDhlj()) && !quiz.getDhlj().equals("1")) {
            // A dhlj value of "1" is skipped as well as an empty one.
            byte[] data;
            // Asset names are accepted with or without the extension; a value of "x" is looked up
            // as "x.gif" and "x.gif" is used as is.
            if (quiz.getDhlj().endsWith(".gif")) {
                data = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
            } else {
                data = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
            }

            if (data != null) {
                iv_exam_image.setSource(data);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Reached only when no source produced data, so a recycled holder does not keep the
        // previous question's picture.
        iv_exam_image.setVisibility(View.GONE);
    }

    /*
     * 处理答案
     * */
    public void checkAnswer() {
        //处理选项
        setOptions();
        //通过查看isDone判断是否做过此题
        boolean isDone = false;
        // setOptions above already dereferences quiz, so the null test here does not protect that
        // call.
        if (quiz != null) {
            isDone = true;
        }

        // An answered quiz is redrawn from its stored selection with isFirstSelect cleared, so
        // restoring a card never reports a result again.
        if (isDone & quiz.isDone()) {
            //非第一次选择
            isFirstSelect = false;
            if (state == 12) {
                //多选
                checkMultiSelected();
            } else {
                //判断对错选择
                checkSelected();
            }
        } else {
            // Unanswered: the analysis block is hidden and every row background returns to the
            // base colour, clearing the selection highlight a recycled holder may still show.
            ll_infos.setVisibility(View.GONE);
            ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
        }
    }

    /*
     * 处理选项
     * */
    private void setOptions() {
        // Only multiple-choice questions need an explicit confirm step; the other types are graded
        // on tap.
        if (state == 12) {
            //显示confirm
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        //设置答案
        optiona.setText(quiz.getOpta());
        // Every shown option is reset to state 11 (unselected) as its text is set, so grading
        // starts from a clean slate on each bind.
        checkBgOption(11, 0);
        optionb.setText(quiz.getOptb());
        checkBgOption(11, 1);
        // True/false questions show only options a and b; c and d are hidden without being reset.
        if (quiz.getSub_type() == 1) {
            //判断题只显示两个选项
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
        } else {
            // For other types, an empty option text hides that row, so a three-option question
            // shows a, b and c only.
            if (LjUtils.isNull(quiz.getOptc())) {
                ll_optionc.setVisibility(View.GONE);
            } else {
                ll_optionc.setVisibility(View.VISIBLE);
                optionc.setText(quiz.getOptc());
                checkBgOption(11, 2);
            }

            if (LjUtils.isNull(quiz.getOptd())) {
                ll_optiond.setVisibility(View.GONE);
            } else {
                ll_optiond.setVisibility(View.VISIBLE);
                optiond.setText(quiz.getOptd());
                checkBgOption(11, 3);
            }
        }
    }

    @OnClick({R.id.iv_exam_image, R.id.ll_optiona, R.id.ll_optionb, R.id.ll_optionc, R.id.ll_optiond, R.id.tv_confirm, R.id.tv_read, R.id.tv_skill})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exam_image:
                //点击图片
                if (callback != null) {
                    callback.onPicture();
                }
                break;
            case R.id.ll_optiona:
                // Each option tap records its index in position before checkOptionState, since
                // checkBgOption and setSelected both read that field.
                if (quiz.isDone()) {
                    return;
                }
                position = 0;
                checkOptionState(checka);
                break;
            case R.id.ll_optionb:
                if (quiz.isDone()) {
                    return;
                }
                position = 1;//b
                checkOptionState(checkb);
                break;
            case R.id.ll_optionc:
                if (quiz.isDone()) {
                    return;
                }
                position = 2;
                checkOptionState(checkc);
                break;
            case R.id.ll_optiond:
                if (quiz.isDone()) {
                    return;
                }
                position = 3;
                checkOptionState(checkd);
                break;
            // Confirm only acts when at least one option is selected; then it marks the answer as
            // live and grades the whole set.
            case R.id.tv_confirm:
                if (quiz.isDone()) {
                    return;
                }
                if (chargeConfirm()) {
                    isFirstSelect = true;
                    setMultiSelected();
                }
                break;
            case R.id.tv_read:
                if (callback != null) {
                    callback.onRead();
                }
                break;
            case R.id.tv_skill:
                if (callback != null) {
                    callback.onSkill();
                }
                break;

        }
    }

    /**
     * 判断是否选择多选
     *
     * @return
     */
    public boolean chargeConfirm() {
        // Counts options whose state reads 12 (selected). With a and c selected count is 2 and the
        // method returns true; with none it is 0.
        int count = 0;
        if (checka.getState() == 12) {
            count++;
        }
        if (checkb.getState() == 12) {
            count++;
        }
        if (checkc.getState() == 12) {
            count++;
        }
        if (checkd.getState() == 12) {
            count++;
        }
        // Any count from 1 upward returns true; only a count of zero reaches the toast.
        if (count >= 2) {
            return true;
        } else if (count > 0) {
            return true;
        }
        // Shows a toast asking for at least one answer and keeps the question open.
        UIUtils.showToastSafe("请至少选择一个答案");
        return false;
    }

    /*
     * 当选项被点击，检测当前选择的选项状态
     * */
    private void checkOptionState(QueOptionView txView) {
        // Toggles between 11 and 12; an option already showing 13, 14 or 15 is left unchanged by
        // this step.
        if (txView.getState() == 11) {
            //设置为已选
            checkBgOption(12, position);
        } else if (txView.getState() == 12) {
            //设置为未选
            checkBgOption(11, position);
        }
        //处理对错情况
        if (state == 10 || state == 11) {
            // For single-choice and true/false questions the tap is also the final answer, so
            // grading and the activity callback follow immediately.
            isFirstSelect = true;
            setSelected();
        }
    }

    /**
     * 检测是否选择过答案
     */
    public void checkSelected() {
        //此处无选择
        if (LjUtils.isNull(quiz.getSelection())) {
            // Returns before showAnswer when nothing was stored, so the analysis block stays as
            // checkAnswer left it.
            return;
        }
        // Both strings are lower-cased so stored values such as "A" and "a" compare equal and
        // match entries in ans.
        String selection = quiz.getSelection().toLowerCase();
        String answer = quiz.getAnswer().toLowerCase();

        //选择过答案
        //设置那个位置的选项被选
        for (int i = 0; i < ans.length; i++) {
            // Finds the index of the stored letter; if the selection is not one of a to d,
            // position keeps its previous value, and checkBgOption ignores values outside 0 to 3.
            if (ans[i].equals(selection)) {
                position = i;
                break;
            }
        }
        // Example: answer "b" and selection "b" colour option b green; answer "b" and selection
        // "d" colour d red and b green through doWrong.
        if (answer.equals(selection)) {
            isCorrect = 11;
            //正确
            doCrrect();
        } else {
            isCorrect = 12;
            //错误
            doWrong(answer);
        }
        // Re-marks the quiz done and shows the answer panel, but sends no callback, since this
        // path only restores a stored result.
        quiz.setDone(true);
        showAnswer();
    }

    /*
     * 设置是否该题答案正确
     * */
    public void setSelected() {
        //此处无选择
        if (position == -1) {
            // position is -1 until an option is tapped, so this guards the ans lookup below.
            return;
        }
        // Compares the expected letter with the tapped index, e.g. answer "C" becomes "c" and
        // matches position 2.
        String answer = quiz.getAnswer().toLowerCase();
        //判断对错
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }
        // Stores the tapped letter so the card can be restored later through checkSelected and so
        // onResult receives it.
        if (position == 0) {
            quiz.setSelection("a");
        } else if (position == 1) {
            quiz.setSelection("b");
        } else if (position == 2) {
            quiz.setSelection("c");
        } else if (position == 3) {
            quiz.setSelection("d");
        }

        // Marking done here is what makes onClick ignore further option taps on this question.
        quiz.setDone(true);
        showAnswer();
        // Only a live tap reports to the activity, which keeps restored cards from being counted
        // twice.
        if (isFirstSelect) {
            //传到activity
            callBackActivity();
        }

    }

    /*
     * 做题正确处理
     * */
    public void doCrrect() {
        // Colours the chosen option with state 13 (green text).
        checkBgOption(13, position);
    }

    /*
     * 做题错误处理
     * */
    public void doWrong(String answer) {
        // Marks the chosen option red with state 14, then the letter that matches the answer green
        // with 13; an answer outside a to d leaves only the red mark.
        checkBgOption(14, position);

        // Each letter is tested separately; answer strings longer than one letter match none of
        // these tests.
        if (answer.equals("a")) {
            checkBgOption(13, 0);
        }
        if (answer.equals("b")) {
            checkBgOption(13, 1);
        }
        if (answer.equals("c")) {
            checkBgOption(13, 2);
        }
        if (answer.equals("d")) {
            checkBgOption(13, 3);
        }
    }

    /**
     * 多选检测是否做过选择
     */
    public void checkMultiSelected() {
        //此处无选择
        if (LjUtils.isNull(quiz.getSelection())) {
            // Without a stored selection the multiple-choice card stays in its unanswered layout.
            return;
        }
        // An exact string match is required for a correct result, so the stored selection must
        // list letters in the same order as the answer; getSelction always builds them in a to d
        // order.
        String answer = quiz.getAnswer().toLowerCase();
        String selection = quiz.getSelection().toLowerCase();
        //除判断对错外，还要判断选择是否一致
        if (answer.equals(selection)) {
            // Correct: only the answer's letters are coloured, and the rest keep the state 11 that
            // setOptions gave them.
            isCorrect = 11;
            //正确
            doMultiCorrect(answer);
        } else {
            isCorrect = 12;
            //错误（存在多选、错选、漏选）
            doMultiWrong(answer, selection);
        }
        // Like checkSelected this restores a finished result and sends no callback.
        quiz.setDone(true);
        showAnswer();
    }

    /**
     * 多选设置是否回答正确
     */
    public void setMultiSelected() {
        // Grades each option against the answer letters and colours it on the way; the overall
        // result is correct only if no option was wrongly picked or missed.
        String answer = quiz.getAnswer().toLowerCase();
        boolean isCorrect = true;

        // Compound &= always evaluates the call on the right, so all four options are coloured
        // even after an earlier mismatch. Example: answer "ab" with a and c selected gives a 13
        // (true), b 15 (false), c 14 (false), d true, so the result is 12.
        isCorrect &= containAnswer(checka, answer, "a", 0);
        isCorrect &= containAnswer(checkb, answer, "b", 1);
        isCorrect &= containAnswer(checkc, answer, "c", 2);
        isCorrect &= containAnswer(checkd, answer, "d", 3);

        if (isCorrect) {
            this.isCorrect = 11;
        } else {
            this.isCorrect = 12;
        }
        // Must run after the containAnswer calls, because getSelction reads the 13 and 14 states
        // those calls set; in the example above it stores "ac".
        quiz.setSelection(getSelction());
        quiz.setDone(true);
        showAnswer();

        //回调到做题记录
        if (isFirstSelect) {
            // Reports the new multiple-choice result only for a confirm tap, never for a restored
            // card.
            callBackActivity();
        }

    }

    /**
     * 回调做题结果设置不同背景颜色
     *
     * @param txView
     * @param answer
     * @param ans
     * @param position
     */
    public boolean containAnswer(QueOptionView txView, String answer, String ans, int position) {
        // Substring test on the answer letters: a selected option (state 12) turns 13 if its
        // letter is in the answer, otherwise 14 and false.
        if (txView.getState() == 12) {
            //包含答案
            if (answer.contains(ans)) {
                //正确
                checkBgOption(13, position);
            } else {
                //错误
                checkBgOption(14, position);
                // Wrong pick: an option chosen that is not part of the answer fails the whole
                // question.
                return false;
            }
        } else {
            //未选择
            if (answer.contains(ans)) {
                //漏选
                checkBgOption(15, position);
                // Missed option: a letter in the answer that was not selected gets state 15 and
                // also fails the question.
                return false;
            }
        }
        // Reached for a correct pick or for an unselected option that is not in the answer, which
        // stays as it was.
        return true;
    }

    /**
     * 提交多选错误
     *
     * @param answer
     * @param selection
     */
    private void doMultiWrong(String answer, String selection) {
        //a
        if (!answer.contains("a") && selection.contains("a")) {
            //多选 或 错选
            checkBgOption(14, 0);
        } else if (!answer.contains("a") && !selection.contains("a")) {
            //未选
            checkBgOption(11, 0);
        } else if (answer.contains("a") && !selection.contains("a")) {
            //漏选
            checkBgOption(15, 0);
        } else {
            //正确
            checkBgOption(13, 0);
        }
        //b
        if (!answer.contains("b") && selection.contains("b")) {
            // Each letter falls into one of four cases: chosen but not in the answer gives 14, in
            // neither gives 11, in the answer but not chosen gives 15, in both gives 13. Example:
            // answer "abd" and selection "ac" give a 13, b 15, c 14, d 15.
            checkBgOption(14, 1);
        } else if (!answer.contains("b") && !selection.contains("b")) {
            checkBgOption(11, 1);
        } else if (answer.contains("b") && !selection.contains("b")) {
            checkBgOption(15, 1);
        } else {
            checkBgOption(13, 1);
        }
        //c
        if (!answer.contains("c") && selection.contains("c")) {
            checkBgOption(14, 2);
        } else if (!answer.contains("c") && !selection.contains("c")) {
            checkBgOption(11, 2);
        } else if (answer.contains("c") && !selection.contains("c")) {
            checkBgOption(15, 2);
        } else {
            checkBgOption(13, 2);
        }
        //d
        if (!answer.contains("d") && selection.contains("d")) {
            checkBgOption(14, 3);
        } else if (!answer.contains("d") && !selection.contains("d")) {
            checkBgOption(11, 3);
        } else if (answer.contains("d") && !selection.contains("d")) {
            checkBgOption(15, 3);
        } else {
            checkBgOption(13, 3);
        }
    }

    /*
     * 多选题正确
     * */
    private void doMultiCorrect(String answer) {
        // Used only when the selection equals the answer, so every answer letter is a correct pick
        // and turns green.
        if (answer.contains("a")) {
            checkBgOption(13, 0);
        }
        if (answer.contains("b")) {
            checkBgOption(13, 1);
        }
        if (answer.contains("c")) {
            checkBgOption(13, 2);
        }
        if (answer.contains("d")) {
            checkBgOption(13, 3);
        }
    }

    /*
     * 把结果返回到Activity
     * */
    private void callBackActivity() {
        // Passes the stored selection and the result code 11 or 12; callback must be non-null
        // here, unlike the null-checked calls in onClick.
        callback.onResult(quiz.getSelection(), isCorrect);
    }

    /*
     * 获得用户答案
     *
     * */
    public String getSelction() {
        // Builds the selection string from option states, always in a, b, c, d order.
        StringBuilder sb = new StringBuilder();
        // After multiple-choice grading a chosen option reads 13 or 14, while missed ones read 15
        // and are left out, so only the user's picks are collected.
        if (state == 12) {
            if (checka.getState() == 14 || checka.getState() == 13) {
                sb.append("a");
            }
            if (checkb.getState() == 14 || checkb.getState() == 13) {
                sb.append("b");
            }
            if (checkc.getState() == 14 || checkc.getState() == 13) {
                sb.append("c");
            }
            if (checkd.getState() == 14 || checkd.getState() == 13) {
                sb.append("d");
            }
        } else {
            // For the other types only options in state 14 are collected.
            if (checka.getState() == 14) {
                sb.append("a");
            }
            if (checkb.getState() == 14) {
                sb.append("b");
            }
            if (checkc.getState() == 14) {
                sb.append("c");
            }
            if (checkd.getState() == 14) {
                sb.append("d");
            }
        }
        return sb.toString();
    }

    /*
     * 显示答案和详情
     * */
    private void showAnswer() {
        //设置背景
        checkBgSelection();

        // Revealing the block after checkBgSelection highlights the chosen rows in the same pass.
        ll_infos.setVisibility(View.VISIBLE);
        //设置答案
        if (LjUtils.isNotNull(quiz.getAnswer())) {
            // The answer is shown in upper case, e.g. "bd" is displayed as "BD".
            String answer = quiz.getAnswer().toUpperCase();
            tv_answer.setText("答案：" + answer);
        }        //设置选择
        if (LjUtils.isNotNull(quiz.getSelection())) {
            tv_selection.setVisibility(View.VISIBLE);
            String selection = quiz.getSelection().toUpperCase();
            tv_selection.setText("您选择：" + selection);
        }
        //设置详情
        if (LjUtils.isNotNull(quiz.getInfos())) {
            ll_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText(quiz.getInfos().trim());
        } else {
            ll_analysis.setVisibility(View.GONE);
        }

        //设置技巧
        if (LjUtils.isNotNull(quiz.getDtjq()) || LjUtils.isNotNull(quiz.getJqtp())) {
            // The skill section appears when either the tip text or the tip image exists, and each
            // part is shown or hidden on its own.
            ll_skill.setVisibility(View.VISIBLE);
            tv_skill.setVisibility(View.VISIBLE);
            if (LjUtils.isNotNull(quiz.getJqtp())) {
                iv_skill.setImageBitmap(ShowImagUtil.showWebImgNoSize(quiz.getJqtp()));
                iv_skill.setVisibility(View.VISIBLE);
            } else {
                iv_skill.setVisibility(View.GONE);
            }

            if (LjUtils.isNotNull(quiz.getDtjq())) {
                tv_skill_desc.setText(quiz.getDtjq().trim());
                tv_skill_desc.setVisibility(View.VISIBLE);
            } else {
                tv_skill_desc.setVisibility(View.GONE);
            }
        } else {
            ll_skill.setVisibility(View.GONE);
            tv_skill.setVisibility(View.GONE);
        }
        //错误率统计
        int wrongs = quiz.getErrorcount();
        // The stored counts are extended by the attempt being shown. Example: 3 wrong and 6 right
        // with a correct answer shows 3*100/10 = "30%", 3 wrong and 7 right; integer division
        // truncates, so 1 wrong out of 3 shows "33%".
        int rights = quiz.getCorrectcount();
        if (isCorrect == 11) {
            //正确
            tv_error_rate.setText(wrongs * 100 / (wrongs + (rights + 1)) + "%");
            tv_error_count.setText("" + wrongs);
            tv_correct_count.setText("" + (rights + 1));
        } else {
            // The same attempt counted as wrong: 3 wrong and 6 right give 4*100/10 = "40%", 4
            // wrong and 6 right.
            tv_error_rate.setText((wrongs + 1) * 100 / (wrongs + (rights + 1)) + "%");
            tv_error_count.setText("" + (wrongs + 1));
            tv_correct_count.setText("" + rights);
        }
        // The total always includes this attempt, so it is never below 1 and the divisions above
        // never divide by zero for non-negative counts.
        tv_error_total.setText("" + (wrongs + rights + 1));
    }

    /*
     * 根据每个状态设置对应背景颜色   //0,1,2,3代表ABCD  states 为11、12、13、14、15
     * */
    public void checkBgOption(int states, int opt) {
        // Indices outside 0 to 3, such as an unset position of -1, match no case and change
        // nothing.
        switch (opt) {
            case 0:
                if (states == 14) {
                    // Text turns red for 14 and green for 13; states 11, 12 and 15 fall back to
                    // the theme's normal text colour.
                    optiona.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (states == 13) {
                    optiona.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optiona.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                // The state code and index are passed on to the option view, which is what later
                // getState() calls read.
                checka.setBac(states, opt);
                break;
            case 1:
                if (states == 14) {
                    optionb.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (states == 13) {
                    optionb.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optionb.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkb.setBac(states, opt);
                break;
            case 2:
                if (states == 14) {
                    optionc.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (states == 13) {
                    optionc.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optionc.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkc.setBac(states, opt);
                break;
            case 3:
                if (states == 14) {
                    optiond.setTextColor(context.getResources().getColor(R.color.jk_red8));
                } else if (states == 13) {
                    optiond.setTextColor(context.getResources().getColor(R.color.jk_green4));
                } else {
                    optiond.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
                }
                checkd.setBac(states, opt);
                break;
        }
    }

    /**
     * Highlights with jk_blue8 the rows whose letter appears in the stored selection and resets
     * the rest to the base colour; with no selection it leaves all rows untouched.
     */
    public void checkBgSelection() {
        //设置背景
        if (LjUtils.isNotNull(quiz.getSelection())) {
            // A substring test, so a multiple-choice selection such as "ac" highlights rows a and
            // c.
            String answerr = quiz.getSelection().toLowerCase();
            if (answerr.contains("a")) {
                ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            } else {
                ll_optiona.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if (answerr.contains("b")) {
                ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            } else {
                ll_optionb.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if (answerr.contains("c")) {
                ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            } else {
                ll_optionc.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
            if (answerr.contains("d")) {
                ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.jk_blue8)));
            } else {
                ll_optiond.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
            }
        }
    }
}
