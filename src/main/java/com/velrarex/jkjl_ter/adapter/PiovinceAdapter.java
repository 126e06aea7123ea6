/*
 * Shows a list of strings in a RecyclerView, one TextView per row, and hands the tapped row's
 * string to an optional OnInterfaceListener. setData swaps the list and redraws every row, and a
 * null list shows no rows. A row's click handler reads the listener field when the row is tapped,
 * not when it is bound, so a listener set after binding still takes effect.
 */
package com.velrarex.jkjl_ter.adapter;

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

import java.util.List;

/**
 * Province names for the traffic-police hours query. A tap reports the name itself.
 */
public class PiovinceAdapter extends RecyclerView.Adapter<PiovinceAdapter.ViewHolder> {

    private Context context;
    private List<String> lists;
    private OnInterfaceListener listener;

    public PiovinceAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show only after another
     * notify call.
     */
    public void setData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_piovince, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the click handler keeps the string this row was bound with. A recycled
        // holder gets a new handler on each rebind.
        final String object = lists.get(position);
        holder.tv_name.setText(object);
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tv_name through PiovinceAdapter$ViewHolder_ViewBinding. item_piovince must
            // contain a TextView with id tv_name, or binding throws.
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
