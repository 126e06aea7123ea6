/*
 * Lists CourseStudentDTO recipients with name, subject and phone; the subject value is turned into
 * display text by KeysHelper. The adapter never removes a row itself. A tap on a row's remove view
 * only passes that row's position to the optional listener, and the shown list changes only when
 * setData is called with a new list.
 */
package com.velrarex.jkjl_ter.adapter.my;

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
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.utils.KeysHelper;

import java.util.List;

/**
 * Recipients of a mass SMS. Each row can be taken off the list.
 */
public class MyMassSmsAdapter extends RecyclerView.Adapter<MyMassSmsAdapter.ViewHolder> {

    private Context context;
    private List<CourseStudentDTO> lists;
    private OnInterfaceListener listener;

    public MyMassSmsAdapter(Context context, List<CourseStudentDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Stores the given list reference and redraws every row; a null list shows zero rows.
     */
    public void setData(List<CourseStudentDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_mass_sms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CourseStudentDTO object = lists.get(position);
        holder.tv_name.setText(object.getName());
        // The subject is joined to an empty string so getKemu always receives a String; a subject
        // of 1, for example, is looked up as "1".
        holder.tv_subject.setText(KeysHelper.get().getKemu("" + object.getSubject()));
        holder.tv_phone.setText(object.getPhone());
        holder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound, not one looked up again at
                // the moment of the tap.
                if (listener != null) listener.onRemove(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_subject)
        TextView tv_subject;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_remove)
        TextView tv_remove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onRemove(int position);
    }
}
