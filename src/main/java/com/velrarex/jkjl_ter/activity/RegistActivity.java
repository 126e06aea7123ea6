/*
 * Registration screen. sms sends a code only for an 11-character phone number and then runs a
 * 60-second countdown on the sms view. submit checks phone, code, password and a matching
 * confirmation before calling UserPre.regist. On a status 200 reply for request code 12 it returns
 * the phone and password with RESULT_OK. A countdown is running whenever sms is not clickable, and
 * onStop and onStart pause and resume it.
 */
package com.velrarex.jkjl_ter.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.pre.UserPre;

public class RegistActivity extends JKActivity {

    @Bind(R.id.phonenum)
    EditText phonenum;
    @Bind(R.id.code)
    EditText code;
    @Bind(R.id.sms)
    TextView sms;
    @Bind(R.id.psw)
    EditText psw;
    @Bind(R.id.repsw)
    EditText repsw;

    UserPre pre;

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_rgist;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        setTitleText("注册");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.sms, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sms:
                doSend();
                break;

            case R.id.submit:
                doSubmmit();
                break;
        }
    }

    /**
     * total is the countdown length in one-second ticks. current counts the ticks done, and the
     * label shows total minus current.
     */
    private int total = 60;
    private int current = 0;

    // 验证码倒计时，每秒刷新一次按钮文字
    Handler handler = new Handler(new Handler.Callback() {
        // Each message is one tick. Example: after doSend shows 60, the first tick makes current 1
        // and shows 59, and the 60th tick shows 0. The next message re-enables sms and restores
        // its label. Removing runnable before posting leaves at most one pending runnable.
        @Override
        public boolean handleMessage(Message msg) {

            if (current < total) {
                current++;
                sms.setText("" + (total - current));
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            } else {
                handler.removeCallbacks(runnable);
                sms.setClickable(true);
                sms.setText("获取验证码");
            }
            return false;
        }
    });
    /**
     * Turns a delayed post into a tick message, so pending ticks can be cancelled with
     * removeCallbacks(runnable).
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    public void doSend() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else if (phonenum.getText().toString().length() != 11) {
            UIUtils.showToastSafe("请输入正确的手机号");
        } else {
            // A click during the countdown is ignored, because sms stays unclickable until the
            // final tick.
            if (sms.isClickable()) {
                current = 0;
                sms.setText("60");
                sms.setClickable(false);
                // The first tick is queued as a what-0 message; later ticks go through runnable.
                handler.sendEmptyMessageDelayed(0, 1000);
                // The code is requested after the countdown has started, so the countdown runs
                // whatever the reply.
                pre.sendsms(phonenum.getText().toString(), "register");
            }
        }
    }

    public void doSubmmit() {
        // Checks run in field order and stop at the first failure. Passwords must match exactly,
        // with no trimming.
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号！");
        } else if (phonenum.getText().toString().length() != 11) {
            UIUtils.showToastSafe("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code.getText().toString())) {
            UIUtils.showToastSafe("请输入验证码！");
        } else if (TextUtils.isEmpty(psw.getText().toString())) {
            UIUtils.showToastSafe("请输入密码！");
        } else if (TextUtils.isEmpty(repsw.getText().toString())) {
            UIUtils.showToastSafe("请输入确认密码！");
        } else if (!psw.getText().toString().equals(repsw.getText().toString())) {
            UIUtils.showToastSafe("两次输入的密码不同！");
        } else {
            showDialog();
            pre.regist(phonenum.getText().toString(), code.getText().toString(), psw.getText().toString());
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        dismissDialog();
        switch (requestCode) {
            // Request code 12 is read as a BaseBean, where status 100 carries a server message and
            // status 200 means success.
            case 12:
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                } else if (baseBean.getStatus() == 200) {
                    UIUtils.showToastSafe("注册成功！");
                    // These phone and psw extras are what LoginActivity.onActivityResult copies
                    // into its fields.
                    Intent intent = new Intent();
                    intent.putExtra("phone", phonenum.getText().toString());
                    intent.putExtra("psw", psw.getText().toString());
                    setResult(RESULT_OK, intent);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Picks the countdown up again if it was still running when the screen stopped.
        if (handler != null && sms != null && !sms.isClickable()) {
            handler.removeMessages(0);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            // Only runnable callbacks are removed, so the count freezes while the screen is
            // stopped.
            handler.removeCallbacks(runnable);
        }
    }
}
