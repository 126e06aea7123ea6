/*
 * Binds AppoinCourseListDTO requests to rows with avatar, name, phone, time span and subject, then
 * shows one of two button groups by state. ll_todo holds accept and refuse; ll_done holds the
 * answer text and a view link. Each of the three buttons reports its row's DTO to one
 * OnInterfaceListener through its own method, and AppoinCourseAdapter supplies that listener when
 * it nests this adapter. The listener field is read at tap time, and a null listener makes every
 * tap do nothing.
 */
package com.velrarex.jkjl_ter.adapter.course;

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
import com.velrarex.jkjl_ter.bean.AppoinCourseListDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * The booking requests of one day. A request still waiting (state 0) can be accepted or refused;
 * an answered one shows its answer and a link to the day's lessons.
 */
public class AppoinCourseStudentAdapter extends RecyclerView.Adapter<AppoinCourseStudentAdapter.ViewHolder> {

    private Context context;
    private List<AppoinCourseListDTO> lists;
    private OnInterfaceListener listener;

    public AppoinCourseStudentAdapter(Context context, List<AppoinCourseListDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<AppoinCourseListDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appoin_course_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppoinCourseListDTO object = lists.get(position);
        ImagLoaderUtils.showImage(object.getHeaderImage(), holder.iv_avatar, R.mipmap.app_logo);
        holder.tv_name.setText(object.getName());
        // The label shows what LjUtils.hidePhone returns for the raw number, while the listener
        // still gets the whole DTO.
        holder.tv_phone.setText(LjUtils.hidePhone(object.getPhone()));
        holder.tv_time.setText(LjUtils.checkStr(object.getStartTime()) + "-" + LjUtils.checkStr(object.getEndTime()));
        holder.tv_subject.setText(LjUtils.getKemu2(object.getSubject()) + " " + LjUtils.checkStr(object.getProject()));

        // state 0 waits for an answer, 1 was accepted, 2 was refused.
        if (object.getState() == 0) {
            // Both containers get a visibility on every bind because a recycled holder keeps the
            // last row's settings.
            holder.ll_todo.setVisibility(View.VISIBLE);
            holder.ll_done.setVisibility(View.GONE);
        } else {
            holder.ll_todo.setVisibility(View.GONE);
            holder.ll_done.setVisibility(View.VISIBLE);
            // Any state other than 0 and 1 also shows the refused text, not only 2.
            holder.tv_state.setText(object.getState() == 1 ? "已接受" : "已拒绝");
        }

        // The accept and refuse handlers are set even when ll_todo is hidden. A GONE view takes no
        // taps, so only state 0 rows can send them.
        holder.tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onYesDetails(object);
            }
        });
        holder.tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onNoDetails(object);
            }
        });
        // Each handler captures this bind's object, so a recycled row reports the request it now
        // shows.
        holder.tv_chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onChaKanDetails(object);
            }
        });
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
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.ll_todo)
        LinearLayout ll_todo;
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_yes)
        TextView tv_yes;
        @BindView(R.id.ll_done)
        LinearLayout ll_done;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_chakan)
        TextView tv_chakan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Handlers read this field on tap, so a change here also applies to rows already bound by this
     * adapter.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * All three methods receive the DTO of the tapped row; none receives a position.
     */
    public interface OnInterfaceListener {
        void onYesDetails(AppoinCourseListDTO objct);

        void onNoDetails(AppoinCourseListDTO objct);

        void onChaKanDetails(AppoinCourseListDTO objct);
    }
}
