/*
 * Shows a horizontal row of plan points as RecyclerView items. The constructor starts the row with
 * ten empty placeholder entries. Filled entries show their image, name and 1-based number and are
 * marked selected, while empty entries show a gray circle and no text. addPoint inserts a new
 * entry at the first empty slot that getLastPosition finds, and removePosition drops an entry;
 * both redraw the whole list. A click reports the holder, the position and a type of 0 for an
 * empty entry or 1 for a filled one to the listener.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.EditPlanBean;
import com.velrarex.jkjl_ter.viewholder.EditPlanHorizatlViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EditPlanHorizatlAdapter extends RecyclerView.Adapter<EditPlanHorizatlViewHolder> {
    /**
     * Row count reported to the RecyclerView. getData, a successful addPoint and removePosition
     * each reset it to data.size().
     */
    int count = 0;
    List<EditPlanBean> data = new ArrayList<>();
    /**
     * Row most recently passed to notifyCurPosition; -1 means none.
     */
    private int curPosition = -1;
    /**
     * Row that was current before the last notifyCurPosition call; -1 means none.
     */
    private int momentposition = -1;

    /**
     * Moves the old current row into momentposition and stores the new one, then redraws both rows
     * and skips either that is -1. For example, if the current row is 2 and this is called with 5,
     * rows 5 and 2 are rebound.
     */
    public void notifyCurPosition(int position) {
        momentposition = curPosition;
        curPosition = position;
        if (curPosition != -1) {
            notifyItemChanged(position);

        }
        if (momentposition != -1) {
            notifyItemChanged(momentposition);
        }
    }

    OnHorizatlItemClickListener listener;

    public EditPlanHorizatlAdapter(OnHorizatlItemClickListener listener) {
        //创建一个固定列表
        this.listener = listener;
        // Builds the ten empty entries so placeholders show before any point is added.
        getData();
    }

    @Override
    public EditPlanHorizatlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_editplan_horizatl, null);
        EditPlanHorizatlViewHolder viewHolder = new EditPlanHorizatlViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EditPlanHorizatlViewHolder holder, final int position) {
        final EditPlanBean bean = data.get(position);
        // A null or empty bean falls to the placeholder branch below.
        if (bean != null && !bean.isEmpty()) {
            holder.itemView.setSelected(true);
            holder.imageView.setBackgroundResource(bean.getImagId());
            holder.name.setText(bean.getName());
            // Shows the 1-based index, so the entry at index 0 shows "1".
            holder.position.setText(position + 1 + "");
        } else {
            holder.itemView.setSelected(false);
            holder.imageView.setBackgroundResource(R.mipmap.bg_graycircl);
            holder.name.setText("");
            holder.position.setText("");
        }
        // The position and bean are captured at bind time; the type is 0 when the bean is empty
        // and 1 otherwise.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onHorizatlItemClick(holder, position, bean.isEmpty() ? 0 : 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void getData() {
        data = new ArrayList<>();
        for(int i=0;i<10;i++){
            EditPlanBean bean = new EditPlanBean();
            data.add(bean);
        }
        count = data.size();
    }

    public void addPoint(String name, int imagId) {
        EditPlanBean editPlanBean = new EditPlanBean();
        editPlanBean.setImagId(imagId);
        editPlanBean.setName(name);
        // Inserts rather than replaces, so later entries shift right and the list grows. For
        // example, with two filled entries out of ten, the point goes in at index 2 and the size
        // becomes 11.
        addPoint(editPlanBean, getLastPosition());
    }

    public void addPoint(EditPlanBean editPlanBean, int position) {
        // A position equal to the size appends. A larger position or a null bean is ignored, and
        // no refresh happens.
        if (position <= data.size() && editPlanBean != null) {
            data.add(position, editPlanBean);
            count = data.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Scans from the front and returns the index of the first empty entry. It returns 0 when no
     * entry is empty or data is null, so a full list takes new points at the front.
     */
    public int getLastPosition() {
        if (data != null) {
            int position = 0;//第一个空点的位置,没有空点时为0
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isEmpty()) {
                    position = i;
                    return position;
                }
            }
            return position;
        } else {
            return 0;
        }
    }

    public void removePosition(int position) {
        // An index at or past the end removes nothing, but the count is still reset and the list
        // still redraws.
        if (position < data.size())
            data.remove(position);
        count = data.size();
        notifyDataSetChanged();
    }


    /**
     * The type is 0 for an empty entry and 1 for a filled one.
     */
    public interface OnHorizatlItemClickListener {
        public void onHorizatlItemClick(EditPlanHorizatlViewHolder view, int position, int type);
    }
}
