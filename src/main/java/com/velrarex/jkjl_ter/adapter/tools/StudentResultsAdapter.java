/*
 * Lists one student's StudentResultsDTO records. onCreateViewHolder inflates item_student_results
 * and the holder binds its four views. onBindViewHolder fills title, score, answer counts and time
 * from the entry at that position and colours the score. Rows have no tap handling. setData
 * replaces the list and redraws all rows, and a null list shows none.
 */
package com.velrarex.jkjl_ter.adapter.tools;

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
import com.velrarex.jkjl_ter.bean.StudentResultsDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * One student's mock-exam records: the score, right/wrong/undone counts, time used and date.
 * Scores of 90 and more are passes and drawn in blue.
 */
public class StudentResultsAdapter extends RecyclerView.Adapter<StudentResultsAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's list reference; a null value gives zero rows.
     */
    private List<StudentResultsDTO> lists;

    public StudentResultsAdapter(Context context, List<StudentResultsDTO> lists) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_student_results, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StudentResultsDTO object = lists.get(position);
        // A record without a title is shown as 模拟考试.
        holder.tv_title.setText(LjUtils.checkStringNull(object.getRecordTitle(), "模拟考试"));
        holder.tv_score.setText(LjUtils.checkStringNull(object.getExamScore(), "0") + "分");
        // getInteger parses the score with 0 as the fallback, so "90" is blue and "89" or a score
        // that is not a number is red. The colour is set in both branches because holders are
        // recycled.
        if (LjUtils.getInteger(object.getExamScore(), 0) >= 90) {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_score.setTextColor(context.getResources().getColor(R.color.red1));
        }
        // The three counts are joined as given, with no fallback. For example, 85, 5 and 10 read
        // 答对85题  答错5题  未答10题.
        holder.tv_count.setText("答对" + object.getRightExam() + "题  答错" + object.getErrorExam() + "题  未答" + object.getNotDoneExam() + "题");
        // Time used and date are both passed through checkStr and joined with two spaces after 用时.
        holder.tv_time.setText("用时" + LjUtils.checkStr(object.getDoTime()) + "  " + LjUtils.checkStr(object.getAddTime()));
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_time)
        TextView tv_time;

        /**
         * Binding in the constructor lets rebinds reuse the found views.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
