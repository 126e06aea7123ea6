/*
 * Renders QueryHoursDTO entries as a striped table of subject, duration, qualified hours and hours
 * still needed. Row backgrounds alternate by position, the qualified-hours column is blue on every
 * bind, and the needed-hours column switches between a completion message and the remaining value.
 * The list arrives once through the constructor and is kept by reference. There is no setter, so
 * the caller must change that list and call a notify method itself.
 */
package com.velrarex.jkjl_ter.adapter.Gov12123;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.QueryHoursDTO;

import java.util.ArrayList;
import java.util.List;

public class HoursShowAdapter extends RecyclerView.Adapter<HoursShowAdapter.ViewHolder> {

    private Context context;
    private List<QueryHoursDTO> datas = new ArrayList<>();

    public HoursShowAdapter(Context context, List<QueryHoursDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public HoursShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gov12123_show_hour, parent, false);
        return new HoursShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HoursShowAdapter.ViewHolder holder, int position) {
        QueryHoursDTO dto = datas.get(position);
        // Even positions get blue30 and odd ones white, so positions 0, 1 and 2 come out blue30,
        // white, blue30. Both branches are needed because recycled rows keep their old color.
        if ((position % 2) == 0) {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.blue30));
        } else {
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.tv_sbject.setText(dto.getSubjectStr());
        holder.tv_duration.setText(dto.getDurationStr());
        holder.tv_effect_hours.setText(dto.getQualifiedhoursStr());
        holder.tv_effect_hours.setTextColor(context.getResources().getColor(R.color.blue));
        // A needful time of exactly 0 shows the fixed '学时已满' text in green. Any other value,
        // including a negative one, shows getNeedfultimeStr() in red.
        if(dto.getNeedfultime() == 0){
            holder.tv_need_hours.setText("学时已满");
            holder.tv_need_hours.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.tv_need_hours.setText(dto.getNeedfultimeStr());
            holder.tv_need_hours.setTextColor(Color.RED);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_sbject)
        TextView tv_sbject;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.tv_effect_hours)
        TextView tv_effect_hours;
        @BindView(R.id.tv_need_hours)
        TextView tv_need_hours;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
