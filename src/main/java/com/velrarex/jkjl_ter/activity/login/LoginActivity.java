/*
 * Signs a coach in, either by asking for a verification code or by phone and password, after
 * checking the phone format, the password when needed and the agreement tick. A code request that
 * succeeds opens LoginCaptchaActivity with the phone. A password login that succeeds either opens
 * LoginInfoActivity to fill in a profile, when the user has no school name, or fetches the member
 * info. That last reply stores the user in UserData, posts two login events and opens
 * MainActivity.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.activity.account.PasswordForgetActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.utils.MatcherUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: 手机号获取验证码, 或手机号加密码
 */
public class LoginActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_checked)
    ImageView iv_checked;

    MainPre pre;
    /**
     * Set by checkInput from the trimmed phone field and read again when the code reply arrives,
     * so the captcha screen gets the number that passed the check.
     */
    private String phone = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("登录");
    }

    @OnClick({R.id.iv_checked, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_get_code, R.id.tv_pwd_login, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_checked:
                // The image's selected state is the agreement tick that checkInput requires.
                iv_checked.setSelected(!iv_checked.isSelected());
                break;
            case R.id.tv_agreement:
                openWeb("https://docs.example/h5/#/pages/index/xieyi?title=yhxy", "服务协议");
                break;
            case R.id.tv_privacy:
                openWeb("https://docs.example/h5/#/pages/index/xieyi?title=yszc", "隐私政策");
                break;
            case R.id.tv_get_code:
                // Code requests skip the password check; password login includes it.
                if (checkInput(false)) {
                    showDialog();
                    pre.getCaptcha(phone);
                }
                break;
            case R.id.tv_pwd_login:
                if (checkInput(true)) {
                    showDialog();
                    pre.getPwdLogin(phone, et_password.getText().toString().trim());
                }
                break;
            case R.id.tv_forget:
                gotoActivity(PasswordForgetActivity.class);
                break;
        }
    }

    /**
     * Checks the phone, then the password only when asked, then the agreement, stopping at the
     * first failure with its own message. It also refreshes phone as a side effect.
     */
    private boolean checkInput(boolean password) {
        phone = et_phone.getText().toString().trim();
        if (!MatcherUtils.isMobile(phone)) {
            UIUtils.showToastSafe("请输入正确的手机号");
            return false;
        }
        if (password && TextUtils.isEmpty(et_password.getText().toString().trim())) {
            UIUtils.showToastSafe("请输入密码");
            return false;
        }
        if (!iv_checked.isSelected()) {
            UIUtils.showToastSafe("请仔细阅读并勾选同意隐私协议和用户协议");
            return false;
        }
        return true;
    }

    private void openWeb(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        gotoActivity(WebActivity.class, bundle);
    }

    @Override
    public void success(Object t, int requestType) {
        super.success(t, requestType);
        // Closes the dialog on any reply; checkLogin opens it again when it sends its follow-up
        // request.
        dismissDialog();
        switch (requestType) {
            case 117://获取验证码
                BaseCode code = (BaseCode) t;
                if (code.getCode() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    gotoActivity(LoginCaptchaActivity.class, bundle);
                } else {
                    UIUtils.showToastSafe(code.getMsg());
                }
                break;
            case 122://密码登录
                checkLogin((LoginBean) t);
                break;
            case 121://登录信息
                checkMember((BusinessCardBean) t);
                break;
        }
    }

    private void checkLogin(LoginBean bean) {
        if (bean.getCode() != 0) {
            UIUtils.showToastSafe(bean.getMsg());
            return;
        }
        AppUserEntityDTO user = bean.getJlAppUserEntity();
        // An empty school name sends the user to LoginInfoActivity with the profile as string
        // extras, and nothing is saved to UserData on this path.
        if (TextUtils.isEmpty(user.getSchoolName())) {
            Bundle bundle = new Bundle();
            bundle.putString("jklId", "" + user.getId());
            bundle.putString("headpath", user.getHeadPortrait());
            bundle.putString("nickName", user.getNickName());
            bundle.putString("realName", user.getRealName());
            bundle.putString("idcard", user.getIdCard());
            bundle.putString("phone", user.getPhone());
            bundle.putString("sex", user.getSex());
            bundle.putString("entryTime", user.getEntryTime());
            bundle.putString("teachAge", "" + user.getLengthTeaching());
            gotoActivity(LoginInfoActivity.class, bundle);
        } else {
            showDialog();
            // The reply comes back as request 121 and finishes the login in checkMember.
            pre.getMemberInfo("" + user.getId());
        }
    }

    private void checkMember(BusinessCardBean bean) {
        if (bean.getCode() != 0) {
            UIUtils.showToastSafe(bean.getMsg());
            return;
        }
        UIUtils.showToastSafe("登录成功");
        // Only this path saves the login; the training ground is stored only when the reply
        // carries one.
        UserData.saveLogin(bean.getJlAppUserEntity());
        if (bean.getJlAppTrainingGroundEntity() != null) {
            UserData.setXunLianChang(bean.getJlAppTrainingGroundEntity());
        }
        // Posted after the saves, so a receiver that reads UserData, as onEvent below does, sees
        // the new user.
        EventBus.getDefault().post(new IEvent("event_login_again", ""));
        EventBus.getDefault().post(new IEvent("event_refresh_login_data", ""));
        gotoActivity(MainActivity.class);
    }

    @Override
    public void onEvent(IEvent event) {
        // A password reset from here posts it too: the login screen stays until a coach is logged in.
        if (event.getType().equals("event_login_again") && UserData.isLogin()) {
            finish();
        }
    }
}
