/*
 * Lists hours per subject in four equal columns, one row per HourList. The constructor works out a
 * single column width once. onBindViewHolder applies that width to each of the four cells before
 * writing the four text values. setData replaces the list and redraws all rows.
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

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.HourList;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

/**
 * Hours per subject in four columns. Each cell is a quarter of the screen less the 32dp margins,
 * the same width the screens give their header cells, so the columns line up.
 */
public class GlChildHoursAdapter extends RecyclerView.Adapter<GlChildHoursAdapter.ViewHolder> {

    private Context context;
    private List<HourList> lists;
    /**
     * Column width in pixels, fixed for this adapter's lifetime.
     */
    private int width;

    public GlChildHoursAdapter(Context context, List<HourList> lists) {
        this.context = context;
        this.lists = lists;
        // With UIUtils.width at 1080 and dip2px(32) returning 96, each column is (1080 - 96) / 4 =
        // 246 px, with integer division dropping any remainder. Later changes to UIUtils.width do
        // not reach an adapter that already exists.
        this.width = (UIUtils.width - UIUtils.dip2px(32)) / 4;
    }

    public void setData(List<HourList> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gl_child_hours, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HourList object = lists.get(position);
        // The width is passed to ParamsUtils on every bind, for all four cells, with WRAP_CONTENT
        // height, so recycled rows always carry the same column width.
        ParamsUtils.get().layoutParams(holder.tv_subjectStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(holder.tv_durationStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(holder.tv_qualifiedhoursStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(holder.tv_needfultimeStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The values go left to right in getter order: subject, duration, qualifiedhours,
        // needfultime.
        holder.tv_subjectStr.setText(object.getSubjectStr());
        holder.tv_durationStr.setText(object.getDurationStr());
        holder.tv_qualifiedhoursStr.setText(object.getQualifiedhoursStr());
        holder.tv_needfultimeStr.setText(object.getNeedfultimeStr());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subjectStr)
        TextView tv_subjectStr;
        @BindView(R.id.tv_durationStr)
        TextView tv_durationStr;
        @BindView(R.id.tv_qualifiedhoursStr)
        TextView tv_qualifiedhoursStr;
        @BindView(R.id.tv_needfultimeStr)
        TextView tv_needfultimeStr;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
