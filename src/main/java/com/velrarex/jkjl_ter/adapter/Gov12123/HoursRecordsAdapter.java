/*
 * Shows a list of HoursRecordsBean rows, each with a name, a mobile number and two clickable
 * actions. The adapter keeps the caller's list by reference, and setData swaps that list and
 * redraws every row. Clicks on the details and query views go to the listener set through
 * setInterfaceListener, carrying the bean bound to that row. With no listener set, those clicks do
 * nothing.
 */
package com.velrarex.jkjl_ter.adapter.Gov12123;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;

import java.util.ArrayList;
import java.util.List;

public class HoursRecordsAdapter extends RecyclerView.Adapter<HoursRecordsAdapter.ViewHolder> {

    private Context context;
    private List<HoursRecordsBean> datas = new ArrayList<>();

    public HoursRecordsAdapter(Context context, List<HoursRecordsBean> datas) {
        this.context = context;
        // The list must be non-null, since getItemCount and onBindViewHolder call it directly; it
        // replaces the empty list created at the field.
        this.datas = datas;
    }

    public void setData(List<HoursRecordsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HoursRecordsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hours_records, parent, false);
        return new HoursRecordsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HoursRecordsAdapter.ViewHolder holder, int position) {
        final HoursRecordsBean object = datas.get(position);
        holder.tv_name.setText(object.getGov12123Name());
        holder.tv_phone.setText(object.getGov12123Mobile());
        // Only the last row shows the divider: with 3 items, position 2 gets VISIBLE and positions
        // 0 and 1 get GONE. Both branches must set it because recycled rows keep the visibility
        // left by their previous bind.
        if (position == (datas.size() - 1)) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // New handlers are set on every bind, so a recycled row reports the bean it now holds
        // rather than an earlier one. The listener field is read at click time, so a listener set
        // after binding still receives the click.
        holder.tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetails(object);
                }
            }
        });
        holder.tv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onQuery(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_details)
        TextView tv_details;
        @BindView(R.id.tv_query)
        TextView tv_query;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    private OnInterfaceListener listener;
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
    public interface OnInterfaceListener{
        void onDetails(HoursRecordsBean bean);
        void onQuery(HoursRecordsBean bean);
    }
}
