/*
 * Drives a bottom sheet from a fastjson array whose objects are read again each time a row binds.
 * The constructor hands the layout and title to DialogRadioBase and keeps msg, array and listener.
 * createAdapter supplies the ItemAdapter that reads them, and onDismissed passes cleanup to
 * DialogHelper.destroyRadio1.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * Bottom sheet with one row per option of array, each an object with value and desc (see
 * DialogHelper.addJsonRadioRow1). A row shows its value with the desc beneath when desc is not
 * empty. The row whose value equals msg carries a tick. Tapping a row dismisses the sheet and
 * reports that row's value.
 */
public class DialogRadioBottomRow1 extends DialogRadioBase {

    private String msg = "";
    private JSONArray array = new JSONArray();
    private OnInterfaceListener listener = null;

    public DialogRadioBottomRow1(Context context, String title, String msg, JSONArray array, OnInterfaceListener listener) {
        super(context, R.layout.dialog_radio_bottom_row1, title);
        this.msg = msg;
        this.array = array;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ItemAdapter();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyRadio1();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_bottom_row1_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The object at this position supplies the row's value and desc keys.
            JSONObject jo = array.getJSONObject(position);
            final String value = LjUtils.checkStringNull(jo.getString("value"));
            String desc = jo.getString("desc");
            holder.tv_name.setText(value);
            // Both branches set visibility because a recycled holder keeps the state of the row it
            // showed before. GONE removes the desc line's space when there is no text.
            if (LjUtils.isNotNull(desc)) {
                holder.tv_desc.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(desc);
            } else {
                holder.tv_desc.setVisibility(View.GONE);
            }
            // A row is ticked by text equality: with msg "B" and values "A", "B", "C", only the
            // second row is ticked.
            boolean checked = value.equals(msg);
            holder.tv_name.setSelected(checked);
            // INVISIBLE rather than GONE keeps the tick's space, so ticked and unticked rows line
            // up.
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sheet closes before the value is reported. With no listener, a tap only
                    // closes it.
                    dismiss();
                    if (listener != null) {
                        listener.onRadioItem(value);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array gives an empty list instead of failing in size().
            return array == null ? 0 : array.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_desc;
            TextView tv_check;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                tv_check = itemView.findViewById(R.id.tv_check);
            }
        }
    }

    public interface OnInterfaceListener {
        void onRadioItem(String value);
    }
}
