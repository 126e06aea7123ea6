/*
 * Lists school names from a DSchoolListBean in an AdapterView, reusing row views through a
 * CityHolder kept in each view's tag. setCity swaps the bean and redraws, while getName, getId and
 * getSchoolId read the entry at a position.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.DSchoolListBean;

public class SelectDSchoolAdapter extends BaseAdapter {
    DSchoolListBean bean;
    public SelectDSchoolAdapter(DSchoolListBean b){
        bean  = b;
    }

    @Override
    public int getCount() {
        // Any failure reading the list, such as a null bean or null data, yields 0 rows.
        int c = 0;
        try{
            c=bean.getData().size();
        }catch (Exception e){
        }
        return  c;
    }

    @Override
    public Object getItem(int position) {
        // The position itself stands in for the item; callers use getName or getId to reach the
        // school.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return  position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CityHolder holder;
        if(convertView == null){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city,null);
            holder = new CityHolder(view);
            view.setTag(holder);
        }else {
            holder = (CityHolder) convertView.getTag();
            view = convertView;
        }
        // A failure here leaves the row showing whatever text it held before.
        try{
            holder.textView.setText(bean.getData().get(position).getSchoolName());
        }catch (Exception e) {
        }
        return view;
    }

    public class CityHolder{
        TextView textView;
        public CityHolder(View view){
            textView = (TextView) view.findViewById(R.id.item_cityname);
        }
    }

    public  void setCity(DSchoolListBean d){
        bean = d;
        notifyDataSetChanged();
    }

    /**
     * Indexes directly without the guard getCount uses, so a null bean or an out-of-range position
     * throws.
     */
    public String getName(int position){
        return bean.getData().get(position).getSchoolName();
    }

    public int getId(int position){
        return bean.getData().get(position).getId();
    }

    /**
     * Returns the same id as getId.
     */
    public int getSchoolId(int position){
        return bean.getData().get(position).getId();
    }
}
