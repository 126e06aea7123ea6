/*
 * Base fragment that subscribes to EventBus and passes each IEvent to onEvent on the main thread.
 * It gives empty defaults for the network callbacks and the ad hooks, and gates actions behind
 * login with a dialog. Registration happens in onCreateView and is undone in onDestroy.
 */
package com.velrarex.jkjl_ter.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.baseproject.BaseFragment;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogTips1;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class JKFragment extends BaseFragment implements GActivityCallback {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// onCreateView can run again for the same fragment instance when its view is rebuilt,
		// while onDestroy runs only once. This check stops the second registration from throwing.
		if(!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		return super.onCreateView(inflater, container, savedInstanceState);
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
		EventBus.getDefault().unregister(this);
	}


	/**
	 * Empty hooks; subclasses override the ones they need.
	 */
	public void changeAD(){}
	public void doComplete(int adCode){}
	public void doError(int adCode){}


    /**
     * Works like the activity version, but the dialog is tied to getActivity(), so the fragment
     * must be attached. Returns false right after showing the dialog, without waiting for the
     * user's choice.
     */
    public boolean showLogin() {
        if (!UserData.isLogin()) {
            DialogHelper.showDialogTips1(getActivity(), 2, "请登录", "您需要登录才能继续操作", "取消", "登录", new JkDialogTips1.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    gotoLogin();
                }

                @Override
                public void onCancel() {

                }
            });
            return false;
        }
        return true;
    }

    public boolean showVip(int type,String vip){
        return true;
    }

    public void gotoLogin() {
        gotoActivity(LoginActivity.class);
    }

}
