/*
 * Grid adapter over MediaBaseBean entries taken from UserData.getMediaBean().getSites(), with one
 * label and image per cell. setSiteData loads the list, caches its size as the item count, sets
 * the state value and notifies the view; the constructor runs it immediately. Every bound cell
 * forwards its clicks to OnRecycleItemClickListener with the holder, the position and the current
 * state.
 */
package com.velrarex.jkjl_ter.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.utils.media.bean.MediaBaseBean;
import com.velrarex.jkjl_ter.viewholder.Sub3VoiceViewHolder;

import java.util.List;

public class EditPlanGridAdapter extends RecyclerView.Adapter<Sub3VoiceViewHolder>{

    /**
     * Cached row count; getItemCount returns this value rather than data.size(), so it only
     * changes when setSiteData runs again.
     */
    int count=0;
    List<MediaBaseBean> data;
    /**
     * Starts at 11, but setSiteData, called from the constructor, sets it to 12 before any cell
     * can be bound.
     */
    int state=11;
    OnRecycleItemClickListener listener;
    public EditPlanGridAdapter(OnRecycleItemClickListener listener,Context context) {
        this.listener = listener;
        // Loading the data here means the adapter has rows as soon as it is built.
        setSiteData(context);
    }

    @Override
    public Sub3VoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView supplies default layout params for each
        // cell.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub3voice,null);
        Sub3VoiceViewHolder holder = new Sub3VoiceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Sub3VoiceViewHolder holder, final int position) {
        holder.textView.setText(data.get(position).getTvname());
        // getImagid supplies a drawable resource id that is set directly on the image view.
        holder.imageView.setImageResource(data.get(position).getImagid());
        // A new click listener is made on every bind, capturing that bind's position and replacing
        // the one left on a recycled cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // state is read when the click happens rather than when the cell was bound, so
                    // a later change to state is what the listener receives.
                    listener.onRecycleItemClick(holder,position,state);
                }
            }
        });
    }

    /**
     * context is not used here; the list comes from UserData and the count is taken from the list
     * at this moment.
     */
    public  void setSiteData(Context context){
        data = UserData.getMediaBean().getSites();
        count=data.size();
        state=12;
        // Notifying makes the RecyclerView rebuild its cells from the newly loaded list and count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns the count cached by setSiteData, not the live size of data.
        return count;
    }
    public interface OnRecycleItemClickListener{
        void onRecycleItemClick(Sub3VoiceViewHolder holder, int position, int state);
    }
}
