/*
 * Shows the confirmation screen after feedback is submitted: it sets the light status bar, sizes
 * the status bar spacer, sets the title and closes itself when the close view is tapped.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class MyFeedbackSuccessActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initData() {
        setTitleText("提交成功");
    }

    public int setLayoutId() {
        return R.layout.activity_my_feedback_success;
    }

    /**
     * Closing only finishes this screen, because the feedback form already finished itself before
     * opening it.
     */
    @OnClick({R.id.tv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
        }
    }
}
