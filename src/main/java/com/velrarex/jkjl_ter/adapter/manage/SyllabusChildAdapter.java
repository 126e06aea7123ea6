/*
 * Lists the lessons of one stage, numbering them from 1 and showing each title, and reports a tap
 * on a row by passing that lesson's SyllabusListDTO to the listener. SyllabusAdapter builds one
 * instance per stage and supplies the listener; setData swaps the list and redraws all rows, and a
 * null list shows nothing.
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
import com.velrarex.jkjl_ter.bean.SyllabusListDTO;

import java.util.List;

/**
 * The lessons of one teaching stage. A tap opens the lesson's text through the listener.
 */
public class SyllabusChildAdapter extends RecyclerView.Adapter<SyllabusChildAdapter.ViewHolder> {

    private Context context;
    private List<SyllabusListDTO> lists;
    private OnInterfaceListener listener;

    public SyllabusChildAdapter(Context context, List<SyllabusListDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<SyllabusListDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_syllabus_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SyllabusListDTO object = lists.get(position);
        // Numbering starts at one, so position 0 shows "1"; the empty-string prefix turns the int
        // into text, so setText does not read it as a resource id.
        holder.tv_index.setText("" + (position + 1));
        holder.tv_title.setText(object.getTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The DTO is captured per bind; a null listener makes the tap do nothing.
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
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The field is read when a row is tapped, so a listener set later still covers rows already
     * bound.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(SyllabusListDTO dto);
    }
}
