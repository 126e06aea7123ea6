/*
 * Shows one RecyclerView row per TrainPlanDetailBean.DataBean. onCreateViewHolder inflates the row
 * layout into a BookManageHaveTrainViewHolder. onBindViewHolder copies the entry's add time,
 * Xing_ming, phone, exam type and Xun_lian_time into the holder's text views, then starts the
 * avatar load through ImagLoaderUtils. The list is kept by reference, so later edits to it appear
 * only after the caller notifies the adapter.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.BookManageHaveTrainViewHolder;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;

import java.util.List;

public class BookManageHaveTrainAdapter extends RecyclerView.Adapter<BookManageHaveTrainViewHolder> {
   private List<TrainPlanDetailBean.DataBean> dataSource;

    public BookManageHaveTrainAdapter(List<TrainPlanDetailBean.DataBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public BookManageHaveTrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, while the RecyclerView itself still does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_manage_have_train_list, parent, false);
        BookManageHaveTrainViewHolder holder = new BookManageHaveTrainViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BookManageHaveTrainViewHolder holder, int position) {
        holder.tv_date.setText(dataSource.get(position).getAdd_time());
        holder.tv_studentName.setText(dataSource.get(position).getXing_ming());
        holder.tv_studentPhone.setText(dataSource.get(position).getPhone());
        holder.tv_subjectName.setText(dataSource.get(position).getExam_type());
        holder.tv_trainDate.setText(dataSource.get(position).getXun_lian_time());
        // The bean's avatar path is appended to a fixed base address, and the default avatar
        // mipmap is handed to ImagLoaderUtils along with the target image view.
        ImagLoaderUtils.showImage("http://app.driving-coach.example/coach/api/"+dataSource.get(position).getAvatarImg(), holder.circleIv_studentAvatar, R.mipmap.icon_avatar_default_106);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data has
        // arrived.
        return dataSource!=null?dataSource.size():0;
    }
}
