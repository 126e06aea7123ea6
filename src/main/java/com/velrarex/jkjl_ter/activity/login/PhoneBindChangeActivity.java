/*
 * Lets the logged-in user change the phone number bound to the account in two server round trips.
 * Tapping tv_code checks the typed number and asks MainPre for a verification code; tapping
 * tv_submit sends the old number, the code and the new number. Both requests show a dialog that
 * success or onFaild closes, and success routes each reply by its type number. Submit is made
 * clickable only after a code is sent, and a successful bind writes the new number into the stored
 * login and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TimeCountBtn;

//更换绑定手机号
public class PhoneBindChangeActivity extends JLActivity {


    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_submit)
    TextView tv_submit;


    /**
     * Created in initView and used by onClick for both requests; replies come back through success
     * and onFaild.
     */
    MainPre pre;
    private TimeCountBtn count;
    /**
     * Number that was submitted, kept so checkSuccess1 stores the number actually sent even if
     * et_phone is edited while the request is in flight.
     */
    private String bindingPhone;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);



    }

    @Override
    public void initData() {
        setTitleText("更改绑定手机号");
        // Submit stays unclickable until checkSuccess sees a successful code send.
        tv_submit.setClickable(false);
        ResUtils.get().setTextWatcher(et_code, new ResUtils.Callback() {
            @Override
            public void onCallback(Object o) {
                // The clear icon shows only while the code field holds non-blank text; a field of
                // only spaces trims to empty and hides it.
                if (LjUtils.isNotNull(((Editable) o).toString().trim())) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_phone_bind_change;
    }

    @OnClick({R.id.tv_code, R.id.iv_clear, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:   //获取验证码
                String phone = et_phone.getText().toString().trim();
                // Only the trimmed length is checked: "1380013800" (10 characters) is rejected,
                // while any 11 characters, digits or not, pass.
                if (LjUtils.isNull(phone) || phone.length()!=11) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                showDialog();
                pre.getCaptcha(phone);
                break;
            case R.id.iv_clear:  //清空验证码
                et_code.setText("");
                break;
            case R.id.tv_submit: //绑定
                String newPhone = et_phone.getText().toString().trim();
                if (LjUtils.isNull(newPhone) || newPhone.length()!=11) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }
                String code = et_code.getText().toString().trim();
                if (LjUtils.isNull(code)) {
                    UIUtils.showToastSafe("请输入验证码");
                    return;
                }
                showDialog();
                bindingPhone = newPhone;
                // The old number comes from the stored login, not from anything on screen.
                pre.bindPhone(UserData.getLogin().getPhone(),code, newPhone);
                break;
        }
    }

    @Override
    public void success(Object success, int type) {
        super.success(success, type);
        // Runs for every reply type, so the dialog from either request closes before the result is
        // handled.
        dismissDialog();
        switch (type) {
            // Type 117 is handled as the code-send reply and 191 as the bind reply; any other type
            // is ignored here.
            case 117:
                checkSuccess(success);
                break;
            case 191:
                checkSuccess1(success);
                break;

        }
    }

    private void checkSuccess(Object success) {
        BaseCode baseCode = (BaseCode) success;
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("发送成功");
            // A new TimeCountBtn is started on tv_code with 60000 and 1000 each time a send
            // succeeds; onDestroy cancels the one held in count.
            count=new TimeCountBtn(this,60000L,1000L,tv_code);
            count.start();
            tv_submit.setClickable(true);
            tv_submit.setBackground(getResources().getDrawable(R.drawable.jl_shape_gradient_blue_r50));
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    private void checkSuccess1(Object success) {
        BaseCode bean = (BaseCode) success;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("绑定成功");
            // Updates the cached login so later reads of the user's phone see the new number.
            UserData.getLogin().setPhone(bindingPhone);
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetError, Throwable throwable) {
        super.onFaild(code, isNetError, throwable);
        // Closes the dialog opened in onClick when a request fails, so the screen is not left
        // blocked.
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        // count stays null until a code has been sent successfully once.
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }
}
