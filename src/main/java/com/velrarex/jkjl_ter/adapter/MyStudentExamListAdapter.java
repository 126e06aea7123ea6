/*
 * Shows one student's exam records as RecyclerView rows. Each row shows the score, the do_time
 * value, the add_time value and the getJibie value of a record from the list given at
 * construction.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.MyStudentExamListViewHolder;
import com.velrarex.jkjl_ter.bean.StudentExamListBean;

import java.util.List;

/**
 * 我的学员 我的学员详情 考试列表适配器
 */

public class MyStudentExamListAdapter extends RecyclerView.Adapter<MyStudentExamListViewHolder> {

    private List<StudentExamListBean.DataBean> dataSource;

    public MyStudentExamListAdapter(List<StudentExamListBean.DataBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public MyStudentExamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_detail_exam_list, parent, false);
        MyStudentExamListViewHolder holder = new MyStudentExamListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyStudentExamListViewHolder holder, int position) {
        holder.tvPoint.setText(dataSource.get(position).getExam_score());
        holder.tvBookDate.setText(dataSource.get(position).getDo_time());
        holder.tvDate.setText(dataSource.get(position).getAdd_time());
        holder.tvName.setText(dataSource.get(position).getJibie());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataSource != null ? dataSource.size() : 0;
    }
}
