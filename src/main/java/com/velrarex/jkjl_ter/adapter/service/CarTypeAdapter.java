/*
 * Shows CarTypeDTO names and ticks the row whose car type equals the current string. The adapter
 * holds no Context; it inflates rows and reads colours through the parent view and the item view.
 * Unlike a self-selecting list, a tap here only reports the tapped car type name to the optional
 * listener. The tick moves only when the caller passes that name back through setCurrent.
 */
package com.velrarex.jkjl_ter.adapter.service;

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
import com.velrarex.jkjl_ter.bean.CarTypeDTO;

import java.util.List;

/**
 * Car types to train on. The type named like current is ticked; a tap reports the type's name.
 */
public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder> {

    private List<CarTypeDTO> lists;
    /**
     * May be null, including straight from the constructor; null ticks no row.
     */
    private String current;
    private OnInterfaceListener listener;

    public CarTypeAdapter(List<CarTypeDTO> lists, String current) {
        this.lists = lists;
        this.current = current;
    }

    public void setData(List<CarTypeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, because the position of the previously ticked row is not tracked.
     */
    public void setCurrent(String current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflating because the adapter keeps no Context of its
        // own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarTypeDTO object = lists.get(position);
        holder.tv_name.setText(object.getCarType());
        // Checking for null first keeps a null current from throwing; rows with equal car type
        // strings are all ticked.
        if (current != null && current.equals(object.getCarType())) {
            holder.iv_check.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.blue20));
        } else {
            holder.iv_check.setVisibility(View.GONE);
            holder.tv_name.setTextColor(holder.itemView.getResources().getColor(R.color.c33));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name is reported and current is left unchanged, so the tick stays where
                // it was until setCurrent is called.
                if (listener != null) listener.onDetails(object.getCarType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tv_name;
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
        void onDetails(String name);
    }
}
