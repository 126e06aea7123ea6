/*
 * Lets the user pick one class type from a list loaded through MainPre and submit a discount for
 * it, with a price, a start date, an end date and an auto-renew flag. initData fills in default
 * dates, builds the list and posts message 2048. The handler then shows a progress dialog and asks
 * MainPre for the class types. Results are routed in success by method code: 197 fills the list
 * and preselects its first entry, while 199 reports the submit result and closes the screen on
 * code 0. The selected class is held in the string id, which onDetails, the loader and the confirm
 * check all share.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.service.ClassTypeDiscountAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ClassTypeBean;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 班型优惠
 */
public class ClassTypeDiscountActivity extends JLActivity implements ClassTypeDiscountAdapter.OnInterfaceListener {
    /**
     * These fields are filled through ClassTypeDiscountActivity_ViewBinding, so they stay
     * package-visible and become null after unbind.
     */
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.cb_auto_renew)
    CheckBox cb_auto_renew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Created in initView. initView must have run before refresh or the confirm click, because
     * both call into it.
     */
    MainPre pre;
    private ClassTypeDiscountAdapter adapter;
    /**
     * Backing list shared with the adapter. checkSuccess clears and refills it in place instead of
     * replacing it.
     */
    private List<ClassTypeDTO> datas = new ArrayList<>();
    /**
     * Id of the selected class type, kept as a string. While it is empty, the confirm click is
     * blocked.
     */
    private String id = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_class_type_discount;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("班型优惠");
        setRightText("创建必读");
        tv_empty.setText("暂无班型，若您已经创建班型请等待审核");
        checkEditTextUnit(et_price, tv_price_unit);
        // The defaults cover one month: start is today and end is the same day of next month, both
        // as yyyy-MM-dd strings from Hutool DateUtil.
        tv_start_time.setText(DateUtil.today());
        tv_end_time.setText(DateUtil.nextMonth().toDateStr());
        initRecyclerView();
        // The load is posted to the handler instead of run inline, so it starts only after
        // initData has returned.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // Only message 2048 is acted on; any other message is ignored.
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * handler shows the progress dialog before calling this. success or onFaild dismisses it.
     */
    public void refresh() {
        pre.getClassType();
    }

    public void initRecyclerView() {
        // The adapter receives datas itself, and the activity is its listener, so item taps arrive
        // in onDetails.
        adapter = new ClassTypeDiscountAdapter(this, datas);
        adapter.setInterfaceListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }


    //输入框改变时回调
    private void checkEditTextUnit(EditText editText, TextView textView) {
        // The watcher re-checks the unit label on each text change, using the trimmed text.
        ResUtils.get().setTextWatcher(editText, new ResUtils.Callback() {
            @Override
            public void onCallback(Object obj) {
                Editable edit = (Editable) obj;
                checkUnit(edit.toString().trim(), textView);
            }
        });
        // This first check covers text that is present before any change, so the label starts in
        // the right state.
        String text = editText.getText().toString().trim();
        checkUnit(text, textView);
    }

    //有输入内容时显示单位，否则隐藏
    private void checkUnit(String text, TextView textView) {
        // Callers pass trimmed text, so surrounding spaces never decide whether the unit shows.
        if (LjUtils.isNotNull(text)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.fl_right, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_confirm})
    public void onClick(View view) {
        // Both dates are read before the switch, so each date picker checks its choice against the
        // other field's value as it was when the picker opened.
        String start = tv_start_time.getText().toString().trim();
        String end = tv_end_time.getText().toString().trim();
        switch (view.getId()) {
            case R.id.fl_right:
                gotoActivity(ClassTypeDiscountTextActivity.class);
                break;
            case R.id.tv_confirm:
                String price = et_price.getText().toString().trim();
                // Price is checked before the class selection, so when both are missing only the
                // price toast appears.
                if (LjUtils.isNull(price)) {
                    UIUtils.showToastSafe("请输入您的活动价格");
                    return;
                }
                if (LjUtils.isNull(id)) {
                    UIUtils.showToastSafe("请选择班型");
                    return;
                }
                // The dialog is dismissed in success or onFaild. The activity finishes only when
                // the result code is zero.
                showDialog();
                String start_date = tv_start_time.getText().toString().trim();
                String end_date = tv_end_time.getText().toString().trim();
                // The arguments are the selected id, the trimmed price text, both date strings,
                // and "1" or "0" for the auto-renew box.
                pre.putClassDiscount(id,
                        price,
                        start_date,
                        end_date,
                        cb_auto_renew.isChecked() ? "1" : "0");

                break;
            case R.id.tv_start_time:
                DialogHelper.showDialogDatePicker(this, "请选择活动开始日期", "", start, false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        // The picker stays open and the date is left unchanged unless
                        // judgeTime2Time, using the yyyy-MM-dd pattern, accepts the chosen start
                        // against the current end.
                        if (DateUtils.judgeTime2Time("yyyy-MM-dd", time, end)) {
                            DialogHelper.dismissDatePicker();
                            tv_start_time.setText(time);
                        } else {
                            UIUtils.showToastSafe("开始时间必须小于结束时间");
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_end_time:
                DialogHelper.showDialogDatePicker(this, "请选择活动结束日期", "", end, false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        // Same check with the roles reversed: the current start is tested against
                        // the chosen end.
                        if (DateUtils.judgeTime2Time("yyyy-MM-dd", start, time)) {
                            DialogHelper.dismissDatePicker();
                            tv_end_time.setText(time);
                        } else {
                            UIUtils.showToastSafe("结束时间必须大于开始时间");
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }


    @Override
    public void onDetails(ClassTypeDTO itemBean) {
        // Stores the tapped item's id as a string and passes it to the adapter's setCurrent.
        // Nothing is sent until confirm is clicked.
        id = "" + itemBean.getId();
        adapter.setCurrent(id);
    }

    @Override
    public void success(Object obj, int method) {
        // The base handling runs first. Then the progress dialog is closed for every method,
        // before the result is examined.
        super.success(obj, method);
        dismissDialog();
        switch (method) {
            case 197:
                checkSuccess(obj);
                break;
            case 199:
                checkSuccess1(obj);
                break;
        }
    }

    private void checkSuccess(Object obj) {
        ClassTypeBean bean = (ClassTypeBean) obj;
        // On code 0 the list is replaced and its first class preselected, so confirm works without
        // a tap. On any other code the old list and selection stay, and the returned message is
        // shown.
        if (bean.getCode() == 0) {
            datas.clear();
            List<ClassTypeDTO> classList = bean.getClassList();
            datas.addAll(classList);
            adapter.setData(datas);

            // When no classes come back, id is left as it was.
            if (datas.size() > 0) {
                id = "" + datas.get(0).getId();
                adapter.setCurrent(id);
            }


        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both branches, so the empty view reflects whatever datas now holds.
        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess1(Object obj) {
        BaseCode code = (BaseCode) obj;
        if (code.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            // Broadcasts an IEvent named "event_refresh_user_data" through the default EventBus
            // before finishing.
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            finish();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    @Override
    public void onFaild(int method, boolean error, Throwable err) {
        super.onFaild(method, error, err);
        dismissDialog();
        // A failed load leaves datas as it was, so the empty view shows only when nothing had been
        // loaded before.
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


}
