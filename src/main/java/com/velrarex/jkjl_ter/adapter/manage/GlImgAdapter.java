/*
 * Displays a grid of photo addresses. Each cell is sized to a square a third of the usable screen
 * width, and its image is loaded through GlideUtils, with the app logo resource passed along. The
 * cell width is computed once in the constructor from UIUtils.width and is reused for every bind.
 * Taps report the tapped position to the listener, so the caller can open a preview starting at
 * that photo.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.GlideUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

/**
 * Photos taken during a training session, three to a row. A tap asks for a preview from that
 * photo on.
 */
public class GlImgAdapter extends RecyclerView.Adapter<GlImgAdapter.ViewHolder> {

    private Context context;
    private List<String> lists;
    private OnInterfaceListener listener;
    private int width;

    /**
     * For example, a screen 1080px wide at density 3 loses 120px to the 40dp margin, leaving 960px
     * and cells 320px square.
     */
    public GlImgAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
        // Three columns across the screen less 40dp of margins, each cell square.
        this.width = (UIUtils.width - UIUtils.dip2px(40)) / 3;
    }

    public void setData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gl_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String object = lists.get(position);
        // The size is reapplied on every bind, so a recycled cell keeps the square shape whatever
        // the cell layout specifies.
        ParamsUtils.get().layoutParams(holder.iv_image, width, width);
        GlideUtils.showImage(object, holder.iv_image, R.mipmap.app_logo);
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured at bind time; since setData redraws every cell, the
                // captured index stays in step with the current list.
                if (listener != null) listener.onPreview(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onPreview(int index);
    }
}
