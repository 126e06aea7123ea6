/*
 * Presents string options as a four-column grid in a bottom sheet. It supplies a GridLayoutManager
 * through createLayoutManager and its adapter through createAdapter. Each cell is styled by
 * whether its text equals msg. The click listener captures that cell's text, so the callback
 * reports exactly what was shown. onDismissed passes cleanup to DialogHelper.destroyRadio2.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet laying short options out as a grid, four to a row (licence types such as C1, A2).
 * The cell whose text equals msg is highlighted. Tapping a cell dismisses the sheet and reports
 * its text.
 */
public class DialogRadioBottomRow2 extends DialogRadioBase {

    /**
     * Cells per grid row. For example, 10 options give rows of 4, 4 and 2.
     */
    private static final int SPAN_COUNT = 4;

    private String msg = "";
    private List<String> lists = new ArrayList<>();
    private OnInterfaceListener listener = null;

    public DialogRadioBottomRow2(Context context, String title, String msg, List<String> lists, OnInterfaceListener listener) {
        super(context, R.layout.dialog_radio_bottom_row2, title);
        this.msg = msg;
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), SPAN_COUNT);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ItemAdapter();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyRadio2();
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_bottom_row2_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String item = lists.get(position);
            holder.tv_name.setText(item);
            // A null entry is never highlighted and does not throw. With msg "C1", only the cell
            // whose text is "C1" takes the highlight colours.
            boolean checked = item != null && item.equals(msg);
            // Background and text colour are set in both states because recycled cells would
            // otherwise keep the highlight of an earlier option.
            holder.tv_name.setBackgroundColor(checked ? 0xFF3A7AFE : 0xFFF5F5F5);
            holder.tv_name.setTextColor(checked ? Color.WHITE : 0xFF333333);
            // The listener is on the text view, so that view's bounds form the tap area of each
            // cell.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onRadioItem(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows no cells.
            return lists == null ? 0 : lists.size();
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
        void onRadioItem(String text);
    }
}
