/*
 * Lists the practice points of a PlanBean as RecyclerView rows and marks progress through them
 * against curPosition. Each row picks one of nine holder setups: first, last or middle shape, each
 * drawn before, at or after the current row. notifySiteId finds the row whose site id matches and
 * makes it current, and this redraws every row. Row clicks pass the bound position to
 * OnRecyclerItemClickListener.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.PlanBean;
import com.velrarex.jkjl_ter.bean.PlanDataBean;
import com.velrarex.jkjl_ter.impl.OnRecyclerItemClickListener;
import com.velrarex.jkjl_ter.viewholder.PlanPracViewHolder;

public class PlanPracAdapter extends RecyclerView.Adapter<PlanPracViewHolder> {

    PlanBean pointListBean;
    OnRecyclerItemClickListener listener;
    /**
     * Index of the row being practised. At -1 no row is current, so every row takes the "after"
     * branch and is drawn with false.
     */
    private int curPosition = -1;

    public PlanPracAdapter(PlanBean pointListBean, OnRecyclerItemClickListener listener) {
        this.pointListBean = pointListBean;
        this.listener = listener;
    }

    @Override
    public PlanPracViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_planprac, null);
        PlanPracViewHolder viewHolder = new PlanPracViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PlanPracViewHolder holder, final int position) {
        PlanDataBean planDataBean = (PlanDataBean) pointListBean.getData().get(position);
        // Position 0 is checked first, so a list with a single row is drawn as a first row, not a
        // last row.
        if (position == 0)//第一个条目
        {
            // For example, with curPosition 2, rows 0 and 1 are drawn as passed (true), row 2 as
            // current, and rows from 3 on as upcoming (false).
            if (position < curPosition) {
                holder.setFirstNormal(planDataBean, true);//第一个条目,在已经过去的区域
            } else if (position == curPosition) {//第一个条目,在当前练习
                holder.setFirstCurrent(planDataBean);
            } else {//第一个条目,在未来准备区
                holder.setFirstNormal(planDataBean, false);
            }
        } else if (position == getItemCount() - 1)//最后一个条目
        {
            if (position < curPosition) {//最后一个条目,在已经过去的区域
                holder.setLastNormal(planDataBean, true);
            } else if (position == curPosition) {//最后一个条目,在当前练习
                holder.setLastCurrent(planDataBean);
            } else {//最后一个条目,在未来准备区
                holder.setLastNormal(planDataBean, false);
            }
        } else//中间条目
        {
            if (position < curPosition) {//中间条目,在已经过去的区域
                holder.setMiddleNormal(planDataBean, true);
            } else if (position == curPosition) {//中间条目,在当前练习
                holder.setMiddleCurrent(planDataBean);
            } else {//中间条目,在未来准备区
                holder.setMiddleNormal(planDataBean, false);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onRecyclerItemClick(position);
            }
        });
    }

    public void notifyCurPosition(int curPosition) {
        this.curPosition = curPosition;
        // Any row may change state, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Any exception while reading the list, such as a null bean or null data, counts as zero
        // rows.
        int count = 0;
        try {
            count = pointListBean.getData().size();
        } catch (Exception e) {

        }
        return count;
    }

    public void notifySiteId(int siteid) {
        // A missing or empty list, or a site id of 0, returns without changing the current row.
        if (pointListBean == null || pointListBean.getData() == null || pointListBean.getData().size() == 0 || siteid == 0)
            return;
        int id = -1;
        for (int i = 0; i < pointListBean.getData().size(); i++) {
            if (((PlanDataBean) pointListBean.getData().get(i)).getSiteid() == siteid) {
                id = i;
                break;
            }
        }
        // The first matching row becomes current. With no match, id stays -1 and the current
        // marking is cleared.
        notifyCurPosition(id);
    }
}
