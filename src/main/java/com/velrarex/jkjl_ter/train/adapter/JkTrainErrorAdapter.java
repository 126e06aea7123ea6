/*
 * Lists question categories with a title, a thumbnail chosen by index and a question count,
 * without dividers. setData replaces the list and rebinds all rows. Tapping a row passes its
 * Quizsort to the listener set through setInterfaceListener, or does nothing if none is set.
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

public class JkTrainErrorAdapter extends RecyclerView.Adapter<JkTrainErrorAdapter.ViewHolder> {
    private Context context;
    private List<Quizsort> datas;
    private OnInterfaceListener listener;

    public JkTrainErrorAdapter(Context context, List<Quizsort> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void setData(List<Quizsort> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so its layout params come
        // from the parent RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.jk_item_train_error, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the click handler reports the item bound here.
        final Quizsort object = datas.get(position);
        checkThumb(holder, position);
        holder.tv_title.setText(object.getSort_name());
        // The count is shown followed by the character 题, so a count of 12 displays as 12题.
        holder.tv_quiz_count.setText(object.getCount() + "题");
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetails(object);
                }
            }
        });
    }

    public void checkThumb(ViewHolder holder, int position) {
        // Same six-way cycle as the chapter list: position 11 gives 11 % 6 = 5 and shows
        // ic_new_chapter6.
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
        // Reads the size directly, so datas must be non-null whenever the RecyclerView asks for a
        // count.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_thumb)
        ImageView iv_thumb;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_quiz_count)
        TextView tv_quiz_count;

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
