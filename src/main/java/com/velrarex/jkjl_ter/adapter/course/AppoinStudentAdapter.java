/*
 * Binds AppoinStudentDTO entries to rows with avatar, name, subject, phone and a whitelist button.
 * A letter header appears only at the start of each run of equal getCityPin values. The header
 * rule compares each row with the one before it, so the list must already be sorted by that value;
 * an unsorted list repeats headers. The whitelist button hands the row's DTO to the listener
 * whatever its current state, leaving the add-or-remove decision to the caller.
 */
package com.velrarex.jkjl_ter.adapter.course;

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
import com.velrarex.jkjl_ter.bean.AppoinStudentDTO;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Students who may book lessons online, grouped by the first letter of their name. The switch on
 * each row asks to put the student on or take them off the whitelist.
 */
public class AppoinStudentAdapter extends RecyclerView.Adapter<AppoinStudentAdapter.ViewHolder> {

    private Context context;
    private List<AppoinStudentDTO> lists;
    private OnInterfaceListener listener;

    public AppoinStudentAdapter(Context context, List<AppoinStudentDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<AppoinStudentDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appoin_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AppoinStudentDTO object = lists.get(position);
        String letter = LjUtils.checkStr(object.getCityPin());
        // Example: values A, A, B give headers on rows 0 and 2 only. Row 0 always gets one, and
        // testing position 0 first keeps lists.get(-1) from running.
        if (position == 0 || !letter.equals(LjUtils.checkStr(lists.get(position - 1).getCityPin()))) {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(letter);
        } else {
            // The header is hidden as well as shown because a recycled holder may still carry a
            // header from its last row.
            holder.tv_letter.setVisibility(View.GONE);
        }
        ImagLoaderUtils.showImage(object.getHeaderImage(), holder.iv_avatar, R.mipmap.app_logo);
        holder.tv_name.setText(object.getName());
        holder.tv_subject.setText(KeysHelper.get().getKemu(object.getSubject()));
        holder.tv_phone.setText(LjUtils.hidePhone(object.getPhone()));
        // whilelist 0 means not on the list; any other value means on it.
        if (object.getWhilelist() != 0) {
            // Text and colour are set in both branches, so a recycled row never keeps the other
            // state's colour.
            holder.tv_whitelist.setText("已加入白名单");
            holder.tv_whitelist.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_whitelist.setText("加入白名单");
            holder.tv_whitelist.setTextColor(context.getResources().getColor(R.color.c99));
        }
        // The handler is set in both states and passes no state, so the caller reads getWhilelist
        // from the DTO.
        holder.tv_whitelist.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_letter)
        TextView tv_letter;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_whitelist)
        TextView tv_whitelist;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(AppoinStudentDTO objct);
    }
}
