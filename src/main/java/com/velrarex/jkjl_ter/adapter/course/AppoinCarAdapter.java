/*
 * Binds a list of AppoinCarDTO lessons to rows that show the time span, the subject, booked over
 * total places and the booked names. Two kinds of tap go to an OnInterfaceListener: the booking
 * button, which reports only while places remain, and the whole row. Each bind works out whether
 * the lesson is full from the two counts and sets the button's text, colour and click behaviour
 * from that one flag. setData replaces the list and redraws all rows, and a null list shows none.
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
 * Lessons of one day. A lesson with free places offers booking a student (onCourse); the row
 * itself opens the booked students (onDetails).
 */
public class AppoinCarAdapter extends RecyclerView.Adapter<AppoinCarAdapter.ViewHolder> {

    private Context context;
    private List<AppoinCarDTO> lists;
    private OnInterfaceListener listener;

    public AppoinCarAdapter(Context context, List<AppoinCarDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<AppoinCarDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appoin_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AppoinCarDTO object = lists.get(position);
        // Each end of the span goes through LjUtils.checkStr before the two are joined with a
        // hyphen.
        holder.tv_time.setText(LjUtils.checkStr(object.getStartTime()) + "-" + LjUtils.checkStr(object.getEndTime()));
        holder.tv_subject.setText(LjUtils.getKemu2(object.getSubject()) + " " + LjUtils.checkStr(object.getProject()));
        // Booked count over capacity. For example, 3 booked of 4 places gives 3/4.
        holder.tv_num.setText(object.getBaomingNumber() + "/" + object.getPeopleNumber());
        // When LjUtils.isNotNull rejects the names, a fixed no-bookings text replaces the name
        // list.
        if (LjUtils.isNotNull(object.getNames())) {
            holder.tv_names.setText("已约学员：" + object.getNames());
        } else {
            holder.tv_names.setText("暂无学员预约");
        }

        // A full lesson takes no more students, so the button turns grey and does nothing.
        final boolean isFull = object.getBaomingNumber() >= object.getPeopleNumber();
        // With 4 booked of 4 places, 4 >= 4 marks the lesson full, while 3 of 4 leaves it open; a
        // count above capacity also counts as full. Both branches set text and colour because
        // holders are recycled, and a row would otherwise keep the previous lesson's look.
        if (isFull) {
            holder.tv_appoint.setText("已约满");
            holder.tv_appoint.setTextColor(context.getResources().getColor(R.color.c99));
        } else {
            holder.tv_appoint.setText("帮学员约课");
            holder.tv_appoint.setTextColor(context.getResources().getColor(R.color.blue20));
        }
        // The handler is set on every bind whatever isFull is. A full lesson's button still takes
        // the tap but ignores it.
        holder.tv_appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the adapter index at bind time, passed so the caller can find the
                // row it came from.
                if (!isFull && listener != null) listener.onCourse(object, position);
            }
        });
        // The row reports the lesson whether or not it is full.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.tv_names)
        TextView tv_names;
        @BindView(R.id.tv_appoint)
        TextView tv_appoint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onCourse(AppoinCarDTO bean, int position);

        void onDetails(AppoinCarDTO bean);
    }
}
