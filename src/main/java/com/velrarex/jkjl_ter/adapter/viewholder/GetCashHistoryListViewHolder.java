/*
 * Holds the type, date and money text fields of one list row, and forwards a tap anywhere on the
 * row to a listener together with the row's adapter position.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

public class GetCashHistoryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public  TextView type,date,money;

    private OnGetCashHistoryListItemClickListener listener;

    public interface OnGetCashHistoryListItemClickListener{
        void onGetCashHistoryItemClick(View view,int position);
    }

    public GetCashHistoryListViewHolder(View itemView, OnGetCashHistoryListItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        type = (TextView) itemView.findViewById(R.id.getCash_et_type);
        date = (TextView) itemView.findViewById(R.id.getCash_et_date);
        money = (TextView) itemView.findViewById(R.id.getCash_et_money);
        // The handler is set even when the listener is null. In that case onClick finds no
        // listener and ignores the tap.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onGetCashHistoryItemClick(view, getAdapterPosition());
        }
    }
}
