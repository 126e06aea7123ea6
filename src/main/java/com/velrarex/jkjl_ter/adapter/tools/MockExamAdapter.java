/*
 * Shows one StudentResultsDTO per row: avatar, name, score, average and time. onCreateViewHolder
 * inflates item_mock_exam and the holder binds its views. onBindViewHolder fills the row from the
 * list entry at its position and colours the score by a pass mark of 90. The rows have no tap
 * handling, and setData swaps the list and redraws everything.
 */
package com.velrarex.jkjl_ter.adapter.tools;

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
import com.velrarex.jkjl_ter.bean.StudentResultsDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Mock-exam records of all the coach's students: who, the score, their average and when.
 */
public class MockExamAdapter extends RecyclerView.Adapter<MockExamAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed by the caller, without copying. A null list counts as zero rows.
     */
    private List<StudentResultsDTO> lists;

    public MockExamAdapter(Context context, List<StudentResultsDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<StudentResultsDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mock_exam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StudentResultsDTO object = lists.get(position);
        // Falls back to the app logo as the placeholder avatar.
        ImagLoaderUtils.showImage(object.getHeaderImage(), holder.iv_avatar, R.mipmap.app_logo);
        holder.tv_name.setText(object.getName());
        // A missing score is shown as 0分 through checkStringNull's "0" fallback.
        holder.tv_score.setText(LjUtils.checkStringNull(object.getExamScore(), "0") + "分");
        // The score text is parsed again with getInteger and a fallback of 0. "95" is drawn blue,
        // "89" red, and a score that cannot be read as a number counts as 0, so it is red. Both
        // branches set a colour because rows are recycled.
        if (LjUtils.getInteger(object.getExamScore(), 0) >= 90) {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.red1));
        }
        // The average gets the same "0" fallback as the score but is not coloured.
        holder.tv_average.setText("平均分：" + LjUtils.checkStringNull(object.getAverageScore(), "0"));
        // The time is shown as checkStr returns it, with no reformatting here.
        holder.tv_time.setText(LjUtils.checkStr(object.getAddTime()));
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_average)
        TextView tv_average;
        @BindView(R.id.tv_time)
        TextView tv_time;

        /**
         * Views are found once when the holder is made, not on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
