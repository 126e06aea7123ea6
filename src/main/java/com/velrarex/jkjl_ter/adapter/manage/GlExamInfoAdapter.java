/*
 * Lists exam results in a RecyclerView with two row kinds: a result row for each ExamInfoDTO and a
 * footer row for any entry whose stuId is 0. getItemViewType picks the kind per position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only result rows,
 * leaving footers as inflated. A tap on a result row passes its DTO to the listener given through
 * setInterfaceListener, if one is set. setData replaces the list and redraws all rows.
 */
package com.velrarex.jkjl_ter.adapter.manage;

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
import com.velrarex.jkjl_ter.bean.ExamInfoDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Exam results, one row per student and exam, plus footer rows. The screen appends an empty
 * ExamInfoDTO (stuId 0) when the last page is in; that entry is drawn as the footer.
 */
public class GlExamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ExamInfoDTO> lists;
    private OnInterfaceListener listener;

    /**
     * Any value other than 0, the default type returned by the superclass, works here; it only has
     * to differ so that footer and result rows are created and recycled separately.
     */
    private int TYPE_FOOTER = 1001;

    public GlExamInfoAdapter(Context context, List<ExamInfoDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<ExamInfoDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_layout_footer, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gl_exam_info, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Footer holders fail this check and get nothing bound, so the footer shows whatever its
        // layout holds.
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            final ExamInfoDTO object = lists.get(position);
            holder.tv_name.setText(object.getStudentName());
            holder.tv_idcard.setText(LjUtils.hideIdcard(object.getIdcard()));
            holder.tv_exam.setText(LjUtils.checkStr(object.getApplyLic()) + " " + LjUtils.checkStr(object.getExam()));
            holder.tv_score.setText(object.getScore() + "分");
            // The finish time is shown when LjUtils.isNotNull accepts it; otherwise the handle
            // date takes its place.
            holder.tv_date.setText(LjUtils.isNotNull(object.getFinishTime()) ? object.getFinishTime() : object.getHandleDate());
            holder.tv_pass.setText(object.getPass());
            // "合格" (passed) in blue; anything else, "不合格" included, in red.
            if ("合格".equals(object.getPass())) {
                holder.tv_pass.setTextColor(context.getResources().getColor(R.color.blue20));
            } else {
                holder.tv_pass.setTextColor(context.getResources().getColor(R.color.red1));
            }
            // The listener field is read at click time, so a listener set after binding still
            // receives taps on rows already on screen.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onDetails(object);
                }
            });
        }
    }

    /**
     * Unlike getItemCount, this has no null-list guard; RecyclerView only asks about positions
     * below getItemCount, which is 0 for a null list, so it is never reached then.
     */
    @Override
    public int getItemViewType(int position) {
        // stuId 为 0 的条目作为列表底部
        if (lists.get(position).getStuId() == 0)
            return TYPE_FOOTER;
        else
            return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_pass)
        TextView tv_pass;
        @BindView(R.id.tv_idcard)
        TextView tv_idcard;
        @BindView(R.id.tv_exam)
        TextView tv_exam;
        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_footer)
        TextView tv_footer;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passing null turns row taps into no-ops, since the click handler checks for null.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(ExamInfoDTO dto);
    }
}
