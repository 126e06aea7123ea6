/*
 * Renders one quiz in a read-only browse mode where the correct answer is revealed at once, with
 * no confirm step. initView takes the page index from the arguments and fetches the matching Quiz
 * from the hosting JkQuesChapterActivity. initData builds the title, picture and options, then
 * checkAnswer highlights the correct options and showAnswer fills the answer, analysis, skill and
 * statistics panels. onResume reapplies size and theme, and initTheme ends by re-running
 * checkAnswer. The read and skill buttons play into the shared VideoView, which is stopped on
 * pause, on view destruction and by stopSpeak.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.QueOptionView;
import com.velrarex.jkjl_ter.myview.imageviewex.ImageViewEx;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.activity.JkQuesChapterActivity;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.ShowImagUtil;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

/**浏览模式**/
public class JkQuesDoBrowseFragment1 extends JKExerciseFragment {

    /**
     * The four option marks, one per option row; checkBgOption restyles them through setBac and
     * initSize sizes them square.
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
     * Shows either the web picture or the assets GIF chosen in showSubPic; tapping it opens the
     * large picture dialog.
     */
    @BindView(R.id.iv_exam_image)
    ImageViewEx iv_exam_image;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.iv_skill)
    ImageView iv_skill;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.linear_exam)
    LinearLayout linear_exam;
    @BindView(R.id.ll_analysis)
    LinearLayout ll_analysis;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.ll_infos)
    LinearLayout ll_infos;
    @BindView(R.id.ll_optiona)
    LinearLayout ll_optiona;
    @BindView(R.id.ll_optionb)
    LinearLayout ll_optionb;
    @BindView(R.id.ll_optionc)
    LinearLayout ll_optionc;
    @BindView(R.id.ll_optiond)
    LinearLayout ll_optiond;
    @BindView(R.id.ll_skill)
    LinearLayout ll_skill;
    @BindView(R.id.optiona)
    TextView optiona;
    @BindView(R.id.optionb)
    TextView optionb;
    @BindView(R.id.optionc)
    TextView optionc;
    @BindView(R.id.optiond)
    TextView optiond;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.tv_analysis_title)
    TextView tv_analysis_title;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_correct_count)
    TextView tv_correct_count;
    @BindView(R.id.tv_error1)
    TextView tv_error1;
    @BindView(R.id.tv_error2)
    TextView tv_error2;
    @BindView(R.id.tv_error3)
    TextView tv_error3;
    @BindView(R.id.tv_error4)
    TextView tv_error4;
    @BindView(R.id.tv_error_count)
    TextView tv_error_count;
    @BindView(R.id.tv_error_rate)
    TextView tv_error_rate;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.tv_error_total)
    TextView tv_error_total;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_selection)
    TextView tv_selection;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.tv_skill_desc)
    TextView tv_skill_desc;
    @BindView(R.id.tv_skill_title)
    TextView tv_skill_title;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.v_line2)
    View v_line2;
    /**
     * Target of both the read and the skill playback; onPause, onDestroyView and stopSpeak all
     * stop it.
     */
    @BindView(R.id.video)
    VideoView video;

    /**
     * Set only in initView and null when the host is not the chapter activity or its weak accessor
     * yields nothing; initData and onResume check it before any rendering.
     */
    private Quiz quiz;
    /**
     * Index into the activity's browse list, read from the "position" argument, which
     * Bundle.getInt returns as 0 when the key is absent.
     */
    private int currentpage = 0;
    /**
     * Lowercase letters in option order, so an index found here is the index checkBgOption
     * expects: "c" maps to 2.
     */
    private String[] ans = new String[]{"a", "b", "c", "d"};

    /**
     * Option index of the single correct answer, set by checkSelected; it stays -1 when no letter
     * matches, and -1 falls through every case of checkBgOption, so nothing is highlighted.
     */
    private int position = -1;

    @Override
    public int setLayoutId() {
        // Layout whose ids the @BindView fields above are bound to.
        return R.layout.jk_fragment_ques_doexercise1;
    }

    @Override
    public void initView(View view) {
        // Read first because it selects which quiz the lookup below fetches.
        currentpage=getArguments().getInt("position");
        scrollView.setBackground(null);

        // The quiz is taken from the activity's browse holder only when the host is a
        // JkQuesChapterActivity and its weak accessor still returns an instance; otherwise quiz
        // stays null and later rendering is skipped.
        if (getActivity() instanceof JkQuesChapterActivity){
            if (JkQuesChapterActivity.getWeak() != null) {
                quiz = JkQuesChapterActivity.getWeak().browse.getQuiz(currentpage);
            }
        }
    }

    @Override
    public void initData(View view) {
        // Without a quiz nothing is rendered and the layout keeps its defaults.
        if (quiz==null) return;
        // The read button is decided per quiz: sort ids 501 through 505 hide it, and any other id
        // shows it.
        if (quiz.getSort_id() == 501 || quiz.getSort_id() == 502 || quiz.getSort_id() == 503 ||quiz.getSort_id() == 504 || quiz.getSort_id() == 505) {
            tv_read.setVisibility(View.GONE);
        } else {
            tv_read.setVisibility(View.VISIBLE);
        }

        // Title and picture come first; checkAnswer then fills the options and the answer panels.
        setImage();
        checkAnswer();
    }

    private void setImage() {
        // The title gets the type icon from getImageId, with both dimensions resolved through
        // TextSizeManager so the icon follows the current size setting; initSize repeats this
        // exact call on resume.
        ResUtils.get().setTextImageSpan(getContext(), tv_exam_title, "  " + quiz.getSub_titles(), getImageId(),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip34)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip17)));

        showSubPic();
    }

    private int getImageId() {
        // Sub type 1 picks the judge icon and 3 the multi icon; any other value, unknown ones
        // included, gets the single icon.
        if (quiz.getSub_type() == 1) {
            return R.mipmap.icon_judge;
        } else if (quiz.getSub_type() == 3) {
            return R.mipmap.icon_multi;
        } else {
            return R.mipmap.icon_single;
        }
    }

    /**
     * Chooses one picture source in priority order: the web picture, then the assets GIF, else the
     * view is hidden. Each successful branch returns, so the final GONE runs only when both
     * sources fail.
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }

        // A sub_pic whose bitmap comes back null falls through to the GIF instead of hiding the
        // view.
        if (LjUtils.isNotNull(quiz.getSub_pic())) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                iv_exam_image.setImageBitmap(bitmap);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }

        if (LjUtils.isNotNull(quiz.getDhlj())) {
            byte[] bytes;
            // The GIF name is used as is when it already ends in .gif; otherwise the suffix is
            // added, so "abc" becomes "abc.gif".
            if (quiz.getDhlj().endsWith(".gif")) {
                bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
            } else {
                bytes = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
            }

            if (bytes != null) {
                iv_exam_image.setSource(bytes);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }
        iv_exam_image.setVisibility(View.GONE);
    }

    /**
     * Resets every option to the neutral style first and then marks the correct ones, so the
     * method can be run again on the same quiz, which initTheme relies on.
     */
    public void checkAnswer() {
        setOptions();
        if (quiz != null) {
            // Sub type 3 is the type whose answer is matched letter by letter through containment
            // instead of by one exact letter.
            if (quiz.getSub_type() == 3) {
                checkMultiSelected();
            } else {
                checkSelected();
            }
        }
    }

    private void setOptions() {
        // Browse mode never asks for confirmation, so the confirm button is hidden on every pass.
        tv_confirm.setVisibility(View.GONE);

        optiona.setText(quiz.getOpta());
        // NODONE also restores the option's text color from the theme, clearing a green highlight
        // from an earlier pass.
        checkBgOption(QueOptionView.NODONE, 0);

        optionb.setText(quiz.getOptb());
        checkBgOption(QueOptionView.NODONE, 1);

        // Sub type 1 shows only two options, so rows c and d are hidden whatever their text.
        if (quiz.getSub_type() == 1) {
            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);
        } else {
            // For other types a row is shown only when its text is present; a hidden row keeps its
            // previous text and style.
            if (LjUtils.isNull(quiz.getOptc())) {
                ll_optionc.setVisibility(View.GONE);
            } else {
                ll_optionc.setVisibility(View.VISIBLE);
                optionc.setText(quiz.getOptc());
                checkBgOption(QueOptionView.NODONE, 2);
            }

            if (LjUtils.isNull(quiz.getOptd())) {
                ll_optiond.setVisibility(View.GONE);
            } else {
                ll_optiond.setVisibility(View.VISIBLE);
                optiond.setText(quiz.getOptd());
                checkBgOption(QueOptionView.NODONE, 3);
            }
        }
    }

    @OnClick({R.id.iv_exam_image, R.id.tv_read, R.id.tv_skill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_skill:
                if (showLogin()) {
                    if (UserData.isSvip()) {
                        // The skill and read branches differ only in which ResUtils method they
                        // call; both pass the shared VideoView and the quiz's sub id.
                        ResUtils.get().onPlaySkill(getContext(), video, quiz.getSub_id());
                    } else {
                        showVip(2, "开通至尊VIP服务之后方能读答题技巧");
                    }
                }
                break;
            case R.id.tv_read:
                if (showLogin()) {
                    if (UserData.isSvip()) {
                        ResUtils.get().onPlayRead(getContext(), video, quiz.getSub_id());
                    } else {
                        showVip(2, "开通至尊VIP服务之后方能读答题技巧");
                    }
                }
                break;
            case R.id.iv_exam_image:
                // The dialog receives the whole quiz, not the bitmap already loaded here.
                DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
                break;
        }
    }

    /**
     * Finds the single correct option by exact match after lowercasing: answer "B" becomes "b" and
     * sets position to 1. A multi-letter answer such as "ab" matches nothing and leaves position
     * unchanged.
     */
    public void checkSelected() {
        String ans = quiz.getAnswer().toLowerCase();
        for (int i = 0; i < this.ans.length; i++) {
            if (this.ans[i].equals(ans)) {
                position = i;
                break;
            }
        }
        // Highlighting uses the position just found; the quiz is marked done before the panels are
        // filled.
        doCrrect();
        quiz.setDone(true);
        showAnswer();
    }

    public void doCrrect() {
        // With position -1 this call changes nothing.
        checkBgOption(QueOptionView.CORRECT, position);
    }

    /**
     * Same sequence as checkSelected for multi answers: highlight, mark done, fill the panels.
     */
    public void checkMultiSelected() {
        String answer = quiz.getAnswer().toLowerCase();
        doMultiCorrect(answer);
        quiz.setDone(true);
        showAnswer();
    }

    private void doMultiCorrect(String answer) {
        // Each letter is tested on its own, so order and separators don't matter: "CA" and "a,c"
        // both mark options 0 and 2. A letter for a hidden row still styles that hidden row's
        // views.
        if (answer.contains("a")) {
            checkBgOption(QueOptionView.CORRECT, 0);
        }
        if (answer.contains("b")) {
            checkBgOption(QueOptionView.CORRECT, 1);
        }
        if (answer.contains("c")) {
            checkBgOption(QueOptionView.CORRECT, 2);
        }
        if (answer.contains("d")) {
            checkBgOption(QueOptionView.CORRECT, 3);
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void onResume() {
        // Size and theme are reapplied on every resume that has a quiz, so settings changed on
        // another screen take effect when the user returns.
        super.onResume();
        if (quiz == null) return;

        // initTheme runs last because its closing checkAnswer puts the green answer colors back
        // after the theme color has overwritten every option text.
        initSize();
        initTheme();
    }

    public void initTheme() {
        // Each color and drawable is resolved through ThemeManager.getCurrentThemeRes to the
        // current theme's variant. All four option texts are reset to c33 here, so the checkAnswer
        // call at the end is what restores the correct-answer highlighting.
        linear_exam.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));

        tv_exam_title.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        tv_confirm.setBackground(getContext().getResources().getDrawable(ThemeManager.getCurrentThemeRes(getContext(), R.drawable.jk_shape_blue_r4)));

        ll_answer.setBackground(getContext().getResources().getDrawable(ThemeManager.getCurrentThemeRes(getContext(), R.drawable.jk_shape_white_r5)));
        ll_details.setBackground(getContext().getResources().getDrawable(ThemeManager.getCurrentThemeRes(getContext(), R.drawable.jk_shape_white_r5)));

        tv_answer.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_selection.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_analysis_title.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_analysis.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_skill_title.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_skill_desc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        tv_error_title.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error_rate.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error_total.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error1.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error2.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error3.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_error4.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));

        checkAnswer();
    }

    /**
     * Resizes views to the current size setting by resolving each dimension through
     * TextSizeManager.getCurrentSizeRes. getDimensionPixelSize already returns pixels, so
     * setTextSize uses COMPLEX_UNIT_PX to avoid scaling those values a second time.
     */
    public void initSize() {
        // Rebuilds the title span so the type icon scales along with the text; same arguments as
        // setImage.
        ResUtils.get().setTextImageSpan(getContext(), tv_exam_title, "  " + quiz.getSub_titles(), getImageId(),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip34)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip17)));

        // Both dimensions come from dip22, so the option marks stay square at every size setting.
        ParamsUtils.get().layoutParams(checka,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkb,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkc,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkd,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip22)));

        // The first dimension is a fixed 3dp converted by UIUtils.dip2px; only the second follows
        // the dip14 size step.
        ParamsUtils.get().layoutParams(v_line1, UIUtils.dip2px(3),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip14)));
        ParamsUtils.get().layoutParams(v_line2, UIUtils.dip2px(3),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip14)));
        // The icons take dip28 for the first dimension and WRAP_CONTENT for the other.
        ParamsUtils.get().layoutParams(iv_icon1, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip28)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(iv_icon2, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.dip28)),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        tv_exam_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));

        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));

        tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));

        tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        tv_selection.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        tv_analysis_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        tv_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        tv_skill_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));
        tv_skill_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize2)));

        // The statistics texts use their own steps: textsize3 for the title and rate, textsize4
        // for the total and counts.
        tv_error_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize3)));
        tv_error_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize3)));
        tv_error_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_error_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_correct_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_error1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_error2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_error3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
        tv_error4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(),R.dimen.textsize4)));
    }

    private void showAnswer() {
        // Row backgrounds return to the theme's base color before the answer panels are filled.
        checkBgSelection();
        ll_infos.setVisibility(View.VISIBLE);

        // The answer is shown uppercased, so "ab" reads "AB"; when it is missing, tv_answer keeps
        // whatever text it had.
        if (LjUtils.isNotNull(quiz.getAnswer())) {
            String answer = quiz.getAnswer().toUpperCase();
            tv_answer.setText("答案：" + answer);
        }

        // The analysis panel is shown only when the quiz has analysis text, trimmed of surrounding
        // whitespace.
        if (LjUtils.isNotNull(quiz.getInfos())) {
            ll_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText(quiz.getInfos().trim());
        } else {
            ll_analysis.setVisibility(View.GONE);
        }

        // The skill panel appears when either the skill text or the skill picture exists; each
        // part inside is then shown or hidden on its own.
        if (LjUtils.isNotNull(quiz.getDtjq()) ||LjUtils.isNotNull(quiz.getJqtp())) {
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
            }else{
                tv_skill_desc.setVisibility(View.GONE);
            }
        } else {
            ll_skill.setVisibility(View.GONE);
            tv_skill.setVisibility(View.GONE);
        }

        // The error rate is a truncated integer percentage of all attempts: 1 error and 2 correct
        // give 100 / 3 = 33%.
        int error = quiz.getErrorcount();
        int correct = quiz.getCorrectcount();
        int all = error+correct;
        // The zero branch keeps a never-attempted quiz from dividing by zero.
        if (all==0) {
            tv_error_rate.setText("0%");
        } else {
            tv_error_rate.setText(error * 100 / all + "%");
        }
        // Counts are turned into strings by concatenation because TextView.setText(int) would
        // treat the int as a resource id.
        tv_error_count.setText(error+"");
        tv_correct_count.setText(correct + "");
        tv_error_total.setText(all + "");
    }

    /**
     * Styles one option by index 0 to 3: WRONG paints its text red, CORRECT green, and any other
     * style the theme's c33 color; the matching QueOptionView then gets the same style and index.
     * An index outside 0 to 3 is ignored.
     */
    public void checkBgOption(int style, int pos) {
        switch (pos) {
            case 0:
                if (style == QueOptionView.WRONG) {
                    optiona.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (style == QueOptionView.CORRECT) {
                    optiona.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checka.setBac(style, pos);
                break;
            case 1:
                if (style == QueOptionView.WRONG) {
                    optionb.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (style == QueOptionView.CORRECT) {
                    optionb.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checkb.setBac(style, pos);
                break;
            case 2:
                if (style == QueOptionView.WRONG) {
                    optionc.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (style == QueOptionView.CORRECT) {
                    optionc.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checkc.setBac(style, pos);
                break;
            case 3:
                if (style == QueOptionView.WRONG) {
                    optiond.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (style == QueOptionView.CORRECT) {
                    optiond.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checkd.setBac(style, pos);
                break;
        }
    }

    public void checkBgSelection() {
        // All four option rows are reset, hidden ones included, so the rows look the same
        // whichever options are visible.
        ll_optiona.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
        ll_optionb.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
        ll_optionc.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
        ll_optiond.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
    }

    @Override
    public void onPause() {
        // Playback is stopped so it doesn't keep running while the fragment is paused.
        super.onPause();
        if (video != null) {
            video.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped again when the view is torn down, in case playback started after the last pause.
        super.onDestroyView();
        if (video != null) {
            video.stopPlayback();
        }
    }

    /**
     * Public entry for stopping read or skill playback without a lifecycle change; the null check
     * makes it callable at any time.
     */
    public void stopSpeak() {
        if (video != null) {
            video.stopPlayback();
        }
    }
}
