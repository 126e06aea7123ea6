/*
 * Shows a list of ClassTypeDTO rows and turns taps into listener calls. The screen builds the
 * adapter with a list, may swap the list through setData, and registers an OnInterfaceListener.
 * Each bind reads one DTO and wires the row, modify and delete taps to that same object. Taps made
 * before a listener is set do nothing.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * The coach's class types to choose from, each with edit and delete actions. A tap on the row
 * picks it.
 */
public class ClassTypeListAdapter extends RecyclerView.Adapter<ClassTypeListAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<ClassTypeDTO> lists;
    /**
     * Optional, so every click handler checks it for null before calling.
     */
    private OnInterfaceListener listener;

    public ClassTypeListAdapter(Context context, List<ClassTypeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Keeps the given list reference itself and redraws every row.
     */
    public void setData(List<ClassTypeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_type_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassTypeDTO object = lists.get(position);
        holder.tv_name.setText(object.getClassType());
        // String concatenation turns the fee into text after the ¥ sign, so a fee of 3000 shows as
        // ¥3000.
        holder.tv_price.setText("¥" + object.getClassFree());
        // Each of the three parts goes through checkStr before they are joined with two spaces, in
        // the order car type, charging mode, learning time.
        holder.tv_desc.setText(LjUtils.checkStr(object.getCarType()) + "  " + LjUtils.checkStr(object.getChargingMode())
                + "  " + LjUtils.checkStr(object.getLearningTime()));
        holder.tv_explain.setText(object.getClassTypeExplain());

        // The listeners capture this bound object, so a recycled holder gets fresh listeners on
        // every bind and reports the item it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDetails(object);
            }
        });
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onModify(object);
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDelete(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_explain)
        TextView tv_explain;
        @BindView(R.id.tv_modify)
        TextView tv_modify;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the matching _ViewBinding class for this holder and fills the @BindView fields
            // from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks receive the DTO itself rather than a position.
     */
    public interface OnInterfaceListener {
        void onDetails(ClassTypeDTO dto);

        void onModify(ClassTypeDTO dto);

        void onDelete(ClassTypeDTO dto);
    }
}
