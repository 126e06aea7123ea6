/*
 * Holds the name, phone, subject, date and money fields of one red-envelope list row, and forwards
 * any tap on the row to a listener.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * RecyclerView 红包列表item viewholder
 */

public class RedEnvelopeListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView name;//名字
    public TextView phone;
    public TextView subject;
    public TextView date;//时间
    public TextView money;//红包金额

    /**
     * This is implemented by whoever builds the holder. The position lets it look up the tapped
     * entry in its own data list.
     */
    public interface RedEnvelopeListItemClickListener {
        void onRedEnvelopeItemClick(View view, int position);
    }

    private RedEnvelopeListItemClickListener listener;

    public RedEnvelopeListViewHolder(View itemView, RedEnvelopeListItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        name = (TextView) itemView.findViewById(R.id.item_tv_name);
        phone = (TextView) itemView.findViewById(R.id.item_tv_phone);
        subject = (TextView) itemView.findViewById(R.id.item_tv_subject);
        date = (TextView) itemView.findViewById(R.id.item_tv_date);
        money = (TextView) itemView.findViewById(R.id.item_tv_money);
        // The whole row is made clickable even without a listener. onClick then skips the
        // callback; otherwise it passes the tapped view and the row's adapter position at tap
        // time.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onRedEnvelopeItemClick(v, getAdapterPosition());
        }
    }
}
