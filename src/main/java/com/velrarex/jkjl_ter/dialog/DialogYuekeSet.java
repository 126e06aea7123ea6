package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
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
public class DialogYuekeSet extends Dialog {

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
    private int kemu = 0;
    private List<ProjectBean> list = new ArrayList<>();
    private boolean[] selects = new boolean[0];
    private OnInterfaceListener listener = null;
    private ItemAdapter adapter = null;

    public DialogYuekeSet(Context context, String startTime, String endTime, int peopleNumber, boolean isPublish,
                          int kemu, List<ProjectBean> list, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom);
        this.startTime = LjUtils.checkStringNull(startTime);
        this.endTime = LjUtils.checkStringNull(endTime);
        this.peopleNumber = Math.max(1, peopleNumber);
        this.isPublish = isPublish;
        this.kemu = kemu;
        if (list != null) {
            this.list = list;
        }
        this.selects = new boolean[this.list.size()];
        for (int i = 0; i < this.list.size(); i++) {
            selects[i] = this.list.get(i).isSelect();
        }
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_yueke_set, null);
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        tv_num.setText(peopleNumber + "");
        cb_publish.setChecked(isPublish);
        adapter = new ItemAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        showKemu();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyYkSet();
            }
        });
    }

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
                        DialogHelper.dismissTimePicker();
                        startTime = time;
                        tv_start_time.setText(time);
                    }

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
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(selects[i]);
                }
                dismiss();
                if (listener != null) {
                    listener.onTrainKemu(startTime, endTime, time, peopleNumber, cb_publish.isChecked(), kemu, list);
                }
                break;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_bottom_row2_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tv_name.setText(list.get(position).getName());
            DialogTrainKemu.setChecked(holder.tv_name, selects[position]);
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selects[position] = !selects[position];
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public interface OnInterfaceListener {
        void onTrainKemu(String startTime, String endTime, long time, int peopleNumber, boolean isPublish, int kemu, List<ProjectBean> projectList);
    }
}
