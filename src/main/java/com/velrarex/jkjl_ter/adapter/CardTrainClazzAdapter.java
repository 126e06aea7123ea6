/*
 * BaseAdapter for a list of CardTrainClazzBean rows that shows each row's car type, class type,
 * money and 1-based position. getView reuses convertView and its tagged ViewHolder. The adapter is
 * also the click handler for each row's modify view. It stores the row's position in that view's
 * tag and, on click, passes the position on to MyOnClickListener.onModifyClick.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.CardTrainClazzBean;

import java.util.List;

public class CardTrainClazzAdapter extends BaseAdapter implements View.OnClickListener {
    private List<CardTrainClazzBean> dataSource;
    private MyOnClickListener listener;

    public CardTrainClazzAdapter(List<CardTrainClazzBean> dataSource,MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener =listener;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view asks for no views.
        return dataSource!=null?dataSource.size():0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            // The row is inflated without a parent, so layout attributes on the row's root are not
            // resolved against the list.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recruit_card_train_clazz, null);
            viewHolder = new ViewHolder(view);
            // The tag keeps the holder with the view, so a recycled convertView reuses the holder
            // without repeating the ButterKnife binding.
            view.setTag(viewHolder);
            if(listener!=null){
                // The click handler is attached only when the view is first created, and only if a
                // listener was supplied.
                viewHolder.tvModify.setOnClickListener(this);
            }
        } else {
            view = convertView;
            viewHolder = ((ViewHolder) view.getTag());
        }
        viewHolder.tvCarType.setText(dataSource.get(position).getCarType());
        viewHolder.tvClazzType.setText(dataSource.get(position).getClazzType());
        // Concatenating with an empty string turns the money value into text before it is set.
        viewHolder.tvMoney.setText(""+dataSource.get(position).getMoney());
        // Positions are shown starting at one and padded with spaces; position 0 displays " 1 ".
        viewHolder.tvPosition.setText(" "+(position+1)+" ");
        // The tag is refreshed on every call, so a recycled view reports the row it currently
        // shows rather than the row it was created for.
        viewHolder.tvModify.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Clicks from views without an Integer tag are ignored, so only tagged modify views reach
        // the listener.
        if(v.getTag()!=null&& v.getTag() instanceof Integer){
            int position = (int) v.getTag();
            if(listener!=null){
                listener.onModifyClick(v,position);
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_clazzType)
        TextView tvClazzType;
        @Bind(R.id.tv_carType)
        TextView tvCarType;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_modify)
        TextView tvModify;

        ViewHolder (View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the caller to receive the modify view and the 0-based row position it was
     * tagged with.
     */
    public interface MyOnClickListener {
        void onModifyClick(View v, int position);
    }
}
