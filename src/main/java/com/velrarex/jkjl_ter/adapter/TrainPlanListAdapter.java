/*
 * Lists training plans in a RecyclerView, one row per entry, showing its date, place and subject.
 * The item click listener is passed to each TrainPlanListViewHolder when it is created, and a null
 * list gives no rows.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.TrainPlanListViewHolder;
import com.velrarex.jkjl_ter.bean.TrainPlanListBean;
import com.velrarex.jkjl_ter.utils.AppUtils;

import java.util.List;

public class TrainPlanListAdapter extends RecyclerView.Adapter<TrainPlanListViewHolder> {
    private List<TrainPlanListBean.DataBean>dataSource;
    private TrainPlanListViewHolder.MyOnItemClickListener listener;

    public TrainPlanListAdapter(List<TrainPlanListBean.DataBean> dataSource, TrainPlanListViewHolder.MyOnItemClickListener listener) {
        this.dataSource=dataSource;
        this.listener=listener;
    }

    @Override
    public TrainPlanListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_plan_list, parent, false);
        TrainPlanListViewHolder holder = new TrainPlanListViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(TrainPlanListViewHolder holder, int position) {
        holder.tv_date.setText(dataSource.get(position).getDate());
        holder.tv_place.setText(dataSource.get(position).getPlace());
        // The subject value is turned into display text by AppUtils.getSubjectName before it is
        // shown.
        holder.tv_subject.setText(AppUtils.getSubjectName(dataSource.get(position).getSubject()));
    }

    @Override
    public int getItemCount() {
        return dataSource!=null?dataSource.size():0;
    }
}
