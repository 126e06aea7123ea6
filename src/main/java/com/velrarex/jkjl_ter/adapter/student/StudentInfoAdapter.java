/*
 * Shows one row per StudentClassTimeDTO. onCreateViewHolder inflates item_student_info, and the
 * holder's constructor binds the row's views. onBindViewHolder then fills those views from the
 * list entry at that position. setData swaps the whole list and redraws every row, and a null list
 * shows as no rows at all.
 */
package com.velrarex.jkjl_ter.adapter.student;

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
import com.velrarex.jkjl_ter.bean.StudentClassTimeDTO;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * A student's lesson hours per subject: lessons booked, lessons driven and the lessons required.
 */
public class StudentInfoAdapter extends RecyclerView.Adapter<StudentInfoAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as the reference the caller passed, not a copy. Changes the caller makes to this list
     * appear only after setData or another notify call. It may be null, which getItemCount counts
     * as zero.
     */
    private List<StudentClassTimeDTO> lists;

    public StudentInfoAdapter(Context context, List<StudentClassTimeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<StudentClassTimeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from it. attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_student_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StudentClassTimeDTO object = lists.get(position);
        // The subject label comes from KeysHelper's mapping of the DTO's subType, not from the raw
        // value.
        holder.tv_subject.setText(KeysHelper.get().getKemuStr(object.getSubType()));
        // Each count goes through checkStringNull with "0" as its fallback text. For example,
        // appointmentTimes 3 reads 已约3次, and the two lines below build 已练 and 要求 the same way.
        holder.tv_appointment.setText("已约" + LjUtils.checkStringNull(object.getAppointmentTimes(), "0") + "次");
        holder.tv_practice.setText("已练" + LjUtils.checkStringNull(object.getCarPracticeClass(), "0") + "课时");
        holder.tv_requirements.setText("要求" + LjUtils.checkStringNull(object.getRequirements(), "0") + "课时");
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so the adapter can be built before any data arrives.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_appointment)
        TextView tv_appointment;
        @BindView(R.id.tv_practice)
        TextView tv_practice;
        @BindView(R.id.tv_requirements)
        TextView tv_requirements;

        /**
         * Binding here, once per holder, means onBindViewHolder only sets text and never looks
         * views up.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
