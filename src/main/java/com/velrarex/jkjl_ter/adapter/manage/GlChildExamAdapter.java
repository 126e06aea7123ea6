/*
 * Shows a student's exam results as read-only rows, one per SealDetail, with exam, date, score and
 * pass state. onBindViewHolder colours the pass text by its value. It also hides the divider under
 * the last row only. setData replaces the list and rebinds every row, and that rebind keeps the
 * last-row divider rule correct after the list size changes.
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

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.SealDetail;

import java.util.List;

/**
 * A student's exams so far: which exam, when, the score and whether it was passed.
 */
public class GlChildExamAdapter extends RecyclerView.Adapter<GlChildExamAdapter.ViewHolder> {

    private Context context;
    private List<SealDetail> lists;

    public GlChildExamAdapter(Context context, List<SealDetail> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Swaps the list and redraws. A null list shows no rows.
     */
    public void setData(List<SealDetail> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gl_child_exam, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SealDetail object = lists.get(position);
        holder.tv_exam.setText(object.getExam());
        holder.tv_handleDate.setText(object.getHandleDate());
        // The score gets the 分 suffix, so 86 reads 86分.
        holder.tv_score.setText(object.getScore() + "分");
        holder.tv_pass.setText(object.getPass());
        // "合格" (passed) in blue; anything else in red.
        if ("合格".equals(object.getPass())) {
            holder.tv_pass.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            // Because the call is made on the constant, a null pass value lands here in red1
            // instead of throwing.
            holder.tv_pass.setTextColor(context.getResources().getColor(R.color.red1));
        }
        // With 3 exams, only position 2 hides its divider. The VISIBLE branch is needed because a
        // recycled former last row would otherwise keep GONE.
        holder.divider.setVisibility(position == lists.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exam)
        TextView tv_exam;
        @BindView(R.id.tv_pass)
        TextView tv_pass;
        @BindView(R.id.tv_handleDate)
        TextView tv_handleDate;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
