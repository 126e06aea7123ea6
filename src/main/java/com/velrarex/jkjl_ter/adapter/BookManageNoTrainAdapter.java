/*
 * Fills a RecyclerView with TrainPlanDetailBean.DataBean rows, binding text and avatar the same
 * way as the other booking adapters. The click listener given to the constructor goes into every
 * BookManageNoTrainViewHolder this adapter creates, so item clicks are reported through that
 * holder type's MyOnClickListener.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.BookManageNoTrainViewHolder;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;

import java.util.List;

public class BookManageNoTrainAdapter extends RecyclerView.Adapter<BookManageNoTrainViewHolder > {
    /**
     * Shared by every holder this adapter creates and fixed for the adapter's lifetime; it may be
     * null if the caller passes null.
     */
    private BookManageNoTrainViewHolder.MyOnClickListener listener;
    private List<TrainPlanDetailBean.DataBean> dataSource;

    public BookManageNoTrainAdapter(List<TrainPlanDetailBean.DataBean> dataSource, BookManageNoTrainViewHolder.MyOnClickListener listener) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public BookManageNoTrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_manage_no_train_list, parent, false);
        // The listener goes to the holder at creation, so recycled holders keep it and rebinding
        // does not attach it again.
        BookManageNoTrainViewHolder viewHolder = new BookManageNoTrainViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BookManageNoTrainViewHolder holder, final int position) {
        // Each binding reads the entry at the current adapter position, so a recycled holder is
        // fully overwritten with the new row's values.
        holder.tv_date.setText(dataSource.get(position).getAdd_time());
        holder.tv_studentName.setText(dataSource.get(position).getXing_ming());
        holder.tv_studentPhone.setText(dataSource.get(position).getPhone());
        holder.tv_subjectName.setText(dataSource.get(position).getExam_type());
        holder.tv_trainDate.setText(dataSource.get(position).getXun_lian_time());
        // The avatar URL is a fixed base address followed by the bean's avatar path, and the
        // default avatar mipmap is passed to ImagLoaderUtils with it.
        ImagLoaderUtils.showImage("http://app.driving-coach.example/coach/api/"+dataSource.get(position).getAvatarImg(), holder.circleIv_studentAvatar, R.mipmap.icon_avatar_default_106);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return dataSource!=null?dataSource.size():0;
    }
}
