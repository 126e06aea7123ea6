/*
 * RecyclerView adapter for DynamicListBean.DataBean.ListBean entries. Each row shows the entry's
 * title, JianJie text, add time and an image. The constructor's listener is passed to every
 * DynamicListViewHolder, so clicks are handled by that holder type rather than by the adapter.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.viewholder.DynamicListViewHolder;
import com.velrarex.jkjl_ter.bean.DynamicListBean;

import java.util.List;

public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListViewHolder> {
    private List<DynamicListBean.DataBean.ListBean> dataSource;
    /**
     * Given to each holder at creation; may be null if the caller passes null.
     */
    private DynamicListViewHolder.MyOnClickListener listener;

    public DynamicListAdapter(List<DynamicListBean.DataBean.ListBean> dataSource, DynamicListViewHolder.MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener =listener;
    }

    @Override
    public DynamicListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_list, parent, false);
        // Holders receive the listener once, so rebinding a recycled holder keeps the same
        // callback.
        DynamicListViewHolder viewHolder =new DynamicListViewHolder(v,listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DynamicListViewHolder holder,final int position) {
        holder.tv_title.setText(dataSource.get(position).getTitle());
        holder.tv_content.setText(dataSource.get(position).getJianJie());
        holder.tv_date.setText(dataSource.get(position).getAddTime());
        // Unlike the booking adapters, the image field is passed to ImagLoaderUtils as it stands,
        // with no base address added; the default list image mipmap is passed as well.
        ImagLoaderUtils.showImage(dataSource.get(position).getImgFile(), holder.iv_image, R.mipmap.icon_list_img_default);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return dataSource!=null?dataSource.size():0;
    }
}
