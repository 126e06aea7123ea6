/*
 * Bottom dialog that picks a subject (2, 3 or 4) and, for 2 and 4, marks training projects in a
 * three-column grid. The constructor keeps the caller's list itself rather than a copy, and builds
 * an ItemAdapter over it. initView fills in the title and the grid, and showKemu repaints the
 * three subject tabs each time type changes. Project taps only flip the adapter's boolean array,
 * so cancel leaves the beans as they were. Confirm requires a subject, then runs save, dismisses,
 * and passes type and the same, now updated, list to the listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      科目和训练项目选择
 *  </pre>
 * Subjects are 2 (科二), 3 (科三) and 4 (科二/科三). The training projects belong to 科二, so they
 * show for 2 and 4 only. Taps change a copy of the projects' flags; confirm writes them back to
 * the beans and hands the subject and the list to the listener.
 */
public class DialogTrainKemu extends BaseDialog {

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_kemu2) TextView tv_kemu2;
    @BindView(R.id.tv_kemu3) TextView tv_kemu3;
    @BindView(R.id.tv_kemu4) TextView tv_kemu4;
    @BindView(R.id.ll_project) LinearLayout ll_project;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    private String title = "";
    /**
     * Starts as passed in. A value outside 2..4, such as 0, highlights no tab, hides the project
     * grid and makes confirm show its toast until a tab is tapped.
     */
    private int type = 0;
    private List<ProjectBean> list = new ArrayList<>();
    private OnInterfaceListener listener = null;
    private ItemAdapter adapter = null;

    public DialogTrainKemu(Context context, String title, int type, List<ProjectBean> list, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_train_kemu, Gravity.BOTTOM);
        this.title = title;
        this.type = type;
        // A null list falls back to the empty field list, so the adapter and the listener never
        // see null. A non-null list is shared, so save later writes into the caller's own beans.
        if (list != null) {
            this.list = list;
        }
        // Built in the constructor, before initView, so the adapter's snapshot of the flags
        // reflects the beans as they are when the dialog is created.
        this.adapter = new ItemAdapter(this.list);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        // The title replaces the layout's text only when it is not empty.
        if (LjUtils.isNotNull(title)) {
            tv_title.setText(title);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        showKemu();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyTrain();
    }

    private void showKemu() {
        // Every tab is repainted on each change, not only the new one, so the tab chosen before
        // loses its highlight.
        setChecked(tv_kemu2, type == 2);
        setChecked(tv_kemu3, type == 3);
        setChecked(tv_kemu4, type == 4);
        ll_project.setVisibility(type == 2 || type == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Static and package-visible so ItemAdapter and DialogYuekeSet paint items the same way. The
     * selected state, the background and the text colour always change together.
     */
    static void setChecked(TextView tv, boolean checked) {
        tv.setSelected(checked);
        tv.setBackgroundColor(checked ? 0xFF3A7AFE : 0xFFF5F5F5);
        tv.setTextColor(checked ? Color.WHITE : 0xFF333333);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_kemu2, R.id.tv_kemu3, R.id.tv_kemu4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_kemu2:
                type = 2;
                showKemu();
                break;
            case R.id.tv_kemu3:
                type = 3;
                showKemu();
                break;
            case R.id.tv_kemu4:
                type = 4;
                showKemu();
                break;
            case R.id.tv_confirm:
                // Catches a type that was never chosen. The dialog stays open after the toast.
                if (type < 2 || type > 4) {
                    UIUtils.showToastSafe("请选择科目");
                    break;
                }
                // Runs for every valid type, including 3 where the grid is hidden, so flags
                // toggled before switching to 3 are still written back.
                adapter.save();
                dismiss();
                if (listener != null) {
                    // The list passed on is the one the caller gave, and its flags now match the
                    // confirmed choice.
                    listener.onTrainKemu(type, list);
                }
                break;
        }
    }

    /**
     * Grid of the training projects, also used by DialogYuekeSet. Taps toggle a copy of the
     * projects' flags, taken when the adapter is made; save writes the copy back to the beans.
     */
    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        private List<ProjectBean> list;
        /**
         * Holds one flag per project at the same index as list. It is sized once in the
         * constructor, so the list must keep its length while the adapter is in use.
         */
        private boolean[] selects;

        public ItemAdapter(List<ProjectBean> list) {
            this.list = list;
            this.selects = new boolean[list.size()];
            for (int i = 0; i < list.size(); i++) {
                selects[i] = list.get(i).isSelect();
            }
        }

        /**
         * Copies each flag into the bean at the same index. Until this runs, taps change nothing
         * outside the adapter. For example, a bean that starts selected and is tapped once is
         * saved as unselected.
         */
        public void save() {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(selects[i]);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_bottom_row2_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tv_name.setText(list.get(position).getName());
            setChecked(holder.tv_name, selects[position]);
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time. notifyDataSetChanged rebinds every row,
                    // which repaints this item and attaches listeners that carry fresh positions.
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
        void onTrainKemu(int type, List<ProjectBean> list);
    }
}
