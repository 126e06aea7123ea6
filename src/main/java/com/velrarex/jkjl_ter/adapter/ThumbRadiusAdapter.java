/*
 * Shows teaching-environment images as thumbnails, each of which can carry a delete icon. The cell
 * size comes from the width given to the constructor. The shared isShanchu flag decides whether
 * delete icons show on all rows, and tapping one reports its TeachingEnvirDTO to the listener. The
 * adapter removes nothing itself; the caller must update the list and hand it back through seData.
 */
package com.velrarex.jkjl_ter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.TeachingEnvirDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

/**
 * 缩略图适配器
 */
public class ThumbRadiusAdapter extends RecyclerView.Adapter<ThumbRadiusAdapter.ViewHolder> {

    private Context context;
    private List<TeachingEnvirDTO> datas;
    private int width;
    /**
     * One flag serves the whole list. setShanchu changes it and rebinds every row, so all delete
     * icons appear or hide together.
     */
    boolean isShanchu = false;

    public ThumbRadiusAdapter(Context context, List<TeachingEnvirDTO> datas, int width) {
        this.context = context;
        this.datas = datas;
        this.width = width;
    }

    /**
     * Keeps the given list itself and redraws all rows; the list must be non-null, since
     * getItemCount calls size() on it.
     */
    public void seData(List<TeachingEnvirDTO> list) {
        datas = list;
        notifyDataSetChanged();
    }

    public void setShanchu(boolean isShanchu) {
        this.isShanchu = isShanchu;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThumbRadiusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_thumb_radius, parent, false);
        return new ThumbRadiusAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbRadiusAdapter.ViewHolder holder, int position) {
        final TeachingEnvirDTO object = datas.get(position);
        // Passes the constructor's width for both size arguments on every bind, so a recycled cell
        // is resized here each time.
        ParamsUtils.get().layoutParams(holder.layout, width, width);
        ImagLoaderUtils.showImage(object.getImageUrl(), holder.iv_thumb, R.mipmap.app_logo);
        if (isShanchu) {
            holder.iv_delete.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
        }
        // The handler is set whether or not the icon is visible and is rebuilt on each bind, so a
        // recycled cell reports the DTO now at its position. With no listener set, the tap is
        // ignored.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDelete(object);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_thumb)
        ImageView iv_thumb;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnInterfaceListener listener;

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDelete(TeachingEnvirDTO bean);
    }
}
