/*
 * Base fragment that registers itself with EventBus when its view is created, hands each IEvent to
 * the abstract onEvent on the main thread, and unregisters in onDestroy. Registration spans view
 * recreation, because the isRegistered check skips a second register and only onDestroy removes
 * it. Messages sent to handler run on the looper of the thread that built the fragment and reach
 * handler(Message) only while the fragment is attached. The network callbacks do nothing unless a
 * subclass overrides them.
 */
package com.velrarex.jkjl_ter.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.bean.IEvent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * JL 页面的 Fragment 基类: 主线程 Handler 交给 handler(Message), 注册 EventBus, 网络回调默认为空
 */
public abstract class JLFragment extends BaseFragment implements GActivityCallback {

    /**
     * Holds the fragment weakly, so a queued message does not keep a destroyed fragment reachable.
     */
    public Handler handler = new UIHandler(this);

    /**
     * Null until onCreateView runs, then the hosting activity.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // for one fragment instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private static class UIHandler extends Handler {

        WeakReference<JLFragment> weak;

        public UIHandler(JLFragment fragment) {
            weak = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JLFragment fragment = weak.get();
            // Drops the message if the fragment was collected or is detached, so handler(msg) can
            // rely on getActivity() being non-null.
            if (fragment != null && fragment.getActivity() != null)
                fragment.handler(msg);
        }
    }

    /**
     * Does nothing by default; subclasses override it to act on messages sent through handler.
     */
    public void handler(Message msg) {
    }

    @Override
    public void success(Object result, int requestCode) {

    }

    @Override
    public void onFaild(int errorEvent, boolean isNetError, Throwable e) {

    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onResult(int requestCode, Object... obj) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(IEvent event) {
        onEvent(event);
    }

    public abstract void onEvent(IEvent event);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
