/*
 * Lets the user pick one status from a list of HoursMapDTO and confirm it. The choice lives in
 * current, which is compared with each entry's key when rows bind. A row tap changes current and
 * rebinds every row, and confirm dismisses and then hands current to the listener. Title and
 * current may be set before or after the views exist, so setTitle and setCurrent store the value
 * and also push it into the title view or adapter when present.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.bean.HoursMapDTO;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      科目状态选择
 *  </pre>
 * One row per status of the list, the row whose key equals current ticked. A tap moves the tick;
 * confirm dismisses and reports the ticked key. DialogHelper may show the same instance again, so
 * the setters also refresh a sheet that is already built.
 */
public class DialogSubjectStatus extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays empty until setTitle. While it is empty, showTitle leaves the layout's own text in
     * place.
     */
    private String title = "";
    /**
     * Key of the ticked status. -1 ticks nothing unless some entry has key -1, and it is what
     * onConfirm reports if no row was ever tapped.
     */
    private int current = -1;
    private List<HoursMapDTO> list = new ArrayList<>();
    /**
     * Null until initView, so a setCurrent before the view is built only stores the value, which
     * the adapter reads when it first binds.
     */
    private ItemAdapter adapter = null;

    public DialogSubjectStatus(Context context, List<HoursMapDTO> list) {
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_subject_status, Gravity.BOTTOM);
        // A null list keeps the empty list, so getItemCount can call size without a check.
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    protected void initView() {
        // Applies a title that was set before the view existed.
        showTitle();
        adapter = new ItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroySubjectStatus();
    }

    private void showTitle() {
        // tv_title is null before binding, so an early setTitle only stores the text.
        if (tv_title != null && LjUtils.isNotNull(title)) {
            tv_title.setText(title);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Both buttons close the sheet before notifying the listener. With no listener,
                // they only close it.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm(current);
                }
                break;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final HoursMapDTO dto = list.get(position);
            // Matches by key, not position: with keys 1, 2, 3 and current 2, the second row is
            // ticked.
            boolean checked = dto.getKey() == current;
            holder.tv_name.setText(dto.getValue());
            holder.tv_name.setSelected(checked);
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping moves the tick without closing the sheet. notifyDataSetChanged
                    // rebinds all rows, so the old tick clears. For example, tapping key 3 after
                    // key 2 leaves only key 3 ticked.
                    current = dto.getKey();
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
            TextView tv_check;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_check = itemView.findViewById(R.id.tv_check);
            }
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm(int subject);
        void onCancel();
    }

    private OnInterfaceListener listener;

    public void setTitle(String title) {
        this.title = title;
        showTitle();
    }

    public void setCurrent(int current) {
        this.current = current;
        // A reused dialog that is already built shows the new selection at once.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }
}
