/*
 * First step of account cancellation. Tapping next opens CancelReasonActivity and finishes this
 * screen, so going back from the reason screen does not return here.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class CancelAccountActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;

    @Override
    public void initView() {
        // Uses a light status bar and sizes the placeholder view to the status bar height.
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("注销账号");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void onEvent(IEvent event) {
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                gotoActivity(CancelReasonActivity.class);
                finish();
                break;
        }
    }
}
