/*
 * Base activity for the jkjl screens. It joins the global EventBus for its whole lifetime and
 * passes each IEvent to the subclass's onEvent on the main thread. It gives empty defaults for the
 * network callback interface, so subclasses override only what they use. setDefaut, called through
 * the base class, wires the back button and fills the title from setTitle(). showLogin gates
 * actions on the user's login state.
 */
package com.velrarex.jkjl_ter.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogTips1;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.Logs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class JKActivity extends BaseActivity implements GActivityCallback {
	
	/**
	 * Read when the back button is clicked, not when it is wired, so setBack can change the
	 * button's behaviour at any time after setDefaut. True finishes the activity; false calls
	 * doBack.
	 */
	boolean isBack=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// EventBus throws if the same subscriber registers twice, so this check keeps a repeated
		// registration from failing. onDestroy undoes the registration.
		if(!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		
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
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void setDefaut() {
		super.setDefaut();
		// Both views are optional: in a layout without fl_back or tv_theme, that step is simply
		// skipped.
		FrameLayout view = (FrameLayout) findViewById(R.id.fl_back);
		TextView tv_theme = (TextView) findViewById(R.id.tv_theme);
		Logs.e("sss fl_back = "+view);
		if (view != null)
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Logs.e("sss isBack = "+isBack);
					if(isBack){
						finish();
					}else{
						doBack();
					}
				}
			});
		if(tv_theme != null){
			tv_theme.setText(setTitle());
		}
	}

	public abstract String setTitle();
	
	public void setTitleText(String msg){
		TextView tv_theme = (TextView) findViewById(R.id.tv_theme);
		if(tv_theme != null){
			tv_theme.setText(msg);
		}
	}
	
	public void setBack(boolean isBack){
		this.isBack = isBack;
	}

	public void doBack(){}


    /**
     * Returns true when the user is logged in. Otherwise it shows a two-button dialog and returns
     * false at once, without waiting for the choice. Only the confirm button opens LoginActivity;
     * cancel does nothing.
     */
    public boolean showLogin() {
        if (!UserData.isLogin()) {
            DialogHelper.showDialogTips1(this, 2, "请登录", "您需要登录才能继续操作", "取消", "登录", new JkDialogTips1.OnInterfaceListener() {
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

    /**
     * Always allows the action; both arguments are ignored.
     */
    public boolean showVip(int type,String vip){
        return true;
    }

    public void gotoLogin() {
        gotoActivity(LoginActivity.class);
    }

}
