/*
 * Shows ClassTypeDTO entries with their normal price and, when a discount is active, a second line
 * with the discount price and its time range. The selected row is the one whose id, turned into a
 * string, equals current. Ticked and unticked rows use the platform's checkbox drawables. A tap
 * only reports the tapped DTO to the optional listener. The tick moves only when the caller calls
 * setCurrent, usually with the id as a string.
 */
package com.velrarex.jkjl_ter.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Class types to put a discount on. The row whose id equals current is ticked, and a running
 * discount is shown under the normal price.
 */
public class ClassTypeDiscountAdapter extends RecyclerView.Adapter<ClassTypeDiscountAdapter.ViewHolder> {

    private Context context;
    private List<ClassTypeDTO> lists;
    private OnInterfaceListener listener;
    /**
     * Holds the selected id as text; it starts empty, and ids are compared as strings, so
     * setCurrent needs the id's string form, for example "7" for id 7.
     */
    private String current = "";

    public ClassTypeDiscountAdapter(Context context, List<ClassTypeDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<ClassTypeDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, because the previously ticked position is not tracked.
     */
    public void setCurrent(String current) {
        this.current = current;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_type_discount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClassTypeDTO object = lists.get(position);
        holder.tv_name.setText(object.getClassType());
        // The normal price is always shown, whether or not a discount line follows.
        holder.tv_price.setText("原价 ¥" + object.getClassFree());
        // activeState 1 is a discount that is switched on.
        if (object.getActiveState() == 1 && LjUtils.isNotNull(object.getActivePrice())) {
            // The discount line shows only when both conditions hold; otherwise it is hidden,
            // which also clears it on recycled holders.
            holder.tv_discount.setVisibility(View.VISIBLE);
            // For example, active price 80 with start S and end E gives "优惠价 ¥80  S 至 E"; start
            // and end each go through LjUtils.checkStr.
            holder.tv_discount.setText("优惠价 ¥" + object.getActivePrice() + "  " + LjUtils.checkStr(object.getStartTime())
                    + " 至 " + LjUtils.checkStr(object.getEndTime()));
        } else {
            holder.tv_discount.setVisibility(View.GONE);
        }
        // The id is turned into a string by joining it to "", so id 7 matches current only when
        // current is "7"; a null current matches nothing.
        if (("" + object.getId()).equals(current)) {
            holder.iv_check.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            holder.iv_check.setImageResource(android.R.drawable.checkbox_off_background);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the DTO is reported; current is not changed here, so the tick stays until
                // setCurrent is called.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_check)
        ImageView iv_check;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_discount)
        TextView tv_discount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(ClassTypeDTO itemBean);
    }
}
