/*
 * Builds the chapter-practice screen with two tabs in one container. initView stores a static weak
 * reference and the fragment manager; initData, which needs that manager, reads the extras, shows
 * tab 0 and then starts listening to the radio group. Each tab's fragment is created on first
 * selection and afterwards only hidden and shown, so it keeps its state. The settings button opens
 * a day/night and font-size dialog; its choices are saved to preferences and applied through
 * ThemeManager and TextSizeManager.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogDayOrNight;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesBrowseFragment;
import com.velrarex.jkjl_ter.train.fragment.ques.JkQuesExerciseFragment;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

import java.lang.ref.WeakReference;

/**
 * 章节练习
 * Hosts the answer tab (JkQuesExerciseFragment) and the study tab (JkQuesBrowseFragment). Both
 * read type, sortId and the current page from here, so switching tabs keeps the question.
 * Extras: "type" ("capter" for one chapter, otherwise the whole bank), "sortId" (long), "title".
 */
public class JkQuesChapterActivity extends JKActivity implements RadioGroup.OnCheckedChangeListener, JkDialogDayOrNight.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Static and weak, so other code can reach the live screen without keeping a destroyed one in
     * memory.
     */
    public static WeakReference<JkQuesChapterActivity> weak;

    public static JkQuesChapterActivity getWeak() {
        // Returns null when no screen is set or the old one has been collected.
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }

    public int currentpage = 0;
    public String type = "";
    public long sortId = 0;
    public JkQuesExerciseFragment exercise;
    public JkQuesBrowseFragment browse;

    private String title = "";
    private FragmentManager manager;

    public void setCurrentpage(int currentpage) {
        this.currentpage = currentpage;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_chapter;
    }

    @Override
    public String setTitle() {
        return title;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        weak = new WeakReference<>(this);
        // setTabSelection uses this manager, so initData depends on initView having run first.
        manager = getSupportFragmentManager();
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            // Missing string extras leave the "" defaults in place.
            if (bundle.getString("type") != null) {
                type = bundle.getString("type");
            }
            // getLong yields 0 when the extra is absent.
            sortId = bundle.getLong("sortId");
            if (bundle.getString("title") != null) {
                title = bundle.getString("title");
            }
        }
        setTitleText(title);
        tv_right.setText("设置");
        // Tab 0 is shown before the listener is attached, so this first transaction comes from
        // here rather than from onCheckedChanged.
        setTabSelection(0);
        rg_group.setOnCheckedChangeListener(this);
    }

    public void setTabSelection(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Both tabs are hidden first, so only the chosen one ends up visible.
        if (exercise != null) transaction.hide(exercise);
        if (browse != null) transaction.hide(browse);
        switch (index) {
            case 0:
                if (exercise == null) {
                    exercise = new JkQuesExerciseFragment();
                    // Added once into R.id.container; later selections only show the same
                    // instance, which keeps its state.
                    transaction.add(R.id.container, exercise);
                } else {
                    transaction.show(exercise);
                }
                break;
            case 1:
                if (browse == null) {
                    browse = new JkQuesBrowseFragment();
                    transaction.add(R.id.container, browse);
                } else {
                    transaction.show(browse);
                }
                break;
        }
        // An index other than 0 or 1 only hides both tabs.
        transaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_left:
                setTabSelection(0);
                break;
            case R.id.rb_right:
                setTabSelection(1);
                break;
        }
    }

    @OnClick({R.id.fl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right://设置
                // Opens with the stored theme and font size; the dialog reports back through
                // onNight and onTypeface.
                DialogHelper.showDialogNight(this, UserData.getTheme(), UserData.getFontSize(), this);
                break;
        }
    }

    //日间夜间，两个页面都注册了ThemeManager
    @Override
    public void onNight(String theme) {
        // Any value other than "day" switches to night; the choice is saved under the "theme" key.
        if ("day".equals(theme)) {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            SharePreUtils.get().putStringCache("theme", "day");
        } else {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.NIGHT);
            SharePreUtils.get().putStringCache("theme", "night");
        }
    }

    @Override
    public void onTypeface(String size) {
        // Saved under "size" first, then applied.
        SharePreUtils.get().putStringCache("size", size);
        setModel(size);
    }

    //字体大小，两个页面都注册了TextSizeManager
    public void setModel(String size) {
        // An unrecognised size leaves the current text size unchanged.
        if ("small".equals(size)) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if ("middle".equals(size)) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if ("big".equals(size)) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        } else if ("min".equals(size)) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIN);
        } else if ("max".equals(size)) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MAX);
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points to this instance, so a newer screen's reference survives
        // this one being destroyed.
        if (weak != null && weak.get() == this) {
            weak = null;
        }
    }
}
