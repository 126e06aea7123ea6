/*
 * Drives a question-practice screen: a ViewPager shows one question per page, and a six-column
 * number grid in a sliding-up panel jumps between them. Both adapters share quizList, which
 * onResult replaces when a load started in initData returns. Answers come back through gotoResult.
 * That method updates each quiz's state, saves it, recounts the right and wrong totals, and may
 * advance to the next page after a delay through the handler. In error and collect modes, the
 * bottom action removes the current question or, when the panel is open, all of them. Leaving with
 * any answered question first shows a summary dialog.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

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
import com.velrarex.jkjl_ter.dialog.JkDialogWarning;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 练习页面
 */
public class JkQuesExerciseActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener, JkDialogDayOrNight.OnInterfaceListener, ThemeManager.OnThemeChangeListener {

    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sup_layout)
    SlidingUpPanelLayout sup_layout;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_progress)
    TextView tv_progress;


    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Mode read from the launch bundle. "error" and "collect" enable removal and load by sortId,
     * "nodo" loads undone questions, and other values load nothing here. It can become null if the
     * bundle lacks the key.
     */
    private String type = "";
    private String title = "";
    /**
     * Read from the bundle only in error and collect modes; otherwise it stays 0.
     */
    private int sortId = 0;

    /**
     * Refilled by setCorecctWrong from each quiz's examstate. total is their sum and decides
     * whether leaving shows the summary dialog.
     */
    int correct = 0;
    int wrong = 0;
    int total = 0;
    public static WeakReference<JkQuesExerciseActivity> weak;
    /**
     * Gives other classes the live activity, or null once it has been collected or before initView
     * set the reference.
     */
    public static JkQuesExerciseActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }
    /**
     * Index of the shown page. onPageSelected keeps it current, and deletion, auto-advance and
     * progress text all read it.
     */
    int currentpage = 0;
    /**
     * Lets whichever page callback fires first seed both fragment references, so onPageSelected
     * has a non-null previous fragment to silence.
     */
    boolean isFirst = true;
    /**
     * True while the panel is expanded or anchored in error and collect modes; it switches the
     * delete action from one question to all.
     */
    boolean isAll = false;
    List<Quiz> quizList = new ArrayList<>();
    /**
     * Quizzes answered wrongly in this session, in answer order, handed to the browse screen from
     * the summary dialog.
     */
    List<Quiz> errorList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_exercise;
    }


    @Override
    public String setTitle() {
        return "倒计时";
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        weak = new WeakReference<>(this);
        ThemeManager.registerThemeChangeListener(this);
    }

    @Override
    public void initData() {

        // Adapters are created on the still-empty quizList before any load starts, and the result
        // later replaces the list through setData.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
            title = bundle.getString("title");
            if ("error".equals(type) || "collect".equals(type)) {
                sortId = bundle.getInt("sortId");
            }
        }

        if (title != null) {
            setTitleText(title);
        }
        setBack(false);
        tv_right.setText("设置");
        queAdapter = new JkQuesPagerExerciseAdapter(getSupportFragmentManager(), quizList, type);
        viewPager.setAdapter(queAdapter);
        viewPager.setOnPageChangeListener(this);
        initSlidingUoPanel();
        initNumList();
        // Sets the guide overlay, theme and font, then shows the loading dialog. setData or the
        // empty-list branch dismisses it once data arrives.
        chagergeFirst();
        changeTheme();
        showDialog();
        if ("error".equals(type) || "collect".equals(type)) {
            ll_delete.setVisibility(View.VISIBLE);
            ll_collect.setVisibility(View.GONE);
        } else {
            ll_delete.setVisibility(View.GONE);
            ll_collect.setVisibility(View.VISIBLE);
        }
        if ("error".equals(type)) {
            // The request codes 34, 32 and 13 match the ones onResult accepts as a new quiz list.
            getErrorTi(34, sortId);
        } else if ("collect".equals(type)) {
            getCollectionTi(32, sortId);
        } else if ("nodo".equals(type)) {
            getAllNoDone(13);
        }
    }

    /**
     * 初始化 滑动面板
     */
    private void initSlidingUoPanel() {
        if (sup_layout != null) {
            sup_layout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState
                        previousState, SlidingUpPanelLayout.PanelState newState) {
                    // Only error and collect modes relabel the delete action. In other modes the
                    // panel just opens the grid.
                    if ("error".equals(type) || "collect".equals(type)) {
                        if (sup_layout != null && (sup_layout.getPanelState() == SlidingUpPanelLayout
                                .PanelState.EXPANDED || sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState
                                .ANCHORED)) {
                            // Opening the panel shows the whole list, so the action then means
                            // remove all; collapsing it reverts to the current question.
                            tv_delete.setText("全部移除");
                            isAll = true;
                        } else {
                            tv_delete.setText("移除");
                            isAll = false;
                        }
                    }
                }

                @Override
                public void onPanelSlide(View panel, float slideOffset) {

                }
            });

            sup_layout.setFadeOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the faded area outside the panel collapses it.
                    sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            });
        }
    }

    /**
     * 初始化 列表适配器
     */
    private void initNumList() {
        numadapter = new JkQuesNumExerciseAdapter(this, quizList, 0);
        numadapter.setInterfaceListener(new JkQuesNumExerciseAdapter.OnInterfaceListener() {
            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        // Six question numbers per row; tapping one calls onPagerPosition with that index.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.setAdapter(numadapter);
    }


    /**
     * Shows the guide overlay until the iv_guide click stores 100 under "bg_timu". Any other
     * cached value, including a missing one, keeps it visible.
     */
    public void chagergeFirst() {
        int bg_timu=SharePreUtils.get().getIntCache("bg_timu");
        if(bg_timu==100){
            iv_guide.setVisibility(View.GONE);
        }else{
            iv_guide.setVisibility(View.VISIBLE);
        }

    }

    private void onPagerPosition(int position) {
        try {
            // Jumps without animation. Any exception from the pager or panel is dropped, so a bad
            // position leaves the screen unchanged.
            viewPager.setCurrentItem(position, false);
            //关闭滑动面板
            if (sup_layout != null && (sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState
                    .EXPANDED || sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            setProgressNum();
        } catch (Exception e) {

        }


    }


    @OnClick({R.id.fl_right, R.id.iv_guide, R.id.ll_delete, R.id.ll_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                 // Opens the day/night and font dialog with the stored values; the choices come
                 // back through onNight and onTypeface.
                 String theme = UserData.getTheme();
                 String fontSize = UserData.getFontSize();
                DialogHelper.showDialogNight(JkQuesExerciseActivity.this, theme, fontSize, this);
                break;
            case R.id.iv_guide:
                iv_guide.setVisibility(View.GONE);
                SharePreUtils.get().putIntCache("bg_timu",100);
                break;
            case R.id.ll_delete:
                //1.判断移除单个还是全部
                if (isAll) {
                    // Nothing to remove, or the adapters are not built yet.
                    if (quizList == null || quizList.size() == 0 || queAdapter == null || numadapter == null) {
                        return;
                    }
                    DialogHelper.showDialogWarning(this, 2, "提示",
                            "您是否确定全部移除？", "取消", "", "确定",
                            new JkDialogWarning.OnInterfaceListener() {
                                @Override
                                public void onConfirm() {
                                    showDialog();
                                    // Clears the error or collect flag on every quiz before
                                    // saving, so the stored records no longer belong to this list.
                                    for (int i = 0; i < quizList.size(); i++) {
                                        if ("error".equals(type)) {
                                            quizList.get(i).setIserror(0);
                                        }
                                        if ("collect".equals(type)) {
                                            quizList.get(i).setCollect(0);
                                        }
                                    }
                                    saveQuizList(quizList);
                                    quizList.clear();
                                    queAdapter.setData(quizList);
                                    numadapter.setData(quizList);
                                    // Counters are reset by hand because the list is now empty.
                                    // doBack then finishes or shows the summary depending on the
                                    // total left from the last recount.
                                    tv_correct.setText("0");
                                    tv_wrong.setText("0");
                                    tv_progress.setText("0/0");
                                    dismissDialog();
                                    sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                    doBack();
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onMiddle() {

                                }
                            });
                } else {
                    // currentpage must index an existing quiz; an empty list or a stale index ends
                    // here.
                    if (quizList == null || quizList.size() <= currentpage || queAdapter == null || numadapter == null) {
                        return;
                    }
                    showDialog();
                    if ("error".equals(type)) {
                        quizList.get(currentpage).setIserror(0);
                    }

                    if ("collect".equals(type)) {
                        quizList.get(currentpage).setCollect(0);
                    }

                    saveQuiz(quizList.get(currentpage));
                    // After removal the following quiz shifts into currentpage. rundelete re-shows
                    // that index 500 ms later and dismisses the loading dialog. Example: removing
                    // index 4 of 5 leaves 4 items; ViewPager clamps the position to 3, while
                    // currentpage stays 4, so setProgressNum shows "4/4".
                    quizList.remove(currentpage);

                    queAdapter.setData(quizList);
                    numadapter.setData(quizList);
                    handler.postDelayed(rundelete, 500);
                    setCorecctWrong();

                }
                break;
            case R.id.ll_collect:
                if (quizList == null || quizList.size() <= currentpage) {
                    return;
                }

                // The view's selected state mirrors the current quiz's collect flag (set in
                // setCollectState), so it decides between uncollect and collect.
                boolean selected = ll_collect.isSelected();
                if (selected) {
                    quizList.get(currentpage).setCollect(0);
                    UIUtils.showToastSafe("已取消收藏！");
                } else {
                    quizList.get(currentpage).setCollect(1);
                    UIUtils.showToastSafe("收藏成功！");
                }
                ll_collect.setSelected(!selected);
                saveQuiz(quizList.get(currentpage));
                break;
        }
    }


    @Override
    public void onResult(int requestCode, Object... o) {
        super.onResult(requestCode, o);
        // Results are ignored when the first payload is null or the activity is finishing. Other
        // request codes still re-render the existing list.
        if (o[0] != null && !isFinishing() && viewPager != null) {
            if (requestCode == 13 || requestCode == 32 || requestCode == 34) {
                // Replaces the list object. The adapters keep the old one until setData hands them
                // this list.
                quizList = (List<Quiz>) o[0];
            }
            setData();
        }
    }


    public void setData() {
        //只有非错题和非收藏才显示技能
        if (!"error".equals(type) && !"collect".equals(type)) {
            // Outside error and collect modes, only the first ten quizzes get skillVis true.
            for (int i = 0; i < quizList.size(); i++) {
                quizList.get(i).setSkillVis(false);
                if (i < 10) {
                    quizList.get(i).setSkillVis(true);
                }
            }
        }

        // An empty result only closes the loading dialog; the pager stays empty.
        if (quizList == null || quizList.size() == 0) {
            dismissDialog();
            return;
        }
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object o) {
                queAdapter.setData(quizList);
                numadapter.setData(quizList);
                // Restores the page at currentpage, so a reload keeps the position, and recounts
                // before closing the loading dialog.
                onPagerPosition(currentpage);
                setCorecctWrong();
                dismissDialog();
            }
        });

    }


    /**
     * The currentpage parameter picks the answered quiz and shadows the field. The last-question
     * check below reads the field through this.currentpage.
     */
    public void gotoResult(boolean isCheck, int currentpage, String answer, String result) {
        Quiz quiz = quizList.get(currentpage);
        if (result != null) {
            quiz.setPer(result);
        }
        quiz.setSelection(answer);
        if (!isCheck) {
            // A quiz answered wrongly twice is added twice; the quiz is also marked iserror 1 for
            // the stored error set.
            errorList.add(quiz);
            quiz.setIserror(1);
        }
        setResult(quiz, isCheck);
        numadapter.notifyCurPosition(currentpage);
        setCorecctWrong();
        // Only a correct answer on a page that is not the last schedules the auto-advance. A swipe
        // or page change before it fires cancels it.
        if (isCheck && currentpage != queAdapter.getCount() - 1) {
            handler.postDelayed(runnable, 500);
        }
        saveQuiz(quiz);
        if (this.currentpage >= numadapter.getItemCount() - 1) {
            UIUtils.showToastSafe("当前已是最后一题！");
        }

    }


    /**
     * Adds to the quiz's lifetime correct or error count and sets examstate to 1 for right or 2
     * for wrong, the values setCorecctWrong tallies.
     */
    public void setResult(Quiz quiz, boolean isCheck) {
        if (isCheck) {
            quiz.setCorrectcount(quiz.getCorrectcount() + 1);
        } else {
            quiz.setErrorcount(quiz.getErrorcount() + 1);
        }
        quiz.setExamstate(isCheck ? 1 : 2);

    }


    private void setCorecctWrong() {
        if (quizList == null) return;
        correct = 0;
        wrong = 0;
        // Counts over the whole list, so quizzes loaded with a saved examstate count too. Example:
        // states 1, 2, 0, 1 give correct 2, wrong 1, total 3.
        for (Quiz qur : quizList) {
            int examstate = qur.getExamstate();
            switch (examstate) {
                case 0:

                    break;
                case 1:
                    correct++;
                    break;
                case 2:
                    wrong++;
                    break;
            }
        }

        tv_correct.setText(correct + "");
        tv_wrong.setText(wrong + "");
        total = correct + wrong;
    }

    /**
     * Returns null for an index past the list. It applies the same first-ten skillVis rule as
     * setData, and flags error or collect mode on the quiz.
     */
    public Quiz getQuiz(int position) {
        if (quizList != null && quizList.size() > position) {
            Quiz quiz = quizList.get(position);
            quiz.setSkillVis(false);
            if (position < 10) {
                quiz.setSkillVis(true);
            }

            if ("error".equals(type) || "collect".equals(type)) {
                quiz.setErrorCollect(true);
            }
            return quiz;
        }
        return null;
    }

    /**
     * The page shown now and the one before it; onPageSelected silences the previous one's speech.
     */
    JkQuesDoExerciseFragment currentFragment;
    JkQuesDoExerciseFragment lastFragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isFirst) {
            isFirst = false;
            currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
            lastFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
        }

        // Any scroll cancels a pending auto-advance, so a manual swipe is not followed by a second
        // jump.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int position) {
        if (isFirst) {
            isFirst = false;
            lastFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
            currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);
        }

        // Shifts the pair before stopping speech, so audio from the page being left stops.
        lastFragment = currentFragment;
        currentFragment = (JkQuesDoExerciseFragment) queAdapter.getItem(position);

        lastFragment.stopSpeak();

        handler.removeCallbacks(runnable);
        currentpage = position;
        setProgressNum();
        setCollectState(position);
        //刷新当前状态
        if (recyclerView != null && numadapter != null) {
            // Posted so the grid highlight updates after the current layout pass.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    numadapter.notifyCurPosition(position);
                }
            });
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置是否收藏
     *
     * @param pos
     */
    private void setCollectState(int pos) {
        // Assumes pos is a valid index, as it is when the pager reports a selected page.
        Quiz quiz = quizList.get(pos);
        boolean isSelect = quiz.getCollect() != 0;
        ll_collect.setSelected(isSelect);
    }

    public void setProgressNum() {
        try {
            if (numadapter == null) return;
            if (numadapter.getItemCount() == 0) {
                tv_progress.setText("0/0");
                return;
            }
            // currentpage can run past the count after a deletion, so the numerator is capped.
            // Example: currentpage 4 with 4 items shows "4/4", not "5/4".
            if ((currentpage + 1) > numadapter.getItemCount()) {
                tv_progress.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
            } else {
                tv_progress.setText((currentpage + 1) + "/" + numadapter.getItemCount());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Both messages first drop a queued runnable. Message 1 advances one page after a correct
     * answer; message 2 re-shows currentpage after a deletion and closes the loading dialog.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            switch (msg.what) {
                case 1:
                    onPagerPosition(currentpage + 1);
                    break;
                case 2:
                    onPagerPosition(currentpage);
                    dismissDialog();
                    break;
            }
            return false;
        }
    });

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Moves to the handler so the page change runs through handleMessage on the handler's
            // thread.
            handler.sendEmptyMessage(1);
        }
    };
    Runnable rundelete = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(2);
        }
    };

    @Override
    public void doBack() {
        // The superclass handling runs first. After that, with no answered questions the screen
        // closes; otherwise the summary dialog decides.
        super.doBack();
        if (total == 0) {
            finish();
        } else {
            showbackAlert();
        }

    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void onBackPressed() {
        // Same rule as doBack, for the hardware back button.
        if (total == 0) {
            super.onBackPressed();
        } else {
            showbackAlert();
        }

    }

    JkQuesNumExerciseAdapter numadapter;
    JkQuesPagerExerciseAdapter queAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (quizList != null) {
            // Lists and the pager adapter are cleared on destroy. The listener registered in
            // initView is removed so ThemeManager stops calling this instance.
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

    private void showbackAlert() {
        // The right and wrong counts come from setCorecctWrong, so together they add up to
        // total.
        DialogHelper.showDialogWarning(this, 2, "", "您本次做了" + total + "道题，做对" + correct + "道题，做错" + wrong + "道题", "查看错题", "", "返回首页", new JkDialogWarning.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

                if (errorList != null && errorList.size() > 0) {
                    // A copy of the error list goes to UserData, so clearing errorList in
                    // onDestroy after finish does not empty what the browse screen reads.
                    UserData.setErrorlist(new ArrayList<>(errorList));

                    Bundle bundle = new Bundle();
                    bundle.putString("type", "wrong");
                    gotoActivity(JkQuesBrowseActivity.class, bundle);
                    finish();
                } else {
                    UIUtils.showToastSafe("您本次练习错题数为0");
                }
            }

            @Override
            public void onMiddle() {

            }
        });
    }

    @Override
    public void onNight(String theme) {
        if ("day".equals(theme)) {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            // Saves the choice under "theme" as "day" or "night", then repaints this screen and
            // the question pages.
            SharePreUtils.get().putStringCache("theme", "day");
        } else {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            SharePreUtils.get().putStringCache("theme", "night");
        }
        initTheme();
        queAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTypeface(String font) {
        // Saves the font choice under "size" and applies it; the pages are refreshed to pick up
        // the new size.
        SharePreUtils.get().putStringCache("size", font);
        setModel(font);
        queAdapter.notifyDataSetChanged();
    }

    @Override
    public void onThemeChanged() {
        // Called through the listener registered in initView; it repaints this screen and
        // refreshes the number grid.
        initTheme();
        numadapter.notifyDataSetChanged();
    }

    public void initTheme() {
        // Each color or drawable is resolved through ThemeManager, so the current day or night
        // mode picks the resource.
        layout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.base)));
        viewPager.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.base)));
        ll_bottom.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(this, R.drawable.jk_shape_white_top_e1)));
        tv_correct.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_wrong.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_progress.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        recyclerView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
    }


    public void changeTheme() {
        String theme = UserData.getTheme();
        String fontSize = UserData.getFontSize();
        if (LjUtils.isNotNull(theme)) {
            // Any stored value other than "day" selects night mode. The stored font is applied
            // only when one exists.
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        if (LjUtils.isNotNull(fontSize)) {
            setModel(fontSize) ;
        }
    }


    public void setModel(String fontType) {
        // Unknown names leave the current text size mode unchanged; a null argument would throw
        // here, so callers check first.
        if (fontType.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (fontType.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (fontType.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        } else if (fontType.equals("min")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIN);
        } else if (fontType.equals("max")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MAX);
        }
    }



}
