/*
 * Shows the logged-in user's account security state: masked phone number, whether a password is
 * set, and real-name verification status. The state is read again from UserData on every resume
 * and on a refresh event, so edits made on the screens it opens appear on return. Clicks then
 * route to a different screen depending on the cached password and verification status.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 账号安全
 */
public class AccountSecurityActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_password)
    TextView tv_password;
    @BindView(R.id.tv_certification)
    TextView tv_certification;
    /**
     * These three values are cached by checkAppUserEntity so that onClick can choose a destination
     * without reading the login data again.
     */
    private String authStatus="";
    private String phone="";
    private String password="";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("账号安全");
    }
    @Override
    public void onResume() {
        super.onResume();
        checkAppUserEntity();
    }

    private void checkAppUserEntity(){
        AppUserEntityDTO entityDTO=UserData.getLogin();
        if (entityDTO!=null){
            authStatus=entityDTO.getRealNameAuthenticationState();
            phone=entityDTO.getPhone();
            password=entityDTO.getPassword();
            // The phone is displayed through LjUtils.hidePhone, while the raw value stays in the
            // field.
            tv_phone.setText(LjUtils.hidePhone(phone));
            // Only "1" counts as verified here; every other status, including empty, shows as
            // unverified.
            if ("1".equals(authStatus)){
                tv_certification.setText("已认证");
            }else{
                tv_certification.setText("未认证");
            }
            if (LjUtils.isNull(password)){
                tv_password.setText("未设置");
            }else{
                tv_password.setText("已设置");
            }
        }else{
            // With no logged-in user, the cached values are cleared so clicks behave as if no
            // password and no status were set.
            authStatus="";
            phone="";
            password="";
            tv_phone.setText("");
            tv_certification.setText("未认证");
            tv_password.setText("未设置");
        }
    }
    @Override
    public void onEvent(IEvent iEvent) {
        // A cancelled login closes this screen, since it has no data to show without a user.
        if (iEvent.getType().equals("event_login_cancel")){
            finish();
        }else if (iEvent.getType().equals("event_refresh_user_data")){
            checkAppUserEntity();
        }
    }

    @OnClick({R.id.tv_phone, R.id.tv_password, R.id.tv_certification,R.id.tv_account_logoff})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone:
                //原手机号验证
                gotoActivity(PhoneVerifyActivity.class);
                break;
            case R.id.tv_password:
                // With no password, the user is sent to the forget-password screen with type "set"
                // instead of the change-password screen.
                if (LjUtils.isNull(password)){
                    //设置密码
                    Bundle bundle = new Bundle();
                    bundle.putString("type","set");
                    gotoActivity(PasswordForgetActivity.class,bundle);
                }else{
                    gotoActivity(PasswordSetActivity.class);
                }

                break;
            case R.id.tv_certification:
                //按认证状态跳转
                if ("0".equals(authStatus)){
                    gotoActivity(AuthenDetailsActivity.class);
                }else if ("1".equals(authStatus)){
                    Bundle bundle = new Bundle();
                    bundle.putString("type","success");
                    gotoActivity(AuthenResultActivity.class,bundle);
                }else if ("2".equals(authStatus)){
                    gotoActivity(AuthenActivity.class);
                }else if ("3".equals(authStatus)){
                    Bundle bundle = new Bundle();
                    bundle.putString("type","fail");
                    gotoActivity(AuthenResultActivity.class,bundle);
                }
                break;
            case R.id.tv_account_logoff:
                gotoActivity(CancelAccountActivity.class);
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_account_security;
    }
}
