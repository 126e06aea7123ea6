/*
 * Lists question categories as clickable rows, each with a title, a thumbnail picked by row index
 * and a divider that is hidden under the last row. setData swaps the backing list and redraws
 * every row. A row click hands that row's Quizsort to the listener registered through
 * setInterfaceListener, and nothing happens if none is set.
 */
package com.velrarex.jkjl_ter.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;

import java.util.List;

public class JkTrainChapterAdapter extends RecyclerView.Adapter<JkTrainChapterAdapter.ViewHolder> {
    private Context context;
    private List<Quizsort> datas;
    private OnInterfaceListener listener;

    public JkTrainChapterAdapter(Context context, List<Quizsort> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Stores the caller's list reference as it is and forces a full rebind of all rows.
     */
    public void setData(List<Quizsort> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public JkTrainChapterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.jk_item_train_chapter, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(JkTrainChapterAdapter.ViewHolder holder, final int position) {
        // Captured as final so the click handler reports the item bound at this point.
        final Quizsort object = datas.get(position);
        checkThumb(holder, position);
        holder.tv_title.setText(object.getSort_name());
        // Only the final row hides its divider: with 5 items, position 4 gets GONE and positions 0
        // to 3 get VISIBLE. Both branches are needed because recycled rows keep the last
        // visibility set on them.
        if (position == datas.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetails(object);
                }
            }
        });
    }

    /**
     * Cycles through six thumbnails by position modulo 6, so position 7 gives 7 % 6 = 1 and shows
     * ic_new_chapter2, while positions 0 and 6 share ic_new_chapter1.
     */
    public void checkThumb(ViewHolder holder, int position) {
        switch (position % 6) {
            case 0:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter1);
                break;
            case 1:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter2);
                break;
            case 2:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter3);
                break;
            case 3:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter4);
                break;
            case 4:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter5);
                break;
            case 5:
                holder.iv_thumb.setImageResource(R.mipmap.ic_new_chapter6);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows rather than failing.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_thumb)
        ImageView iv_thumb;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }
    }

    public interface OnInterfaceListener {
        void onDetails(Quizsort object);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }
}
