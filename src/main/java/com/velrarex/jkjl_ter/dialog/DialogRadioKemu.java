/*
 * Shows an array of labels as a single-choice bottom list, selected by index. The constructor
 * passes the layout and title to DialogRadioBase and stores state in the inherited style field,
 * which governs how the sheet may be closed. It also keeps the index to tick. createAdapter
 * returns the ItemAdapter, which reports the tapped position to the listener, and onDismissed
 * calls DialogHelper.destroyKemu.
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

/**
 * Bottom sheet listing subjects. Row kemuIndex carries the tick; tapping a row dismisses the sheet
 * and reports its index. state works like DialogApply's type: 2 keeps the sheet open against back
 * and outside taps, 1 ignores outside taps only, any other value lets both close it.
 */
public class DialogRadioKemu extends DialogRadioBase {

    /**
     * -1 matches no position, so no row is ticked unless a valid index is passed.
     */
    private int kemuIndex = -1;
    private String[] lists = new String[]{};
    private OnInterfaceListener listener = null;

    public DialogRadioKemu(Context context, String title, int state, int kemuIndex, String[] lists, OnInterfaceListener listener) {
        super(context, R.layout.dialog_radio_kemu, title);
        this.style = state;
        this.kemuIndex = kemuIndex;
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ItemAdapter();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyKemu();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tv_name.setText(lists[position]);
            // The selected state and the tick are set on every bind because recycled holders keep
            // earlier values. INVISIBLE holds the tick's space.
            boolean checked = position == kemuIndex;
            holder.tv_name.setSelected(checked);
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        // The sheet is already dismissed when the index is reported. With no
                        // listener, a tap only closes it.
                        listener.onRadioItem(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null array shows no rows.
            return lists == null ? 0 : lists.length;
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
