/*
 * Fills a student row that shows an avatar, name, subject, date and a coupon status, and reports
 * taps on the coupon label and the phone icon. The views are private, so callers fill the row
 * through setViewHaveCoupon or setViewNoCoupon. Both of those pass the bean's fields through
 * setView and differ only in the coupon label's colour and text. The constructor wires the two
 * tappable views only when a listener is given, and onClick routes each tap by view id to the
 * matching callback with the current adapter position.
 */
package com.velrarex.jkjl_ter.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.MyStudentListBean;
import com.velrarex.jkjl_ter.utils.AppUtils;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class RecruitStudentListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private CircleImageView circleIv_studentAvatar;
    private TextView tv_studentName;
    private TextView tv_coupon;
    private TextView tv_subjectName;
    private TextView tv_date;
    private ImageView iv_callPhone;//打电话

    private MyOnClickListener listener = null;

    public interface MyOnClickListener {
        void onGetCouponClick(View view, int position);
        void onCallPhoneClick(View view, int position);
    }

    public RecruitStudentListViewHolder(View itemView, MyOnClickListener listener) {
        super(itemView);

        circleIv_studentAvatar=(CircleImageView)itemView.findViewById(R.id.circleIv_studentAvatar);
        tv_studentName=(TextView)itemView.findViewById(R.id.tv_studentName);
        tv_coupon=(TextView)itemView.findViewById(R.id.tv_coupon);
        tv_subjectName=(TextView)itemView.findViewById(R.id.tv_subjectName);
        tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        iv_callPhone=(ImageView)itemView.findViewById(R.id.iv_callPhone);

        this.listener = listener;
        if (listener != null) {
            tv_coupon.setOnClickListener(this);
            iv_callPhone.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.tv_coupon:
                    listener.onGetCouponClick(v, getAdapterPosition());
                    break;
                case R.id.iv_callPhone:
                    listener.onCallPhoneClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This is the shared fill step. It sets the three texts and hands the avatar address to
     * ImagLoaderUtils, together with a default avatar resource.
     */
    private void setView(String name, String subject, String date, String head){
        tv_date.setText(date);
        tv_studentName.setText(name);
        tv_subjectName.setText(subject);
        ImagLoaderUtils.showImage(head, circleIv_studentAvatar, R.mipmap.icon_avatar_default_106);
    }

    //已领取优惠券
    public void setViewHaveCoupon(MyStudentListBean dataBean) {
        // The subject shown is whatever AppUtils.getSubjectName returns for the bean's subject
        // value, not the raw value itself.
        setView(dataBean.getName(), AppUtils.getSubjectName(dataBean.getSubjectName()),
                dataBean.getAddTime(), dataBean.getAvatar());
        // The colours are full ARGB ints: opaque dark grey 0xFF333333 here, opaque red 0xFFFF0000
        // in the unclaimed case. Both fill methods set the colour every time because a recycled
        // row keeps the colour from its last bind.
        tv_coupon.setTextColor(0xFF333333);
        tv_coupon.setText("已领取优惠券");
    }

    //未领取优惠券
    public void setViewNoCoupon(MyStudentListBean dataBean) {
        setView(dataBean.getName(), AppUtils.getSubjectName(dataBean.getSubjectName()),
                dataBean.getAddTime(), dataBean.getAvatar());
        tv_coupon.setTextColor(0xFFFF0000);
        tv_coupon.setText("未领取优惠券");
    }
}
