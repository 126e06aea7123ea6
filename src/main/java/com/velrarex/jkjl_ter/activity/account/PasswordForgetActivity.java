/*
 * Resets a forgotten password by SMS code: the user enters or sees a phone number, requests a
 * code, then submits the code with a new password. phone is kept in sync with the phone box by a
 * text watcher, and both buttons check it before calling pre. success sends request code 117 to
 * the code-sent handler, which starts a 60-second countdown on tv_code, and 119 to the reset
 * result, which posts event_login_again and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import com.velrarex.jkjl_ter.utils.PasswordHelper;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TimeCount;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码-设置密码页面
 */
public class PasswordForgetActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;                //状态栏
    @BindView(R.id.tv_phone)
    EditText tv_phone;             //手机号
    @BindView(R.id.et_code)
    EditText et_code;              //短信验证码
    @BindView(R.id.tv_code)
    TextView tv_code;              //获取验证码
    @BindView(R.id.et_password)
    EditText et_password;              //密码
    @BindView(R.id.tb_eye)
    ToggleButton tb_eye;            //密码显示切换

    MainPre pre;
    private TimeCount count;

    private String phone = "";

    @Override
    public void initView() {
        //设置状态栏黑色字体图标
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("设置密码");
        PasswordHelper.bindPasswordEye(et_password, tb_eye, true);
        // When this check passes, the logged-in number is used and the box is locked, showing only
        // the masked form.
        if (UserData.isSelectDshool()) {
            phone = UserData.getLogin().getPhone();
            tv_phone.setText(LjUtils.hidePhone(phone));
            tv_phone.setEnabled(false);
        }
        // The watcher is attached after the masked text is set, so that earlier setText cannot
        // copy the masked form into phone; later edits to the box replace phone with its trimmed
        // text.
        ResUtils.get().setTextWatcher(tv_phone, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                phone = tv_phone.getText().toString().trim();
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_password_forget;
    }

    @OnClick({R.id.tv_code, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Exactly 11 characters are required; e.g. a 10-digit entry is rejected before any
                // request is sent.
                if (LjUtils.isNull(phone) | (phone.length() != 11)) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                showDialog();
                pre.getCaptcha(phone);
                break;
            case R.id.tv_confirm:
                String code = et_code.getText().toString().trim();
                String pwd = et_password.getText().toString().trim();
                if (LjUtils.isNull(phone) | phone.length() != 11) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                if (LjUtils.isNull(code)) {
                    UIUtils.showToastSafe("请输入短信验证码");
                    return;
                }
                // Length is checked inclusively: 6 and 14 characters pass, 5 or 15 are rejected.
                if (LjUtils.isNull(pwd) | pwd.length() < 6 | pwd.length() > 14) {
                    UIUtils.showToastSafe("请输入6-14位数字或字母组合密码");
                    return;
                }
                showDialog();
                pre.forgetPassword(phone, code, pwd);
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
            case 119:
                checkSuccess1(data);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // count exists only after a code was sent, so it may still be null here.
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
            UIUtils.showToastSafe("修改成功");
            EventBus.getDefault().post(new IEvent("event_login_again", ""));
            finish();
        } else {
            // On failure the screen stays open with the server message, so the user can retry.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }
}
