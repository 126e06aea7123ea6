/*
 * Adapts a list of ClassTypeDTO into read-only rows showing name, ¥ price and a short description.
 * It keeps no listener and sets no click handlers, so the rows react to nothing. Data comes in
 * through the constructor or setData.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Class types drawn on the business card picture that is saved to the album. Display only.
 */
public class ClassTypeSaveAdapter extends RecyclerView.Adapter<ClassTypeSaveAdapter.ViewHolder> {

    private Context context;
    /**
     * Null is allowed and yields zero rows.
     */
    private List<ClassTypeDTO> lists;

    public ClassTypeSaveAdapter(Context context, List<ClassTypeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Stores the given reference and triggers a full rebind.
     */
    public void setData(List<ClassTypeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_type_save, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassTypeDTO object = lists.get(position);
        holder.tv_name.setText(object.getClassType());
        holder.tv_price.setText("¥" + object.getClassFree());
        // Unlike the selectable class type list, only car type and charging mode are joined here,
        // each passed through checkStr and separated by two spaces.
        holder.tv_desc.setText(LjUtils.checkStr(object.getCarType()) + "  " + LjUtils.checkStr(object.getChargingMode()));
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The three bound views are looked up here, through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
