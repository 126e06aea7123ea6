/*
 * A form for creating or editing the free-trial activity: duration, start and end dates,
 * description and an auto-publish flag. When it is opened with a "bean" extra, which
 * FreeTrialActivity passes when a record exists, the fields and id are prefilled from it;
 * otherwise they start empty and id stays "". Tapping a field opens a date or duration picker that
 * writes back into its text view. Submit validates the form and calls pre.putReduction; a success
 * with request code 227 and code 0 shows a toast and finishes.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ReductionBean;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow1;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class FreeTrialAddActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.cb_auto_publish)
    CheckBox cb_auto_publish;
    @BindView(R.id.et_discount_desc)
    EditText et_discount_desc;

    private MainPre pre;
    /**
     * Holds the six duration choices added in initData. The tv_time picker shows them.
     */
    private JSONArray times = new JSONArray();
    /**
     * Passed as the first argument of putReduction. It stays empty unless a bean has prefilled it.
     */
    private String id = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_free_trial_add;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("新建限时特惠模板");
        // The bundle is null when the screen is launched without extras, as FreeTrialActivity does
        // while isAdd is true.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            // Assumes that, when a bundle exists, it carries a bean with non-null data.
            ReductionBean bean = (ReductionBean) bundle.getSerializable("bean");
            id = bean.getData().getId();
            tv_time.setText(bean.getData().getHourTime());
            tv_start_time.setText(bean.getData().getStartTime());
            tv_end_time.setText(bean.getData().getEndTime());
            et_discount_desc.setText(bean.getData().getContent());
            // A state of 1 checks the box, matching the "1" that submit sends for a checked box.
            cb_auto_publish.setChecked(bean.getData().getState() == 1);
        }
        // The option values are both the labels shown in the picker and the text written into
        // tv_time when one is chosen.
        DialogHelper.addJsonRadioRow1(times, "0.5", "");
        DialogHelper.addJsonRadioRow1(times, "1", "");
        DialogHelper.addJsonRadioRow1(times, "2", "");
        DialogHelper.addJsonRadioRow1(times, "3", "");
        DialogHelper.addJsonRadioRow1(times, "4", "");
        DialogHelper.addJsonRadioRow1(times, "5", "");
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_time, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The current text is passed as the picker's initial value. onConfirm closes the
                // picker and then writes the chosen value back.
                DialogHelper.showDialogDatePicker(this, "请选择日期", "", tv_start_time.getText().toString().trim(), false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String top) {
                        DialogHelper.dismissDatePicker();
                        tv_start_time.setText(top);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_end_time:
                DialogHelper.showDialogDatePicker(this, "请选择日期", "", tv_end_time.getText().toString().trim(), false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String top) {
                        DialogHelper.dismissDatePicker();
                        tv_end_time.setText(top);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_time:
                // The current tv_time text preselects the matching option, and the chosen option
                // replaces it.
                DialogHelper.showDialogRadioRow1(this, "免费试学时长", tv_time.getText().toString().trim(), times, new DialogRadioBottomRow1.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(String filter) {
                        tv_time.setText(filter);
                    }
                });
                break;
            case R.id.tv_submit:

                // The checks run in order, and the first one that fails shows its toast and
                // returns, so no request is sent.
                String time = tv_time.getText().toString().trim();
                if (LjUtils.isNull(time)) {
                    UIUtils.showToastSafe("请选择免费试学时长");
                    return;
                }

                String startTime = tv_start_time.getText().toString();
                if (LjUtils.isNull(startTime)) {
                    UIUtils.showToastSafe("请选择活动开始时间");
                    return;
                }

                String endTime = tv_end_time.getText().toString();
                if (LjUtils.isNull(endTime)) {
                    UIUtils.showToastSafe("请选择活动结束时间");
                    return;
                }

                // The picker texts are compared as strings, so equal times are rejected as well.
                // The order is correct only when both texts share the picker's fixed-width format.
                if (startTime.compareTo(endTime) >= 0) {
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    return;
                }

                String desc = et_discount_desc.getText().toString().trim();
                if (LjUtils.isNull(desc)) {
                    UIUtils.showToastSafe("请输入试学说明");
                    return;
                }

                showDialog();
                // A checked box is sent as "1" and an unchecked box as "2".
                pre.putReduction(id, "1", time, startTime, endTime, desc, cb_auto_publish.isChecked() ? "1" : "2");
                break;
        }
    }

    @Override
    public void success(Object baseCode, int requestCode) {
        super.success(baseCode, requestCode);
        // The dialog is dismissed for every request code, before the check for 227.
        dismissDialog();

        if (requestCode == 227) {
            checkSuccess(baseCode);
        }
    }

    private void checkSuccess(Object baseCode) {
        // This cast assumes a BaseCode response. With a non-zero code the form stays open and
        // shows the server's message.
        BaseCode bean = (BaseCode) baseCode;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            finish();
        } else
            UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable t) {
        super.onFaild(requestCode, isOnCache, t);
        // On failure only the dialog closes, so the form keeps its input and can be submitted
        // again.
        dismissDialog();
    }

    @Override
    public void onEvent(IEvent event) {

    }
}
