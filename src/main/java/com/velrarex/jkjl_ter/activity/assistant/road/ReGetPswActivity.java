/*
 * Runs a two-step password recovery screen. The phone panel validates the number, requests a code
 * through UserPre.sendsms with a 60-second countdown on the send label, and submits number and
 * code through regetPswFirst. A success call with id 14 and status 200 swaps to the password panel
 * and keeps the number in pnum. The password panel checks that both entries match and sends them
 * with pnum through regetPswSecond; id 15 with status 200 closes the screen. The next and submit
 * requests show a dialog that success or onFaild dismisses.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.pre.UserPre;

public class ReGetPswActivity extends JKActivity {

    @Bind(R.id.newpasw)
    EditText newpasw;
    @Bind(R.id.renewpasw)
    EditText renewpasw;
    @Bind(R.id.phonenum)
    EditText phonenum;
    @Bind(R.id.sms)
    EditText sms;
    @Bind(R.id.ll_phonenum)
    LinearLayout llPhonenum;
    @Bind(R.id.ll_psw)
    LinearLayout llPsw;
    @Bind(R.id.sendsms)
    TextView sendsms;
    UserPre pre;
    /**
     * Phone number accepted by the first step. It stays empty until a status 200 reply with id 14,
     * and the second step sends whatever it holds.
     */
    String pnum = "";

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_re_get_psw;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        setTitleText("找回密码");
    }

    @Override
    public void initData() {
        change(R.id.ll_phonenum);
    }

    @OnClick({R.id.submit, R.id.next, R.id.sendsms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendsms:
                doSend();
                break;
            case R.id.next:
                doNext();
                break;
            case R.id.submit:
                doRegetPsw();
                break;
        }
    }

    private void doNext() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else if (phonenum.getText().toString().length() != 11) {
            UIUtils.showToastSafe("请输入正确的手机号");
        } else if (TextUtils.isEmpty(sms.getText().toString())) {
            UIUtils.showToastSafe("请输入验证码");
        } else {
            showDialog();
            pre.regetPswFirst(phonenum.getText().toString(), sms.getText().toString());

        }
    }

    public void doSend() {
        if (TextUtils.isEmpty(phonenum.getText().toString())) {
            UIUtils.showToastSafe("请输入手机号");
        } else if (phonenum.getText().toString().length() != 11) {
            UIUtils.showToastSafe("请输入正确的手机号");
        } else {
            // The label's clickable flag doubles as a lock. It stays cleared during the countdown,
            // so taps in that time send no new code.
            if (sendsms.isClickable()) {
                sendsms.setClickable(false);
                current = 0;
                // Trace: the label shows 60, and each tick increments current and shows total
                // minus current, from 59 down to 0. The tick after current reaches 60 restores the
                // label text and clickability, about 61 seconds after the tap.
                sendsms.setText(total + "");
                handler.sendEmptyMessageDelayed(0, 1000);
                pre.sendsms(phonenum.getText().toString(), "forget");
            }

        }
    }

    private void doRegetPsw() {
        if (TextUtils.isEmpty(newpasw.getText().toString())) {
            UIUtils.showToastSafe("请输入新密码");
        } else if (TextUtils.isEmpty(renewpasw.getText().toString())) {
            UIUtils.showToastSafe("请输入确认新密码");
        } else if (!newpasw.getText().toString().equals(renewpasw.getText().toString())) {
            UIUtils.showToastSafe("两次输入密码不一致");
        } else {
            showDialog();
            pre.regetPswSecond(pnum, newpasw.getText().toString());
        }
    }

    @Override
    public void success(Object result, int id) {
        super.success(result, id);
        dismissDialog();
        switch (id) {
            case 14:
                BaseBean baseBean = (BaseBean) result;
                // Status 100 shows the server message as a toast. Statuses other than 100 and 200
                // are ignored.
                if (baseBean.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean.getMsg());
                } else if (baseBean.getStatus() == 200) {
                    change(R.id.ll_psw);
                    // pnum is read from the field when the reply is handled, not when the request
                    // was sent.
                    pnum = phonenum.getText().toString();
                }
                break;
            case 15:
                BaseBean baseBean1 = (BaseBean) result;
                if (baseBean1.getStatus() == 100) {
                    UIUtils.showToastSafe(baseBean1.getMsg());
                } else if (baseBean1.getStatus() == 200) {
                    UIUtils.showToastSafe("密码修改成功！");
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestId, boolean b, Throwable throwable) {
        super.onFaild(requestId, b, throwable);
        dismissDialog();
    }

    public void change(int id) {
        llPhonenum.setVisibility(id == R.id.ll_phonenum ? View.VISIBLE : View.GONE);
        llPsw.setVisibility(id == R.id.ll_psw ? View.VISIBLE : View.GONE);
    }

    /**
     * Countdown length in ticks and the ticks done so far. The handler runs one tick per message
     * and schedules the next one through runnable one second later.
     */
    private int total = 60;
    private int current = 0;
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (current < total) {
                current++;
                sendsms.setText("" + (total - current));
                // Removing any queued runnable before posting keeps at most one tick pending, even
                // if a message arrives while another tick is queued.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            } else {
                handler.removeCallbacks(runnable);
                sendsms.setClickable(true);
                sendsms.setText("获取验证码");
            }
            return false;
        }
    });
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes a countdown that was running when the screen was left.
        if (handler != null && sendsms != null && !sendsms.isClickable()) {
            handler.removeMessages(0);
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            // Stops further ticks while the screen is hidden. The label stays unclickable, which
            // onRestart checks to resume.
            handler.removeCallbacks(runnable);
        }
    }
}
