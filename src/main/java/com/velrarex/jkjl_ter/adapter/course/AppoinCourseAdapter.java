/*
 * Shows AppoinCourseDTO groups, each row a date label over a nested list of that group's entries
 * drawn by AppoinCourseStudentAdapter. The adapter has no listener type of its own. It keeps an
 * AppoinCourseStudentAdapter.OnInterfaceListener and passes it to every inner adapter it creates,
 * so taps in any nested row reach one caller. Set the listener before rows bind: rows already
 * bound keep the listener they were given until they bind again.
 */
package com.velrarex.jkjl_ter.adapter.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.AppoinCourseDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

import java.util.List;

/**
 * Booking requests grouped by date: the date over that day's requests. The buttons of the
 * requests report to the listener set here.
 */
public class AppoinCourseAdapter extends RecyclerView.Adapter<AppoinCourseAdapter.ViewHolder> {

    private Context context;
    private List<AppoinCourseDTO> lists;
    private AppoinCourseStudentAdapter.OnInterfaceListener listener;

    public AppoinCourseAdapter(Context context, List<AppoinCourseDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<AppoinCourseDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appoin_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppoinCourseDTO object = lists.get(position);
        holder.tv_time.setText(object.getTime());
        // A new inner adapter is built on every bind, so a recycled row drops the previous group's
        // adapter and shows only this group's entries.
        AppoinCourseStudentAdapter adapter = new AppoinCourseStudentAdapter(context, object.getList());
        adapter.setInterfaceListener(listener);
        // The layout manager is also set on each bind: vertical and not reversed.
        holder.rc_student.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rc_student.setAdapter(adapter);
        // Turned off so the inner list takes no part in nested scrolling with the outer list.
        holder.rc_student.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rc_student)
        LXRecyclerView rc_student;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only inner adapters created after this call get the new listener, so call it before the
     * first layout or setData.
     */
    public void setInterfaceListener(AppoinCourseStudentAdapter.OnInterfaceListener listener) {
        this.listener = listener;
    }
}
