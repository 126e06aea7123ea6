/*
 * Shows the verification outcome from the "type" string in the launching bundle. Exactly "success"
 * shows the success image, text and a modify button; anything else shows the failure state,
 * including a missing bundle or key. The button opens AuthenActivity to verify again. The screen
 * closes itself on the finish event that AuthenInputActivity posts after an accepted submission.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class AuthenResultActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R.id.iv_tips)
    TextView iv_tips;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private String type = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // Calling equals on the literal lets a null type from a missing key fall to the failure
        // branch.
        if ("success".equals(type)) {
            setTitleText("认证成功");
            iv_thumb.setImageResource(R.mipmap.renzhengchenggong);
            iv_tips.setText("恭喜您，认证成功！");
            tv_submit.setText("修改认证");
        } else {
            setTitleText("认证失败");
            iv_thumb.setImageResource(R.mipmap.renzhengshibai);
            iv_tips.setText("很遗憾，您的认证未通过！");
            tv_submit.setText("重新认证");
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_authen_result;
    }

    @Override
    public void onEvent(IEvent event) {
        // getType() must not return null here. The name matches the event AuthenInputActivity
        // posts before it finishes.
        if (event.getType().equals("event_refresh_finish_renzheng")) {
            finish();
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                gotoActivity(AuthenActivity.class);
                break;
        }
    }
}
