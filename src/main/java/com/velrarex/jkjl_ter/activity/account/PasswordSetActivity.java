/*
 * Screen where the user types a current and a new password and sends both through
 * MainPre.changePwd. initView creates the presenter before initData runs, so pre exists before any
 * click can reach it. A confirm click checks that both trimmed fields are filled, shows the
 * progress dialog and sends the request. The reply arrives in success or onFaild, and both close
 * the dialog. A reply on request code 192 with code 0 closes the screen; a non-zero code only
 * shows the server's message.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PasswordHelper;

/**
 * @describe 设置密码
 */
public class PasswordSetActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.tb_eye)
    ToggleButton tb_eye;

    MainPre pre;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the spacer view to the status bar height so the content below starts under the
        // system bar.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("修改密码");
        // Only the first field is attached to the eye toggle; the second field is not touched
        // here.
        PasswordHelper.bindPasswordEye(et_password, tb_eye,false);
    }

    @OnClick({R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Both values are trimmed before checking and sending, so leading and trailing
                // spaces never reach changePwd.
                String password = et_password.getText().toString().trim();
                String password2 = et_password2.getText().toString().trim();
                if (LjUtils.isNull(password)) {
                    UIUtils.showToastSafe("请输入原密码");
                    return;
                }
                if (LjUtils.isNull(password2)) {
                    UIUtils.showToastSafe("请输入新密码");
                    return;
                }
                // The dialog is shown only after both checks pass, so an early return never leaves
                // it open.
                showDialog();
                pre.changePwd(password, password2);
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        // Runs for every request code, so any reply closes the dialog even if no case below
        // matches.
        dismissDialog();
        switch (requestCode) {
            case 192:
                checkSuccess(data);
                break;
        }
    }

    private void checkSuccess(Object data) {
        // Assumes the reply for code 192 is a BaseCode; any other type would throw
        // ClassCastException here.
        BaseCode code = (BaseCode) data;
        if (code.getCode() == 0) {
            UIUtils.showToastSafe("修改成功");
            finish();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isShow, Throwable t) {
        super.onFaild(requestCode, isShow, t);
        // The failure path also closes the dialog, otherwise a failed request would leave it
        // showing.
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_password_set;
    }

    /**
     * No events are handled here; the method exists only to satisfy JLActivity.
     */
    @Override
    public void onEvent(IEvent event) {

    }
}
