/*
 * Shows ProfitListDTO entries as read-only rows: a title, two labelled values and an image. Each
 * labelled value is a fixed label joined to the DTO's value. The image is loaded through
 * ImagLoaderUtils with the app logo resource passed along as the fallback argument. There is no
 * listener, and the list changes only through setData.
 */
package com.velrarex.jkjl_ter.adapter.profit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ProfitListDTO;

import java.util.List;

/**
 * 收益类型: what each kind of referral pays at most and when it is settled.
 */
public class ProfitListAdapter extends RecyclerView.Adapter<ProfitListAdapter.ViewHolder> {

    private Context context;
    private List<ProfitListDTO> lists;

    public ProfitListAdapter(Context context, List<ProfitListDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Stores the caller's list reference and redraws every row.
     */
    public void setData(List<ProfitListDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_profit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ProfitListDTO object = lists.get(position);
        holder.tv_title.setText(object.getTitle());
        // The label and the value are joined into one string, so the whole line sits in a single
        // text view.
        holder.tv_revenue.setText("最高收益：" + object.getMaximumRevenue());
        holder.tv_cycle.setText("结算周期：" + object.getSettlementCycle());
        // The image is loaded on every bind, so a recycled holder gets its image replaced rather
        // than keeping the previous row's picture.
        ImagLoaderUtils.showImage(object.getImageUrl(), holder.iv_image, R.mipmap.app_logo);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_revenue)
        TextView tv_revenue;
        @BindView(R.id.tv_cycle)
        TextView tv_cycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
