/*
 * Lists hot cities, colours the one whose name equals the current city name, and forwards taps to
 * a listener. setData replaces the list and the name together and redraws all rows, so the
 * highlight follows the most recent call.
 */
package com.velrarex.jkjl_ter.adapter;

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
import com.velrarex.jkjl_ter.bean.CityHotDTO;

import java.util.List;

/**
 * Hot-city grid. The city named like the current one is drawn highlighted.
 */
public class CityHotAdapter extends RecyclerView.Adapter<CityHotAdapter.ViewHolder> {

    private Context context;
    private List<CityHotDTO> lists;
    /**
     * setData can set this to null; the check in the bind step handles that case.
     */
    private String cityName = "";
    private OnInterfaceListener listener;

    public CityHotAdapter(Context context, List<CityHotDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<CityHotDTO> lists, String cityName) {
        this.lists = lists;
        this.cityName = cityName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CityHotDTO object = lists.get(position);
        holder.tv_city.setText(object.getCity());
        // The match is an exact, case-sensitive String.equals. For example, a current name of
        // "Beijing" colours only the entry whose getCity() is "Beijing". A null name leaves every
        // row c33. Both branches set a colour, because recycled holders keep the old one.
        if (cityName != null && cityName.equals(object.getCity())) {
            holder.tv_city.setTextColor(context.getResources().getColor(R.color.blue20));
        } else {
            holder.tv_city.setTextColor(context.getResources().getColor(R.color.c33));
        }
        holder.tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap target is the text view itself, and the item it reports is the one
                // captured at bind time.
                if (listener != null) listener.onDetails(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        void onDetails(CityHotDTO dto);
    }
}
