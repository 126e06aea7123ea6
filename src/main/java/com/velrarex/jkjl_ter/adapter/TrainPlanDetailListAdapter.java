/*
 * Supplies rows for a training plan's detail entries to a RecyclerView, one row per entry. Each
 * row is inflated from item_train_plan_detail and gets a TrainPlanDetailViewHolder that receives
 * the click listener when created. A null list gives no rows.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.TrainPlanDetailViewHolder;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;

import java.util.List;

public class TrainPlanDetailListAdapter extends RecyclerView.Adapter<TrainPlanDetailViewHolder> {

    private List<TrainPlanDetailBean.DataBean> dataSource;
    private TrainPlanDetailViewHolder.MyOnClickListener listener;

    public TrainPlanDetailListAdapter(TrainPlanDetailViewHolder.MyOnClickListener listener, List<TrainPlanDetailBean.DataBean> dataSource) {
        this.listener = listener;
        this.dataSource=dataSource;
    }

    @Override
    public TrainPlanDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_plan_detail, parent, false);
        // The listener is handed over once per holder, so a recycled holder keeps it across binds.
        TrainPlanDetailViewHolder holder = new TrainPlanDetailViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrainPlanDetailViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return dataSource!=null?dataSource.size():0;
    }
}
