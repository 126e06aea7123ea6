/*
 * Shows, for each GlHourTypeInfo, its subject, its qualified hours over its standard hours, and
 * the hours still needed, in one RecyclerView row. The texts come from the item's description
 * getters, while the colour of the qualified line is chosen by comparing the numeric qualified and
 * standard times. setData replaces the list and refreshes all rows; a null list shows none.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.GlHourTypeInfo;

import java.util.List;

/**
 * The training types of one subject: qualified against standard hours, and the hours still needed.
 */
public class GlHoursTypeAdapter extends RecyclerView.Adapter<GlHoursTypeAdapter.ViewHolder> {

    private Context context;
    private List<GlHourTypeInfo> lists;

    public GlHoursTypeAdapter(Context context, List<GlHourTypeInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<GlHourTypeInfo> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gl_hours_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GlHourTypeInfo object = lists.get(position);
        holder.tv_subjcode.setText(object.getSubjcodeDesc());
        // The qualified line reads "<qualified>/共<standard>", 共 meaning total; for example,
        // descriptions 10 and 16 give "10/共16".
        holder.tv_qualifiedtime.setText(object.getQualifiedtimeDesc() + "/共" + object.getStandardtimeDesc());
        // 还需 means "still needs" and is put in front of the needed-hours description.
        holder.tv_needfultime.setText("还需" + object.getNeedfultimeDesc());
        // Blue once the qualified hours reach the standard, yellow while some are still missing.
        if (object.getQualifiedtime() >= object.getStandardtime()) {
            holder.tv_qualifiedtime.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            // Both branches set a colour, so a recycled row never keeps the colour of its previous
            // item; for example, 15 qualified against 16 standard lands here, while 16 against 16
            // counts as met.
            holder.tv_qualifiedtime.setTextColor(context.getResources().getColor(R.color.yellow1));
        }
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subjcode)
        TextView tv_subjcode;
        @BindView(R.id.tv_qualifiedtime)
        TextView tv_qualifiedtime;
        @BindView(R.id.tv_needfultime)
        TextView tv_needfultime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
