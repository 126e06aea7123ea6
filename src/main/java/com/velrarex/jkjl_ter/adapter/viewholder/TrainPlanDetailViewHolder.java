/*
 * Holds one trainee row in a training plan's detail list: avatar, name, phone, date and a notify
 * button whose taps reach a listener. The constructor stores the listener and wires only the
 * notify button, and only when the listener is not null. onClick matches the button by id and
 * passes the row's current adapter position; any other view id falls through unhandled.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class TrainPlanDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    public CircleImageView circleIv_studentAvatar;
    public TextView tv_studentName;
    public TextView tv_studentPhone;
    public TextView tv_date;
    public TextView tvBtn_notifyTrain;//通知培训

    private TrainPlanDetailViewHolder.MyOnClickListener listener = null;

    /**
     * This is the single callback for the notify button. Its position argument indexes the
     * adapter's data for the tapped row.
     */
    public interface MyOnClickListener {
        void onNotifyTrainClick(View view, int position);
    }

    public TrainPlanDetailViewHolder(View itemView, MyOnClickListener listener) {
        super(itemView);

        this.listener = listener;
        circleIv_studentAvatar=(CircleImageView)itemView.findViewById(R.id.circleIv_studentAvatar);
        tv_studentName=(TextView)itemView.findViewById(R.id.tv_studentName);
        tv_studentPhone=(TextView)itemView.findViewById(R.id.tv_studentPhone);
        tvBtn_notifyTrain = (TextView) itemView.findViewById(R.id.tvBtn_notifyTrain);
        tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        if (listener != null) {
            tvBtn_notifyTrain.setOnClickListener(this);
        }

    }
    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tvBtn_notifyTrain:
                    listener.onNotifyTrainClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

}
