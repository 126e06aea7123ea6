/*
 * Shows a syllabus as a vertical list of stages, each row holding the stage title above an inner
 * list of its lessons. Every bind builds a new SyllabusChildAdapter on the stage's lesson list and
 * hands it the listener stored here, so lesson taps from all stages reach one
 * SyllabusChildAdapter.OnInterfaceListener. Call setInterfaceListener before rows are bound, since
 * rows already bound keep the listener they were given.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.SyllabusDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

import java.util.List;

/**
 * One block per teaching stage: the stage title over the list of its lessons. Taps on a lesson go
 * to the listener set here.
 */
public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.ViewHolder> {

    private Context context;
    private List<SyllabusDTO> lists;
    private SyllabusChildAdapter.OnInterfaceListener listener;

    public SyllabusAdapter(Context context, List<SyllabusDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<SyllabusDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_syllabus, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SyllabusDTO object = lists.get(position);
        holder.tv_title.setText(object.getStageTitle());
        // A fresh child adapter per bind means a recycled holder drops the previous stage's
        // lessons and shows only this stage's.
        SyllabusChildAdapter adapter = new SyllabusChildAdapter(context, object.getList());
        adapter.setInterfaceListener(listener);
        holder.rc_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rc_child.setAdapter(adapter);
        // With nested scrolling off, the inner list does not scroll on its own, so the outer list
        // carries the lessons along with their stage.
        holder.rc_child.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rc_child)
        LXRecyclerView rc_child;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(SyllabusChildAdapter.OnInterfaceListener listener) {
        this.listener = listener;
    }
}
