/*
 * Loads one group-buy record into a form and saves the form back through MainPre. The record holds
 * a class type, a group price, a learn price, a rule text and an on/off flag. initData posts
 * message 2048, whose handler shows the dialog and calls refresh. success closes the dialog and
 * routes by code: 226 fills the form through checkSuccess, and 2271 handles a save reply through
 * checkSuccess1. onClick validates the form and calls putGroupBuy with the id kept from the load.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GroupBuyBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.myview.XTextView;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class GroupBuyActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.scrollView)
    XScrollView scrollView;
    @BindView(R.id.ll_unit_view)
    LinearLayout ll_unit_view;
    @BindView(R.id.et_class_type)
    EditText et_class_type;
    @BindView(R.id.et_group_price)
    EditText et_group_price;
    @BindView(R.id.et_learn_price)
    EditText et_learn_price;
    @BindView(R.id.cb_activity)
    CheckBox cb_activity;
    @BindView(R.id.tv_content)
    XTextView tv_content;
    @BindView(R.id.iv_add_activity)
    ImageView iv_add_activity;
    private MainPre pre;
    /**
     * Empty until checkSuccess receives a record with an id, then sent with every save, so a form
     * that never loaded a record saves with an empty id.
     */
    private String id = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_group_buy;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Scales a height from a 375-wide design and adds the status bar height. Multiplying
        // before dividing keeps integer precision: a width of 1080 gives 1080 * 290 / 375 = 835
        // (835.2 truncated).
        ParamsUtils.get().layoutParamsF(ll_unit_view, 0, UIUtils.width * 290 / 375 + UIUtils.statusHeight, 0, 0);

        // refresh and onClick both call through pre, so they depend on initView having run first.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("");

        // A scrolling movement method lets long rule text scroll inside tv_content, which is also
        // given the enclosing scroll view.
        tv_content.setViewParent(scrollView);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        // handler acts only on message 2048, so loading starts through it rather than by a direct
        // call.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    public void refresh() {
        // Sends the request with the argument "3". Both success and onFaild dismiss the dialog
        // opened just before this call.
        pre.getReduction("3");
    }


    @OnClick({R.id.iv_add_activity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_activity://新建或修改活动
                // Fields are trimmed and checked in this order: class type, group price, learn
                // price, rule. The first one LjUtils.isNull rejects shows its prompt, and nothing
                // is sent.
                String classType = et_class_type.getText().toString().trim();
                if (LjUtils.isNull(classType)) {
                    UIUtils.showToastSafe("请输入您的优惠班型");
                    return;
                }
                String groupPrice = et_group_price.getText().toString().trim();
                if (LjUtils.isNull(groupPrice)) {
                    UIUtils.showToastSafe("请输入拼团价格");
                    return;
                }
                String learnPrice = et_learn_price.getText().toString().trim();
                if (LjUtils.isNull(learnPrice)) {
                    UIUtils.showToastSafe("请输入学车价格");
                    return;
                }
                String rule = tv_content.getText().toString().trim();
                if (LjUtils.isNull(rule)) {
                    UIUtils.showToastSafe("请输入拼团规则");
                    return;
                }
                showDialog();
                // The checkbox goes as "1" when checked and "0" otherwise. The prices are sent as
                // the entered strings.
                pre.putGroupBuy(id, classType, groupPrice, learnPrice, rule, cb_activity.isChecked() ? "1" : "0");
                break;
        }
    }

    @Override
    public void success(Object bean, int code) {
        super.success(bean, code);
        // The dialog closes for every code, including codes that neither case handles.
        dismissDialog();
        switch (code) {
            case 226:
                checkSuccess(bean);
                break;
            case 2271:
                checkSuccess1(bean);
                break;
        }

    }

    private void checkSuccess(Object bean) {
        GroupBuyBean groupBuyBean = (GroupBuyBean) bean;
        if (groupBuyBean.getCode() == 0) {
            // A successful reply with no id leaves id unchanged. It shows R.mipmap.xinjianhuodong
            // and starts with the checkbox checked.
            if (LjUtils.isNull(groupBuyBean.getData().getId())) {
                iv_add_activity.setImageResource(R.mipmap.xinjianhuodong);
                cb_activity.setChecked(true);
            } else {
                id = groupBuyBean.getData().getId();
                et_class_type.setText(groupBuyBean.getData().getTitle());
                // Appending "" converts the price values to strings for setText.
                et_group_price.setText(groupBuyBean.getData().getPtPrice() + "");
                et_learn_price.setText(groupBuyBean.getData().getYprice() + "");
                tv_content.setText(groupBuyBean.getData().getRule());
                iv_add_activity.setImageResource(R.mipmap.xiugaihuodong);
                // Only a state of 1 checks the box, matching the "1" sent when saving a checked
                // box.
                cb_activity.setChecked(groupBuyBean.getData().getState() == 1 ? true : false);
            }
        } else {
            // A non-zero code shows the server message and leaves the form untouched.
            UIUtils.showToastSafe(groupBuyBean.getMsg());
        }
    }

    private void checkSuccess1(Object bean) {
        BaseCode baseCode = (BaseCode) bean;
        // Only code 0 closes the screen after the toast. Any other code keeps the entered values
        // so the save can be retried.
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("保存成功");
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isNetError, Throwable e) {
        super.onFaild(code, isNetError, e);
        // Dismissing here keeps the dialog from staying open after a failed load or save.
        dismissDialog();
    }
}
