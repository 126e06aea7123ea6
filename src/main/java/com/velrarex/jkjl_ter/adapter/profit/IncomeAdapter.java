/*
 * Shows IncomeDTO entries as read-only rows of title, time and amount. The rows have no click
 * handling and no listener, and the list is replaced only through setData. Title and price go
 * through LjUtils.checkStringNull with a fixed fallback argument each, and the amount is always
 * prefixed with a plus sign.
 */
package com.velrarex.jkjl_ter.adapter.profit;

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
import com.velrarex.jkjl_ter.bean.IncomeDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Income entries of the chosen month: what was earned, when and how much.
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    private Context context;
    private List<IncomeDTO> lists;

    public IncomeAdapter(Context context, List<IncomeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Stores the caller's list reference and redraws all rows.
     */
    public void setData(List<IncomeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final IncomeDTO object = lists.get(position);
        // checkStringNull gets the fixed title text as its second argument, and its result is what
        // the row shows.
        holder.tv_title.setText(LjUtils.checkStringNull(object.getTitle(), "推广收益"));
        holder.tv_time.setText(object.getTime());
        // The "+" is added to whatever checkStringNull returns, with "0" passed as its fallback
        // argument.
        holder.tv_price.setText("+" + LjUtils.checkStringNull(object.getPrice(), "0"));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
