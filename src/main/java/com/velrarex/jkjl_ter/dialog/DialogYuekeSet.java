/*
 * Bottom dialog that edits one lesson slot. The constructor normalises the inputs and wraps the
 * project list in DialogTrainKemu.ItemAdapter, and initView copies the values into the views.
 * Clicks change the fields directly: time picks come back through DialogTimePicker callbacks,
 * minus and plus move the student count, and subject tabs repaint through showKemu. Confirm checks
 * both times, their order and the subject, then saves the project flags into the beans, dismisses
 * and sends the result with the length in minutes to the listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      约课设置（修改一节课）
 *  </pre>
 * Edits one lesson slot: start and end time (picked with DialogTimePicker), how many students may
 * book, whether it is published, the subject (2 科二, 3 科三, 4 科二/科三) and, for 2 and 4, the
 * training projects. Confirm checks the times, writes the project flags back to the beans and
 * reports everything with the length of the slot in minutes.
 */
public class DialogYuekeSet extends BaseDialog {

    /**
     * Used both to compare and to convert the two times, so both must be in hour:minute form, such
     * as 08:30.
     */
    private static final String FORMAT = "HH:mm";

    @BindView(R.id.tv_start_time) TextView tv_start_time;
    @BindView(R.id.tv_end_time) TextView tv_end_time;
    @BindView(R.id.tv_num) TextView tv_num;
    @BindView(R.id.cb_publish) CheckBox cb_publish;
    @BindView(R.id.tv_kemu2) TextView tv_kemu2;
    @BindView(R.id.tv_kemu3) TextView tv_kemu3;
    @BindView(R.id.tv_kemu4) TextView tv_kemu4;
    @BindView(R.id.ll_project) LinearLayout ll_project;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private String startTime = "";
    private String endTime = "";
    private int peopleNumber = 1;
    private boolean isPublish = false;
    /**
     * Not checked in the constructor. 0 or another value outside 2..4 leaves every tab unselected,
     * hides the grid and blocks confirm until a tab is tapped.
     */
    private int kemu = 0;
    private List<ProjectBean> list = new ArrayList<>();
    private OnInterfaceListener listener = null;
    private DialogTrainKemu.ItemAdapter adapter = null;

    public DialogYuekeSet(Context context, String startTime, String endTime, int peopleNumber, boolean isPublish,
                          int kemu, List<ProjectBean> list, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_yueke_set, Gravity.BOTTOM);
        this.startTime = LjUtils.checkStringNull(startTime);
        this.endTime = LjUtils.checkStringNull(endTime);
        // At least one student: 0 or -3 become 1, while 5 stays 5.
        this.peopleNumber = Math.max(1, peopleNumber);
        this.isPublish = isPublish;
        this.kemu = kemu;
        // A null list falls back to the empty field list. A given list is shared, so confirm
        // changes the caller's beans.
        if (list != null) {
            this.list = list;
        }
        this.adapter = new DialogTrainKemu.ItemAdapter(this.list);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        tv_num.setText(peopleNumber + "");
        // Sets only the initial state. Confirm reads the checkbox itself, so the isPublish field
        // is never updated.
        cb_publish.setChecked(isPublish);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        showKemu();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyYkSet();
    }

    /**
     * Uses DialogTrainKemu's painter so both dialogs show the tabs alike.
     */
    private void showKemu() {
        DialogTrainKemu.setChecked(tv_kemu2, kemu == 2);
        DialogTrainKemu.setChecked(tv_kemu3, kemu == 3);
        DialogTrainKemu.setChecked(tv_kemu4, kemu == 4);
        ll_project.setVisibility(kemu == 2 || kemu == 4 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_minus, R.id.tv_add,
            R.id.tv_kemu2, R.id.tv_kemu3, R.id.tv_kemu4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_start_time:
                DialogHelper.showDialogTimePicker(getContext(), "请选择开始时间", startTime, new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        // The picker is closed through DialogHelper before the new time is stored
                        // and shown.
                        DialogHelper.dismissTimePicker();
                        startTime = time;
                        tv_start_time.setText(time);
                    }

                    // Cancelling keeps the previous time.
                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_end_time:
                DialogHelper.showDialogTimePicker(getContext(), "请选择结束时间", endTime, new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        DialogHelper.dismissTimePicker();
                        endTime = time;
                        tv_end_time.setText(time);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_minus:
                // The count never drops below 1, while add has no upper limit.
                if (peopleNumber > 1) {
                    peopleNumber--;
                    tv_num.setText(peopleNumber + "");
                }
                break;
            case R.id.tv_add:
                peopleNumber++;
                tv_num.setText(peopleNumber + "");
                break;
            case R.id.tv_kemu2:
                kemu = 2;
                showKemu();
                break;
            case R.id.tv_kemu3:
                kemu = 3;
                showKemu();
                break;
            case R.id.tv_kemu4:
                kemu = 4;
                showKemu();
                break;
            case R.id.tv_confirm:
                // Checks run in order, and the first failure shows its toast and keeps the dialog
                // open: a missing time, then the order of the times, then the subject.
                if (LjUtils.isNull(startTime) || LjUtils.isNull(endTime)) {
                    UIUtils.showToastSafe("请选择课程时间");
                    break;
                }
                if (!DateUtils.judgeTime2Time(FORMAT, startTime, endTime)) {
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    break;
                }
                if (kemu < 2 || kemu > 4) {
                    UIUtils.showToastSafe("请选择科目");
                    break;
                }
                // 时长，单位分钟
                long time = (DateUtils.getTime(FORMAT, endTime) - DateUtils.getTime(FORMAT, startTime)) / 60 / 1000;
                // Project flags are written back only after every check passes, including for
                // subject 3 where the grid is hidden. The duration above turns a millisecond
                // difference into whole minutes, so 08:00 to 09:30 gives 5,400,000 / 60 / 1000 =
                // 90.
                adapter.save();
                dismiss();
                if (listener != null) {
                    // Passes the checkbox state at confirm time and the shared list whose flags
                    // save has just updated.
                    listener.onTrainKemu(startTime, endTime, time, peopleNumber, cb_publish.isChecked(), kemu, list);
                }
                break;
        }
    }

    public interface OnInterfaceListener {
        /**
         * time is the slot length in minutes, and projectList is the list given to the
         * constructor.
         */
        void onTrainKemu(String startTime, String endTime, long time, int peopleNumber, boolean isPublish, int kemu, List<ProjectBean> projectList);
    }
}
