package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 验证码倒计时按钮
 * startCD() disables the button and shows the seconds left ("60秒后重试", "59秒后重试", ...), one
 * tick a second on the main looper; at 0 it shows "重新发送" and is enabled again. Starting
 * again while counting restarts from the full time.
 */
public class CountDownButton extends Button {

    private static final int COUNT_DOWN_SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int remaining = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            if (remaining <= 0) {
                finishCD();
            } else {
                setText(remaining + "秒后重试");
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时
     */
    public void startCD() {
        handler.removeCallbacks(tick);
        remaining = COUNT_DOWN_SECONDS;
        setEnabled(false);
        setText(remaining + "秒后重试");
        handler.postDelayed(tick, 1000);
    }

    private void finishCD() {
        handler.removeCallbacks(tick);
        remaining = 0;
        setText("重新发送");
        setEnabled(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (remaining > 0) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
