/*
 * Shows WithdChildDTO entries as rows of amount, time and a state label. The label does not come
 * from each item. It comes from the type string given to the constructor, so all rows of one
 * adapter share the same label and colour. type cannot be changed afterwards, and setData only
 * replaces the list.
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
import com.velrarex.jkjl_ter.bean.WithdChildDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Withdrawals of one tab. type is the tab's state filter: "1" lists settled withdrawals, "0"
 * those not settled yet, and each row is labelled to match.
 */
public class WithdChildAdapter extends RecyclerView.Adapter<WithdChildAdapter.ViewHolder> {

    private Context context;
    private List<WithdChildDTO> lists;
    /**
     * Fixed at construction; every row is labelled from this value, not from its own item.
     */
    private String type;

    public WithdChildAdapter(Context context, List<WithdChildDTO> lists, String type) {
        this.context = context;
        this.lists = lists;
        this.type = type;
    }

    /**
     * Replaces the list only; type stays as given to the constructor.
     */
    public void setData(List<WithdChildDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withd_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WithdChildDTO object = lists.get(position);
        // The amount is always shown with a leading minus sign added to checkStringNull's result,
        // with "0" as its fallback argument.
        holder.tv_price.setText("-" + LjUtils.checkStringNull(object.getPrice(), "0"));
        holder.tv_time.setText(object.getTime());
        // The literal is compared first so that a null type does not throw; any value other than
        // "1", null included, takes the else branch.
        if ("1".equals(type)) {
            holder.tv_state.setText("已结算");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_state.setText("未结算");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.yellow1));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
