/*
 * Shows FieldAddressDTO address strings as rows and ticks the row whose address text equals the
 * stored selection, giving it a check icon and a highlight colour. The selection is kept only in
 * the current field. changeSelected replaces it and redraws every row. A row tap first calls
 * changeSelected with that row's address and then hands the tapped item to the optional listener,
 * so the list already shows the new choice when the listener runs.
 */
package com.velrarex.jkjl_ter.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.FieldAddressDTO;

import java.util.List;

/**
 * Training ground addresses of a school. The row whose address equals the current one is ticked.
 */
public class MyFieldAddressAdapter extends RecyclerView.Adapter<MyFieldAddressAdapter.ViewHolder> {

    private Context context;
    private List<FieldAddressDTO> lists;
    private OnInterfaceListener listener;
    /**
     * Matched by plain string equality against each row's address, so every row with the same text
     * is ticked at once; null is allowed and ticks nothing.
     */
    private String current = "";

    public MyFieldAddressAdapter(Context context, List<FieldAddressDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Swaps in the caller's list reference and redraws all rows; the selection in current is kept.
     */
    public void setData(List<FieldAddressDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list, because the position of the previously ticked row is not tracked and
     * it has to be cleared too.
     */
    public void changeSelected(String current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_field_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FieldAddressDTO object = lists.get(position);
        holder.tv_address.setText(object.getAddressInfo());
        // Both branches set visibility and colour, because a recycled holder still shows whatever
        // state its previous row had.
        if (current != null && current.equals(object.getAddressInfo())) {
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.tv_address.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.iv_check.setVisibility(View.GONE);
            holder.tv_address.setTextColor(context.getResources().getColor(R.color.c33));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick moves before the listener is told, and it moves even when no listener
                // is set.
                changeSelected(object.getAddressInfo());
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_check)
        ImageView iv_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(FieldAddressDTO dto);
    }
}
