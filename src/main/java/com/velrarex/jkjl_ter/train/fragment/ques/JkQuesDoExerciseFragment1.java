/*
 * Shows one practice question from the chapter activity, lets the user answer it, grades the
 * answer and then reveals the answer, analysis, skill tips and error statistics. initView pulls
 * the Quiz for this page from the activity's exercise, and initData works out the question type,
 * draws the title and picture, and calls checkAnswer. checkAnswer resets the options and, when the
 * quiz is already marked done, replays the grading from the stored selection. For single-choice
 * and true/false questions a tap on an option grades at once; for multiple choice, taps toggle
 * options until the confirm button grades them all. Grading writes the selection and the done flag
 * back onto the shared Quiz, reveals the answer panel and, for a fresh answer, reports the result
 * to the exercise; onResume reapplies text sizes and theme colours and repaints the options.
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

public class JkQuesDoExerciseFragment1 extends JKExerciseFragment implements View.OnClickListener {
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_exam_image)
    ImageViewEx iv_exam_image;
    @BindView(R.id.linear_exam)
    LinearLayout linear_exam;
    @BindView(R.id.optiona)
    TextView optiona;
    @BindView(R.id.ll_optiona)
    LinearLayout ll_optiona;
    @BindView(R.id.optionb)
    TextView optionb;
    @BindView(R.id.ll_optionb)
    LinearLayout ll_optionb;
    @BindView(R.id.optionc)
    TextView optionc;
    @BindView(R.id.ll_optionc)
    LinearLayout ll_optionc;
    @BindView(R.id.optiond)
    TextView optiond;
    @BindView(R.id.ll_optiond)
    LinearLayout ll_optiond;
    @BindView(R.id.tv_skill)
    TextView tv_skill;
    @BindView(R.id.ll_skill)
    LinearLayout ll_skill;
    /**
     * Quiz object taken from the activity's exercise for this page; grading writes its selection
     * and done flag, so later rebuilds of this fragment can replay the result from it. It stays
     * null when the host is not the chapter activity, and initData, onResume and showSubPic then
     * do nothing.
     */
    Quiz quiz;

    @BindView(R.id.ll_analysis)
    LinearLayout ll_analysis;
    @BindView(R.id.tv_analysis_title)
    TextView tv_analysis_title;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.ll_details)
    LinearLayout ll_details;
    @BindView(R.id.tv_error_title)
    TextView tv_error_title;
    @BindView(R.id.tv_error_rate)
    TextView tv_error_rate;
    @BindView(R.id.tv_error_total)
    TextView tv_error_total;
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
    @BindView(R.id.tv_correct_count)
    TextView tv_correct_count;
    @BindView(R.id.tv_skill_title)
    TextView tv_skill_title;
    @BindView(R.id.iv_skill)
    ImageView iv_skill;
    @BindView(R.id.tv_skill_desc)
    TextView tv_skill_desc;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.v_line1)
    View v_line1;
    /**
     * Per-option marker views; their getState() values are what chargeConfirm, checkOptionState,
     * containAnswer and getSelction read to learn which options are chosen or how they were
     * graded.
     */
    @BindView(R.id.checka)
    QueOptionView checka;
    @BindView(R.id.checkb)
    QueOptionView checkb;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;
    @BindView(R.id.checkc)
    QueOptionView checkc;
    @BindView(R.id.checkd)
    QueOptionView checkd;
    @BindView(R.id.ll_infos)
    LinearLayout ll_infos;
    @BindView(R.id.tv_selection)
    TextView tv_selection;


    /**
     * Question type from getState: 10, 11 or 12. The numbers overlap with the option view states
     * passed to checkBgOption, but the two sets of values mean different things and are never
     * compared with each other.
     */
    private int state = 10;
    /**
     * Page index from the "position" argument, used both to fetch the quiz and to tell the
     * exercise which page was answered.
     */
    private int currentpage = 0;
    /**
     * Index 0-3 of the last tapped or restored option, or -1 before any; setSelected uses it to
     * index ans, so it must stay within 0-3 once set.
     */
    private int position = -1;
    /**
     * Maps an option index to the lowercase letter used in answer and selection strings, e.g.
     * index 2 gives "c".
     */
    private String[] ans = new String[]{"a", "b", "c", "d"};
    /**
     * Grading result: 11 right, 12 wrong, and the initial 13 means not yet graded, for which
     * gotoResult forwards nothing.
     */
    private int isCorrect = 13;

    /**
     * Set only by a fresh answer in setSelected or setMultiSelected, not when an earlier result is
     * replayed, so it can differ from quiz.isDone().
     */
    boolean isDone = false;
    /**
     * Captured once in initView; onClick checks UserData.isSvip() again each time instead of
     * reading this field.
     */
    boolean vip = false;


    @Override
    public void initView(View view) {
        // The hosting pager is expected to put the page index under "position"; getArguments()
        // must be non-null here.
        currentpage = getArguments().getInt("position");
        scrollView.setBackground(null);
        // The quiz comes from the activity's weakly held instance only when the host really is
        // JkQuesChapterActivity and that instance is still alive.
        if (getActivity() instanceof JkQuesChapterActivity && JkQuesChapterActivity.getWeak() != null) {
            quiz = JkQuesChapterActivity.getWeak().exercise.getQuiz(currentpage);
        }
        if (quiz == null) {
            return;
        }
        vip = UserData.isSvip();


    }


    @Override
    public void initData(View view) {
        if (quiz == null) {
            return;
        }
        // Sort ids 501 through 505 hide the read button; every other sort shows it.
        if (quiz.getSort_id() == 501 || quiz.getSort_id() == 502 || quiz.getSort_id() == 503 || quiz.getSort_id() == 504 || quiz.getSort_id() == 505) {
            tv_read.setVisibility(View.GONE);
        } else {
            tv_read.setVisibility(View.VISIBLE);
        }
        // The type must be known before checkAnswer, because setOptions uses it to show the
        // confirm button and checkAnswer uses it to choose single or multiple replay.
        state = getState();
        setImage();
        checkAnswer();
    }

    // 11: true/false question, 12: multiple choice, 10: single choice
    private int getState() {
        // Sub type 1 maps to 11 and sub type 3 to 12; any other value, including unknown ones,
        // falls back to single choice 10.
        if (quiz.getSub_type() == 1) {
            return 11;
        } else if (quiz.getSub_type() == 3) {
            return 12;
        }
        return 10;
    }


    private void setImage() {
        // The title text gets two leading spaces and the type icon from getImageId, with icon
        // sizes from the dip34 and dip17 dimensions chosen by TextSizeManager for the current text
        // size; initSize repeats this same call on resume.
        ResUtils.get().setTextImageSpan(getContext(),
                tv_exam_title, "  " + quiz.getSub_titles(),
                getImageId(),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip34)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip17)));
        //显示图片
        showSubPic();

    }

    /**
     * Uses the same sub_type test as getState, so the icon always matches the type: 1 judge, 3
     * multi, otherwise single.
     */
    private int getImageId() {
        if (quiz.getSub_type() == 1) {
            return R.mipmap.icon_judge;
        } else if (quiz.getSub_type() == 3) {
            return R.mipmap.icon_multi;
        }
        return R.mipmap.icon_single;
    }


    /**
     * Picks the question picture in order of preference: a web image from sub_pic, then a GIF from
     * assets named by dhlj, otherwise the image view is hidden.
     */
    public void showSubPic() {
        if (quiz == null) {
            return;
        }
        // A non-empty sub_pic whose bitmap cannot be produced does not end the method; it falls
        // through to the dhlj attempt.
        if (LjUtils.isNotNull(quiz.getSub_pic())) {
            Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
            if (bitmap != null) {
                iv_exam_image.setImageBitmap(bitmap);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (LjUtils.isNotNull(quiz.getDhlj())) {
            byte[] source = null;
            // The dhlj name may come with or without its extension; ".gif" is added only when
            // missing, so "x" and "x.gif" both load the asset "x.gif".
            if (quiz.getDhlj().endsWith(".gif")) {
                source = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj());
            } else {
                source = ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj() + ".gif");
            }
            if (source != null) {
                iv_exam_image.setSource(source);
                iv_exam_image.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Reached only when neither source gave an image, so a view left visible from an earlier
        // question is hidden again.
        iv_exam_image.setVisibility(View.GONE);
    }


    /**
     * Rebuilds the option display and, if the quiz was answered before, repaints the graded
     * result; initData calls it and initTheme calls it again on every resume.
     */
    public void checkAnswer() {
        // Options are reset to NODONE first so the replay that follows starts from a neutral state
        // instead of stacking on old colours.
        setOptions();
        boolean selected = false;
        if (quiz != null) {
            selected = true;
        }
        // Replay happens only for a quiz already marked done, which means one answered earlier or
        // by a fresh answer on this page.
        selected = selected & quiz.isDone();
        if (selected) {
            // Multiple choice compares the whole selection string; single and true/false map one
            // letter back to an option index.
            if (state == 12) {
                checkMultiSelected();
            } else {
                checkSelected();
            }
        }
    }

    /**
     * Sets option texts and resets each visible option to NODONE; options C and D are shown only
     * when they carry text.
     */
    private void setOptions() {
        if (state == 12) {
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }

        optiona.setText(quiz.getOpta());
        checkBgOption(QueOptionView.NODONE, 0);

        optionb.setText(quiz.getOptb());
        checkBgOption(QueOptionView.NODONE, 1);


        // True/false questions show just A and B, and the early return skips the C and D checks.
        if (quiz.getSub_type() == 1) {

            ll_optionc.setVisibility(View.GONE);
            ll_optiond.setVisibility(View.GONE);

            return;
        }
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

    @Override
    @OnClick({R.id.ll_optiona, R.id.ll_optionb, R.id.ll_optionc, R.id.ll_optiond,
            R.id.tv_confirm,
            R.id.tv_read, R.id.tv_skill,
            R.id.iv_exam_image})
    public void onClick(View v) {
        // All branches act on the quiz field, which is non-null whenever initView found a quiz for
        // this page.
        switch (v.getId()) {
            case R.id.ll_optiona: {//a
                // Once the quiz is done, option taps are ignored so a graded answer cannot be
                // changed.
                if (quiz.isDone()) {
                    return;
                }
                position = 0;
                // position must be set before checkOptionState, because single-choice grading in
                // setSelected reads it.
                checkOptionState(checka);
            }
            break;

            case R.id.ll_optionb: {//b
                if (quiz.isDone()) {
                    return;
                }
                position = 1;
                checkOptionState(checkb);
            }
            break;
            case R.id.ll_optionc: {//c
                if (quiz.isDone()) {
                    return;
                }
                position = 2;
                checkOptionState(checkc);
            }
            break;
            case R.id.ll_optiond://d
            {
                if (quiz.isDone()) {
                    return;
                }
                position = 3;
                checkOptionState(checkd);
            }
            break;
            case R.id.tv_confirm: {
                if (quiz.isDone()) {
                    return;
                }
                // Multiple choice is graded only after the user confirms and at least one option
                // is chosen.
                boolean isdone = chargeConfirm();
                if (isdone) {
                    setMultiSelected();
                }
            }
            break;
            case R.id.tv_read: {
                // Reading and skill playback both require login and then the svip status;
                // otherwise a VIP prompt is shown with type 2.
                if (showLogin()) {
                    if (UserData.isSvip()) {
                        ResUtils.get().onPlayRead(getContext(), video, quiz.getSub_id());
                    } else {
                        showVip(2, "开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
            break;
            case R.id.tv_skill: {
                if (showLogin()) {
                    if (UserData.isSvip()) {
                        ResUtils.get().onPlaySkill(getContext(), video, quiz.getSub_id());
                    } else {
                        showVip(2, "开通至尊VIP服务之后方能读答题技巧");
                    }
                }
            }
            break;
            // Tapping the question picture opens it large through DialogHelper, passing the whole
            // quiz and index 0.
            case R.id.iv_exam_image://看大图
            {
                DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
            }
            break;
            default:
                break;
        }
    }


    /**
     * Counts options whose marker state is 12 and returns true when there is at least one; with
     * none selected it shows a toast asking for at least one answer and returns false.
     */
    public boolean chargeConfirm() {
        int selecAns = 0;
        if (checka.getState() == 12) {
            selecAns++;
        }
        if (checkb.getState() == 12) {
            selecAns++;

        }
        if (checkc.getState() == 12) {
            selecAns++;

        }
        if (checkd.getState() == 12) {
            selecAns++;

        }
        // With one or more selections the method returns true either way, so any count above zero
        // allows confirmation.
        if (selecAns >= 2) {
            return true;
        }
        if (selecAns > 0) {
            return true;
        }
        UIUtils.showToastSafe("请至少选择一个答案");
        return false;

    }


    /**
     * Toggles the tapped option: state 11 becomes SELECTED and state 12 goes back to NODONE; other
     * states are left as they are.
     */
    private void checkOptionState(QueOptionView checkOption) {
        if (checkOption.getState() == 11) {
            checkBgOption(QueOptionView.SELECTED, position);
        } else if (checkOption.getState() == 12) {
            checkBgOption(QueOptionView.NODONE, position);
        }
        // Single-choice and true/false questions are graded straight after the tap and report to
        // the activity; multiple choice waits for confirm.
        if (state == 10 || state == 11) {
            setSelected(true);
        }
    }

    /**
     * Replays a single-choice or true/false result from the stored selection without calling back
     * to the activity, since the result was reported when it was first given.
     */
    public void checkSelected() {
        if (LjUtils.isNull(quiz.getSelection())) {
            return;
        }
        String selection = quiz.getSelection().toLowerCase();
        String answer = quiz.getAnswer().toLowerCase();
        // Finds the index of the stored letter; a selection that is not one of a-d leaves position
        // at its previous value.
        for (int i = 0; i < ans.length; i++) {
            if (ans[i].equals(selection)) {
                position = i;
                break;
            }
        }
        // The exact letter comparison drives the colouring: right paints the chosen option green,
        // wrong paints it red and the correct one green.
        if (answer.equals(selection)) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }
        // Marking done here keeps the quiz done, so later option taps are ignored.
        quiz.setDone(true);
        showAnswer();
    }


    //单选
    public void setSelected(Boolean needCallBack) {
        // Grades a fresh single-choice answer; it returns without doing anything while no option
        // has been tapped (position -1).
        if (position == -1) {
            return;
        }
        // Only a fresh answer sets the fragment-level flag read by isDone().
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        if (answer.equals(ans[position])) {
            isCorrect = 11;
            doCrrect();
        } else {
            isCorrect = 12;
            doWrong(answer);
        }

        // The stored selection is the single lowercase letter, e.g. position 1 stores "b", which
        // checkSelected can later map back.
        quiz.setSelection(ans[position]);
        quiz.setDone(true);
        showAnswer();
        // The result is reported only after the quiz holds its selection, because gotoResult
        // passes quiz.getSelection() on.
        callBackActivity(needCallBack);
    }

    /**
     * Paints the option at position as CORRECT through checkBgOption.
     */
    public void doCrrect() {
        checkBgOption(QueOptionView.CORRECT, position);

    }

    /**
     * Paints the chosen option WRONG and then the correct one CORRECT; for answer "c" with
     * position 0, A turns red and C green. Answers other than a single a-d letter leave no option
     * marked correct.
     */
    public void doWrong(String correctAns) {
        checkBgOption(QueOptionView.WRONG, position);
        if (correctAns.equals("a")) {
            checkBgOption(QueOptionView.CORRECT, 0);
        }
        if (correctAns.equals("b")) {
            checkBgOption(QueOptionView.CORRECT, 1);
        }
        if (correctAns.equals("c")) {
            checkBgOption(QueOptionView.CORRECT, 2);
        }
        if (correctAns.equals("d")) {
            checkBgOption(QueOptionView.CORRECT, 3);

        }
    }


    /**
     * Replays a multiple-choice result by comparing the whole answer and selection strings,
     * lowercased.
     */
    public void checkMultiSelected() {
        if (LjUtils.isNull(quiz.getSelection())) {
            return;
        }
        String answer = quiz.getAnswer().toLowerCase();
        String selection = quiz.getSelection().toLowerCase();
        // The match is exact string equality, so letter order counts: answer "ac" matches
        // selection "ac" but not "ca". getSelction always builds letters in a-d order.
        if (answer.equals(selection)) {
            isCorrect = 11;
            doMultiCorrect(answer);
        } else {
            isCorrect = 12;
            doMultiWrong(answer, selection);
        }
        quiz.setDone(true);
        showAnswer();

    }

    //多选
    public void setMultiSelected() {
        // Grades a confirmed multiple-choice answer: every option is checked against the answer
        // letters and the question counts as right only if all four checks pass.
        isDone = true;
        String answer = quiz.getAnswer().toLowerCase();
        boolean isActa = true;
        // The non-short-circuit & makes every containAnswer call run, so all four options get
        // painted even after a mismatch; with && the later options would stay unmarked.
        isActa = isActa & containAnswer(checka, answer, "a", 0);
        isActa = isActa & containAnswer(checkb, answer, "b", 1);
        isActa = isActa & containAnswer(checkc, answer, "c", 2);
        isActa = isActa & containAnswer(checkd, answer, "d", 3);

        if (isActa) {
            isCorrect = 11;
        } else {
            isCorrect = 12;
        }
        // getSelction reads the option states that containAnswer has just repainted through
        // checkBgOption, so it must run after those four calls. Example: answer "ac" with A and B
        // chosen paints A CORRECT, B WRONG, C 15, stores "ab" and grades 12.
        quiz.setSelection(getSelction());
        quiz.setDone(true);
        showAnswer();
        callBackActivity(true);
    }

    /**
     * Returns false when a chosen option is not in the answer (painted WRONG) or a correct option
     * was left unchosen (painted 15); chosen correct options are painted CORRECT and count as
     * true.
     */
    public boolean containAnswer(QueOptionView checkOption, String answer, String ansSelction, int index) {
        if (checkOption.getState() == 12) {
            if (!answer.contains(ansSelction)) {
                checkBgOption(QueOptionView.WRONG, index);
                return false;
            } else {
                checkBgOption(QueOptionView.CORRECT, index);
            }
        } else {
            // Unchosen options that are not in the answer are left untouched and count as true.
            if (answer.contains(ansSelction)) {
                checkBgOption(15, index);
                return false;
            }
        }
        return true;
    }

    //多选
    private void doMultiWrong(String answer, String selection) {
        // Paints each of the four options by comparing answer and selection: chosen but not in the
        // answer gives WRONG, in neither gives NODONE, in the answer but not chosen gives 15, and
        // in both gives CORRECT.
        if (!answer.contains("a") && selection.contains("a")) {
            checkBgOption(QueOptionView.WRONG, 0);
        } else if (!answer.contains("a") && !selection.contains("a")) {
            checkBgOption(QueOptionView.NODONE, 0);
        } else if (answer.contains("a") && !selection.contains("a")) {
            checkBgOption(15, 0);
        } else {
            checkBgOption(QueOptionView.CORRECT, 0);
        }

        if (!answer.contains("b") && selection.contains("b")) {
            checkBgOption(QueOptionView.WRONG, 1);
        } else if (!answer.contains("b") && !selection.contains("b")) {
            checkBgOption(QueOptionView.NODONE, 1);
        } else if (answer.contains("b") && !selection.contains("b")) {
            checkBgOption(15, 1);
        } else {
            checkBgOption(QueOptionView.CORRECT, 1);
        }

        if (!answer.contains("c") && selection.contains("c")) {
            checkBgOption(QueOptionView.WRONG, 2);
        } else if (!answer.contains("c") && !selection.contains("c")) {
            checkBgOption(QueOptionView.NODONE, 2);
        } else if (answer.contains("c") && !selection.contains("c")) {
            checkBgOption(15, 2);
        } else {
            checkBgOption(QueOptionView.CORRECT, 2);
        }

        if (!answer.contains("d") && selection.contains("d")) {
            checkBgOption(QueOptionView.WRONG, 3);
        } else if (!answer.contains("d") && !selection.contains("d")) {
            checkBgOption(QueOptionView.NODONE, 3);
        } else if (answer.contains("d") && !selection.contains("d")) {
            checkBgOption(15, 3);
        } else {
            checkBgOption(QueOptionView.CORRECT, 3);
        }

    }

    /**
     * For a fully correct replay, only the answer letters need painting; the other options keep
     * the NODONE that setOptions already gave them.
     */
    private void doMultiCorrect(String answer) {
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

    /**
     * Fresh answers pass true; the replay paths never call this, so a restored result is not
     * reported again.
     */
    private void callBackActivity(boolean needCallBack) {
        if (needCallBack) {
            gotoResult(null);
        }
    }


    /**
     * Builds the selection letters in a-d order from the option states, so the result is always
     * alphabetical, e.g. "bd", or empty when none match.
     */
    public String getSelction() {
        StringBuilder selecBuilder = new StringBuilder();
        // For multiple choice, states 13 and 14 are collected, which are the states containAnswer
        // gives to chosen options after grading.
        if (state == 12) {
            if (checka.getState() == 14 || checka.getState() == 13) {
                selecBuilder.append("a");
            }
            if (checkb.getState() == 14 || checkb.getState() == 13) {
                selecBuilder.append("b");
            }
            if (checkc.getState() == 14 || checkc.getState() == 13) {
                selecBuilder.append("c");
            }
            if (checkd.getState() == 14 || checkd.getState() == 13) {
                selecBuilder.append("d");
            }
        } else {
            // For other types only state 14 is collected.
            if (checka.getState() == 14) {
                selecBuilder.append("a");
            }
            if (checkb.getState() == 14) {
                selecBuilder.append("b");
            }
            if (checkc.getState() == 14) {
                selecBuilder.append("c");
            }
            if (checkd.getState() == 14) {
                selecBuilder.append("d");
            }
        }
        return selecBuilder.toString();
    }


    /**
     * True only after a fresh answer in this fragment instance; a quiz restored as done still
     * returns false here.
     */
    public boolean isDone() {
        return isDone;
    }

    /**
     * Forwards the graded result with the page index and stored selection to the exercise, but
     * only while the host is the chapter activity and its weak instance is still alive.
     */
    public void gotoResult(String selectionAns) {
        if (getActivity() instanceof JkQuesChapterActivity) {
            if (JkQuesChapterActivity.getWeak() == null) {
                return;
            }
            // While isCorrect still holds its initial 13, no branch matches and nothing is
            // reported.
            switch (isCorrect) {
                case 11:
                    JkQuesChapterActivity.getWeak().exercise.gotoResult(true, currentpage, quiz.getSelection(), selectionAns);
                    break;
                case 12:
                    JkQuesChapterActivity.getWeak().exercise.gotoResult(false, currentpage, quiz.getSelection(), selectionAns);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onEvent(IEvent event) {
    }


    /**
     * Size and theme are reapplied on every resume, so changes made elsewhere show up when the
     * user comes back; nothing happens without a quiz.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (quiz == null) {
            return;
        }
        initSize();
        initTheme();

    }

    /**
     * Sets theme colours for the question, options, confirm button and info panels from
     * ThemeManager, then calls checkAnswer so the option colours are rebuilt on top of the new
     * theme.
     */
    public void initTheme() {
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
        // Without this call, option text coloured by an earlier grading could be overwritten by
        // the plain theme colour set just above.
        checkAnswer();
    }

    /**
     * Resizes the title icon, option markers, divider lines and icons, and every text view to the
     * dimensions chosen by TextSizeManager for the current text size setting.
     */
    public void initSize() {

        ResUtils.get().setTextImageSpan(getContext(),
                tv_exam_title, "  " + quiz.getSub_titles(),
                getImageId(),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip34)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip17)));
        //选项
        ParamsUtils.get().layoutParams(checka,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkb,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkc,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)));
        ParamsUtils.get().layoutParams(checkd,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip22)));

        // The divider lines keep a fixed width of 3dp; only their height follows the text size
        // setting.
        ParamsUtils.get().layoutParams(v_line1, UIUtils.dip2px(3),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip14)));
        ParamsUtils.get().layoutParams(v_line2, UIUtils.dip2px(3),
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip14)));
        ParamsUtils.get().layoutParams(iv_icon1,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip28)), ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(iv_icon2,
                getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.dip28)), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Pixel sizes come from getDimensionPixelSize, so COMPLEX_UNIT_PX is needed to stop the
        // value being scaled a second time.
        tv_exam_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        optiona.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        optionb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        optionc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        optiond.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_confirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_selection.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_analysis_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_skill_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));
        tv_skill_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize2)));

        // The error section uses the smaller textsize3 and textsize4 sizes rather than textsize2.
        tv_error_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize3)));
        tv_error_rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize3)));
        tv_error_total.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_error_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_correct_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_error1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_error2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_error3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
        tv_error4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(TextSizeManager.getCurrentSizeRes(getContext(), R.dimen.textsize4)));
    }

    /**
     * Fills and shows the info panel after grading: selected rows highlighted, answer and
     * selection in upper case, analysis and skill sections shown only when they have content, plus
     * error statistics.
     */
    private void showAnswer() {
        // Row highlighting comes from the stored selection, so it must already be set; both
        // grading paths store it before calling here.
        checkBgSelection();
        ll_infos.setVisibility(View.VISIBLE);
        if (LjUtils.isNotNull(quiz.getAnswer())) {
            String answer = quiz.getAnswer().toUpperCase();
            tv_answer.setText("答案：" + answer);
        }
        if (LjUtils.isNotNull(quiz.getSelection())) {
            tv_selection.setVisibility(View.VISIBLE);
            String selection = quiz.getSelection().toUpperCase();
            tv_selection.setText("您选择：" + selection);
        }
        if (LjUtils.isNotNull(quiz.getInfos())) {
            ll_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText(quiz.getInfos().trim());
        } else {
            ll_analysis.setVisibility(View.GONE);
        }
        // The skill section and its button appear when either the tip text or the tip image is
        // present; each part is hidden on its own when empty.
        if (LjUtils.isNotNull(quiz.getDtjq()) || LjUtils.isNotNull(quiz.getJqtp())) {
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
        // The stored counts get one more error and one more attempt before display.
        int errorCount = quiz.getErrorcount();
        int correctcount = quiz.getCorrectcount();
        // Example: 3 errors and 6 correct give total 10 and error count 4, so the rate is 4*100/10
        // = 40%. Integer division drops any fraction, and with non-negative counts total is at
        // least 1.
        int total = correctcount + 1 + errorCount;
        int errorCount1 = errorCount + 1;
        tv_error_rate.setText((errorCount1 * 100 / total) + "%");
        tv_error_count.setText(errorCount1 + "");
        tv_correct_count.setText(correctcount + "");
        tv_error_total.setText(total + "");
    }


    // state: 11 unselected, 12 selected, 13 correct, 14 wrong, 15 missed correct option
    public void checkBgOption(int state, int index) {
        // Paints option index 0-3 in the given state: state 14 gives red text, 13 green text, any
        // other state the theme text colour; the marker view then gets the state and index through
        // setBac. Other indexes are ignored.
        switch (index) {
            case 0: {
                // The parameter named state shadows the question-type field, so inside this method
                // state means an option state, not 10/11/12.
                if (state == 14) {
                    optiona.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (state == 13) {
                    optiona.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optiona.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checka.setBac(state, 0);
            }
            break;
            case 1: {
                if (state == 14) {
                    optionb.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (state == 13) {
                    optionb.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optionb.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }

                checkb.setBac(state, 1);
            }
            break;
            case 2: {
                if (state == 14) {
                    optionc.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (state == 13) {
                    optionc.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optionc.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }

                checkc.setBac(state, 2);
            }
            break;
            case 3: {
                if (state == 14) {
                    optiond.setTextColor(getContext().getResources().getColor(R.color.jk_red8));
                } else if (state == 13) {
                    optiond.setTextColor(getContext().getResources().getColor(R.color.jk_green4));
                } else {
                    optiond.setTextColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
                }
                checkd.setBac(state, 3);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Gives every option row whose letter appears in the stored selection the jk_blue8 highlight
     * and resets the other rows to the base colour; with no selection the rows are left as they
     * are.
     */
    public void checkBgSelection() {
        if (LjUtils.isNotNull(quiz.getSelection())) {
            String selection = quiz.getSelection().toLowerCase();
            if (selection.contains("a")) {
                ll_optiona.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.jk_blue8)));
            } else {
                ll_optiona.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
            }
            if (selection.contains("b")) {
                ll_optionb.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.jk_blue8)));
            } else {
                ll_optionb.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
            }
            if (selection.contains("c")) {
                ll_optionc.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.jk_blue8)));
            } else {
                ll_optionc.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
            }
            if (selection.contains("d")) {
                ll_optiond.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.jk_blue8)));
            } else {
                ll_optiond.setBackgroundColor(getContext().getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
            }


        }
    }

    /**
     * The VideoView plays the read and skill audio, so playback is stopped whenever the fragment
     * leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (video != null) {
            video.stopPlayback();
        }
    }

    /**
     * The view is being torn down here, so playback is stopped again before it goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (video != null) {
            video.stopPlayback();
        }
    }

    /**
     * Lets the host stop the read or skill playback without pausing the fragment, for example when
     * the user switches to another page.
     */
    public void stopSpeak() {
        if (video != null) {
            video.stopPlayback();
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_ques_doexercise1;
    }
}
