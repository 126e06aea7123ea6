/*
 * The constructor copies the incoming entries into a private array, and initView binds that array
 * to a RecyclerView through the inner ItemAdapter. Row clicks change the copied entries and redraw
 * the list. Confirm scans the same array and calls OnInterfaceListener only when something is
 * checked, while cancel only dismisses. onDismissed hands cleanup to DialogHelper.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * Bottom sheet for picking several options. Each entry of the array is an object with a value and
 * an optional boolean checked. Taps toggle rows on a copy, so the caller's array stays as it was
 * until confirm, which hands back the copy and the checked values joined by ",".
 */
public class DialogCheckBox extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String msg = "";
    /**
     * Starts empty, so when a null array is passed the list shows no rows and confirm always shows
     * the toast.
     */
    private JSONArray array = new JSONArray();
    private OnInterfaceListener listener = null;
    private ItemAdapter adapter = null;

    public DialogCheckBox(Context context, String msg, JSONArray array, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_check_box, Gravity.BOTTOM);
        this.msg = msg;
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                JSONObject copy = new JSONObject();
                // putAll copies only the top-level keys, so nested objects or arrays inside an
                // entry are still shared with the caller's entries.
                copy.putAll(array.getJSONObject(i));
                this.array.add(copy);
            }
        }
        this.listener = listener;
    }

    @Override
    protected void initView() {
        if (LjUtils.isNotNull(msg)) {
            tv_title.setText(msg);
        }
        adapter = new ItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyCheckBox();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The first checked value is taken alone and later ones are appended after a
                // comma; for example, with a, b and c where a and c are checked, str ends as
                // "a,c".
                String str = "";
                for (int i = 0; i < array.size(); i++) {
                    JSONObject jo = array.getJSONObject(i);
                    if (jo.getBooleanValue("checked")) {
                        str = LjUtils.isNull(str) ? jo.getString("value") : str + "," + jo.getString("value");
                    }
                }
                // With nothing checked, the dialog stays open, a toast is shown and the listener
                // is not called.
                if (LjUtils.isNull(str)) {
                    UIUtils.showToastSafe("请至少选择一项");
                    break;
                }
                // The dialog is dismissed first. The listener then receives the copied array with
                // its current checked flags, not the caller's original objects.
                dismiss();
                if (listener != null) {
                    listener.onCheckedConfirm(array, str);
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
            // The click handler captures this same entry object, so a tap edits the array that
            // confirm later reads.
            final JSONObject jo = array.getJSONObject(position);
            // getBooleanValue treats a missing checked key as false, so entries without it start
            // unchecked.
            boolean checked = jo.getBooleanValue("checked");
            holder.tv_name.setText(jo.getString("value"));
            holder.tv_name.setSelected(checked);
            // INVISIBLE rather than GONE keeps the check mark's space, so the row text does not
            // shift when toggled.
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and redraws every row. The choice lives only in this entry
                    // until confirm reads it.
                    jo.put("checked", !jo.getBooleanValue("checked"));
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return array.size();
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

    /**
     * Called once per successful confirm with the copied array and the comma-joined checked
     * values; the cancel path never calls it.
     */
    public interface OnInterfaceListener {
        void onCheckedConfirm(JSONArray json, String str);
    }
}
