/*
 * Holds four text views of one list row, for a point value, a booking date, a name and a date.
 * They are found once at creation so the adapter can set their text on each bind; the row handles
 * no clicks.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

public class MyStudentExamListViewHolder extends RecyclerView.ViewHolder {
    public TextView tvPoint;
    public TextView tvBookDate;
    public TextView tvName;
    public TextView tvDate;

    public MyStudentExamListViewHolder(View itemView) {
        super(itemView);

        tvPoint=(TextView)itemView.findViewById(R.id.tv_point);
        tvBookDate=(TextView)itemView.findViewById(R.id.tv_bookDate);
        tvName=(TextView)itemView.findViewById(R.id.tv_name);
        tvDate=(TextView)itemView.findViewById(R.id.tv_date);
    }
}
