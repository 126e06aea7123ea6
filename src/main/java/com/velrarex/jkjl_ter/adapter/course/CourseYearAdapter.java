/*
 * Shows the lessons of one year as read-only rows, one per CourseListDTO, with date, time span,
 * subject and booked count. The constructor or setData supplies the list, and setData redraws
 * every row. Binding only copies values into the row's TextViews, and no listener is involved.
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
import com.velrarex.jkjl_ter.bean.CourseListDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * The lessons of one year in the teaching statistics, each with its date, time, subject and how
 * many places were taken.
 */
public class CourseYearAdapter extends RecyclerView.Adapter<CourseYearAdapter.ViewHolder> {

    private Context context;
    private List<CourseListDTO> lists;

    public CourseYearAdapter(Context context, List<CourseListDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Takes a new list and rebinds all rows through notifyDataSetChanged. null gives an empty list
     * view.
     */
    public void setData(List<CourseListDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_year, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseListDTO object = lists.get(position);
        // getTime goes to the view unchanged, unlike the fields below, which pass through
        // LjUtils.checkStr.
        holder.tv_date.setText(object.getTime());
        // Start and end joined with a hyphen, so 07:30 and 09:30 give 07:30-09:30.
        holder.tv_time.setText(LjUtils.checkStr(object.getStartTime()) + "-" + LjUtils.checkStr(object.getEndTime()));
        holder.tv_subject.setText(LjUtils.getKemu2(object.getSubject()) + " " + LjUtils.checkStr(object.getProject()));
        // Booked over offered places plus 人, so 0 of 3 reads 0/3人.
        holder.tv_num.setText(object.getBaomingNumber() + "/" + object.getPeopleNumber() + "人");
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a crash.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
