/*
 * Holds the views of one booking row for a student who has trained: a round avatar plus text
 * fields for name, phone, two dates and subject. Each view is looked up once when the row is
 * created, so an adapter can fill them on every bind without searching the layout again.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class BookManageHaveTrainViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView circleIv_studentAvatar;
    public TextView tv_studentName;
    public TextView tv_studentPhone;
    public TextView tv_date;
    public TextView tv_trainDate;
    public TextView tv_subjectName;


    /**
     * No click listener is attached anywhere in this row, so any tap handling has to be added by
     * whoever creates or binds it.
     */
    public BookManageHaveTrainViewHolder(View itemView) {
        super(itemView);

        circleIv_studentAvatar=(CircleImageView)itemView.findViewById(R.id.circleIv_studentAvatar);
        tv_studentName=(TextView)itemView.findViewById(R.id.tv_studentName);
        tv_studentPhone=(TextView)itemView.findViewById(R.id.tv_studentPhone);
        tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        tv_trainDate=(TextView)itemView.findViewById(R.id.tv_trainDate);
        tv_subjectName=(TextView)itemView.findViewById(R.id.tv_subjectName);

    }
}
