/*
 * Shows a list of ExamPassRateDTO entries as fixed-width 56dp tabs, each labelled with its month,
 * with exactly one entry highlighted at currPosition. A tap on a tab stores its position through
 * setCurrPosition, which rebinds every row so that only the new current row shows the indicator
 * image and blue2 text, and then passes the position to the optional listener. setData swaps in a
 * new list and rebinds everything; the list may be null, which yields zero rows.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ExamPassRateDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

public class GlHeGeLvAdapter extends RecyclerView.Adapter<GlHeGeLvAdapter.ViewHolder> {

    private Context context;
    private List<ExamPassRateDTO> lists;
    private OnInterfaceListener listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first entry is highlighted until
     * setCurrPosition is called, and no check keeps it inside the list size.
     */
    private int currPosition;

    public GlHeGeLvAdapter(Context context, List<ExamPassRateDTO> lists){
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<ExamPassRateDTO> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }
    /**
     * Rebinds all rows rather than only the old and new selection, so every row rechecks
     * currPosition on its next bind.
     */
    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        notifyDataSetChanged();
    }
    public int getCurrPosition() {
        return currPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_gl_hegelv, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExamPassRateDTO object = lists.get(position);
        // Every branch resets the layout params because holders are reused, so a recycled edge
        // holder would otherwise keep its extra margin. Only the first and last rows get an extra
        // 10dp, passed in different margin slots. With a single-item list, position 0 takes the
        // first branch, so the last-row margin is never applied.
        if(position == 0){
            ParamsUtils.get().layoutParamsL(holder.layout, UIUtils.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT,UIUtils.dip2px(10) ,0,0,0);
        }else if(position == lists.size()-1){
            ParamsUtils.get().layoutParamsL(holder.layout, UIUtils.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT,0 ,0,UIUtils.dip2px(10),0);
        }else {
            ParamsUtils.get().layoutParamsL(holder.layout, UIUtils.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT,0 ,0,0,0);
        }
        holder.tv_title.setText(object.getMonth());

        // The selected row shows the indicator and passes -2dp in the title's offset slot, while
        // other rows hide it and pass 3dp in the same slot, so the title sits 5dp higher when
        // selected.
        if(currPosition == position){
            holder.iv_teber.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.blue2));
            ParamsUtils.get().layoutParamsF(holder.tv_title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0, -1 * UIUtils.dip2px(2),0,0);
        }else {
            holder.iv_teber.setVisibility(View.GONE);
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
            ParamsUtils.get().layoutParamsF(holder.tv_title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0, UIUtils.dip2px(3),0,0);
        }

        // The click captures the position from bind time; because each selection change calls
        // notifyDataSetChanged, every row is rebound and the captured value refreshed.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrPosition(position);
                if(listener != null) listener.onTebers(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never calls lists.get on null.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        FrameLayout layout;
        @BindView(R.id.iv_teber)
        ImageView iv_teber;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setInterfaceListener(OnInterfaceListener onInterfaceListener) {
        this.listener = onInterfaceListener;
    }

    /**
     * onTebers receives the tapped position after currPosition has already been updated and the
     * rows have been asked to rebind.
     */
    public interface OnInterfaceListener{
        void onTebers(int position);
    }
}
