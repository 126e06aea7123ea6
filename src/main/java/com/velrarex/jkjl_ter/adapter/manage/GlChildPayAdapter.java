/*
 * Shows a list of payment records in a RecyclerView, one row per ChargeOrderDTO, with title,
 * amount, booking time and pay mode copied in as text. The adapter holds the caller's list
 * reference: setData swaps it and redraws every row, and getItemCount reports 0 while it is null.
 * Rows are inflated from one layout, and ButterKnife fills the holder fields when each holder is
 * built.
 */
package com.velrarex.jkjl_ter.adapter.manage;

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
import com.velrarex.jkjl_ter.bean.ChargeOrderDTO;

import java.util.List;

/**
 * A student's payments: what was paid for, when, how, and the amount.
 */
public class GlChildPayAdapter extends RecyclerView.Adapter<GlChildPayAdapter.ViewHolder> {

    private Context context;
    private List<ChargeOrderDTO> lists;

    public GlChildPayAdapter(Context context, List<ChargeOrderDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<ChargeOrderDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gl_child_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChargeOrderDTO object = lists.get(position);
        holder.tv_coTitle.setText(object.getCoTitle());
        holder.tv_factSum.setText(object.getFactSum());
        holder.tv_bookTime.setText(object.getBookTime());
        holder.tv_payMode.setText(object.getPayMode());
        // The divider is hidden only under the last row, so with 3 payments rows 0 and 1 show it
        // and row 2 does not; because setData redraws all rows, an old last row gets its divider
        // back once more items arrive.
        holder.divider.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coTitle)
        TextView tv_coTitle;
        @BindView(R.id.tv_factSum)
        TextView tv_factSum;
        @BindView(R.id.tv_bookTime)
        TextView tv_bookTime;
        @BindView(R.id.tv_payMode)
        TextView tv_payMode;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
