/*
 * Base activity for the jl screens. It subscribes to EventBus from onCreate to onDestroy, passes
 * each IEvent to onEvent on the main thread and records itself in ActivityStack on every start. It
 * also offers a message Handler that calls the overridable handler(Message). The title-bar helpers
 * fill optional views in the shared header and wire the back button: it finishes by default and
 * calls doBack once checkBack(true) has been called. showLogin here opens the login screen
 * directly, with no dialog.
 */
package com.velrarex.jkjl_ter.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ActivityStack;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class JLActivity extends BaseActivity implements GActivityCallback {
	
    /**
     * Created while the activity is constructed, so it binds to the main thread's Looper, and
     * messages sent to it run handler(msg) on the UI thread.
     */
    public Handler handler = new UIHndler(this);
    
    /**
     * Read at click time: false finishes the activity, true calls doBack. This is the reverse of
     * the isBack flag in JKActivity.
     */
    private boolean checkBack = false;
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * in memory. Once the activity has been collected, its messages are dropped.
     */
    private static class UIHndler extends Handler {

        WeakReference<JLActivity> weak;

        public UIHndler(JLActivity activity) {
            weak = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JLActivity activity = weak.get();
            if (activity != null)
                activity.handler(msg);
        }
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
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every onStart, including each return from the background, not only the first
		// start.
		ActivityStack.getScreenManager().pushActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Sets the title and also wires the back button, so setBack is not needed when this is called.
	 */
	public void setTitleText(String name){
		FrameLayout view = (FrameLayout) findViewById(R.id.fl_back);
		TextView tv_theme = (TextView) findViewById(R.id.tv_theme);
		if (view != null)
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(checkBack){
						doBack();
					}else{
						finish();
					}
				}
			});
		if(tv_theme != null){
			tv_theme.setText(name);
		}
	}
	public void setRightText(String rtext){
		TextView tv_right = (TextView) findViewById(R.id.tv_right);
		// If the text fails LjUtils.isNotNull, the view keeps its current text.
		if(tv_right!=null&&LjUtils.isNotNull(rtext)){
			tv_right.setText(rtext);
		}
	}
	public void setRightText(String rtext,int resId){
		TextView tv_right = (TextView) findViewById(R.id.tv_right);
		if(tv_right!=null&&LjUtils.isNotNull(rtext)){
			tv_right.setText(rtext);
			// resId must be a color resource id, not a color value; getColor resolves it.
			tv_right.setTextColor(getResources().getColor(resId));
		}
	}
	
	public void setRightImg(int resId){
		ImageView iv_right = (ImageView) findViewById(R.id.iv_right);
		// 0 is never a valid resource id, so passing 0 leaves the current image in place.
		if(iv_right!=null&&resId!=0){
			iv_right.setImageResource(resId);
		}
	}
	
	public void setBack(){
		FrameLayout view = (FrameLayout) findViewById(R.id.fl_back);
		if (view != null)
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(checkBack){
						doBack();
					}else{
						finish();
					}
				}
			});
	}

	public void checkBack(boolean check){
		checkBack = check;
	}
	
    public void doBack() {
    }
    
    /**
     * The switch has only a default branch; subclasses override this method to act on message
     * codes.
     */
    public void handler(Message msg){
    	switch (msg.what) {
		default:
			break;
		}
    }

    public boolean showLogin() {
        if (!UserData.isLogin()) {
            gotoLogin();
            return false;
        }
        return true;
    }

    public void gotoLogin() {
        gotoActivity(LoginActivity.class);
    }


    /**
     * Returns the activity itself, mirroring Fragment.getActivity().
     */
    protected Activity getActivity() {
        return this;
    }

}
