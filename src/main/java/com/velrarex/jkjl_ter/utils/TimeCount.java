/*
 * Runs a countdown on a TextView that lets the user request a resend. Each tick shows the whole
 * seconds left, greys the text and disables clicks. Finishing shows the resend prompt in blue and
 * enables clicks again.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * 倒计时工具类 .
 * 
 */
public class TimeCount extends CountDownTimer {

    private TextView  tv_time;
    private Context context;

    public TimeCount(Context context,long millisInFuture, long countDownInterval, TextView tv_time) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.tv_time = tv_time;
        this.context = context;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        tv_time.setText("重新发送");
        tv_time.setTextColor(context.getResources().getColor(R.color.blue));
        tv_time.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division drops the remainder, so 59 999 ms left shows "重试(59)s".
        tv_time.setText("重试" + "(" + millisUntilFinished / 1000 + ")" + "s");
        tv_time.setTextColor(context.getResources().getColor(R.color.c99));
        tv_time.setClickable(false);
    }

}
