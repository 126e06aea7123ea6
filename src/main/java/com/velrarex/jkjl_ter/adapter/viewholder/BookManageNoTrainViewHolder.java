/*
 * Holds the views of a booking row for a student who did not train, and reports taps on the row's
 * delete button. The constructor caches the same avatar and text fields as the other booking rows.
 * It then wires the delete button to this holder only when a listener is given. onClick turns a
 * tap into a callback that carries the row's current adapter position, which the listener uses to
 * find the matching item in its own data.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class BookManageNoTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public CircleImageView circleIv_studentAvatar;
    public TextView tv_studentName;
    public TextView tv_studentPhone;
    public TextView tv_date;
    public TextView tv_trainDate;
    public TextView tv_subjectName;
    public TextView tvBtn_delete;//删除

    private BookManageNoTrainViewHolder.MyOnClickListener listener = null;

    /**
     * The position is read when the tap happens. RecyclerView reports NO_POSITION (-1) for a row
     * that is no longer bound to an adapter position.
     */
    public interface MyOnClickListener {
        void onDeleteClick(View view, int position);//删除
    }

    public BookManageNoTrainViewHolder(View itemView, BookManageNoTrainViewHolder.MyOnClickListener listener) {
        super(itemView);

        circleIv_studentAvatar=(CircleImageView)itemView.findViewById(R.id.circleIv_studentAvatar);
        tv_studentName=(TextView)itemView.findViewById(R.id.tv_studentName);
        tv_studentPhone=(TextView)itemView.findViewById(R.id.tv_studentPhone);
        tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        tv_trainDate=(TextView)itemView.findViewById(R.id.tv_trainDate);
        tv_subjectName=(TextView)itemView.findViewById(R.id.tv_subjectName);

        this.listener = listener;
        tvBtn_delete = (TextView) itemView.findViewById(R.id.tvBtn_delete);
        // With a null listener the delete button gets no click handler, so it is shown but tapping
        // it does nothing.
        if (listener != null) {
            tvBtn_delete.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tvBtn_delete:
                    listener.onDeleteClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }
}
