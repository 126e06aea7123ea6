/*
 * Lists DiscountDTO entries with a title, a type label and an on or off state. onBindViewHolder
 * fills each row from the list entry at its position. getTypeName turns the type code into the
 * label used both as the type text and as the fallback title. A row tap hands the whole DTO to the
 * listener, so the listener needs no index. setData replaces the list and redraws all rows.
 */
package com.velrarex.jkjl_ter.adapter.tools;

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
import com.velrarex.jkjl_ter.bean.DiscountDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Enrolment activities (free trial, price reduction, group buy), each with whether it is on. A tap
 * opens the activity's settings.
 */
public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the caller's own list reference; a null value counts as zero rows in getItemCount.
     */
    private List<DiscountDTO> lists;
    /**
     * Stays null until setInterfaceListener is called; taps before that do nothing.
     */
    private OnInterfaceListener listener;

    public DiscountAdapter(Context context, List<DiscountDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<DiscountDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DiscountDTO object = lists.get(position);
        // An untitled activity shows its type name instead. For example, type "2" with no title
        // shows 满减优惠 as both title and type.
        holder.tv_title.setText(LjUtils.checkStringNull(object.getTitle(), getTypeName(object.getType())));
        holder.tv_type.setText(getTypeName(object.getType()));
        // state 1 is an activity that is switched on.
        if (object.getState() == 1) {
            holder.tv_state.setText("进行中");
            // The text and the colour are both set in each branch so that a recycled row never
            // keeps the other state's look.
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_state.setText("未开启");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.c99));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The DTO captured at bind time is sent. The handler gets the entry even if
                // positions have shifted since.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    /**
     * Same mapping as the screen's routing: "1" free trial, "2" reduction, anything else group buy.
     */
    private String getTypeName(String type) {
        // Only exact text matches count. A null type or any code other than "1" and "2" fails both
        // tests, so "3" and null alike give 拼团优惠.
        if ("1".equals(type)) {
            return "免费试学";
        } else if ("2".equals(type)) {
            return "满减优惠";
        }
        return "拼团优惠";
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so nothing is drawn until data is set.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public ViewHolder(@NonNull View itemView) {
            // Binding once here lets onBindViewHolder reuse the found views on every rebind.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(DiscountDTO dto);
    }
}
