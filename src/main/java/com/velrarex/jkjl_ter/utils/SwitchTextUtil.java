/*
 * Cycles a TextSwitcher through a list of strings, one every two seconds. test() installs the
 * TextView factory, creates the Handler and starts a worker thread; the worker sends an empty
 * message every 2000 ms, and BitHandler shows the string at index, then advances index and wraps
 * it to 0. An attach-state listener starts a new worker when the view is attached again, and on
 * detach stops and interrupts it and clears queued messages. test() must be called before any
 * switching happens, because the handler and worker are created there.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.velrarex.jkjl_ter.R;

import java.util.ArrayList;

public class SwitchTextUtil {
    ArrayList<String> list = new ArrayList<String>();
    /**
     * Position of the next string to show; BitHandler writes it and the worker's loop condition
     * reads it.
     */
    private int index = 0;
    TextSwitcher textSwitcher;
    Context context;
    private BitHandler bitHandler;
    /**
     * Current background thread; a new one replaces it when the view is re-attached after the old
     * one stopped.
     */
    private myThread worker;

    /**
     * Keeps a reference to the given list; nothing is shown until test() is called.
     */
    public SwitchTextUtil(Context context, TextSwitcher textSwitcher, ArrayList<String> stringArrayList) {
        this.context=context;
        this.textSwitcher=textSwitcher;
        this.list=stringArrayList;
    }

    public SwitchTextUtil test(){
        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {//用于返回需要进行切换的View对象  
            public View makeView() {
                //创建一个TextView，用于来显示文本内容  
                TextView t=new TextView(context);
                //设置TextView只能显示一行  
                t.setSingleLine();
                //设置显示的文本框内容的字体大小  
                t.setTextSize(12);
                //设置文本颜色内容  
                t.setTextColor(context.getResources().getColor(R.color.c33));
                //设置文本框的显示超屏方式  
                t.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams param=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                //要返回的TextView靠布局的左边  
                param.gravity=Gravity.LEFT;
                t.setLayoutParams(param);
                return t;
            }
        });
        //开启线程周期执行切换文字代码  
        bitHandler=new BitHandler();
        worker=new myThread();
        worker.start();
        textSwitcher.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Starts a new worker only when none is running, so repeated attach events do not
                // create parallel timers.
                if (worker == null || worker.stopped || !worker.isAlive()) {
                    worker=new myThread();
                    worker.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (worker != null) {
                    worker.stopped=true;
                    worker.interrupt();
                }
                // Drops any message already queued, so no text change arrives after detach.
                bitHandler.removeCallbacksAndMessages(null);
            }
        });
        return this;
    }

    class BitHandler extends Handler {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            textSwitcher.setText(list.get(index));
            index++;
            // Wrapping to 0 keeps index below list.size(), so the worker loop keeps posting. The
            // loop ends when the worker is stopped or interrupted.
            if (index == list.size()) {
                index = 0;
            }
        };
    };

    /**
     * 每隔2秒发送一次切换文字的消息
     *
     */
    private class myThread extends Thread {
        volatile boolean stopped;

        @Override
        public void run() {
            super.run();
            // With an empty list the loop never runs. stopped is volatile so a stop set from the
            // listener's thread is seen here.
            while (!stopped && index < list.size()) {
                try {
                    synchronized (this) {
                        bitHandler.sendEmptyMessage(0x000);
                        // Thread.sleep pauses this worker for 2000 ms; interrupt() from the detach
                        // listener wakes it with InterruptedException, and the return below ends
                        // run().
                        this.sleep(2000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

}
