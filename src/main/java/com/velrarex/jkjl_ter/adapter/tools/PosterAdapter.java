/*
 * Shows PosterDTO images as fixed-size thumbnails. The constructor computes one column width.
 * onBindViewHolder sizes each image to that width and its 16:9 upright height, then loads the
 * image and wires the tap. The tap hands the whole DTO to the listener. setData replaces the list
 * and redraws every row.
 */
package com.velrarex.jkjl_ter.adapter.tools;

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
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.PosterDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

/**
 * Poster thumbnails, two to a row. A tap opens the poster.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {

    private Context context;
    private List<PosterDTO> lists;
    private OnInterfaceListener listener;
    /**
     * The width is worked out once in the constructor and not recomputed afterwards. A change of
     * screen width needs a new adapter.
     */
    private int width;

    public PosterAdapter(Context context, List<PosterDTO> lists) {
        this.context = context;
        this.lists = lists;
        // Two columns across the screen less 45dp of margins; posters are 16:9 upright, so the
        // height is the width * 16 / 9.
        this.width = (UIUtils.width - UIUtils.dip2px(45)) / 2;
    }

    public void setData(List<PosterDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PosterDTO object = lists.get(position);
        // The size is set before the image loads, so every cell has the same shape. For example, a
        // 1080 px screen with 45dp = 135 px gives (1080 - 135) / 2 = 472 px wide and 472 * 16 / 9
        // = 839 px high, since integer division drops the fraction.
        ParamsUtils.get().layoutParams(holder.iv_poster, width, width * 16 / 9);
        ImagLoaderUtils.showImage(object.getImageUrl(), holder.iv_poster, R.mipmap.app_logo);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The DTO captured at bind time is sent, so the handler receives the poster itself
                // rather than an index.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no posters.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_poster)
        ImageView iv_poster;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read on each tap, so the listener can be set or replaced after the list is shown.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(PosterDTO posterDTO);
    }
}
