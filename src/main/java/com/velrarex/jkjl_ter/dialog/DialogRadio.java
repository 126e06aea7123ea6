/*
 * DialogRadioBase builds the sheet and installs whatever createAdapter returns. ItemAdapter is an
 * inner class that reads the outer dialog's lists, msg and listener each time a row is bound, so
 * it shares those fields rather than holding copies.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one row per option. The row whose text equals msg (the value now shown by the
 * caller) carries a tick. Tapping a row dismisses the sheet and reports that row's index.
 */
public class DialogRadio extends DialogRadioBase {

    private String msg = "";
    private List<String> lists = new ArrayList<>();
    /**
     * Optional. When it is null, a row tap still closes the sheet but reports nothing.
     */
    private OnInterfaceListener listener = null;

    public DialogRadio(Context context, String title, String msg, List<String> lists, OnInterfaceListener listener) {
        super(context, R.layout.dialog_radio, title);
        this.msg = msg;
        // The list is stored as given. A null list yields zero rows through getItemCount.
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ItemAdapter();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyRadio();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against parent without attaching, as RecyclerView requires, so the row gets
            // the list's layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            String item = lists.get(position);
            holder.tv_name.setText(item);
            // Ticked means an exact text match. With options "A", "B", "C" and msg "B", only row 1
            // is ticked. A null msg ticks nothing, and every duplicate "B" would be ticked.
            boolean checked = item != null && item.equals(msg);
            holder.tv_name.setSelected(checked);
            // INVISIBLE rather than GONE keeps the tick's space, so ticked and unticked rows line
            // up.
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            // The listener is replaced on every bind because holders are reused. It reports the
            // position captured at bind time, after dismiss has run.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onRadioItem(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists == null ? 0 : lists.size();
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

    public interface OnInterfaceListener {
        void onRadioItem(int position);
    }
}
