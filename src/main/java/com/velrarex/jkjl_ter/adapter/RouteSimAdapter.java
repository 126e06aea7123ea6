/*
 * Shows a two-part list of routes in a RecyclerView: the user's own routes first, then nearby
 * recommended routes, with a placeholder row standing in for whichever part is empty.
 * setCountState reads the RouteSimBean, picks one of four layout states and flattens both lists
 * into dataList. onBindViewHolder then chooses each row's look from that state and the row's
 * position. A separate DELETE state, entered through setDeleteData, lists only the user's own
 * routes with check boxes, which setPositionSelect, selectAll, selectNone and getDelete read and
 * change. Row clicks go to the listener together with the state current at the time of the click.
 */
package com.velrarex.jkjl_ter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralor.utils.LogUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.PlanBean;
import com.velrarex.jkjl_ter.bean.RouteSimBean;
import com.velrarex.jkjl_ter.viewholder.RouteSimViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RouteSimAdapter extends RecyclerView.Adapter<RouteSimViewHolder> {
    /**
     * Layout states; the state decides how positions map to rows and, through count, what
     * getItemCount returns.
     */
    private static final int NODATA = 11;
    private static final int NEARONLY = 12;
    private static final int MYONLY = 13;
    private static final int ALLDATA = 14;
    private static final int DELETE = 15;
    private int state = NODATA;
    /**
     * Flattened rows for every state except DELETE; it stays empty in NODATA, where the two rows
     * have no backing entry.
     */
    List<PlanBean> dataList = new ArrayList<>();
    RouteSimBean data;
    OnRecycleItemClickListener listener;
    /**
     * Value returned by getItemCount: dataList size, 2 in NODATA, or the number of own routes in
     * DELETE.
     */
    int count = 0;
    /**
     * Cached result of the last isAllSelected call; selectAll returns early while it is true.
     */
    boolean isAllSelect=false;

    public interface OnRecycleItemClickListener{
        public void onRecycleItemClick(RouteSimViewHolder holder, int position,int states);
    }

    public RouteSimAdapter(OnRecycleItemClickListener li, RouteSimBean d) {
        listener = li;
        data = d;
        // Builds dataList and count before the first layout pass, so getItemCount is right from
        // the start.
        setCountState();
    }

    public void setState(int s){
        state = s;
    }

    public void setData(RouteSimBean d){
        data = d;
        setCountState();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds dataList and count from data and picks a state. Example: 3 own routes and no nearby
     * ones give MYONLY, with dataList holding the 3 routes plus the nearby placeholder, so count
     * is 4. Both lists empty or null fall through to NODATA with count 2.
     */
    public void setCountState(){
        // A new list each time, so rows from an earlier call never carry over.
        dataList = new ArrayList<>();
        if(data != null && data.getData() != null && (
                (data.getData().getMyroute() != null && data.getData().getMyroute().size() != 0)
                || (data.getData().getNearroute() != null && data.getData().getNearroute().size() != 0))){
            //我的路线
            int mycount = 0;
            List<PlanBean> myroute = data.getData().getMyroute();
            if(myroute!=null &&myroute.size()>0){
                mycount =myroute.size();
            }
            //推荐路线
            int nearcount = 0;
            List<PlanBean> nearroute = data.getData().getNearroute();
            if(nearroute != null && nearroute.size() >0){
                nearcount = nearroute.size();
            }
            //我的

            if(mycount != 0 && nearcount == 0){
                setState(MYONLY);
                //我的+空
                dataList.addAll(data.getData().getMyroute());
                dataList.add(data.getNearEmptyInstance());//第二行显示 无推荐路线
            }
            if(mycount == 0 && nearcount != 0){
                setState(NEARONLY);
                //空+推荐
                dataList.add(data.getMyEmptyInstance());
                dataList.addAll(data.getData().getNearroute());
            }
            if(mycount != 0 && nearcount != 0){
                setState(ALLDATA);
                dataList.addAll(data.getData().getMyroute());
                dataList.addAll(data.getData().getNearroute());
            }
            // Placeholders are counted too, so count matches the positions onBindViewHolder will
            // index.
            count = dataList.size();
            return;
        }
        setState(NODATA);
        // NODATA leaves dataList empty, so the two rows are drawn as placeholders without reading
        // any list entry.
        count = 2;
    }

    public void setNormalData(){
        setCountState();
        notifyDataSetChanged();
    }

    /**
     * Switches to editing the user's own routes. count becomes their number, or 0 if a part of
     * data is null and the lookup throws. dataList is left as the last setCountState built it.
     */
    public void setDeleteData(){
        setState(DELETE);
        try {
            count = data.getData().getMyroute().size();
        }catch (Exception e ){
            count = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the ids of selected own routes in DELETE state and null in any other state, so
     * callers can tell "not editing" apart from an empty selection. If reading data throws, the
     * error is logged and the ids gathered so far are returned.
     */
    public List<Integer> getDelete(){
        List<Integer> list = new ArrayList<>();
        if(state == DELETE) {
            try {
                for (int i = 0; i < data.getData().getMyroute().size(); i++) {
                    if (data.getData().getMyroute().get(i).isSelected())
                        list.add(data.getData().getMyroute().get(i).getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("获取已选择的路线出错");
            }
        }else {
            list = null;
        }
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so all rows use the single item_routesim layout.
        return super.getItemViewType(position);
    }

    @Override
    public RouteSimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_routesim,parent,false);
        RouteSimViewHolder holder = new RouteSimViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RouteSimViewHolder holder, final int position) {
        //数据处理
        switch (state){
            case NODATA:
                if (position == 0){
                    //我的
                    holder.showMyEmpty();

                }else{
                    //附近的
                    holder.showNearEmpty();
                }
                break;
            case NEARONLY:
                // In NEARONLY row 0 is the own-routes placeholder, so the first recommended route
                // sits at position 1.
                if(position == 0){
                    //我的
                    holder.showMyEmpty();
                }
                else{
                    //附近
                    if(position == 1){
                        //第一条不同
                        holder.showNearNormalFirstInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                    }
                    else {
                        holder.showNormalInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                    }
                }
                break;
            case MYONLY:
                if(position == 0){
                    holder.showMyNormalFirstInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                else if(position >= dataList.size()-1 ){//最后一个
                    holder.showNearEmpty();
                }
                else{
                    holder.showNormalInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                break;
            case ALLDATA:
                if(position==0){
                    holder.showMyNormalFirstInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                else if(position < data.getData().getMyroute().size()
                        ){
                    holder.showNormalInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                else if((position == data.getData().getMyroute().size())){ //推荐路线第一条显示不同
                    holder.showNearNormalFirstInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                else {
                    holder.showNormalInfo(dataList.get(position).getTitle(), dataList.get(position).getDistancekm());
                }
                break;
            case DELETE:
                // Positions in DELETE are indexes into the own routes, matching the count set by
                // setDeleteData.
                holder.showDeleteInfo(data.getData().getMyroute().get(position).getTitle(), data.getData().getMyroute().get(position).getDistancekm());
                holder.routesim_check_item.setChecked(data.getData().getMyroute().get(position).isSelected());
                break;
        }
        //-----数据处理结束

        //设置监听
        //直接传递给上级处理简化代码
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener){
                    // position is fixed when the row is bound, while state is read when the click
                    // happens.
                    listener.onRecycleItemClick(holder,position,state);
                }
            }
        });
    }

    /**
     * Flips the selection flag of the own route at position and redraws only that row; positions
     * match own-route indexes only in DELETE state.
     */
    public void setPositionSelect(int position){
        data.getData().getMyroute().get(position).setSelected(!data.getData().getMyroute().get(position).isSelected());
        notifyItemChanged(position);
    }

    /**
     * Looks up dataList whatever the state is; returns null past its end, which in NODATA is every
     * position.
     */
    public PlanBean getDataByPosition(int position){
        if(position < dataList.size()){
            return dataList.get(position);
        }
        return null;
    }


    /**
     * True for every position while dataList is empty; otherwise the entry itself reports whether
     * it is a placeholder.
     */
    public boolean isEmpty(int position){
        if(dataList == null || dataList.size() == 0){
            return true;
        }
        return dataList.get(position).isEmpty();
    }

    public boolean canJump(){
        return state != DELETE;
    }

    /**
     * Counts selected own routes and compares the total with count, which in DELETE equals the
     * number of own routes; count 0 gives false.
     */
    public boolean isAllSelected(){
        if(count == 0){
            return false;
        }
        int selectCount = 0;
        for (int i = 0; i < data.getData().getMyroute().size(); i++) {
            if (data.getData().getMyroute().get(i).isSelected())
                selectCount++;
        }
        isAllSelect = selectCount == count;
        return selectCount == count;
    }

    public void selectAll(){
        // Skips the work when nothing is listed or when the last isAllSelected call found
        // everything already selected.
        if(count == 0 || isAllSelect){
            return;
        }
        for (int i = 0; i < data.getData().getMyroute().size(); i++) {
            data.getData().getMyroute().get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every own route's selection and redraws all rows; does nothing when count is 0.
     */
    public void selectNone(){
        if(count == 0){
            return;
        }
        for (int i = 0; i < data.getData().getMyroute().size(); i++) {
            data.getData().getMyroute().get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

}
