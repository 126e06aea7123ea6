/*
 * Collects a name and ID number and checks that neither is blank. It then opens
 * AuthenInputActivity with both values in a bundle. It closes itself when
 * event_refresh_finish_renzheng arrives, an event AuthenActivity posts after a successful submit
 * and profile refresh.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class AuthenDetailsActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;

    @Override
    public int setLayoutId() {
        return R.layout.activity_authen_details;
    }

    @Override
    public void initView() {

        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("账户实名认证");
    }

    @Override
    public void onEvent(IEvent event) {
        // Every other event type is ignored.
        if (event.getType().equals("event_refresh_finish_renzheng")) {
            finish();
        }
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String sName = et_name.getText().toString().trim();
                String sIdcard = et_idcard.getText().toString().trim();
                // The name is checked before the ID, and the first blank field stops with a toast.
                if (LjUtils.isNull(sName)) {
                    UIUtils.showToastSafe("请输入真实姓名");
                    return;
                }
                if (LjUtils.isNull(sIdcard)) {
                    UIUtils.showToastSafe("请输入真实的身份证号码");
                    return;
                }

                Bundle bundle = new Bundle();
                // The keys "name" and "idcard" are what the next screen must read.
                bundle.putString("name", sName);
                bundle.putString("idcard", sIdcard);
                gotoActivity(AuthenInputActivity.class, bundle);
                break;
        }
    }

}
