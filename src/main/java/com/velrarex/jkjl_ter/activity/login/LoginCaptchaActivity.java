/*
 * Runs the SMS-code login screen: it shows the phone number passed in, starts the resend countdown
 * and, once all code digits are entered, asks MainPre to log in. Every reply comes back through
 * success() or onFaild(), which close the progress dialog. success() then routes by request type
 * to one of three checkSuccess handlers. A login whose account has no school name goes to the
 * profile-completion screen. Otherwise the card info is fetched, saved through UserData and
 * announced on EventBus before MainActivity opens. The user may first be offered a password setup
 * screen.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.velrarex.jkjl_ter.activity.account.PasswordForgetActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.myview.CountDownButton;
import com.velrarex.jkjl_ter.myview.SecurityCodeView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginCaptchaActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.code_view)
    SecurityCodeView code_view;
    @BindView(R.id.btn_count_down)
    CountDownButton btn_count_down;
    MainPre pre;

    /**
     * Both start as "" rather than null, so a missing bundle still leaves string values for
     * display and the login request.
     */
    private String phone="",code="";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the placeholder view to the status bar height; -1 is passed as the first
        // dimension.
        ParamsUtils.get().layoutParams(statusbar,-1,UIUtils.statusHeight);

        pre=new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("登录");
        Bundle bundle=getActivityData();
        if(bundle!=null){
            phone=bundle.getString("phone","");
            // The regex adds a space after every 4-character group that is not at the end, e.g.
            // "12345678901" becomes "1234 5678 901" and "123456789012" becomes "1234 5678 9012"
            // with no trailing space. Without a bundle the text is left unset.
            tv_phone.setText("短信验证码至  "+phone.replaceAll(".{4}(?!$)", "$0 "));
        }

        // The countdown starts at once, on the assumption that a code was already sent before this
        // screen opened.
        btn_count_down.startCD();

        code_view.setInputCompleteListener(new SecurityCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Fires only when the code view reports every digit filled, so no separate length
                // check is made here.
                code=code_view.getEditContent();
                showDialog();
                pre.phoneLogin(phone,code);
            }

            @Override
            public void deleteContent(boolean b) {

            }
        });
    }

    /**
     * Both views are wired to this method by the binding class, so the id switch decides which
     * action runs.
     */
    @OnClick({R.id.btn_count_down,R.id.tv_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_count_down:
                getCode();
                break;
            case R.id.tv_tips:
                DialogHelper.showDialogWarning(this,"没有收到验证码","如果没有收到手机验证码，建议您进行以下操作:\n" +
                        "·检查您的手机是否停机或无网络\n" +
                        "·检查您的手机号是否输入正确\n" +
                        "·检查您的验证码短信是否被屏蔽\n","知道了",null);
                break;
        }

    }

    private void getCode(){
        // The countdown starts before the request goes out, so the button can't be pressed again
        // while the send is pending.
        btn_count_down.startCD();

        showDialog();
        pre.getCaptcha(phone);
    }
    @Override
    public void success(Object t, int requestType) {
        super.success(t, requestType);

        // The dialog is closed before dispatching, because checkSuccess1 may open a new one for
        // its follow-up request.
        dismissDialog();

        // Each branch casts t to the bean type for its request, so a mismatched type would throw
        // ClassCastException. Unlisted request types are ignored.
        switch (requestType){
            case 117://获取验证码
                checkSuccess(t);
                break;
            case 120://手机号登录
                checkSuccess1(t);
                break;
            case 121://登录信息
                checkSuccess2(t);
                break;
        }
    }

    //获取验证码
    private void checkSuccess(Object t){
        BaseCode bean=(BaseCode)t;
        if(bean.getCode()==0){
            UIUtils.showToastSafe("发送成功");
            // Restarts the countdown once the server confirms the send; a nonzero code shows the
            // server message and leaves the timer running.
            btn_count_down.startCD();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    //手机号登录
    private void checkSuccess1(Object t){
        LoginBean bean=(LoginBean) t;
        if(bean.getCode()==0){

            // An empty school name sends the account's profile fields to LoginInfoActivity.
            // Numeric values such as id and teaching length are turned into strings by prefixing
            // "".
            if(TextUtils.isEmpty(bean.getJlAppUserEntity().getSchoolName())){
                phone=bean.getJlAppUserEntity().getPhone();

                Bundle bundle=new Bundle();
                bundle.putString("jklId",""+bean.getJlAppUserEntity().getId());
                bundle.putString("headpath",bean.getJlAppUserEntity().getHeadPortrait());
                bundle.putString("nickName",bean.getJlAppUserEntity().getNickName());
                bundle.putString("realName",bean.getJlAppUserEntity().getRealName());
                bundle.putString("idcard",bean.getJlAppUserEntity().getIdCard());
                bundle.putString("phone",phone);
                bundle.putString("sex",bean.getJlAppUserEntity().getSex());
                bundle.putString("entryTime",bean.getJlAppUserEntity().getEntryTime());
                bundle.putString("teachAge",""+bean.getJlAppUserEntity().getLengthTeaching());
                gotoActivity(LoginInfoActivity.class,bundle);
            }else{
                // The dialog is reopened here because success() has just closed it and a second
                // request is now running.
                showDialog();
                pre.getMemberInfo(""+bean.getJlAppUserEntity().getId());//名片信息
            }


        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    //登录信息
    private void checkSuccess2(Object t){
        BusinessCardBean bean=(BusinessCardBean) t;
        if(bean.getCode()==0){
            UIUtils.showToastSafe("登录成功");
            // The login is saved before the password check below, which reads it back through
            // UserData.getLogin().
            UserData.saveLogin(bean.getJlAppUserEntity());
            EventBus.getDefault().post(new IEvent("event_login_again",""));
            EventBus.getDefault().post(new IEvent("event_refresh_login_data",""));
            // The training ground is stored only when present, so a missing one leaves any earlier
            // value in place.
            if(bean.getJlAppTrainingGroundEntity()!=null){
                UserData.setXunLianChang(bean.getJlAppTrainingGroundEntity());
            }
            if(TextUtils.isEmpty(UserData.getLogin().getPassword())){
                DialogHelper.showDialogTips(LoginCaptchaActivity.this,"提示","为了您的账号安全，请设置登录密码","取消", "设置",new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        // MainActivity is opened before the password screen, so the password
                        // screen is the one launched last.
                        gotoActivity(MainActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("type","set");
                        gotoActivity(PasswordForgetActivity.class,bundle);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        gotoActivity(MainActivity.class);
                        finish();
                    }
                });
            }else{
                gotoActivity(MainActivity.class);
                finish();
            }

        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestType, boolean netWorkError, Throwable throwable) {
        super.onFaild(requestType, netWorkError, throwable);
        // Closes the dialog left open by showDialog() when a request fails; the parent class is
        // called first.
        dismissDialog();
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_login_captcha;
    }
}
