/*
 * Shows one row per GlHourStuClassDTO that is either collapsed or expanded, according to the DTO's
 * own isOpen flag. A collapsed row shows only a qualified-over-standard time summary, red for
 * NO_BRUSH or BRUSHING status codes and blue20 otherwise. An expanded row shows a nested
 * GlHoursTypeAdapter list, an effective-hours bar, and a mileage bar for subjects other than 1 and
 * 4. It also shows the appointment status, a submit button, and a full-rate bar with a positioned
 * label and anchor. Row taps only report the position through onDetails, so flipping isOpen and
 * refreshing falls to the listener; submit taps are forwarded only when isSubmit is 1.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.GlHourStuClassDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

public class GlHoursAdapter extends RecyclerView.Adapter<GlHoursAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount returns 0 and no row is bound.
     */
    private List<GlHourStuClassDTO> lists;
    private OnInterfaceListener listener;

    public GlHoursAdapter(Context context, List<GlHourStuClassDTO> lists){
        this.context = context;
        this.lists = lists;
    }

    /**
     * Replaces the list by reference and rebinds all rows.
     */
    public void setData(List<GlHourStuClassDTO> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_gl_hours, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GlHourStuClassDTO object = lists.get(position);
        holder.tv_subject.setText(object.getSubjectDesc());
        // Expansion state is read from the DTO, not kept in the adapter. Both branches set the
        // arrow, the details visibility and the tv_hours text and colour, so a recycled holder
        // does not keep another row's state.
        if(object.isOpen()){
            LjUtils.setRotation(holder.iv_arrow, 270);
            holder.ll_details.setVisibility(View.VISIBLE);
            holder.tv_hours.setText("收起");


            holder.tv_subjectDesc.setText(object.getQualifiedtimeDesc()+"/共"+object.getStandardtimeDesc());
            // An open row gets a new nested adapter and layout manager on every bind, and nested
            // scrolling is turned off on the inner list.
            GlHoursTypeAdapter adapter = new GlHoursTypeAdapter(context, object.getHourTypeInfo());
            holder.rc_hours.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.rc_hours.setAdapter(adapter);
            holder.rc_hours.setNestedScrollingEnabled(false);

            //有效学时
            holder.tv_qualifiedhours.setText(object.getQualifiedtimeDesc()+"/共"+object.getDurationDesc());
            // effRate arrives as text; getProgress removes the percent sign, so "85%" becomes 85.
            int progress = getProgress(object.getEffRate());
            holder.bar_hours.setProgress(progress);
            holder.tv_hours_progress.setText(progress+"%");
            // The label offset is (UIUtils.width - dip2px(40)) * progress / 100. For example, if
            // UIUtils.width is 1080 and dip2px(40) is 120, a progress of 50 gives 960 * 50 / 100 =
            // 480.
            ParamsUtils.get().layoutParamsF(holder.tv_hours_progress, UIUtils.dip2px(40),UIUtils.dip2px(20), (int) ( ((float) (UIUtils.width-UIUtils.dip2px(40)) * progress) / 100.0f),0,0,0);

            //有效里程
            if(object.getSubject() == 1||object.getSubject() == 4){
                holder.ll_mileage.setVisibility(View.GONE);
            }else {
                holder.ll_mileage.setVisibility(View.VISIBLE);


                holder.tv_qualifiedmileage.setText(object.getQualifiedmileage()+"km");
                // Mileage percent is measured against a fixed 260 km and truncated to int, then
                // capped at 100. For example, 130 km gives 50, and 300 km gives 115, which is
                // capped to 100.
                int mileagePercent = (int) ((object.getQualifiedmileage()*100) / 260.0);
                if(mileagePercent >100) mileagePercent = 100;
                holder.bar_mileage.setProgress(mileagePercent);
                holder.tv_mileage_progress.setText(mileagePercent+"%");
                ParamsUtils.get().layoutParamsF(holder.tv_mileage_progress, UIUtils.dip2px(40),UIUtils.dip2px(20), (int) ( ((float) (UIUtils.width-UIUtils.dip2px(40)) * mileagePercent) / 100.0f),0,0,0);
            }


            holder.tv_appointmentStatus.setText(object.getAppointmentStatus());
            holder.tv_statusDesc.setText(object.getStatusDesc());
            holder.tv_hours.setTextColor(context.getResources().getColor(R.color.black));
            // Only the exact status text 可以约考 is coloured blue20; any other text, including null,
            // is coloured yellow1.
            if("可以约考".equals(object.getAppointmentStatus())){
                holder.tv_appointmentStatus.setTextColor(context.getResources().getColor(R.color.blue20));
            }else {
                holder.tv_appointmentStatus.setTextColor(context.getResources().getColor(R.color.yellow1));
            }
            // The NO_BRUSH and BRUSHING status codes turn the detail texts red1 and statusDesc
            // yellow1; any other code, including null, uses blue20 for all four views.
            if("NO_BRUSH".equals(object.getStatusCode()) || "BRUSHING".equals(object.getStatusCode())){
                holder.tv_subjectDesc.setTextColor(context.getResources().getColor(R.color.red1));
                holder.tv_qualifiedhours.setTextColor(context.getResources().getColor(R.color.red1));
                holder.tv_qualifiedmileage.setTextColor(context.getResources().getColor(R.color.red1));
                holder.tv_statusDesc.setTextColor(context.getResources().getColor(R.color.yellow1));

            }else {
                holder.tv_subjectDesc.setTextColor(context.getResources().getColor(R.color.blue20));
                holder.tv_qualifiedhours.setTextColor(context.getResources().getColor(R.color.blue20));
                holder.tv_qualifiedmileage.setTextColor(context.getResources().getColor(R.color.blue20));
                holder.tv_statusDesc.setTextColor(context.getResources().getColor(R.color.blue20));

            }
            // The submit background is the blue gradient when isSubmit is 1; otherwise it is red2
            // for NO_BRUSH or BRUSHING and text4 for any other status code.
            if(object.getIsSubmit() == 1){
                holder.tv_submit.setBackground(context.getResources().getDrawable(R.drawable.jl_shape_gradient_blue1_r7));
            }else {
                if("NO_BRUSH".equals(object.getStatusCode()) || "BRUSHING".equals(object.getStatusCode())){
                    holder.tv_submit.setBackground(context.getResources().getDrawable(R.drawable.jl_shape_red2_r7));
                }else {
                    holder.tv_submit.setBackground(context.getResources().getDrawable(R.drawable.jl_shape_text4_r7));
                }
            }
            holder.tv_submit.setText(object.getStatusDesc());

            int fullRatePercent = getProgress(object.getFullRate());
            holder.progressBar.setProgress(fullRatePercent);
            holder.tv_progress.setText(fullRatePercent+"%");
            // The label and the anchor are both placed around the point UIUtils.width * percent /
            // 100, shifted back by half their own width (20dp of 40dp, and 7dp of 14dp). For
            // example, a width of 1000 at 30% gives a point of 300 before the shift.
            ParamsUtils.get().layoutParamsL(holder.tv_progress, UIUtils.dip2px(40),UIUtils.dip2px(23), (int) ( (((float) UIUtils.width * fullRatePercent) / 100.0f) - UIUtils.dip2px(20)),0,0,0);
            ParamsUtils.get().layoutParamsF(holder.anchor, UIUtils.dip2px(14),UIUtils.dip2px(14), (int) ( (((float) UIUtils.width * fullRatePercent) / 100.0f) - UIUtils.dip2px(7)),0,0,0);
        }else{
            // In the collapsed state the arrow is rotated 90 instead of 270, and tv_hours shows
            // the time summary instead of the 收起 text.
            LjUtils.setRotation(holder.iv_arrow, 90);
            holder.ll_details.setVisibility(View.GONE);
            holder.tv_hours.setText(object.getQualifiedtimeDesc()+"/共"+object.getStandardtimeDesc());
            if("NO_BRUSH".equals(object.getStatusCode()) || "BRUSHING".equals(object.getStatusCode())){
                holder.tv_hours.setTextColor(context.getResources().getColor(R.color.red1));
            }else {
                holder.tv_hours.setTextColor(context.getResources().getColor(R.color.blue20));
            }
        }

        // The last row hides its divider; every other row shows it again, since holders are
        // reused.
        if(position == lists.size()-1){
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The tap checks isSubmit on the object captured at bind time, so rows that are not
        // submittable ignore taps even though the button is shown.
        holder.tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(object.getIsSubmit() == 1) if(listener != null) listener.onSubmit(object);
            }
        });

        // Row taps only pass the bind-time position to the listener; nothing here changes isOpen
        // or calls notify.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) listener.onDetails(position);
            }
        });

    }

    /**
     * Removes every percent sign and hands the rest to LjUtils.getInteger together with 0; str
     * must not be null, because contains is called on it directly.
     */
    public int getProgress(String str){
        if(str.contains("%")) str = str.replace("%","");
        return LjUtils.getInteger(str,0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_hours)
        TextView tv_hours;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.ll_details)
        LinearLayout ll_details;
        @BindView(R.id.tv_subjectDesc)
        TextView tv_subjectDesc;
        @BindView(R.id.rc_hours)
        LXRecyclerView rc_hours;


        @BindView(R.id.tv_qualifiedhours)
        TextView tv_qualifiedhours;
        @BindView(R.id.bar_hours)
        ProgressBar bar_hours;
        @BindView(R.id.tv_hours_progress)
        TextView tv_hours_progress;

        @BindView(R.id.ll_mileage)
        LinearLayout ll_mileage;
        @BindView(R.id.tv_qualifiedmileage)
        TextView tv_qualifiedmileage;
        @BindView(R.id.bar_mileage)
        ProgressBar bar_mileage;
        @BindView(R.id.tv_mileage_progress)
        TextView tv_mileage_progress;

        @BindView(R.id.tv_appointmentStatus)
        TextView tv_appointmentStatus;
        @BindView(R.id.tv_statusDesc)
        TextView tv_statusDesc;

        @BindView(R.id.tv_submit)
        TextView tv_submit;

        @BindView(R.id.tv_progress)
        TextView tv_progress;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.anchor)
        View anchor;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setInterfaceListener(OnInterfaceListener onInterfaceListener) {
        this.listener = onInterfaceListener;
    }

    /**
     * onDetails receives a row position, and onSubmit receives the DTO itself, only for rows whose
     * isSubmit is 1.
     */
    public interface OnInterfaceListener{
        void onDetails(int position);
        void onSubmit(GlHourStuClassDTO object);
    }
}
