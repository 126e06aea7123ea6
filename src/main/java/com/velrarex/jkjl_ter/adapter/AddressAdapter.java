/*
 * Shows map points of interest as rows with a name and an address, ticks one row and reports taps
 * to a listener. The owner supplies the list through the constructor or setData and moves the tick
 * with changeSelected; both redraw every row. onBindViewHolder reads the current list and selected
 * index, and each click handler keeps the item and position from its own bind.
 */
package com.velrarex.jkjl_ter.adapter;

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

import com.baidu.mapapi.search.core.PoiInfo;
import com.velrarex.jkjl_ter.R;

import java.util.List;

/**
 * Places around the map centre or from a search. The row at the selected index shows the tick.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    private List<PoiInfo> lists;
    private OnInterfaceListener listener;
    /**
     * Index of the ticked row. It starts at 0, so the first item is ticked until changeSelected is
     * called. An index outside the list ticks no row.
     */
    private int selected = 0;

    public AddressAdapter(Context context, List<PoiInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<PoiInfo> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Neither the range nor the old value is checked. The whole list is redrawn, so the previously
     * ticked row is cleared too.
     */
    public void changeSelected(int position) {
        this.selected = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PoiInfo object = lists.get(position);
        holder.tv_name.setText(object.name);
        holder.tv_address.setText(object.address);
        // Both branches set visibility and colour, because a recycled holder keeps whatever the
        // previous item left in it.
        if (position == selected) {
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.iv_check.setVisibility(View.GONE);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.c33));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does not move the tick by itself; the listener has to call changeSelected
                // for that.
                if (listener != null) listener.onDetails(object, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows instead of failing here.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tv_name;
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
        void onDetails(PoiInfo poi, int position);
    }
}
