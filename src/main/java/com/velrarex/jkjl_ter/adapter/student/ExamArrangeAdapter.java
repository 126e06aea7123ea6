/*
 * Shows exam plans as three kinds of row, chosen by getItemViewType from the list contents: a plan
 * row, a tip row and a footer. RecyclerView asks getItemViewType first, then onCreateViewHolder
 * inflates the layout for that kind. onBindViewHolder then branches on the holder class and fills
 * only plan rows from their DTO. Every tap is forwarded to one optional OnInterfaceListener.
 */
package com.velrarex.jkjl_ter.adapter.student;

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
import com.velrarex.jkjl_ter.bean.ExamPlanDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Exam plans of the coach's students, with SMS and WeChat reminders. The screens append empty
 * plans (no epName) behind the real ones: the first of them is drawn as the closable tip row,
 * any later one as the "no more" footer.
 */
public class ExamArrangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read by reference, and a null list yields zero rows. The marker entries must stay in this
     * list, because getItemViewType inspects each entry.
     */
    private List<ExamPlanDTO> lists;
    private OnInterfaceListener listener;

    /**
     * These are view type ids for the marker rows. Plan rows use the default type from super,
     * which is 0, so these ids must differ from it.
     */
    private int TYPE_TIPS = 1001;
    private int TYPE_FOOTER = 1002;

    public ExamArrangeAdapter(Context context, List<ExamPlanDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<ExamPlanDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, and anything other than the two marker ids falls
        // through to a plan row.
        if (viewType == TYPE_TIPS) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_exam_arrange_tips, parent, false);
            return new TipsHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_layout_footer, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_exam_arrange, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Branches on the holder class rather than on viewType, so footer holders match neither
        // branch and get nothing bound.
        if (viewHolder instanceof TipsHolder) {
            TipsHolder holder = (TipsHolder) viewHolder;
            holder.tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, so the listener knows which list
                    // entry is the tip.
                    if (listener != null) listener.onClose(position);
                }
            });
        } else if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Only reached for rows whose epName is set, so the DTO here is a real plan.
            final ExamPlanDTO object = lists.get(position);
            holder.tv_name.setText(object.getEpName());
            holder.tv_status.setText(object.getStatusDesc());
            // Each part goes through checkStr before the join, so a licence A and a course B give
            // "A B".
            holder.tv_course.setText(LjUtils.checkStr(object.getExamLic()) + " " + LjUtils.checkStr(object.getExamCourse()));
            // Prefixed with 考试时间： (exam time:), followed by the plan date and the session
            // separated by one space.
            holder.tv_date.setText("考试时间：" + LjUtils.checkStr(object.getPlanDate()) + " " + LjUtils.checkStr(object.getExamSessions()));
            // Prefixed with 考场地址： (exam venue address:).
            holder.tv_address.setText("考场地址：" + LjUtils.checkStr(object.getExamAddress()));

            // All three handlers capture this plan, so SMS, WeChat and detail taps report the item
            // shown now, even on a recycled holder.
            holder.tv_sms_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onSmsNotice(object);
                }
            });
            holder.tv_wx_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onWxNotice(object);
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onDetails(object);
                }
            });
        }
    }

    /**
     * Trace for the plans [P, empty, empty, empty]: position 0 is a plan (type 0), 1 is empty
     * after a plan (tips), and 2 and 3 are empty after an empty entry (footer).
     */
    @Override
    public int getItemViewType(int position) {
        if (LjUtils.isNull(lists.get(position).getEpName())) {
            // Only the first empty plan of a run is the tip row.
            if (position > 0 && LjUtils.isNull(lists.get(position - 1).getEpName())) {
                return TYPE_FOOTER;
            }
            return TYPE_TIPS;
        }
        // Named plans get the default type, which onCreateViewHolder treats as a plan row.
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
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_course)
        TextView tv_course;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_sms_notice)
        TextView tv_sms_notice;
        @BindView(R.id.tv_wx_notice)
        TextView tv_wx_notice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TipsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_close)
        TextView tv_close;

        public TipsHolder(@NonNull View itemView) {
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

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * onClose gets a position rather than a plan, because the tip row has no plan data bound to
     * it.
     */
    public interface OnInterfaceListener {
        void onSmsNotice(ExamPlanDTO item);

        void onWxNotice(ExamPlanDTO item);

        void onDetails(ExamPlanDTO item);

        void onClose(int pos);
    }
}
