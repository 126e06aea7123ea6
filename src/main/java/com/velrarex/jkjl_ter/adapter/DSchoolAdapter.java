/*
 * Lists items in the order given, with a letter header wherever getCityPin differs from the
 * previous item. The address line is hidden when LjUtils.isNotNull rejects it, and tapped items go
 * to a listener. setData swaps the list and redraws every row. Because each header depends only on
 * the previous item, a list that is not sorted by getCityPin shows repeated letters.
 */
package com.velrarex.jkjl_ter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.CityBean;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Driving schools of a city, grouped by first letter. The school name is carried in the bean's
 * city field and its address in address.
 */
public class DSchoolAdapter extends RecyclerView.Adapter<DSchoolAdapter.ViewHolder> {

    private Context context;
    private List<CityBean> lists;
    private OnInterfaceListener listener;

    public DSchoolAdapter(Context context, List<CityBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<CityBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dschool, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CityBean object = lists.get(position);
        String letter = LjUtils.checkStr(object.getCityPin());
        // Same rule as the city list: values B, B, C put a header on rows 0 and 2, and row 0
        // always gets one.
        if (position == 0 || !letter.equals(LjUtils.checkStr(lists.get(position - 1).getCityPin()))) {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(letter);
        } else {
            holder.tv_letter.setVisibility(View.GONE);
        }
        holder.tv_name.setText(object.getCity());
        // When LjUtils.isNotNull fails, the address view is taken out of the layout, so the row
        // shrinks to the name alone.
        if (LjUtils.isNotNull(object.getAddress())) {
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText(object.getAddress());
        } else {
            // Also resets a recycled holder that last showed an address.
            holder.tv_address.setVisibility(View.GONE);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the whole bean captured at bind time, not a position.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter)
        TextView tv_letter;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(CityBean bean);
    }
}
