/*
 * Shows CourseStudentDTO rows with avatar, sex, stage, phone and sign-up date, and forwards taps
 * to an optional OnInterfaceListener. The selected flag lives on each DTO, not in the adapter. A
 * stage tap sets that flag and rebinds every row so the arrows and colours update. It then calls
 * onConsult with the tapped view, which the listener can use as the place for its menu.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.List;

/**
 * The coach's students. The stage tag opens the stage menu under it (onConsult) and stays
 * highlighted while the row is selected; the listener clears the flag when the menu closes.
 */
public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

    private Context context;
    /**
     * Null is allowed and gives zero rows, and stage taps change the DTOs in place.
     */
    private List<CourseStudentDTO> lists;
    private OnInterfaceListener listener;

    public StudentAdapter(Context context, List<CourseStudentDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<CourseStudentDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CourseStudentDTO object = lists.get(position);
        ImagLoaderUtils.showImage(object.getHeaderImage(), holder.iv_avatar, R.mipmap.app_logo);
        holder.tv_name.setText(object.getName());
        holder.tv_sex.setText(ResUtils.get().getSex(object.getSex(), object.getIdNumber()));
        // The empty-string prefix turns the subject into text for getKemu. The arrow is ▲ while
        // selected and ▼ otherwise, so a selected subject k shows as getKemu(k) followed by " ▲".
        holder.tv_subject.setText(KeysHelper.get().getKemu("" + object.getSubject()) + (object.isSelected() ? " ▲" : " ▼"));
        // Both branches set the text and background colours, because recycled holders would
        // otherwise keep the previous row's colours.
        if (object.isSelected()) {
            holder.tv_subject.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_subject.setBackgroundColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_subject.setTextColor(context.getResources().getColor(R.color.blue20));
            // The background here is a fixed literal colour, not a resource.
            holder.tv_subject.setBackgroundColor(0xFFF0F5FF);
        }
        // Only a topping value of exactly 1 shows the top tag, and any other value hides it and
        // frees its space (GONE).
        holder.tv_top.setVisibility(object.getTopping() == 1 ? View.VISIBLE : View.GONE);
        // When isNotNull rejects the phone, 未录入手机号 (phone number not entered) is shown instead.
        holder.tv_phone.setText(LjUtils.isNotNull(object.getPhone()) ? object.getPhone() : "未录入手机号");
        // Without a registration time the date line is set to an empty string; otherwise it is
        // prefixed with 报名时间： (registration time:).
        holder.tv_date.setText(LjUtils.isNotNull(object.getRegistrationTime()) ? "报名时间：" + object.getRegistrationTime() : "");

        holder.tv_subject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before notifyDataSetChanged, so the redraw already shows the
                // highlight. Clearing the flag again is left to the listener.
                object.setSelected(true);
                notifyDataSetChanged();
                // Uses the position captured at this bind, alongside the tapped stage view.
                if (listener != null) listener.onConsult(view, position);
            }
        });
        holder.tv_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onSmsPhone(object);
            }
        });
        // SMS and call taps hand the whole student to the listener, which reads the number itself.
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCallPhone(object);
            }
        });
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
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sex)
        TextView tv_sex;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_sms)
        TextView tv_sms;
        @BindView(R.id.tv_call)
        TextView tv_call;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * Only onConsult is given a view and a position, while the other callbacks get the student.
     */
    public interface OnInterfaceListener {
        void onConsult(View view, int position);

        void onSmsPhone(CourseStudentDTO dto);

        void onCallPhone(CourseStudentDTO dto);

        void onDetails(CourseStudentDTO dto);
    }
}
