/*
 * Runs a question-browsing screen: quizzes are paged in a ViewPager, and a six-column number grid
 * sits in a sliding-up panel. Both adapters share quizList. initData fills it from
 * UserData.getErrorlist() through setData, which posts one refresh of pager, grid, progress,
 * favourite state and answer counts. Page changes and grid taps both move currentpage and keep the
 * progress text, favourite toggle and grid highlight in step. Theme and font size are read from
 * UserData at start, changed through the settings dialog callbacks, and saved under the "theme"
 * and "size" keys in SharePreUtils.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

import android.os.Bundle;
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
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogDayOrNight;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesNumExerciseAdapter;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesPagerBrowseAdapter;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesDoBrowseFragment;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JkQuesBrowseActivity extends JKExerciseActivity implements ViewPager.OnPageChangeListener, JkDialogDayOrNight.OnInterfaceListener, ThemeManager.OnThemeChangeListener {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.sup_layout)
    SlidingUpPanelLayout sup_layout;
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

    /**
     * Read from the launch Bundle. When it is "wrong", the title is replaced; any other value,
     * including null from a missing key, keeps the default title.
     */
    private String type = "";
    /**
     * Both counters are reset and recounted from quizList on each setCorecctWrong call.
     */
    int correct = 0;
    int wrong = 0;
    /**
     * Index of the shown page; the favourite click, setProgressNum and the first refresh in
     * setData all read it.
     */
    int currentpage = 0;

    JkQuesPagerBrowseAdapter queAdapter;
    /**
     * lastFragment is the page being left, so its speech can be stopped when a new page is
     * selected.
     */
    JkQuesDoBrowseFragment currentFragment, lastFragment;
    JkQuesNumExerciseAdapter numadapter;

    /**
     * Lets whichever pager callback arrives first seed both fragment references, so onPageSelected
     * never dereferences null.
     */
    boolean isFirst = true;

    /**
     * The same list instance is handed to both adapters, so items added here are seen by pager and
     * grid alike.
     */
    List<Quiz> quizList = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        // The static field is written through an instance reference; getWeak can only return this
        // activity after initView has run.
        this.weak = new WeakReference<>(this);
        // Paired with the unregister call in onDestroy.
        ThemeManager.registerThemeChangeListener(this);
    }

    public static WeakReference<JkQuesBrowseActivity> weak;

    /**
     * Returns null both when initView never ran and when the referenced activity has been
     * collected.
     */
    public static JkQuesBrowseActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else {
            return null;
        }
    }

    @Override
    public void initData() {
        Bundle intentData = getActivityData();
        if (intentData != null) {
            type = intentData.getString("type");
        }
        if ("wrong".equals(type)) {
            setTitleText("错题");
        }
        tv_right.setText("设置");
        queAdapter = new JkQuesPagerBrowseAdapter(getSupportFragmentManager(), quizList);
        viewPager.setAdapter(queAdapter);
        viewPager.setOnPageChangeListener(this);
        initSlidingUoPanel();
        initNumList();
        // setData comes last because its posted callback uses queAdapter and numadapter, which
        // must already exist.
        chagergeFirst();
        changeTheme();
        setData(UserData.getErrorlist());
    }

    private void initSlidingUoPanel() {
        // Tapping the faded area outside the panel closes it.
        sup_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    private void initNumList() {
        numadapter = new JkQuesNumExerciseAdapter(this, quizList, 2);
        numadapter.setInterfaceListener(new JkQuesNumExerciseAdapter.OnInterfaceListener() {
            @Override
            public void onPosition(int position) {
                // Grid taps go through onPagerPosition, so the pager, panel and progress text
                // change together.
                onPagerPosition(position);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.setAdapter(numadapter);
    }


    public void chagergeFirst() {
        // The guide overlay stays hidden once the cached value is 100, which onClick stores when
        // the guide is tapped.
        int isGuide = SharePreUtils.get().getIntCache("bg_timu");
        if (isGuide == 100) {
            iv_guide.setVisibility(View.GONE);
        } else {
            iv_guide.setVisibility(View.VISIBLE);
        }
    }

    private void onPagerPosition(final int position) {
        try {
            // Jumps without animation. The panel then collapses only from EXPANDED or ANCHORED,
            // and any exception here is swallowed.
            viewPager.setCurrentItem(position, false);
            if (sup_layout != null && (sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || sup_layout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            setProgressNum();
        } catch (Exception e) {

        }
    }

    @Override
    public void onEvent(IEvent event) {

    }


    @OnClick({R.id.iv_guide, R.id.ll_collect, R.id.fl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_guide:
                iv_guide.setVisibility(View.GONE);
                SharePreUtils.get().putIntCache("bg_timu", 100);
                break;
            case R.id.fl_right:
                DialogHelper.showDialogNight(this, UserData.getTheme(), UserData.getFontSize(), this);
                break;
            case R.id.ll_collect:
                // Guards the index so a click before data arrives, or past the end, does nothing.
                if (quizList == null || quizList.size() <= currentpage) return;
                // The toggle's selected state mirrors the quiz's collect flag (set in
                // setCollectState), so a click flips the flag between 0 and 1 and then passes the
                // quiz to saveQuiz.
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

    public void setData(List<Quiz> lsit) {
        // Items are appended, not replaced. A null or empty list adds nothing, but the refresh
        // below still runs and shows empty pager and grid.
        if (lsit != null && lsit.size() > 0) {
            quizList.addAll(lsit);
        }
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                queAdapter.setData(quizList);
                numadapter.setData(quizList);
                // Re-applies currentpage after the adapters get data, which also updates the
                // progress text.
                onPagerPosition(currentpage);
                setCollectState(currentpage);
                setCorecctWrong();
                dismissDialog();
            }
        });
    }


    private void setCorecctWrong() {
        if (quizList == null) return;
        correct = 0;
        wrong = 0;
        // Only examstate 1 and 2 are counted; other values fall through. For states [1, 2, 0, 1],
        // correct becomes 2 and wrong 1.
        for (Quiz quiz : quizList) {
            int examstate = quiz.getExamstate();
            // 1 = answered correctly, 2 = answered wrong
            switch (examstate) {
                case 2:
                    wrong++;
                    break;
                case 1:
                    correct++;
                    break;
            }
        }
        tv_correct.setText(correct + "");
        tv_wrong.setText(wrong + "");
    }

    public Quiz getQuiz(int position) {
        Quiz quiz = quizList.get(position);
        // Changes the shared Quiz object itself before returning it. An index outside the list
        // throws.
        quiz.setSkillVis(false);
        return quiz;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // On the first scroll callback both references point to the starting page, so the first
        // real page change stops speech there.
        if (isFirst) {
            isFirst = false;
            currentFragment = (JkQuesDoBrowseFragment) queAdapter.getItem(i);
            lastFragment = (JkQuesDoBrowseFragment) queAdapter.getItem(i);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        if (isFirst) {
            isFirst = false;
            lastFragment = (JkQuesDoBrowseFragment) queAdapter.getItem(position);
            currentFragment = (JkQuesDoBrowseFragment) queAdapter.getItem(position);
        }
        // Shifts the previous current page into lastFragment before fetching the new one, so
        // stopSpeak hits the page being left.
        lastFragment = currentFragment;
        currentFragment = (JkQuesDoBrowseFragment) queAdapter.getItem(position);

        lastFragment.stopSpeak();

        currentpage = position;
        setProgressNum();
        setCollectState(position);
        if (recyclerView != null && numadapter != null) {
            // Posted to the RecyclerView so the highlight changes on its next layout pass.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    numadapter.notifyCurPosition(position);
                }
            });
        }
    }

    private void setCollectState(int position) {
        // Out-of-range positions, including the first refresh on an empty list, leave the toggle
        // as it is.
        if (quizList == null || position < 0 || position >= quizList.size()) return;
        Quiz quiz = quizList.get(position);
        ll_collect.setSelected(quiz.getCollect() != 0);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void setProgressNum() {
        try {
            if (numadapter == null) return;
            if (numadapter.getItemCount() == 0) {
                tv_progress.setText("0/0");
                return;
            }
            // Clamps the display: with 10 items and currentpage 4 it shows "5/10"; with
            // currentpage 12 it shows "10/10"; with no items it shows "0/0".
            if ((currentpage + 1) > numadapter.getItemCount()) {
                tv_progress.setText(numadapter.getItemCount() + "/" + numadapter.getItemCount());
            } else {
                tv_progress.setText((currentpage + 1) + "/" + numadapter.getItemCount());
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared list is cleared here, which also empties what both adapters hold.
        if (quizList != null) {
            quizList.clear();
            quizList = null;
        }
        if (queAdapter != null) {
            queAdapter.clear();
            System.gc();
        }
        ThemeManager.unregisterThemeChangeListener(this);
    }

    public void changeTheme() {
        String theme = UserData.getTheme();
        String size = UserData.getFontSize();
        // Any non-null theme other than "day" selects NIGHT. A null theme or size leaves the
        // current mode alone.
        if (LjUtils.isNotNull(theme)) {
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            initTheme();
        }
        if (LjUtils.isNotNull(size)) {
            setModel(size);
        }
    }

    @Override
    public void onNight(String tag) {
        if ("day".equals(tag)) {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            SharePreUtils.get().putStringCache("theme", "day");
        } else {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            SharePreUtils.get().putStringCache("theme", "night");
        }
        initTheme();
        queAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTypeface(String tag) {
        // The tag goes to setModel unchecked, so it must not be null.
        SharePreUtils.get().putStringCache("size", tag);
        setModel(tag);
        queAdapter.notifyDataSetChanged();
    }

    @Override
    public void onThemeChanged() {
        initTheme();
        numadapter.notifyDataSetChanged();
    }

    public void initTheme() {
        // Each colour or drawable goes through getCurrentThemeRes, which picks the resource for
        // the active theme.
        layout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.base)));
        viewPager.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.base)));
        ll_bottom.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(this, R.drawable.jk_shape_white_top_e1)));
        tv_correct.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_wrong.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        tv_progress.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.c33)));
        recyclerView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(this, R.color.white)));
    }

    public void setModel(String size) {
        // Strings other than the five listed leave the TextSizeManager mode unchanged.
        if (size.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (size.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (size.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        } else if (size.equals("min")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIN);
        } else if (size.equals("max")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MAX);
        }

    }


    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_exercise;
    }

    @Override
    public String setTitle() {
        return "背题模式";
    }
}
