/*
 * Verifies the logged-in user's phone with an SMS code before moving on to
 * PhoneBindChangeActivity. initData shows the login phone masked by LjUtils.hidePhone. Tapping
 * tv_code asks MainPre for a code, and tapping tv_submit sends the login phone together with the
 * trimmed code. Replies come back in success keyed by request code, and both success and onFaild
 * close the progress dialog. A TimeCount started after a successful send is kept in count so
 * onDestroy can cancel it.
 */
package com.velrarex.jkjl_ter.activity.account;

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
import com.velrarex.jkjl_ter.activity.login.PhoneBindChangeActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.TimeCount;

/**
 * @describe 短信验证
 */
public class PhoneVerifyActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    MainPre pre;
    /**
     * Stays null until a code has been sent successfully.
     */
    private TimeCount count;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("验证手机");
        tv_phone.setText(LjUtils.hidePhone(UserData.getLogin().getPhone()));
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
                // An empty code stops here, before the dialog is shown, so nothing is left to
                // dismiss.
                if (LjUtils.isNull(code)) {
                    UIUtils.showToastSafe("请输入验证码");
                    return;
                }
                showDialog();
                pre.getPoneSign(UserData.getLogin().getPhone(), code);
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            // 117 starts the resend countdown. 190 moves on to PhoneBindChangeActivity. Any other code
            // only closes the dialog.
            case 117:
                checkSuccess(data);
                break;
            case 190:
                checkSuccess1(data);
                break;
        }
    }

    private void checkSuccess(Object data) {
        // Assumes the reply for 117 is a BaseCode; another type would throw ClassCastException.
        BaseCode code = (BaseCode) data;
        if (code.getCode() == 0) {
            UIUtils.showToastSafe("发送成功");
            // Countdown of 60000 in steps of 1000, which is 60 steps, driving the tv_code view.
            count = new TimeCount(this, 60000L, 1000L, tv_code);
            count.start();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    private void checkSuccess1(Object data) {
        BaseCode code = (BaseCode) data;
        if (code.getCode() == 0) {
            // finish follows the jump, so pressing back on the next screen does not return to this
            // verification step.
            gotoActivity(PhoneBindChangeActivity.class);
            finish();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isShow, Throwable t) {
        super.onFaild(requestCode, isShow, t);
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void onDestroy() {
        // The null check covers leaving the screen before any code was sent successfully.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(IEvent event) {

    }
}
