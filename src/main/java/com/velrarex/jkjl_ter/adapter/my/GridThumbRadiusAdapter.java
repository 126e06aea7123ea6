/*
 * Builds a picture-picker grid. Positions below the picture count show thumbnails, and one extra
 * trailing position, present only while the count is below max, shows an add label that calls back
 * through the listener. getItemCount and onBindViewHolder both go through size(), which treats a
 * null list as empty, so a null list gives a single add cell when max is above zero. seData
 * replaces the list and redraws all cells.
 */
package com.velrarex.jkjl_ter.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

/**
 * Square thumbnails of the chosen pictures, followed by an add cell while fewer than max are
 * chosen. For example, with max 5 and 2 pictures there are 3 cells, the last one the add cell.
 */
public class GridThumbRadiusAdapter extends RecyclerView.Adapter<GridThumbRadiusAdapter.ViewHolder> {

    private Context context;
    /**
     * Side length applied to every cell, whether thumbnail or add cell.
     */
    private int width;
    /**
     * Upper bound for offering the add cell; once size() reaches it the add cell disappears, so
     * max 3 with 3 pictures gives exactly 3 cells.
     */
    private int max;
    private List<String> datas;
    private OnInterfaceListener listener;

    public GridThumbRadiusAdapter(Context context, int width, int max, List<String> datas) {
        this.context = context;
        this.width = width;
        this.max = max;
        this.datas = datas;
    }

    public void seData(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_thumb_radius, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParamsUtils.get().layoutParams(holder.layout, width, width);
        if (position < size()) {
            holder.iv_thumb.setVisibility(View.VISIBLE);
            holder.tv_add.setVisibility(View.GONE);
            ImagLoaderUtils.showImage(datas.get(position), holder.iv_thumb, R.mipmap.app_logo);
            // Clearing the click handler is needed because holders are recycled: a cell that once
            // showed the add label would otherwise keep its add callback.
            holder.layout.setOnClickListener(null);
        } else {
            holder.iv_thumb.setVisibility(View.GONE);
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onAddPicClick();
                }
            });
        }
    }

    private int size() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemCount() {
        // If size() exceeds max, no add cell is appended and every picture is still shown; for
        // example, max 2 with 3 pictures gives 3 cells.
        return size() < max ? size() + 1 : size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout layout;
        @BindView(R.id.iv_thumb)
        ImageView iv_thumb;
        @BindView(R.id.tv_add)
        TextView tv_add;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onAddPicClick();
    }
}
