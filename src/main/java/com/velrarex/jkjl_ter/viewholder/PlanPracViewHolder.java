/*
 * Draws one step of a plan as a node with connector lines: a site image and name, line1 and line2
 * on the side toward the previous step, and line3 toward the next. The setters differ by the
 * step's place in the list (first, middle, last) and by whether it is the current step. Each
 * setter resolves the site from the shared UserData media bean and recolors the visible lines with
 * cff or c1d.
 */
package com.velrarex.jkjl_ter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.PlanDataBean;
import com.velrarex.jkjl_ter.utils.media.bean.MediaBaseBean;

public class PlanPracViewHolder extends RecyclerView.ViewHolder {
    View line1;
    View line2;
    View line3;
    ImageView imageView;
    TextView textView;

    public View itemView;

    public PlanPracViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        line1 = itemView.findViewById(R.id.item_prac_line1);
        line2 = itemView.findViewById(R.id.item_prac_line2);
        line3 = itemView.findViewById(R.id.item_prac_line3);
        imageView = (ImageView) itemView.findViewById(R.id.image);
        textView = (TextView) itemView.findViewById(R.id.name);

    }

    /**
     * Hides the incoming lines because a first step has no predecessor, and those lines keep
     * whatever color an earlier bind gave them. The site index is siteid minus one, so siteid 1
     * reads the first entry of getSites(), and a siteid of 0 or above the list size cannot be
     * resolved. havC true gives line3 cff, and false gives c1d.
     */
    public void setFirstNormal(PlanDataBean data, boolean havC) {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line3.setBackgroundColor(itemView.getResources().getColor(havC ? R.color.cff : R.color.c1d));
    }

    /**
     * All three visibilities are set even for a middle row because a recycled holder may still
     * show a first or last row's hidden lines.
     */
    public void setMiddleNormal(PlanDataBean data, boolean havC) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line1.setBackgroundColor(itemView.getResources().getColor(havC ? R.color.cff : R.color.c1d));
        line2.setBackgroundColor(itemView.getResources().getColor(havC ? R.color.cff : R.color.c1d));
        // The negated test picks the same color as the lines above: havC true gives cff and false
        // gives c1d, so all three lines match.
        line3.setBackgroundColor(itemView.getResources().getColor(!havC ? R.color.c1d : R.color.cff));
    }

    /**
     * Mirrors the first-step case: line3 is hidden and left uncolored, and line1 and line2 both
     * take cff when havC is true and c1d otherwise.
     */
    public void setLastNormal(PlanDataBean data, boolean havC) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.INVISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line1.setBackgroundColor(itemView.getResources().getColor(havC ? R.color.cff : R.color.c1d));
        line2.setBackgroundColor(itemView.getResources().getColor(!havC ? R.color.c1d : R.color.cff));
    }

    /**
     * The current-step setters set the site's image and name just as the normal setters do.
     */
    public void setFirstCurrent(PlanDataBean data) {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line3.setBackgroundColor(itemView.getResources().getColor(R.color.c1d));
    }

    /**
     * Unlike the normal setters, no flag picks the colors: the lines toward the previous step are
     * cff and line3 is c1d, so the color changes at this node.
     */
    public void setMiddleCurrent(PlanDataBean data) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line1.setBackgroundColor(itemView.getResources().getColor(R.color.cff));
        line2.setBackgroundColor(itemView.getResources().getColor(R.color.cff));
        line3.setBackgroundColor(itemView.getResources().getColor(R.color.c1d));
    }

    /**
     * Colors only the incoming lines cff, while line3 is hidden and keeps its earlier color.
     */
    public void setLastCurrent(PlanDataBean data) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.INVISIBLE);
        imageView.setImageResource(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getImagid());
        textView.setText(((MediaBaseBean) UserData.getMediaBean().getSites().get(data.getSiteid() - 1)).getTvname());
        line1.setBackgroundColor(itemView.getResources().getColor(R.color.cff));
        line2.setBackgroundColor(itemView.getResources().getColor(R.color.cff));
    }
}
