/*
 * Second cancellation step: shows the user's masked phone number, requests a verification code,
 * and submits the cancellation with that code and the reason passed in from CancelReasonActivity.
 * Both buttons go through pre. success sends request code 117 to the code-sent handler, which
 * starts a 60-second countdown on tv_code, and 262 to the cancellation result. On a successful
 * cancellation the local login is cleared, two events are posted and the screen closes.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.TimeCount;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销账号-验证码
 */
public class CancelVerifyActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;                //状态栏

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;                    //获取验证码

    MainPre pre;
    private TimeCount count;

    private int reasonId = 0;
    /**
     * Keeps its empty default only when no bundle is passed; a bundle that lacks the "reason" key
     * sets it to null.
     */
    private String reason = "";


    @Override
    public void initView() {
        //设置状态栏黑色字体图标
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("注销账号");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            reason = bundle.getString("reason");
        }
        tv_phone.setText(LjUtils.hidePhone(UserData.getLogin().getPhone()));
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cancel_verify;
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                showDialog();
                pre.getCaptcha(UserData.getPhone());
                break;
            case R.id.tv_submit:
                String code = et_code.getText().toString().trim();
                // An empty code stops here with a toast, before any dialog or request is started.
                if (LjUtils.isNull(code)) {
                    UIUtils.showToastSafe("请输入验证码");
                    return;
                }
                showDialog();
                // reasonId is sent as a decimal string, e.g. 0 becomes "0".
                pre.cancelAccount(UserData.getLogin().getPhone(), code, "" + reasonId, reason);
                break;
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 117:
                checkSuccess(data);
                break;
            case 262:
                checkSuccess1(data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // count is null until a code has been sent, hence the check.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onFaild(int requestCode, boolean code, Throwable throwable) {
        super.onFaild(requestCode, code, throwable);
        dismissDialog();
    }

    private void checkSuccess(Object data) {
        BaseCode bean = (BaseCode) data;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("发送成功");
            // 60 * 1000 ms total with 1000 ms steps gives the countdown 60 one-second ticks on
            // tv_code.
            count = new TimeCount(this, 60 * 1000, 1000, tv_code);
            count.start();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess1(Object data) {
        BaseCode bean = (BaseCode) data;
        if (bean.getCode() == 0) {
            // Logout runs before the events are posted, so handlers of event_refresh_login_data
            // run after it.
            UserData.logout();
            EventBus.getDefault().post(new IEvent("event_refresh_login_data", ""));
            EventBus.getDefault().post(new IEvent("event_login_cancel", ""));
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
}
