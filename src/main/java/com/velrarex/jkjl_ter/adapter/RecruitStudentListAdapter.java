/*
 * Binds MyStudentListBean entries into recruit-student rows. For each entry, the value of
 * getCoachYouHuiQuan decides whether the holder is set up in its no-coupon or its coupon form. The
 * listener goes to each holder when it is created, and each bind and count query is logged through
 * LogUtils.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.LogUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.RecruitStudentListViewHolder;
import com.velrarex.jkjl_ter.bean.MyStudentListBean;

import java.util.List;

/**
 * 我要招生配置列表适配器
 */

public class RecruitStudentListAdapter extends RecyclerView.Adapter<RecruitStudentListViewHolder> {

    private List<MyStudentListBean> dataSource;
    private RecruitStudentListViewHolder.MyOnClickListener listener;

    public RecruitStudentListAdapter(List<MyStudentListBean> dataSource, RecruitStudentListViewHolder.MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public RecruitStudentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recruit_student_list, parent, false);
        return new RecruitStudentListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecruitStudentListViewHolder holder, int position) {
        LogUtils.e(dataSource.get(position).getCoachYouHuiQuan()+"----------------------position");
        // TextUtils.isEmpty is true for both null and "", and either case takes the no-coupon
        // setup.
        if (TextUtils.isEmpty(dataSource.get(position).getCoachYouHuiQuan())) {
            holder.setViewNoCoupon(dataSource.get(position));
        } else {
            holder.setViewHaveCoupon(dataSource.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size whenever the RecyclerView asks for the count, which can happen many times
        // per layout.
        if (dataSource != null){
            LogUtils.e("datasource.size"+dataSource.size());
        }
        // A null list gives zero rows.
        return dataSource != null ? dataSource.size() : 0;
    }
}
