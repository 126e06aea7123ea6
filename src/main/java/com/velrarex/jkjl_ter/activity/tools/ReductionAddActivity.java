/*
 * Lets the user create or edit a reduction offer. initView prepares the status bar and the
 * presenter, and initData fills the form from a "bean" passed in the activity data. onClick
 * handles two date pickers and a submit that validates every field before calling
 * MainPre.putReduction2. The reply comes back through success with request code 227: a zero result
 * code shows a toast and closes the screen, and any other code shows the server message. The
 * progress dialog opened on submit is dismissed in both success and onFaild.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ReductionBean;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class ReductionAddActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.cb_auto_publish)
    CheckBox cb_auto_publish;

    @BindView(R.id.et_discount_desc)
    EditText et_discount_desc;

    @BindView(R.id.ev_price)
    EditText ev_price;//学车价格

    @BindView(R.id.et_deduc_amount)
    EditText et_deduc_amount;//减免金额

    private MainPre pre;
    /**
     * Id of the edited record. It keeps its initial value when no bundle is passed and is sent
     * unchanged with the submit request.
     */
    private String id = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Gives the placeholder view full width and the status bar's height, so the rest of the
        // layout starts below the bar.
        ParamsUtils.get().layoutParams(statusbar, RelativeLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("新建显示特惠模板");
        Bundle bundle = getActivityData();
        // With a bundle, the form is prefilled from the serialized bean, so submit sends that
        // record's id.
        if (bundle != null) {
            ReductionBean bean = (ReductionBean) bundle.getSerializable("bean");
            id = bean.getData().getId();
            ev_price.setText(bean.getData().getOriginalPrice());
            et_deduc_amount.setText(bean.getData().getReductionPrice());
            tv_start_time.setText(bean.getData().getStartTime());
            tv_end_time.setText(bean.getData().getEndTime());
            et_discount_desc.setText(bean.getData().getContent());
            // State 1 checks the box, and submit maps a checked box back to "1", so an unchanged
            // record keeps that state.
            cb_auto_publish.setChecked(bean.getData().getState()==1);
        }

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://选择开始时间
                // The field's current text is handed to the picker as its starting value.
                // Confirming dismisses the picker and writes the chosen date back, while cancel
                // leaves the field as it was.
                DialogHelper.showDialogDatePicker(this, "请选择日期", "", tv_start_time.getText().toString().trim(), false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        DialogHelper.dismissDatePicker();
                        tv_start_time.setText(date);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_end_time://选择结束时间
                DialogHelper.showDialogDatePicker(this, "请选择日期", "", tv_end_time.getText().toString().trim(), false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        DialogHelper.dismissDatePicker();
                        tv_end_time.setText(date);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_submit:
                String evPrice = ev_price.getText().toString().trim();
                if (LjUtils.isNull(evPrice)) {
                    UIUtils.showToastSafe("请输入学车价格(原价)");
                    return;
                }
                // Price floor: 1199 is rejected and 1200 passes.
                if (LjUtils.getInteger(evPrice, 0) <1200) {
                    UIUtils.showToastSafe("学车价格不得低于1200");
                    return;
                }

                String deducAmount = et_deduc_amount.getText().toString().trim();
                if (LjUtils.isNull(deducAmount)) {
                    UIUtils.showToastSafe("请输入减免金额");
                    return;
                }
                // Cap on the reduction: 1000 passes and 1001 is rejected. The fallback here is
                // Integer.MAX_VALUE, where the price check uses 0, so if the fallback is returned
                // the value fails the check in both places.
                if (LjUtils.getInteger(deducAmount, Integer.MAX_VALUE)>1000) {
                    UIUtils.showToastSafe("减免金额不得高于1000");
                    return;
                }
                String startTime = tv_start_time.getText().toString().trim();
                if (LjUtils.isNull(startTime)) {
                    UIUtils.showToastSafe("请选择活动开始时间");
                    return;
                }
                String endtTime = tv_end_time.getText().toString().trim();
                if (LjUtils.isNull(endtTime)) {
                    UIUtils.showToastSafe("请选择活动结束时间");
                    return;
                }
                // Compares the texts lexicographically, which matches time order only when both
                // come from the same fixed-width date format. Equal strings give 0, so a start
                // equal to the end is refused.
                if (startTime.compareTo(endtTime) >= 0) {
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    return;
                }
                String explain = et_discount_desc.getText().toString().trim();
                if (LjUtils.isNull(explain)) {
                    UIUtils.showToastSafe("请输入试学说明");
                    return;
                }
                // The dialog stays up until success or onFaild dismisses it.
                showDialog();
                // The last argument is "1" when auto publish is checked and "2" otherwise.
                pre.putReduction2(id,"2",evPrice,deducAmount, startTime, endtTime, explain, cb_auto_publish.isChecked()?"1":"2");
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_reduction_add;
    }

    @Override
    public void success(Object t, int what) {
        super.success(t, what);
        dismissDialog();
        // Only request code 227 is handled here; other codes get just the base handling and the
        // dialog dismissal.
        switch (what) {
            case 227:
                checkSuccess(t);
                break;
        }
    }

    private void checkSuccess(Object t) {
        // The cast is unchecked, so a reply for code 227 must carry a BaseCode.
        BaseCode code = (BaseCode) t;
        if (code.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            finish();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    @Override
    public void onFaild(int what, boolean isNet, Throwable t) {
        super.onFaild(what, isNet, t);
        dismissDialog();
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }
}
