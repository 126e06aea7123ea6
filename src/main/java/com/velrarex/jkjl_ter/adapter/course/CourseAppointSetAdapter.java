/*
 * Shows the booking template's lesson slots as a list, one row per CourseTimeDTO, and turns taps
 * into listener calls. onBindViewHolder fills each row from its dto and wires five click handlers,
 * for start, end, subject, minus and plus. The adapter never changes a dto itself. A new time,
 * subject or place count therefore appears only after the listener updates the data and the rows
 * are bound again, for example through setData. Until setInterfaceListener is called, every tap
 * does nothing.
 */
package com.velrarex.jkjl_ter.adapter.course;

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
import com.velrarex.jkjl_ter.bean.CourseTimeDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Lesson time slots of the booking template. Start time, end time and subject are picked by the
 * listener; the number of places is stepped here and reported through onNumChange.
 */
public class CourseAppointSetAdapter extends RecyclerView.Adapter<CourseAppointSetAdapter.ViewHolder> {

    private Context context;
    private List<CourseTimeDTO> lists;
    /**
     * Set through setInterfaceListener. It may stay null, and each click handler checks for that
     * before calling it.
     */
    private OnInterfaceListener listener;

    public CourseAppointSetAdapter(Context context, List<CourseTimeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Replaces the backing list and redraws every row. A null list is shown as an empty one,
     * because getItemCount returns 0 for it.
     */
    public void setData(List<CourseTimeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_appoint_set, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The handlers below capture position and object. A tap therefore reports the index and
        // dto from this bind, which stay current as long as list changes go through setData and
        // its full rebind.
        final CourseTimeDTO object = lists.get(position);
        // Rows are numbered from one, so position 0 reads 课程1 and position 2 reads 课程3.
        holder.tv_title.setText("课程" + (position + 1));
        holder.tv_start_time.setText(LjUtils.checkStr(object.getStartTime()));
        holder.tv_end_time.setText(LjUtils.checkStr(object.getEndTime()));
        holder.tv_kemu.setText(LjUtils.getKemu2(object.getSubject()) + " " + LjUtils.checkStr(object.getProject()));
        // The empty-string prefix turns the number into text. A bare number would pick setText's
        // resource-id overload.
        holder.tv_num.setText("" + object.getPeopleNumber());

        holder.tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onStartTime(position, object);
            }
        });
        holder.tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onEndTime(position, object);
            }
        });
        holder.tv_kemu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onKemu(position, object);
            }
        });
        // A lesson keeps at least one place.
        holder.tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 3 places, a tap reports 2. At 1, the tap is dropped, so this handler never
                // reports a count below one.
                if (object.getPeopleNumber() > 1) {
                    if (listener != null) listener.onNumChange(position, object.getPeopleNumber() - 1);
                }
            }
        });
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound here, so 5 is reported as 6. Each step starts from
                // getPeopleNumber, so repeated taps before the dto changes keep reporting the same
                // 6.
                if (listener != null) listener.onNumChange(position, object.getPeopleNumber() + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_start_time)
        TextView tv_start_time;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_kemu)
        TextView tv_kemu;
        @BindView(R.id.tv_sub)
        TextView tv_sub;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_add)
        TextView tv_add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onStartTime(int position, CourseTimeDTO dto);

        void onEndTime(int position, CourseTimeDTO dto);

        void onNumChange(int position, int num);

        void onKemu(int position, CourseTimeDTO dto);
    }
}
