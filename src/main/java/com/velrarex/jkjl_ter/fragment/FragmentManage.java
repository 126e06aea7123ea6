/*
 * Shows the manage tab: a status bar spacer, the title 管理, and four entries that each open one
 * manage activity. setLayoutId supplies the layout, initView sizes the spacer, initData sets the
 * title, and onClick opens the four entries, but only after a login check;
 * FragmentManage_ViewBinding attaches the listeners that call onClick.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.activity.manage.GlExamArrangeActivity;
import com.velrarex.jkjl_ter.activity.manage.GlExamResultsActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursActivity;
import com.velrarex.jkjl_ter.activity.manage.SyllabusActivity;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 管理 tab: the manage screens (exam arrangement, training hours, exam results, teaching syllabus).
 */
public class FragmentManage extends JLFragment {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_theme)
    TextView tv_theme;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    public void initView(View view) {
        // The spacer takes the full width and UIUtils.statusHeight as its height, so the title row
        // sits below the system status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData(View view) {
        tv_theme.setText("管理");
    }

    /**
     * Events are ignored, because the only login-dependent part of this tab is the check in
     * onClick, which reads UserData at the moment of the click.
     */
    @Override
    public void onEvent(IEvent event) {
    }

    @OnClick({R.id.tv_exam_arrange, R.id.tv_hours_manage, R.id.tv_exam_score, R.id.tv_syllabus})
    public void onClick(View view) {
        // This check runs before the switch on every click. When UserData.isSelectDshool() is
        // false, none of the four screens opens: the user sees a toast and the login screen opens
        // instead.
        if (!UserData.isSelectDshool()) {
            UIUtils.showToastSafe("请先登录");
            gotoActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_exam_arrange:
                gotoActivity(GlExamArrangeActivity.class);
                break;
            case R.id.tv_hours_manage:
                gotoActivity(GlHoursActivity.class);
                break;
            case R.id.tv_exam_score:
                gotoActivity(GlExamResultsActivity.class);
                break;
            case R.id.tv_syllabus:
                gotoActivity(SyllabusActivity.class);
                break;
        }
    }
}
