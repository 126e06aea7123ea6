/*
 * Shows a list of voice prompts, each with a name and an icon, and marks the last clicked row with
 * a play icon. The list comes from UserData's media bean: either the lights (state 11) or the
 * sites (state 12) with two fixed prompts put in front. A click records the position through
 * notifyCurPosition, which redraws the old and new rows. The click then passes holder, position
 * and state to the listener.
 */
package com.velrarex.jkjl_ter.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.utils.media.bean.MediaBaseBean;
import com.velrarex.jkjl_ter.viewholder.Sub3VoiceViewHolder;

import java.util.List;

public class Sub3VoiceAdapter extends RecyclerView.Adapter<Sub3VoiceViewHolder> {
    List<MediaBaseBean> data;
    int count = 0;
    /**
     * 11 while the lights list is shown and 12 for the sites list; passed to the listener with
     * each click.
     */
    int state = 11;
    MediaBaseBean goontrain =new  MediaBaseBean(1,"上车准备", R.mipmap.icon_goontrain,R.raw.goontrain);
    MediaBaseBean startcar =new  MediaBaseBean(1,"起步", R.mipmap.icon_startcar,R.raw.startcar);
    OnRecycleItemClickListener listener;

    public Sub3VoiceAdapter(OnRecycleItemClickListener li){
        listener = li;
        // Loads the lights list so data and count are set before the first bind.
        setLightData();
    }

    /**
     * -1 means no row is highlighted.
     */
    private int curPosition = -1; // 点击的位置
    private int momentposition = -1; // 上次点击的位置

    /**
     * Saves the old position before overwriting it so both rows are rebound: the new one gets the
     * play icon and the old one gets its own icon back. Example: clicking row 2 and then row 5
     * redraws rows 5 and 2 on the second click.
     */
    public void notifyCurPosition(int curPosition) {
        momentposition = this.curPosition;
        this.curPosition = curPosition;
        if (this.curPosition != -1) {
            notifyItemChanged(curPosition);
        }
        if (momentposition != -1) {
            notifyItemChanged(momentposition);
        }
    }

   
    @Override
    public Sub3VoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sub3voice,null);
        Sub3VoiceViewHolder holder = new Sub3VoiceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Sub3VoiceViewHolder holder, final int position) {
        holder.textView.setText(data.get(position).getTvname());
        
        if (position == curPosition ){
            holder.imageView.setImageResource(R.mipmap.icon_play);
        }else {
            holder.imageView.setImageResource(data.get(position).getImagid());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCurPosition(position);
                if (null != listener){
                    listener.onRecycleItemClick(holder,position,state);
                }
            }
        });
    }

    public void setLightData(){
        data = UserData.getMediaBean().getLights();
        count = data.size();
        state = 11;
        notifyDataSetChanged();
    }
    public void setSiteData(){
        data = UserData.getMediaBean().getSites();
        // Inserting goontrain at index 0 after startcar puts goontrain first and startcar second.
        data.add(0,startcar);
        data.add(0,goontrain);
        count = data.size();
        state = 12;
        notifyDataSetChanged();
    }
    
    public interface OnRecycleItemClickListener{
        public void onRecycleItemClick(Sub3VoiceViewHolder holder, int position,int states);
    }

    @Override
    public int getItemCount() {
        return count;
    }
    
}
