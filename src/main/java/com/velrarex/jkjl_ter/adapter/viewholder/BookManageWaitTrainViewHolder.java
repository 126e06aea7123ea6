/*
 * Holds the views of a booking row that is still waiting for training, with two buttons: one
 * confirms the training took place and one confirms it did not. The constructor caches the avatar
 * and text fields. It then points both buttons at this holder, but only when a listener is given.
 * onClick tells the two buttons apart by view id and calls the matching method with the row's
 * current adapter position.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class BookManageWaitTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public CircleImageView circleIv_studentAvatar;
    public TextView tv_studentName;
    public TextView tv_studentPhone;
    public TextView tv_date;
    public TextView tv_trainDate;
    public TextView tv_subjectName;

    public TextView tvBtn_confirmTrain;//确认已培训
    public TextView tvBtn_confirmNoTrain;//确认未培训

    private BookManageWaitTrainViewHolder.MyOnClickListener listener = null;

    /**
     * There is one method per confirmation button. Both receive the tapped view and the adapter
     * position read at tap time, so a row that has moved since it was bound still reports where it
     * is now.
     */
    public interface MyOnClickListener {
        void onConfirmTrain(View view, int position);
        void onConfirmNoTrain(View view, int position);
    }

    public BookManageWaitTrainViewHolder(View itemView, BookManageWaitTrainViewHolder.MyOnClickListener listener) {
        super(itemView);

        circleIv_studentAvatar=(CircleImageView)itemView.findViewById(R.id.circleIv_studentAvatar);
        tv_studentName=(TextView)itemView.findViewById(R.id.tv_studentName);
        tv_studentPhone=(TextView)itemView.findViewById(R.id.tv_studentPhone);
        tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        tv_trainDate=(TextView)itemView.findViewById(R.id.tv_trainDate);
        tv_subjectName=(TextView)itemView.findViewById(R.id.tv_subjectName);

        this.listener = listener;
        tvBtn_confirmTrain = (TextView) itemView.findViewById(R.id.tvBtn_confirmTrain);
        tvBtn_confirmNoTrain = (TextView) itemView.findViewById(R.id.tvBtn_confirmNoTrain);
        // With a null listener neither button gets a click handler, so the row shows both buttons
        // but taps on them do nothing.
        if (listener != null) {
            tvBtn_confirmNoTrain.setOnClickListener(this);
            tvBtn_confirmTrain.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tvBtn_confirmTrain:
                    listener.onConfirmTrain(v, getAdapterPosition());
                    break;
                case R.id.tvBtn_confirmNoTrain:
                    listener.onConfirmNoTrain(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }
}
