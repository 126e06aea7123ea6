/*
 * Login screen. It checks that phone and password are filled in, shows a progress dialog and
 * passes both values to UserPre.login. success then handles request code 13 by reading a
 * LoginBean: status 100 shows the server message, and status 200 saves the login and opens
 * HomeActivity. initData skips straight to HomeActivity when UserData already reports a login.
 * Registration is started for result code 12, and the phone and password it returns are copied
 * into the fields. Leaving by back needs a second press within 2 seconds, which the static isExit
 * flag tracks.
 */
package com.velrarex.jkjl_ter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.assistant.road.ReGetPswActivity;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.pre.UserPre;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends JKActivity {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.psw)
    EditText psw;
    /**
     * Null until initView creates it, and doLogin calls through it.
     */
    UserPre pre;

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        setTitleText("登录");
    }

    @Override
    public void initData() {
        // On a saved login the form is never used, and finish keeps the login screen from sitting
        // under HomeActivity.
        if (UserData.isLogin()) {
            gotoActivity(HomeActivity.class);
            finish();
        }
    }

    @OnClick({R.id.login, R.id.forget, R.id.regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                doLogin();
                break;
            case R.id.regist:
                // 12 is the request code that onActivityResult checks before filling in the
                // registered phone and password.
                gotoActivityForResult(RegistActivity.class, null, 12);
                break;
            case R.id.forget:
                Bundle bundle = new Bundle();
                bundle.putBoolean("forget", true);
                gotoActivity(ReGetPswActivity.class, bundle);
                break;
        }
    }

    public void doLogin() {
        // Only the first empty field is reported. Values are not trimmed, so a field holding only
        // spaces passes.
        if (TextUtils.isEmpty(phone.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else if (TextUtils.isEmpty(psw.getText().toString())) {
            UIUtils.showToastSafe("请输入密码");
        } else {
            // The dialog stays up until success or onFaild calls dismissDialog.
            showDialog();
            pre.login(phone.getText().toString(), psw.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only on RESULT_OK. RegistActivity sets that result with phone and psw
        // extras after a status 200 reply.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            String phonestr = data.getStringExtra("phone");
            String pswstr = data.getStringExtra("psw");
            phone.setText(phonestr);
            psw.setText(pswstr);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 13:
                // The cast relies on request code 13 carrying a LoginBean.
                LoginBean bean = (LoginBean) obj;
                // Any status other than 100 or 200 only closes the dialog.
                if (bean.getStatus() == 100) {
                    UIUtils.showToastSafe(bean.getMsg());
                } else if (bean.getStatus() == 200) {
                    UIUtils.showToastSafe("登录成功！");
                    UserData.saveLogin(bean);
                    gotoActivity(HomeActivity.class);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        dismissDialog();
    }

    /**
     * Static, so the pending-exit state belongs to the class and not to one activity instance.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }
        // super.onKeyDown is never called, so the default key handling does not run from this
        // method.
        return false;
    }

    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        Timer tExit = null;
        // The first press sets isExit and schedules a Timer that clears it after 2000 ms. A second
        // press before then calls finish and then System.exit(0), which ends the whole process.
        // Example: presses at 0 ms and 1500 ms exit; presses at 0 ms and 2500 ms only show the
        // toast twice.
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            tExit = timer;
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    // Cancelling the timer after its one-shot task lets the timer's thread end.
                    timer.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            finish();
            System.exit(0);
        }
    }
}
