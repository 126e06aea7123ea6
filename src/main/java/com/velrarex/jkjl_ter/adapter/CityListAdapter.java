/*
 * Lists cities as rows, shows a letter header above the first row of each run of equal getCityPin
 * values, and passes tapped cities to a listener. The grouping looks only at each item and the one
 * before it, so the list must already be sorted by that value for each letter to appear only once.
 */
package com.velrarex.jkjl_ter.adapter;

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
import com.velrarex.jkjl_ter.bean.CityBean;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * All cities, in the order given. A row whose first letter differs from the row above starts a
 * new letter group and shows the letter as a header.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {

    private Context context;
    private List<CityBean> lists;
    private OnInterfaceListener listener;

    public CityListAdapter(Context context, List<CityBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<CityBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CityBean object = lists.get(position);
        // The item's value and its predecessor's value both pass through LjUtils.checkStr before
        // comparison, so both sides are compared in the same form.
        String letter = LjUtils.checkStr(object.getCityPin());
        // Example: values A, A, B give headers on rows 0 and 2 only. Row 0 always gets a header
        // because it has no predecessor. Binding one row reads its neighbour, so the list must not
        // change without a notify call.
        if (position == 0 || !letter.equals(LjUtils.checkStr(lists.get(position - 1).getCityPin()))) {
            holder.tv_letter.setVisibility(View.VISIBLE);
            holder.tv_letter.setText(letter);
        } else {
            // GONE rather than INVISIBLE, so rows inside a group take no header space. This also
            // resets recycled holders that showed a header before.
            holder.tv_letter.setVisibility(View.GONE);
        }
        holder.tv_city.setText(object.getCity());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter)
        TextView tv_letter;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_city)
        TextView tv_city;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onDetails(CityBean bean);
    }
}
