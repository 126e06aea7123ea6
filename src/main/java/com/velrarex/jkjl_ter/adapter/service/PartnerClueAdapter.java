/*
 * Shows EnquiryDTO rows and offers a call action through a listener. Data flows from the
 * constructor or setData into onBindViewHolder, which formats each field and binds the call button
 * to that enquiry. The screen decides what calling means.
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
import com.velrarex.jkjl_ter.bean.EnquiryDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

/**
 * Enquiries of people looking for a sparring partner: who, what they asked and when, with a call
 * button.
 */
public class PartnerClueAdapter extends RecyclerView.Adapter<PartnerClueAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter reads this list by reference, and a null list gives zero rows.
     */
    private List<EnquiryDTO> lists;
    private OnInterfaceListener listener;

    public PartnerClueAdapter(Context context, List<EnquiryDTO> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<EnquiryDTO> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_partner_clue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EnquiryDTO object = lists.get(position);
        // The name is passed to checkStringNull together with 学员 (student) as its second argument.
        holder.tv_name.setText(LjUtils.checkStringNull(object.getName(), "学员"));
        // The number goes through hidePhone before display, while the DTO handed to onCallPhone
        // still carries the value from getPhone.
        holder.tv_phone.setText(LjUtils.hidePhone(object.getPhone()));
        holder.tv_content.setText(object.getContent());
        holder.tv_time.setText(object.getCreateDate());
        // Only the call button gets a handler, so the rest of the row has no click action.
        holder.tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCallPhone(object);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_call)
        TextView tv_call;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * The single callback is handed the whole enquiry, so the caller can read its phone itself.
     */
    public interface OnInterfaceListener {
        void onCallPhone(EnquiryDTO bean);
    }
}
