/*
 * Shows the red envelope entries from wallet info as RecyclerView rows with name, phone, time,
 * exam type and amount. The constructor takes the click listener before the list, and each view
 * holder gets the listener when it is created. The adapter keeps the list object it was given, so
 * the caller must notify it after changing that list.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.RedEnvelopeListViewHolder;
import com.velrarex.jkjl_ter.bean.WalletInfoBean;

import java.util.List;

/**
 * 红包列表适配器
 */

public class RedEnvelopeListAdapter extends RecyclerView.Adapter<RedEnvelopeListViewHolder> {

    private RedEnvelopeListViewHolder.RedEnvelopeListItemClickListener listener;
    private List<WalletInfoBean.DataBean.HongBaoListBean> dataSource;

    public RedEnvelopeListAdapter(RedEnvelopeListViewHolder.RedEnvelopeListItemClickListener listener,
                                   List<WalletInfoBean.DataBean.HongBaoListBean> dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public RedEnvelopeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallet_redenvelope_list, parent, false);
        RedEnvelopeListViewHolder holder = new RedEnvelopeListViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RedEnvelopeListViewHolder holder, int position) {
        holder.name.setText(dataSource.get(position).getXing_ming());
        holder.phone.setText(dataSource.get(position).getPhone());
        holder.date.setText(dataSource.get(position).getAdd_time());
        holder.subject.setText(dataSource.get(position).getExam_type());
        // Concatenating with an empty string turns the amount into text, so an amount of 50 is
        // shown as "50".
        holder.money.setText(""+dataSource.get(position).getAmount());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataSource != null ? dataSource.size() : 0;
    }
}
