/*
 * Holds the date, place and subject text views of one training-plan list row, and reports a tap
 * anywhere on the row.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * 功能:我的培训计划：列表
 */

public class TrainPlanListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tv_date;//预约日期
    public TextView tv_place;//预约地点
    public TextView tv_subject;//科目

    private MyOnItemClickListener listener;

    public interface MyOnItemClickListener {
        void onTrainPlanItemClick(View view, int position);
    }

    public TrainPlanListViewHolder(View itemView, MyOnItemClickListener listener) {
        super(itemView);

        this.listener = listener;

        tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        tv_place = (TextView) itemView.findViewById(R.id.tv_place);
        tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);
        // Only a non-null listener makes the row clickable, so a list built without one gets rows
        // that ignore taps. onClick still checks the listener again before passing the adapter
        // position.
        if (listener != null) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onTrainPlanItemClick(v, getAdapterPosition());
        }
    }
}
