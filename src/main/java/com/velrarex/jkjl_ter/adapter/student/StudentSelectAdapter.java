/*
 * Lists CourseStudentDTO rows with avatar, name, subject, masked phone and a tick box.
 * onBindViewHolder draws each row from the list entry at its position and wires the row tap to the
 * listener. The listener gets only the position, so the caller keeps the list, changes an entry's
 * selection and refreshes the adapter. setData replaces the list and redraws every row.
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

import java.util.List;

/**
 * Students to pick (SMS recipients, or the students of a lesson booking through
 * CourseSelectStudentAdapter). The tick follows isSelected(); the listener toggles it.
 */
public class StudentSelectAdapter extends RecyclerView.Adapter<StudentSelectAdapter.ViewHolder> {

    private Context context;
    private List<CourseStudentDTO> lists;
    /**
     * May stay null; taps are then ignored. It is read at click time, not at bind time, so setting
     * it after rows are shown still works.
     */
    private OnInterfaceListener listener;

    public StudentSelectAdapter(Context context, List<CourseStudentDTO> lists) {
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_student_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CourseStudentDTO object = lists.get(position);
        // When the avatar cannot be shown, the app logo is the placeholder.
        ImagLoaderUtils.showImage(object.getHeaderImage(), holder.iv_avatar, R.mipmap.app_logo);
        holder.tv_name.setText(object.getName());
        // Prefixing "" turns whatever getSubject returns into text for KeysHelper.getKemu; a null
        // subject becomes the text "null".
        holder.tv_subject.setText(KeysHelper.get().getKemu("" + object.getSubject()));
        // The phone is shown through hidePhone, never as the raw number from the DTO.
        holder.tv_phone.setText(LjUtils.hidePhone(object.getPhone()));
        // Both branches set an image because holders are recycled. Without the else branch, a
        // reused row would keep the tick of the student it showed before.
        if (object.isSelected()) {
            holder.iv_check.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            holder.iv_check.setImageResource(android.R.drawable.checkbox_off_background);
        }
        // The listener sends the position captured at bind time. Every list change made here goes
        // through notifyDataSetChanged, which rebinds all rows, so the captured index matches the
        // current list.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDetails(position);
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
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_phone)
        TextView tv_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * onDetails receives an index into the list last given to this adapter, not the student
     * itself.
     */
    public interface OnInterfaceListener {
        void onDetails(int position);
    }
}
