/*
 * Runs a timed mock exam: the question list is shown one question per ViewPager page, with a
 * six-column number grid in a sliding panel, and answers reported through gotoResult update each
 * question's state, the correct and wrong counts and the score. Two handlers run on the screen:
 * one moves to the next page 500 ms after a correct answer, and the other counts elapsed time in
 * 100 ms steps against a 45-minute limit and shows the time left in the title. Submitting,
 * reaching the wrong-answer limit, running out of time or coming back from the background each
 * open a dialog through justShow. Confirming a submission saves the exam at most once and then
 * opens the result screen. Day/night theme and font size are read from user data and applied again
 * when they change in the settings dialog.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogDayOrNight;
import com.velrarex.jkjl_ter.dialog.JkDialogSubmitPaper;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesNumExerciseAdapter;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesPagerExerciseAdapter;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesDoExerciseFragment;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;
import com.velrarex.jkjl_ter.utils.UploadExamUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Listens to the question pager, to dialog dismissal (each dismissal restarts the clock tick), to
 * the day/night and font-size dialog, and to global theme changes.
 */
public class JkQuesMockExamActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener, DialogInterface.OnDismissListener, JkDialogDayOrNight.OnInterfaceListener, ThemeManager.OnThemeChangeListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;

    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.sup_layout)
    SlidingUpPanelLayout sup_layout;
    @BindView(R.id.statusbar)
    View statusbar;


    JkQuesPagerExerciseAdapter queAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.tv_right)
    TextView tv_right;

    JkQuesNumExerciseAdapter numadapter;
    /**
     * Read from the launch bundle under "type"; passed to the pager adapter and forwarded to the
     * result screen. It stays empty when no bundle is given.
     */
    private String type = "";
    /**
     * correct, wrong and total are recomputed from every question's exam state by setCorecctWrong;
     * total is the number of answered questions and is never set directly elsewhere.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    /**
     * Index of the page on screen, kept in step with the pager by onPageSelected; the auto-advance
     * step adds one to it.
     */
    int currentpage = 0;
    JkQuesDoExerciseFragment lastFragment;
    JkQuesDoExerciseFragment currentFragment;
    /**
     * Lets whichever pager callback fires first set both fragment references to the first page, so
     * lastFragment is not null when stopSpeak is called.
     */
    boolean isFirst = true;

    List<Quiz> quizList = new ArrayList<>();
    /**
     * Collects each quiz answered wrongly, in answer order; a copy is handed to the result screen.
     */
    List<Quiz> errorList = new ArrayList<>();
    /**
     * Message 1 advances one page from currentpage; any pending runnable is removed first, so a
     * single delayed advance is acted on.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            if (msg.what == 1) {
                onPagerPosition(currentpage + 1);
            }
            return false;
        }
    });
    /**
     * Posted with a 500 ms delay after a correct answer; page scrolls, page selection and onStop
     * remove it, so a manual page change cancels the automatic one.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Static weak handle so other classes can reach the running exam screen without keeping it
     * alive.
     */
    public static WeakReference<JkQuesMockExamActivity> weak;

    /**
     * Returns null both before initView has run and after the activity has been garbage-collected.
     */
    public static JkQuesMockExamActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else {
            return null;
        }
    }

    /**
     * Marker stored in uploadstate once the exam has been saved, so uploadExamText saves only
     * once.
     */
    private static final int UPLOADED = 0x00B;
    /**
     * Wall-clock start time in milliseconds, recorded when the questions are first shown, and
     * passed to setExamque.
     */
    long exam_time;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        weak = new WeakReference<>(this);
        ThemeManager.registerThemeChangeListener(this);
    }

    /**
     * Dialog codes understood by justShow; SUBMIT also serves as the request code for loading the
     * mock questions, which onResult checks.
     */
    private static final int SUBMIT = 0x00B; // 结束考试弹窗
    private static final int OVERSCORE = 0x00C; // 分数超标弹窗
    private static final int TIMEOVER = 0x00D; // 倒计时时间到
    private static final int BACKCLICK = 0x00E; // 点击返回

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        setBack(false);//模拟练习禁止返回
        tv_right.setText("设置");
        tv_submit.setVisibility(View.VISIBLE);
        // Both adapters first receive the empty quizList; setData hands them the list again
        // because onResult replaces the quizList reference.
        queAdapter = new JkQuesPagerExerciseAdapter(getSupportFragmentManager(), quizList, type);
        viewPager.setAdapter(queAdapter);
        viewPager.setOnPageChangeListener(this);
        initSlidingUoPanel();
        initNumList();
        // Shows or hides the guide image from the stored flag before any questions load.
        chagergeFirst();
        changeTheme();
        // A loading dialog stays up until setData dismisses it once the questions are on screen.
        showDialog();
        getMockQuiz(SUBMIT, type);
    }

    // 初始化弹窗
    private void initSlidingUoPanel() {
        if (sup_layout != null) {
            // Tapping the faded area outside the panel collapses the number grid.
            sup_layout.setFadeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            });
        }
    }

    private void initNumList() {
        //序号列表
        numadapter = new JkQuesNumExerciseAdapter(this, quizList, 1);
        numadapter.setInterfaceListener(new JkQuesNumExerciseAdapter.OnInterfaceListener() {
            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        // Six question numbers per row; tapping a number jumps to that page and collapses the
        // panel.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.setAdapter(numadapter);
    }

    public void chagergeFirst() {
        // The guide stays hidden once the value 100 has been stored under "bg_timu", which happens
        // when the guide image is tapped.
        int mark = SharePreUtils.get().getIntCache("bg_timu");
        iv_guide.setVisibility(mark == 100 ? View.GONE : View.VISIBLE);
    }

    private void onPagerPosition(int position) {
        // Jumps without animation; any exception, such as an index the pager rejects, is
        // swallowed, and the page and progress are left as they were.
        try {
            viewPager.setCurrentItem(position, false);
            //关闭侧拉弹框
            if (sup_layout != null && (sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED ||
                    sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            setProgressNum();
        } catch (Exception e) {

        }
    }


    private void TipsShow(int code) {
        justShow(code);
    }

    @Override
    public void onEvent(IEvent eventBean) {
        // The event object is cast to Boolean; false means the app went to the background, which
        // stops the clock from adding time and makes onResume show the exit dialog.
        if ("event_app_foreground".equals(eventBean.getType())) {
            Boolean result = (Boolean) eventBean.getObject();
            if (!result) {
                //app退到后台
                adding = false;
                isActive = false;
            }
        }
    }


    @OnClick({R.id.iv_guide, R.id.ll_collect, R.id.tv_submit, R.id.fl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collect://收藏
                // Does nothing when the list is shorter than currentpage, for example before the
                // questions arrive.
                if (quizList != null && quizList.size() > currentpage) {
                    boolean selected = ll_collect.isSelected();
                    if (selected) {
                        quizList.get(currentpage).setCollect(0);
                        UIUtils.showToastSafe("已取消收藏！");
                    } else {
                        quizList.get(currentpage).setCollect(1);
                        UIUtils.showToastSafe("收藏成功！");
                    }
                    // The view's selected state mirrors the collect flag, so it is flipped after
                    // the flag is written; the changed quiz is then saved at once.
                    ll_collect.setSelected(!selected);
                    //更新至本地数据库
                    Quiz tmp = quizList.get(currentpage);
                    saveQuiz(tmp);
                } else {
                    return;
                }
                break;
            case R.id.tv_submit://提交
                TipsShow(SUBMIT);
                break;
            case R.id.fl_right://设置
                DialogHelper.showDialogNight(this, UserData.getTheme(), UserData.getFontSize(), this);
                break;
            case R.id.iv_guide://关闭模拟考试引导图
                iv_guide.setVisibility(View.GONE);
                SharePreUtils.get().putIntCache("bg_timu", 100);
                break;

        }
    }

    @Override
    public void onResult(int requestCode, Object... objs) {
        super.onResult(requestCode, objs);
        // Ignores results with no payload, or that arrive while finishing or before views are
        // bound; objs must hold at least one element.
        if (objs[0] == null || isFinishing() || viewPager == null) return;
        if (requestCode == SUBMIT) {
            // Only the SUBMIT request carries a new question list; any other code re-shows the
            // current list.
            quizList = (List<Quiz>) objs[0];
        }
        setData();
    }

    public void setData() {
        // Only the first ten questions, indices 0 to 9, have the skill hint visible.
        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
        }
        // Runs after the pager is posted, so both adapters, the counts and the first page are set
        // on a laid-out pager before the clock starts.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object obj) {
                queAdapter.setData(quizList);
                numadapter.setData(quizList);
                setCorecctWrong();
                onPagerPosition(currentpage); //默认加载第一题
                dismissDialog();
                // Start timestamp and the first timer message are set here, so the 45 minutes
                // count only from when the questions are visible.
                exam_time = System.currentTimeMillis();
                timeHandler.sendEmptyMessageDelayed(0, 100);
            }
        });
    }

    /**
     * Records the answer for the question at position: stores the time spent when given, sets the
     * chosen answer, updates counts and the grid, saves the quiz, and after a correct answer that
     * is not on the last page, queues the 500 ms auto-advance.
     */
    public void gotoResult(boolean isnuexpand, int position, String resultequal, String hasuserTime) {
        Quiz quiz = quizList.get(position);
        if (hasuserTime != null) {
            quiz.setPer(hasuserTime);
        }
        quiz.setSelection(resultequal);
        // A wrong answer is added to errorList each time it is reported, so a question answered
        // wrongly twice appears twice.
        if (!isnuexpand) {
            errorList.add(quiz);
            quiz.setIserror(1);
        }
        setResult(quiz, isnuexpand);
        //更新列表
        numadapter.notifyCurPosition(position);
        setCorecctWrong();
        if (isnuexpand && position != queAdapter.getCount() - 1) {
            handler.postDelayed(runnable, 500);
        }
        saveQuiz(quiz);
        // Compares against the grid's item count; on the last page, answering shows the
        // last-question toast instead of advancing.
        if (currentpage >= numadapter.getItemCount() - 1) {
            UIUtils.showToastSafe("当前已是最后一题！");
        }
    }

    //设置该题的结果
    public void setResult(Quiz quiz, boolean isnuexpand) {
        // 答题次数+1
        if (isnuexpand) {// 答对
            quiz.setCorrectcount(quiz.getCorrectcount() + 1);
        } else {// 答错
            quiz.setErrorcount(quiz.getErrorcount() + 1);
        }
        // Exam state 1 marks correct and 2 marks wrong; setCorecctWrong counts only these two
        // values, so unanswered questions add to neither.
        quiz.setExamstate(isnuexpand ? 1 : 2);
    }

    /**
     * 设置正确和错误的数量
     */
    private void setCorecctWrong() {
        // Counts are rebuilt from scratch each call rather than updated, so answering the same
        // question again never counts it twice.
        if (quizList == null) return;
        correct = 0;
        wrong = 0;
        score = 0;
        for (Quiz quiz : quizList) {
            switch (quiz.getExamstate()) {
                case 1://对的
                    correct++;
                    break;
                case 2://错的
                    wrong++;
                    break;
            }
        }
        tv_correct.setText(correct + "");
        tv_wrong.setText(wrong + "");
        total = correct + wrong;
        // Each correct answer is worth one point; for example 89 correct and 11 wrong give score
        // 89 and total 100.
        score = 1 * correct;
        // Reaching 11 wrong answers opens the over-limit dialog on every later recount until the
        // user chooses to continue or the exam is over.
        if (!isOver && wrong >= 11) {//判断是否已经考试超标
            TipsShow(OVERSCORE);
            return;
        }
    }

    /**
     * Returns null for an index past the list end; otherwise resets the skill-hint flag for the
     * first ten questions and clears the setquestions flag before returning the quiz.
     */
    public Quiz getQuiz(int currentlocation) {
        if (quizList != null && quizList.size() > currentlocation) {
            Quiz quiz = quizList.get(currentlocation);
            quiz.setSkillVis(false);
            if (currentlocation < 10) {
                quiz.setSkillVis(true);
            }
            quiz.setSetquestions(false);
            return quiz;
        }
        return null;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // A drag cancels any pending auto-advance so the user's own swipe wins.
        if (isFirst) {
            isFirst = false;
            currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(i);
            lastFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(i);
        }
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int position) {
        if (isFirst) {
            isFirst = false;
            lastFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
            currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
        }
        // The previous page's fragment stops speaking before currentpage, progress and the collect
        // icon move to the new page.
        lastFragment = currentFragment;
        currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
        lastFragment.stopSpeak();//关闭上一个fragment的播音
        handler.removeCallbacks(runnable);
        currentpage = position;
        setProgressNum();
        setCollectState(position);
        // The grid highlight is updated on a later frame and skipped when the views or adapter are
        // gone.
        if (recyclerView == null || numadapter == null) return;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                numadapter.notifyCurPosition(position);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    //设置是否收藏
    private void setCollectState(int position) {
        // The collect icon is selected for any non-zero collect value; position must be within
        // quizList.
        Quiz quiz = quizList.get(position);
        ll_collect.setSelected(quiz.getCollect() != 0);
    }

    /**
     * 设置当前的进度
     */
    public void setProgressNum() {
        try {
            if (numadapter == null) return;
            if (numadapter.getItemCount() == 0) {
                tv_progress.setText("0/0");
                return;
            }
            // Clamps the shown index to the count, so with 100 items page index 0 shows "1/100"
            // and an index past the end shows "100/100".
            if (currentpage + 1 > numadapter.getItemCount()) {
                tv_progress.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
            } else {
                tv_progress.setText((currentpage + 1) + "/" + numadapter.getItemCount());
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void doBack() {
        super.doBack();
        // The exam can be left directly only while no question has been answered; otherwise the
        // submit dialog opens instead.
        if (total == 0) {
            finish();
        } else {
            TipsShow(SUBMIT);
        }
    }

    @Override
    public void onBackPressed() {
        if (total == 0) {
            super.onBackPressed();
        } else {
            TipsShow(SUBMIT);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_mock;
    }

    @Override
    public String setTitle() {
        return "倒计时";
    }

    /**
     * Set to 1 once the user chooses to continue from the over-limit or time-up dialog; both of
     * those dialogs then stay suppressed.
     */
    private int isJiXu = 0;
    private int uploadstate = 0;
    boolean needJump = false;
    boolean isOver = false;
    int score = 0;//整个考试的分数
    /**
     * Elapsed exam time in milliseconds, growing by 100 per tick while adding is true.
     */
    private int current = 0;//当前计算的时间
    private long totaltime = 45*60*1000;  //考试总时间  45分钟
    private boolean isActive = true;//判断app是否切换至后台
    private boolean adding = true; //设置是否开始时间累加 : true 累加  否则 不累加
    /**
     * Message 0 shows the time left and posts timeRunable, which schedules the next message 100 ms
     * later, giving one tick per 100 ms; once current exceeds totaltime the chain stops and the
     * time-up dialog opens.
     */
    private Handler timeHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (current <= totaltime) {
                setTitleText("倒计时：" + intToTime(current));
                timeHandler.post(timeRunable);
            } else {//时间到
                isOver = true;
                TipsShow(TIMEOVER);
            }
            return false;
        }
    });
    //每100毫秒累加一次计时
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // While the app is in the background adding is false, so ticks keep running but the
            // elapsed time freezes until the exit dialog's continue restores it.
            if (adding) {//判断是否继续时间的累加
                current += 100;
            }
            timeHandler.sendEmptyMessageDelayed(0, 100);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the background shows the exit dialog only while time remains.
        if (!isActive) {
            isActive = true;
            if (current < totaltime) {
                TipsShow(BACKCLICK);
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops a pending auto-advance when the screen is no longer visible.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes all pending messages and runnables from both handlers, so no tick or page change
        // reaches a destroyed activity.
        timeHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        if (quizList != null) {
            quizList.clear();
            quizList = null;
        }
        if (errorList != null) {
            errorList.clear();
            errorList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        ThemeManager.unregisterThemeChangeListener(this);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        //提示框消失
        current += 100;
        // Each dismissed dialog adds one 100 ms step, refreshes the title and sends a new tick
        // message, which restarts the clock chain.
        setTitleText("倒计时：" + intToTime(current));
        timeHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * 提示信息
     *
     * @param show 0x00B: 结束考试 ，0x00C:错题超标,0x00D：倒计时时间到,0x00E：退出考试
     */
    private void justShow(int show) {
        // num minus total is the unanswered count shown in every dialog; with 100 questions and 40
        // answered it shows 60.
        int num = quizList == null ? 0 : quizList.size();
        switch (show) {
            case SUBMIT: //结束考试
                DialogHelper.showDialogSubmitPaper(this, "提交试卷", num - total, wrong, score, "交卷", new JkDialogSubmitPaper.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {//交卷
                        needJump = true;
                        uploadExamText();
                    }

                    @Override
                    public void onCancel() {//继续答题

                    }
                });
                break;
            case OVERSCORE: //考试超标 ，继续答题
                // After the user has chosen to continue once, the over-limit dialog is no longer
                // shown.
                if (isJiXu == 1) return;
                DialogHelper.showDialogSubmitPaper(this, "提交试卷", num - total, wrong, score, "交卷", new JkDialogSubmitPaper.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {//交卷
                        isOver = true;
                        needJump = true;
                        uploadExamText();
                    }

                    @Override
                    public void onCancel() {//继续答题
                        isJiXu = 1;
                    }
                });
                break;
            case BACKCLICK: //退出考试
                // Confirming leaves without saving; continuing turns the elapsed-time count back
                // on.
                DialogHelper.showDialogSubmitPaper(this, "退出考试", num - total, wrong, score, "退出", new JkDialogSubmitPaper.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {//退出
                        finish();
                    }

                    @Override
                    public void onCancel() {//继续答题
                        adding = true;
                    }
                });
                break;
            case TIMEOVER://倒计时结束
                // Continuing after time runs out clears needJump, so a later upload does not leave
                // the screen by that path.
                if (isJiXu == 1) return;
                DialogHelper.showDialogSubmitPaper(this, "提交试卷", num - total, wrong, score, "交卷", new JkDialogSubmitPaper.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {//交卷
                        needJump = true;
                        uploadExamText();
                    }

                    @Override
                    public void onCancel() {//继续答题
                        isJiXu = 1;
                        needJump = false;
                    }
                });
                break;
        }

    }

    public void doSetExam() {
        // Passes elapsed time as mm:ss:SS, the start timestamp, the score, the user id (with "0"
        // as the default), and the wrong, correct and unanswered counts, where unanswered is the
        // page count minus total.
        setExamque(quizList, intToTimeSS(current), exam_time, score, false, UserData.getUid("0"),
                wrong + "", correct + "", (queAdapter.getCount() - total) + "",
                1, UploadExamUtils.getRecordTypeEnum("模拟考试"));
    }

    public void uploadExamText() {
        // Saves only for a logged-in user and only once, because uploadstate is set to UPLOADED
        // before saving; the jump to results happens whether or not anything was saved.
        if (UserData.isLogin() && uploadstate != UPLOADED) {//已登陆
            uploadstate = UPLOADED;
            doSetExam();//答题信息保存到本地sqlite
            Examque tmp = getExamque();
            tmp.setIsupload(true);
            saveExamObject(tmp);//保存上传表记录信息到本地数据库
            dismissDialog();
        }

        if (needJump) {
            doJumpActivity();
        }
    }

    private void doJumpActivity() {
        if (!needJump) return;
        // Stops the clock before leaving, and hands over a copy of errorList because onDestroy
        // clears the original list.
        timeHandler.removeCallbacks(timeRunable);
        UserData.setErrorlist(new ArrayList<>(errorList));
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("score", score);
        bundle.putString("time", intToTimeSS(current));
        gotoActivity(JkQuesMockResultActivity.class, bundle);
        finish();
    }

    public String intToTime(long millis) {
        // Shows time remaining: with current at 60000, 2700000 minus 60000 leaves 2640000 ms,
        // formatted in UTC as "44:00"; at the start it shows "45:00".
        millis = totaltime - millis;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(millis);
    }

    //计算考试用时使用
    public String intToTimeSS(long millis) {
        // Formats elapsed time in UTC so no time-zone offset is added; 754000 ms gives "12:34:00".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss:SS");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(millis);
    }

    //夜间日间模式
    public void changeTheme() {
        String selectTheme = UserData.getTheme();
        String selectFostSize = UserData.getFontSize();
        // Any stored theme other than "day" selects night; an unset theme or font size leaves the
        // current mode unchanged.
        if (LjUtils.isNotNull(selectTheme)) {
            if (selectTheme.equals("day")) {
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            } else {
                ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            }
            initTheme();
        }
        if (LjUtils.isNotNull(selectFostSize)) {
            setModel(selectFostSize);
        }
    }

    //夜间模式
    @Override
    public void onNight(String status) {
        // Applies the chosen mode, stores it under "theme" so changeTheme reads it next time, then
        // redraws the colors and the question pages.
        if ("day".equals(status)) {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            SharePreUtils.get().putStringCache("theme", "day");
        } else {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            SharePreUtils.get().putStringCache("theme", "night");
        }
        initTheme();
        queAdapter.notifyDataSetChanged();
    }

    //字体大小设置回调
    @Override
    public void onTypeface(String status) {
        // Stores the font size under "size", applies it, and refreshes the pages so the question
        // text uses the new size.
        SharePreUtils.get().putStringCache("size", status);
        setModel(status);
        queAdapter.notifyDataSetChanged();
    }

    //更新主题
    @Override
    public void onThemeChanged() {
        // The number grid is redrawn here because its item colors depend on the current theme.
        initTheme();
        /*
        更换颜色
         */
        //处理numadapter
        numadapter.notifyDataSetChanged();
    }

    //更换主题的颜色
    public void initTheme() {
        // Each color or drawable is resolved through ThemeManager for the current mode, so this
        // must run after setThemeMode.
        layout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.base)));
        viewPager.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.base)));
        ll_bottom.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.drawable.jk_shape_white_top_e1)));
        tv_correct.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.c33)));
        tv_wrong.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.c33)));
        tv_progress.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.c33)));
        tv_submit.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.drawable.jk_shape_blue_r4)));
        recyclerView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(JkQuesMockExamActivity.this, R.color.white)));

    }

    //字体大小设置
    public void setModel(String status) {
        // Unrecognised values leave the text size mode unchanged; a null status would throw here.
        if (status.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (status.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (status.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        } else if (status.equals("min")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIN);
        } else if (status.equals("max")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MAX);
        }
    }
}
