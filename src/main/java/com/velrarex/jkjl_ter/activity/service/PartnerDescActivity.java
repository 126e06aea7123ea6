/*
 * Lets the user edit the partner service description, showing a live character count, and posts
 * the trimmed text on EventBus as "event_partner_desc" when the right-hand title button is
 * pressed. initData fills the editor from the "text" extra, sets the count once, then keeps it
 * updated through a text watcher that calls checkEditNum. Saving an empty or blank text only shows
 * a toast and keeps the screen open.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import org.greenrobot.eventbus.EventBus;

public class PartnerDescActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_content)
    EditText et_content;

    @Override
    public int setLayoutId() {
        return R.layout.activity_partner_desc;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("陪练服务简介");
        setRightText("保存", R.color.blue1);
        String text = "";
        if (getActivityData() != null) {
            text = getActivityData().getString("text");
        }
        et_content.setText(text);
        // Set once by hand because the watcher below is attached after setText and would not see
        // the initial text.
        checkEditNum(et_content.getText());
        ResUtils.get().setTextWatcher(et_content, new ResUtils.Callback() {
            @Override
            public void onCallback(Object value) {
                Editable text = (Editable) value;
                checkEditNum(text);
            }
        });
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * The count is the untrimmed length, so "  ab " shows 5 even though saving sends "ab"; the
     * colour switches to c99 when LjUtils.isNull reports the text empty and c33 otherwise.
     */
    private void checkEditNum(Editable text) {
        if (LjUtils.isNull(text.toString())) {
            tv_num.setTextColor(getResources().getColor(R.color.c99));
        } else {
            tv_num.setTextColor(getResources().getColor(R.color.c33));
        }
        tv_num.setText("" + text.toString().length());
    }

    @OnClick({R.id.fl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                // Trimmed so whitespace-only input counts as empty and is refused below.
                String desc = et_content.getText().toString().trim();
                if (LjUtils.isNull(desc)) {
                    UIUtils.showToastSafe("请输入简介");
                    return;
                }
                EventBus.getDefault().post(new IEvent("event_partner_desc", desc));
                finish();
                break;
        }
    }
}
