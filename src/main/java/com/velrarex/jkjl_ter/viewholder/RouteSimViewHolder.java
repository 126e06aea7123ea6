/*
 * Binds one row of a route list that mixes section headers, empty placeholders and route entries.
 * Each show method sets the visibility of the title, the placeholder block and the info block, so
 * a recycled holder switches cleanly between these shapes. The entry variants also choose between
 * the link icon and a delete checkbox. The nearby icon is looked up, but none of the methods here
 * touch it.
 */
package com.velrarex.jkjl_ter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

public class RouteSimViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    public TextView routesim_title;
    public LinearLayout routesim_info;
    public TextView routesim_name;
    public TextView routesim_distance;
    public ImageView routesim_link;
    public CheckBox routesim_check_item;
    public LinearLayout routesim_noinfo;
    public ImageView routesim_nearby;

    public RouteSimViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        routesim_title = (TextView) itemView.findViewById(R.id.item_routesim_title);
        routesim_info = (LinearLayout) itemView.findViewById(R.id.item_routesim_info);
        routesim_name = (TextView) itemView.findViewById(R.id.item_routesim_name);
        routesim_distance = (TextView) itemView.findViewById(R.id.item_routesim_distance);
        routesim_link = (ImageView) itemView.findViewById(R.id.item_routesim_link);
        routesim_check_item = (CheckBox) itemView.findViewById(R.id.item_routesim_check);
        routesim_noinfo = (LinearLayout) itemView.findViewById(R.id.item_routesim_noinfo);
        routesim_nearby = (ImageView) itemView.findViewById(R.id.item_routesim_nearby);

    }

    /**
     * The title text and visibility are set here. The link and the checkbox keep whatever
     * the previous bind left.
     */
    public void showMyEmpty() {
        // The info block is made INVISIBLE rather than GONE, so the row keeps the info block's
        // space while showing the placeholder.
        routesim_title.setText("我的路线");
        routesim_title.setVisibility(View.VISIBLE);
        routesim_noinfo.setVisibility(View.VISIBLE);
        routesim_info.setVisibility(View.INVISIBLE);
    }

    /**
     * Has the same shape as showMyEmpty but uses the nearby title, and it likewise leaves the link
     * and checkbox untouched.
     */
    public void showNearEmpty() {
        routesim_title.setText("附近路线");
        routesim_title.setVisibility(View.VISIBLE);
        routesim_noinfo.setVisibility(View.VISIBLE);
        routesim_info.setVisibility(View.INVISIBLE);
    }

    public void showNormalInfo(String name, String dis) {
        // GONE removes the title's space entirely, so a plain entry carries no header gap above
        // it.
        routesim_title.setVisibility(View.GONE);
        routesim_noinfo.setVisibility(View.INVISIBLE);
        routesim_info.setVisibility(View.VISIBLE);
        routesim_link.setVisibility(View.VISIBLE);
        routesim_check_item.setVisibility(View.INVISIBLE);
        routesim_name.setText(name);
        routesim_distance.setText(dis);

    }

    /**
     * Puts a header and the first entry in one row: the title is shown and the info block filled,
     * with the link visible and the checkbox hidden as in showNormalInfo.
     */
    public void showMyNormalFirstInfo(String name, String dis) {
        routesim_title.setText("我的线路");
        routesim_title.setVisibility(View.VISIBLE);
        routesim_noinfo.setVisibility(View.INVISIBLE);
        routesim_info.setVisibility(View.VISIBLE);
        routesim_link.setVisibility(View.VISIBLE);
        routesim_check_item.setVisibility(View.INVISIBLE);
        routesim_name.setText(name);
        routesim_distance.setText(dis);
    }

    public void showNearNormalFirstInfo(String name, String dis) {
        routesim_title.setText("附近路线");
        routesim_title.setVisibility(View.VISIBLE);
        routesim_noinfo.setVisibility(View.INVISIBLE);
        routesim_info.setVisibility(View.VISIBLE);
        routesim_link.setVisibility(View.VISIBLE);
        routesim_check_item.setVisibility(View.INVISIBLE);
        routesim_name.setText(name);
        routesim_distance.setText(dis);

    }

    /**
     * Delete mode swaps the link for the checkbox; only the checkbox's visibility is set, so its
     * checked state stays as the last bind left it.
     */
    public void showDeleteInfo(String name, String dis) {
        routesim_title.setVisibility(View.GONE);
        routesim_noinfo.setVisibility(View.INVISIBLE);
        routesim_info.setVisibility(View.VISIBLE);
        routesim_link.setVisibility(View.INVISIBLE);
        routesim_check_item.setVisibility(View.VISIBLE);
        routesim_name.setText(name);
        routesim_distance.setText(dis);

    }
}
