/*
 * Turns a list of materials into rows with a title and an image, and forwards each of the three
 * button taps, with that row's item, to its own listener method. setData replaces the list and
 * redraws every row. The adapter performs none of the actions itself, so without a listener the
 * buttons do nothing.
 */
package com.velrarex.jkjl_ter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.MaterialsDTO;

import java.util.List;

/**
 * Recruiting materials on the home page: the text, its picture and three actions (copy the text,
 * save picture and text, share to WeChat moments).
 */
public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    private Context context;
    private List<MaterialsDTO> lists;
    private OnInterfaceListener listener;

    public MaterialsAdapter(Context context, List<MaterialsDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<MaterialsDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_materials, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MaterialsDTO object = lists.get(position);
        holder.tv_title.setText(object.getTitle());
        // Called on every bind, so each row asks for its own item's image URL, with
        // R.mipmap.app_logo passed as the third argument.
        ImagLoaderUtils.showImage(object.getImageUrl(), holder.iv_image, R.mipmap.app_logo);

        // Three listeners are set on each bind, and each one captures this bind's object, so a
        // recycled holder reports the item it now shows rather than an earlier one.
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so setInterfaceListener takes effect
                // even for rows already bound. A null listener means the tap is ignored.
                if (listener != null) listener.onTextCopy(object);
            }
        });
        holder.tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onImgTextSave(object);
            }
        });
        holder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onShareCircle(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_copy)
        TextView tv_copy;
        @BindView(R.id.tv_save)
        TextView tv_save;
        @BindView(R.id.tv_share)
        TextView tv_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all three buttons on every row.
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        /**
         * Each method receives the tapped row's item; none of them is given the row's position.
         */
        void onTextCopy(MaterialsDTO dto);

        void onImgTextSave(MaterialsDTO dto);

        void onShareCircle(MaterialsDTO dto);
    }
}
