/*
 * Runs a resend countdown on a TextView. Each tick shows the seconds left, switches to one
 * background drawable and disables clicks. Finishing restores the resend prompt, switches the
 * background and enables clicks. An optional Callback is told about both events after the view has
 * been updated.
 */
package com.velrarex.jkjl_ter.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * 倒计时工具类 .
 * 
 */
public class TimeCountBtn extends CountDownTimer {

    private TextView  tv_time;
    private Context context;
    /**
     * Null until setCallback runs; both events check for null before calling it.
     */
    private Callback callback;
    public TimeCountBtn(Context context, long millisInFuture, long countDownInterval, TextView tv_time) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.context = context;
        this.tv_time = tv_time;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onFinish() {// 计时完毕时触发
        tv_time.setText("重新发送");
        tv_time.setBackground(context.getResources().getDrawable(R.drawable.jl_shape_blue_r5));
        tv_time.setClickable(true);
        if (callback!=null){
            callback.onFinish();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 9 500 ms left shows "9秒后重试", because the division truncates.
        tv_time.setText(millisUntilFinished/1000+"秒后重试");
        tv_time.setBackground(context.getResources().getDrawable(R.drawable.jl_shape_bg3_r5));
        tv_time.setClickable(false);
        if (callback!=null){
            callback.onTick();
        }
    }

    /**
     * Can be set before or after start; only events after this call reach the new callback.
     */
    public void setCallback(Callback callback){
        this.callback = callback;
    }

    public interface Callback{
        void onTick();
        void onFinish();
    }
}
