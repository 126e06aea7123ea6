/*
 * Runs a quiz-practice screen. It loads a list of Quiz records, shows one question per ViewPager
 * page, and offers a 6-column number grid in a sliding panel for jumping between questions, while
 * tallying correct and wrong counts. The current page index is stored in the hosting
 * JkQuesChapterActivity, reached through its static getWeak(), not in this fragment. onResult
 * replaces quizList, and setData pushes the new list into both adapters and then restores the page
 * saved in preferences. Answers come back through gotoResult, which updates counters, saves the
 * quiz and, on a correct answer, schedules an advance to the next page after 500 ms. onDestroyView
 * writes the current page back to preferences under a key built from type and sortId.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.dalvirex.baseproject.utils.UIUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.activity.JkQuesChapterActivity;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesNumExerciseAdapter;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesPagerExerciseAdapter1;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷题
 */

public class JkQuesExerciseFragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;
    @BindView(R.id.sup_layout)
    SlidingUpPanelLayout sup_layout;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    JkQuesPagerExerciseAdapter1 queAdapter;
    JkQuesNumExerciseAdapter numadapter;
    int correct = 0;
    int wrong = 0;

    /**
     * onResult replaces this list object, so the adapters created in initData keep the original
     * empty list until setData hands them the new one.
     */
    List<Quiz> quizList = new ArrayList<>();
    /**
     * Gets a quiz appended on every wrong answer, so a quiz answered wrongly twice appears twice.
     */
    List<Quiz> errorList = new ArrayList<>();
    /**
     * Copied from the host activity and appended to the cache key that stores the last page.
     */
    long sortId;

    /**
     * Returns 0 when the host is not a JkQuesChapterActivity or its weak reference is null, so
     * paging then always starts from the first question.
     */
    public int getCurrentpage() {
        if (getActivity() instanceof JkQuesChapterActivity) {
            if (JkQuesChapterActivity.getWeak() != null) {
                return JkQuesChapterActivity.getWeak().currentpage;
            }
        }
        return 0;
    }

    /**
     * Does nothing when the host is not a JkQuesChapterActivity, so the saved and displayed page
     * will not follow the pager there.
     */
    public void setCurrentpage(int currentpage) {
        if (getActivity() instanceof JkQuesChapterActivity) {
            if (JkQuesChapterActivity.getWeak() != null) {
                JkQuesChapterActivity.getWeak().setCurrentpage(currentpage);
            }
        }
    }


    @Override
    public void initView(View view) {
        // Both registrations are undone in onDestroyView; without that, the managers would keep
        // calling back into a destroyed view.
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    @Override
    public void initData(View v) {
        if (getActivity() instanceof JkQuesChapterActivity) {
            if (JkQuesChapterActivity.getWeak() != null) {
                type = JkQuesChapterActivity.getWeak().type;
                sortId = JkQuesChapterActivity.getWeak().sortId;
            }
        }
        // The adapter starts with the still-empty list, and questions arrive later through
        // onResult.
        queAdapter = new JkQuesPagerExerciseAdapter1(getChildFragmentManager(), quizList);
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initNumList();
        //请求
        showDialog();
        // A type of "capter" requests the chapter set with code 14 and sortId; anything else,
        // including the default "", requests code 300. onResult only takes a list for these two
        // codes.
        if ("capter".equals(type)) {
            getChapterQuiz(14, sortId);
        } else {
            getAllQues(300);
        }
        viewPager.setOnPageChangeListener(this);
        chagergeFirst();
        changeTheme();
    }

    public void chagergeFirst() {
        // The guide image stays visible until the cached value "bg_timu" equals 100, which the
        // iv_guide click writes.
        int aBoolean = SharePreUtils.get().getIntCache("bg_timu");
        iv_guide.setVisibility(aBoolean == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResult(int requestCode, Object... objects) {
        super.onResult(requestCode, objects);
        dismissDialog();
        // A null payload leaves the current list untouched, and the dialog has already been
        // dismissed.
        if (objects[0] == null) {
            return;
        }
        if (isAdded() == false) return;
        if (viewPager == null) return;
        // Any other request code keeps the old list but still refreshes the adapters through
        // setData.
        if (requestCode == 14 || requestCode == 300) {
            quizList = (List<Quiz>) objects[0];
        }
        setData();
    }

    public void setData() {
        // Only the first ten questions get skillVis set to true. For example, with 25 quizzes,
        // indices 0 to 9 are true and 10 to 24 are false.
        for (int i = 0; i < quizList.size(); i++) {
            quizList.get(i).setSkillVis(false);
            if (i < 10) {
                quizList.get(i).setSkillVis(true);
            }
        }
        if (quizList == null) {
            return;
        }
        // Adapter updates, tallies and page restoration all run in the callback posted on the
        // pager, and checkPagerPosition must come last so it jumps within the new data.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object obj) {
                queAdapter.setData(quizList);
                numadapter.setData(quizList);
                //设置正确错误
                setCorecctWrong();
                checkPagerPosition();
            }
        });
    }

    @OnClick({R.id.iv_guide, R.id.ll_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_collect://收藏
                if (quizList == null) {
                    return;
                }
                // The current page must index into the list. With 0 quizzes, or a page past the
                // end, the click is ignored.
                if (quizList.size() <= getCurrentpage()) {
                    return;
                }
                // The selected state mirrors the current quiz's collect flag, as set by
                // setCollectState. It is toggled here, and the quiz is then persisted through
                // saveQuiz.
                boolean selected = ll_collect.isSelected();

                if (selected) {
                    quizList.get(getCurrentpage()).setCollect(0);
                    UIUtils.showToastSafe("已取消收藏！");
                } else {
                    quizList.get(getCurrentpage()).setCollect(1);
                    UIUtils.showToastSafe("收藏成功！");
                }
                ll_collect.setSelected(!selected);
                //更新数据库
                saveQuiz(quizList.get(getCurrentpage()));
                break;
            case R.id.iv_guide:
                iv_guide.setVisibility(View.GONE);
                // Stores 100 so that chagergeFirst hides the guide on later visits.
                SharePreUtils.get().putIntCache("bg_timu", 100);
                break;
        }
    }

    /**
     * @param isCorrect true表示正确
     */
    public void gotoResult(boolean isCorrect, int position, String select, String per) {
        // Records the chosen option, and per only when it is non-null. A wrong answer also sets
        // iserror to 1, and nothing here clears it.
        Quiz quiz = quizList.get(position);
        if (per != null) quiz.setPer(per);
        quiz.setSelection(select);
        if (!isCorrect) {
            errorList.add(quiz);
            quiz.setIserror(1);
        }
        setResult(quiz, isCorrect);
        numadapter.notifyCurPosition(position);
        setCorecctWrong();
        // Auto-advance is only for correct answers that are not on the last page. For example,
        // with 20 pages, an answer at position 19 does not move. Any scroll before the 500 ms pass
        // cancels it in onPageScrolled.
        if (isCorrect) {
            if (position != queAdapter.getCount() - 1) {
                handler.postDelayed(runnable, 500);
            }
        }
        saveQuiz(quiz);
    }

    /**
     * Adds one to the quiz's running counters, which nothing in this class resets.
     */
    public void setResult(Quiz quiz, boolean isCorrect) {
        if (isCorrect) {
            quiz.setCorrectcount(quiz.getCorrectcount() + 1);
        } else {
            quiz.setErrorcount(quiz.getErrorcount() + 1);
        }
    }


    /**
     * 设置正确和错误显示
     */
    private void setCorecctWrong() {
        if (quizList == null) {
            return;
        }
        // Tallies are rebuilt from scratch each call. Any nonzero correctcount counts the quiz as
        // correct, even if errorcount is also nonzero. For example, a quiz with correctcount 1 and
        // errorcount 2 counts as correct.
        correct = 0;
        wrong = 0;
        for (Quiz quiz : quizList) {
            if (quiz.getCorrectcount() != 0) {
                correct++;
                continue;
            }
            if (quiz.getErrorcount() != 0) {
                wrong++;
                continue;
            }
        }
        tv_correct.setText("" + correct);
        tv_wrong.setText("" + wrong);
    }

    /**
     * Ensures currentFragment and lastFragment are seeded before the first onPageSelected uses
     * lastFragment.
     */
    private boolean isFirst = true;
    private JkQuesDoExerciseFragment1 currentFragment;
    private JkQuesDoExerciseFragment1 lastFragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (isFirst) {
            isFirst = false;
            currentFragment = (JkQuesDoExerciseFragment1) queAdapter.getItem(position);
            lastFragment = (JkQuesDoExerciseFragment1) queAdapter.getItem(position);
        }
        // Any drag or programmatic scroll removes a pending auto-advance.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onPageSelected(int position) {

        // Seeds both references if a selection arrives before any scroll, so lastFragment is
        // non-null for stopSpeak.
        if (isFirst) {
            isFirst = false;
            lastFragment = (JkQuesDoExerciseFragment1) queAdapter.getItem(position);
            currentFragment = (JkQuesDoExerciseFragment1) queAdapter.getItem(position);
        }
        lastFragment = currentFragment;
        currentFragment = (JkQuesDoExerciseFragment1) queAdapter.getItem(position);
        // Stops speech on the page being left before the shared page index moves.
        lastFragment.stopSpeak();
        //设置当前current
        setCurrentpage(position);
        //设置当前进度
        setProgressNum();
        //设置收藏
        setCollectState(position);
        //设置选择
        numadapter.notifyCurPosition(position);
    }

    /**
     * Position must be within quizList; this is called from page selection, so it relies on the
     * adapter and list having the same size.
     */
    private void setCollectState(int position) {
        Quiz quiz = quizList.get(position);
        ll_collect.setSelected(quiz.getCollect() == 0 ? false : true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 设置当前进度
     */
    public void setProgressNum() {
        // Shows a 1-based position clamped to the item count. For example, page 4 of 10 items
        // shows "5/10", and page 12 shows "10/10".
        if (numadapter.getItemCount() == 0) {
            tv_progress.setText("0/0");
            return;
        }
        if ((getCurrentpage() + 1) > numadapter.getItemCount()) {
            tv_progress.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
        } else {
            tv_progress.setText((getCurrentpage() + 1) + "/" + numadapter.getItemCount());
        }
    }

    private void initNumList() {
        // The grid adapter also starts with the empty list, and a tap on a number jumps the pager
        // through onPagerPosition.
        numadapter = new JkQuesNumExerciseAdapter(getContext(), quizList, 0);
        numadapter.setInterfaceListener(new JkQuesNumExerciseAdapter.OnInterfaceListener() {

            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerView.setAdapter(numadapter);
    }

    /**
     * 检查ViewPager的位置
     */
    private void checkPagerPosition() {
        // Reads the page saved by onDestroyView. If it is the last index, practice restarts at 0.
        // For example, with 50 quizzes, a saved 49 becomes 0, and a saved 30 stays 30.
        int page = 0;
        if ("capter".equals(type)) {
            page = SharePreUtils.get().getIntCache("page14" + sortId);
        } else {
            page = SharePreUtils.get().getIntCache("page300" + sortId);
        }
        if (page == quizList.size() - 1) {
            setCurrentpage(0);
        } else {
            setCurrentpage(page);
        }
        onPagerPosition(getCurrentpage());
    }

    /**
     * Jumps without animation and collapses the number panel if it is expanded or anchored.
     * Exceptions from either step are swallowed, and the progress text is refreshed in every case.
     */
    private void onPagerPosition(int postion) {
        try {
            viewPager.setCurrentItem(postion, false);
            if (sup_layout != null) {
                if (sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        } catch (Exception ex) {
        }
        setProgressNum();
    }

    /**
     * Message 1 advances one page and message 2 re-shows the current page and dismisses the
     * dialog. Messages 3 and others do nothing. A pending runnable is removed first, so one
     * advance cannot be followed by a second.
     */
    Handler handler = new Handler(new Handler.Callback() {

        public boolean handleMessage(Message msg) {
            handler.removeCallbacks(runnable);
            switch (msg.what) {
                case 1:
                    onPagerPosition(getCurrentpage() + 1);
                    break;
                case 2:
                    onPagerPosition(getCurrentpage());
                    dismissDialog();
                    break;
                case 3:
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Sends message 1, which moves to getCurrentpage() + 1.
            handler.sendEmptyMessage(1);
        }
    };

    private void initSlidingUoPanel() {
        // Tapping the faded area outside the panel collapses it.
        sup_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }


    /**
     * An empty type leads to the non-chapter path with request code 300 and the "page300" cache
     * key.
     */
    private String type = "";

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * Returns null when the list is null, for example after onDestroyView, or when the position is
     * out of range. A returned quiz has its skillVis cleared.
     */
    public Quiz getQuiz(int position) {
        if (quizList != null) {
            if (quizList.size() > position) {
                Quiz quiz = quizList.get(position);
                quiz.setSkillVis(false);
                return quiz;
            }
        }
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the stored page each time the fragment is shown or hidden.
        onPagerPosition(getCurrentpage());
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_ques_exercise;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both lists are nulled here, so setCorecctWrong and getQuiz return early if they are
        // called afterwards.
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

        TextSizeManager.unregisterThemeChangeListener(this);
        ThemeManager.unregisterThemeChangeListener(this);

        // Uses the same key scheme that checkPagerPosition reads, so the next visit resumes at
        // this page.
        if ("capter".equals(type)) {
            SharePreUtils.get().putIntCache("page14" + sortId, getCurrentpage());
        } else {
            SharePreUtils.get().putIntCache("page300" + sortId, getCurrentpage());
        }

    }

    public void changeTheme() {
        String theme = UserData.getTheme();
        String fontSize = UserData.getFontSize();
        if (LjUtils.isNotNull(theme)) {
            // Any theme value other than "day" selects NIGHT.
            ThemeManager.setThemeMode(!theme.equals("day") ? ThemeManager.ThemeMode.NIGHT : ThemeManager.ThemeMode.DAY);
            onThemeChanged();
        }
        if (LjUtils.isNotNull(fontSize)) {
            // Only "small", "middle" and "big" change the text size mode, but onSizeChanged still
            // refreshes the pager for any non-empty value.
            setModel(fontSize);
            onSizeChanged();
        }
    }

    @Override
    public void onThemeChanged() {
        // Theme changes redraw both adapters, while onSizeChanged refreshes only the pager.
        initTheme();
        if (numadapter != null) {
            numadapter.notifyDataSetChanged();
        }
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSizeChanged() {

        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }

    public void initTheme() {
        // Each resource id is mapped through ThemeManager to its variant for the current day or
        // night mode.
        layout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
        ll_bottom.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(getContext(), R.drawable.jk_shape_white_top_e1)));
        tv_correct.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_wrong.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_progress.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        recyclerView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
    }


    public void setModel(String fontSize) {
        if (fontSize.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (fontSize.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (fontSize.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }
}
