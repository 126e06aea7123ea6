/*
 * Main screen with five tabs and a shared title bar. initData creates a HomePre that sets up the
 * fragments in home_container. changeTab then shows one fragment by index, sets the title text and
 * the right-hand title item, and marks the chosen tab selected. Clicking the right title text asks
 * the student-list fragment to edit. Back key presses go through a two-press exit check whose flag
 * is a static field.
 */
package com.velrarex.jkjl_ter.activity;

import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.fragment.MyStuFragment;
import com.velrarex.jkjl_ter.pre.HomePre;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends JKActivity {
    @Nullable
    @Bind(R.id.title_middle_tv)
    TextView title_middle_tv;
    @Nullable
    @Bind(R.id.title_right_tv)
    TextView title_right_tv;
    @Bind(R.id.home_rg)
    RadioGroup home_rg;
    @Bind(R.id.home_assistant)
    LinearLayout home_assistant;
    @Bind(R.id.home_dynamic)
    LinearLayout home_dynamic;
    @Bind(R.id.home_mystu)
    LinearLayout home_mystu;
    @Bind(R.id.home_percenter)
    LinearLayout home_percenter;
    @Bind(R.id.home_recruit)
    LinearLayout home_recruit;
    HomePre pre;

    /**
     * This overrides the base version to guard against the middle title being absent from the
     * layout, since it is bound as optional, and against null text.
     */
    @Override
    public void setTitleText(String titleText) {
        if (title_middle_tv != null && titleText != null) {
            title_middle_tv.setText(titleText);
        }
    }

    /**
     * The view is made visible even when backtext is null, in which case it keeps its earlier
     * text.
     */
    @Override
    public void showRightText(String backtext) {
        if (title_right_tv != null) {
            title_right_tv.setVisibility(View.VISIBLE);
            if (backtext != null) {
                title_right_tv.setText(backtext);
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        hideBack();
        setTitleText("教学助手");
        showBackId(0);
        showRightImag(R.mipmap.icon_voice);
    }

    /**
     * pre must exist before changeTab, which calls it. The assistant tab is chosen first, matching
     * the title set in initView.
     */
    @Override
    public void initData() {
        pre = new HomePre(this);
        pre.initFragment(getSupportFragmentManager(), R.id.home_container);
        changeTab(R.id.home_assistant);
    }

    @OnClick({R.id.home_assistant, R.id.home_dynamic, R.id.home_mystu, R.id.home_percenter, R.id.home_recruit})
    public void tabClick(View view) {
        changeTab(view.getId());
    }

    /**
     * Maps each tab id to a fragment index in HomePre's list: home_recruit 0, home_mystu 1,
     * home_assistant 2, home_dynamic 3, home_percenter 4. An id outside these skips the switch but
     * still runs the steps below. In that case the title and fragment stay as they were, while
     * every tab is deselected.
     */
    public void changeTab(int id) {
        switch (id) {
            case R.id.home_recruit:
                setTitleText("招生服务");
                pre.showFragment(getSupportFragmentManager(), 0);
                break;
            case R.id.home_mystu:
                setTitleText("我的学员");
                pre.showFragment(getSupportFragmentManager(), 1);
                break;
            case R.id.home_assistant:
                setTitleText("教学助手");
                pre.showFragment(getSupportFragmentManager(), 2);
                break;
            case R.id.home_dynamic:
                setTitleText("驾培动态");
                pre.showFragment(getSupportFragmentManager(), 3);
                break;
            case R.id.home_percenter:
                setTitleText("个人中心");
                pre.showFragment(getSupportFragmentManager(), 4);
                break;
        }
        // The home_percenter tab hides both the back and right title items, and every other tab
        // shows the right item.
        if (id == R.id.home_percenter) {
            hideBack();
            hideRight();
        } else {
            showRight();
        }
        // Only the home_mystu tab shows the text "编辑" on the right; the other tabs pass 0 to
        // showRightId.
        if(id==R.id.home_mystu){
            showRightText("编辑");
        }else {
            showRightId(0);
        }
        // Only the tab whose id matches is marked selected and the rest are cleared, so the
        // highlighted tab always follows id.
        home_assistant.setSelected(id == R.id.home_assistant);
        home_dynamic.setSelected(id == R.id.home_dynamic);
        home_mystu.setSelected(id == R.id.home_mystu);
        home_percenter.setSelected(id == R.id.home_percenter);
        home_recruit.setSelected(id == R.id.home_recruit);
    }

    @Override
    @OnClick(R.id.title_right_tv)
    public void onTitleRightTVClick(View v) {
        // After the base handler runs, the cast relies on index 1 of HomePre's fragment list being
        // a MyStuFragment, the same index changeTab uses for home_mystu.
        doRightTVClick();
       ((MyStuFragment)pre.getFragmentList().get(1)).edit();
    }

    /**
     * Because the field is static, the pending-exit state is shared by all HomeActivity instances
     * within the process.
     */
    private static volatile Boolean isExit = false;

    /**
     * Only the back key triggers the exit check. The method returns false for every key and does
     * not call the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        return false;
    }

    /**
     * 两秒内点2次程序退出 -- 双击返回
     */
    private void exitBy2Click() {
        // The first press sets the flag, shows a toast and starts a Timer that clears the flag
        // after 2000 ms. A press while the flag is still set finishes the activity and ends the
        // process. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s just
        // show the toast twice.
        if (!isExit) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    // Cancelling the timer after its single task ends its background thread.
                    tExit.cancel();
                }
            }, 2000); // 2秒后取消退出状态
        } else {
            finish();
            System.exit(0);
        }
    }
    /**
     * Passes the position straight to HomePre.
     */
    public void refreshData(int position){
        pre.refreshData(position);
    }
}
