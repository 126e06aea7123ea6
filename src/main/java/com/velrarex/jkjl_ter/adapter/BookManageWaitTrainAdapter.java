/*
 * Drives a RecyclerView list of TrainPlanDetailBean.DataBean entries using the row layout for
 * waiting training. onCreateViewHolder inflates that layout and hands the constructor's listener
 * to each new BookManageWaitTrainViewHolder. onBindViewHolder fills the text fields from the entry
 * at that position and loads its avatar through ImagLoaderUtils.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.BookManageWaitTrainViewHolder;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;

import java.util.List;

public class BookManageWaitTrainAdapter extends RecyclerView.Adapter <BookManageWaitTrainViewHolder> {
    /**
     * Supplied once in the constructor and passed to every holder the adapter creates, so all rows
     * report clicks to the same callback.
     */
    private BookManageWaitTrainViewHolder.MyOnClickListener listener;
    private List<TrainPlanDetailBean.DataBean> dataSource;

    public BookManageWaitTrainAdapter(List<TrainPlanDetailBean.DataBean> dataSource, BookManageWaitTrainViewHolder.MyOnClickListener listener) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public BookManageWaitTrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_manage_wait_train_list, parent, false);
        BookManageWaitTrainViewHolder viewHolder = new BookManageWaitTrainViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BookManageWaitTrainViewHolder holder, int position) {
        // Each text field is replaced on every bind, which matters because holders are reused for
        // other positions.
        holder.tv_date.setText(dataSource.get(position).getAdd_time());
        holder.tv_studentName.setText(dataSource.get(position).getXing_ming());
        holder.tv_studentPhone.setText(dataSource.get(position).getPhone());
        holder.tv_subjectName.setText(dataSource.get(position).getExam_type());
        holder.tv_trainDate.setText(dataSource.get(position).getXun_lian_time());
        // The bean supplies only the avatar path, which is appended to a fixed base address; the
        // default avatar mipmap is passed alongside.
        ImagLoaderUtils.showImage("http://app.driving-coach.example/coach/api/"+dataSource.get(position).getAvatarImg(), holder.circleIv_studentAvatar, R.mipmap.icon_avatar_default_106);
    }

    @Override
    public int getItemCount() {
        // Returns zero while the list is null, so the adapter can exist before data is loaded.
        return dataSource!=null?dataSource.size():0;
    }
}
