/*
 * Looks up a row's position text, name text and image once, and exposes them as public fields so
 * the code binding each row can set them without searching the view tree again.
 */
package com.velrarex.jkjl_ter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

public class EditPlanHorizatlViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public TextView position;
    public TextView name;
    public ImageView imageView;

    public EditPlanHorizatlViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        position = (TextView) itemView.findViewById(R.id.item_editplan_position);
        name = (TextView) itemView.findViewById(R.id.item_editplan_text);
        imageView = (ImageView) itemView.findViewById(R.id.item_editplan_imag);
    }
}
