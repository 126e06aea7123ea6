/*
 * Settings screen with two actions. One opens account security once showLogin allows it. The other
 * logs out after a confirmation dialog. Logging out clears the stored login, posts two events, and
 * closes this screen. The screen also closes when another screen posts event_login_cancel.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.account.AccountSecurityActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: account security and log out. Log out shows only while logged in.
 */
public class MySetupActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_setup;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the statusbar placeholder to the status bar height.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("设置");
        // The login state is read only here, when data is first loaded. It is not checked again
        // while the screen stays open.
        tv_logout.setVisibility(UserData.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent(IEvent event) {
        // Closes this screen when the account is cancelled elsewhere.
        if (event.getType().equals("event_login_cancel")) {
            finish();
        }
    }

    @OnClick({R.id.tv_account_security, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_security:
                // showLogin is inherited. Account security opens only when it returns true.
                if (showLogin()) {
                    gotoActivity(AccountSecurityActivity.class);
                }
                break;
            case R.id.tv_logout:
                // Logout runs only from onConfirm. Cancelling or dismissing the dialog leaves the
                // login untouched.
                DialogHelper.showDialogTips(this, "提示", "确定要退出登录吗？", "取消", "退出", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Login data is cleared before the events are posted, so their listeners already see the
     * logged-out state. This screen's own onEvent finishes it on event_login_cancel.
     */
    private void logout() {
        UserData.logout();
        EventBus.getDefault().post(new IEvent("event_login_cancel", ""));
        EventBus.getDefault().post(new IEvent("event_refresh_login_data", ""));
        // Closes the screen even if no event listener has closed it already.
        finish();
    }
}
