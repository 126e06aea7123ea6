/*
 * Binds a list of cash-withdrawal history records into RecyclerView rows showing time, amount and
 * type. The adapter keeps the same list object it was given, so a caller that changes that list
 * must notify the adapter before the rows update. The click listener goes to each view holder when
 * the holder is created.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.GetCashHistoryListViewHolder;
import com.velrarex.jkjl_ter.bean.GetCashHistoryListBean;

import java.util.List;

/**
 * 提现记录列表适配器
 */

public class GetCashHistoryListAdapter extends RecyclerView.Adapter<GetCashHistoryListViewHolder> {

    private List<GetCashHistoryListBean.DataBean> dataSource;
    private GetCashHistoryListViewHolder.OnGetCashHistoryListItemClickListener listener;

    public GetCashHistoryListAdapter(List<GetCashHistoryListBean.DataBean> dataSource,
                                     GetCashHistoryListViewHolder.OnGetCashHistoryListItemClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public GetCashHistoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_getcash_history, parent, false);
        GetCashHistoryListViewHolder holder = new GetCashHistoryListViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(GetCashHistoryListViewHolder holder, int position) {
        holder.date.setText(dataSource.get(position).getAdd_time());
        // The amount is prefixed with the yuan sign, so an amount of 12.5 shows as "￥12.5".
        holder.money.setText("￥"+dataSource.get(position).getAmount());
        holder.type.setText(dataSource.get(position).getTichengType());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return dataSource != null ? dataSource.size() : 0;
    }
}
