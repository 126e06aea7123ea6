/*
 * Lists the lessons set up for one day, one row per AppoinCarDTO, with time span, subject, booked
 * versus offered places and publish state. onBindViewHolder fills the row and makes the whole row
 * a tap target. A tap hands the bound dto to the listener registered through setInterfaceListener.
 * Without a listener, taps are ignored.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.content.Context;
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
import com.velrarex.jkjl_ter.bean.AppoinCarDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Lessons set up for one day, each with its publish state. A tap asks to edit the lesson; whether
 * that is allowed is decided by the listener.
 */
public class CourseSetAdapter extends RecyclerView.Adapter<CourseSetAdapter.ViewHolder> {

    private Context context;
    private List<AppoinCarDTO> lists;
    /**
     * May stay null, and the row click checks for that before calling onDetails.
     */
    private OnInterfaceListener listener;

    public CourseSetAdapter(Context context, List<AppoinCarDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Swaps the list and redraws every row. A null list shows nothing.
     */
    public void setData(List<AppoinCarDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppoinCarDTO object = lists.get(position);
        // Start and end times joined by a hyphen, so 09:00 and 11:00 give 09:00-11:00.
        holder.tv_time.setText(LjUtils.checkStr(object.getStartTime()) + "-" + LjUtils.checkStr(object.getEndTime()));
        holder.tv_subject.setText(LjUtils.getKemu2(object.getSubject()) + " " + LjUtils.checkStr(object.getProject()));
        // Booked and offered counts in one line, so 2 booked of 6 reads 已约2人/可约6人.
        holder.tv_num.setText("已约" + object.getBaomingNumber() + "人/可约" + object.getPeopleNumber() + "人");
        // Any non-zero state counts as published, as in the edit dialog.
        if (object.getState() != 0) {
            // Each branch sets both text and colour because holders are recycled. Leaving either
            // out would keep an earlier lesson's state on this row.
            holder.tv_state.setText("已发布");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            // Only state 0 reaches here, and it is shown as 未发布 in c99.
            holder.tv_state.setText("未发布");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.c99));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound dto itself is passed on, so any change the listener makes to it shows
                // in this row on the next bind.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(AppoinCarDTO object);
    }
}
