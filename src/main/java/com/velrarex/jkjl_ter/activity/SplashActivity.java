/*
 * Shows a splash screen for two seconds while it takes one location fix and refreshes the stored
 * coach profile, then routes to the guide, home or login screen. When location permission is
 * available, either at once or after it is granted, it starts a one-shot location request,
 * schedules SPLASH_MESSAGE after SPLASHTIME and, if the user is logged in, asks for coach info. On
 * denial only the timer and the coach request run. onReceiveLocation stores the place and
 * coordinates in UserData for later screens, and a code-37 reply saves the refreshed LoginBean.
 * onDestroy removes the pending message so a closed splash screen does not open another screen.
 */
package com.velrarex.jkjl_ter.activity;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.baidu.location.BDLocation;
import com.draralor.utils.LogUtils;
import com.draralor.utils.SharePreUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKBaiduActivity;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.pre.UserPre;

public class SplashActivity extends JKBaiduActivity{

    private static final int ACCESS = 111;
    private UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        // When this returns true the start-up steps run here; otherwise the same steps run later
        // from permissionGranted or permissionDenied.
        if (requestPermit(ACCESS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //启动定位
            initLocationOnce();
            handler.sendEmptyMessageDelayed(SPLASH_MESSAGE, SPLASHTIME);
            if (UserData.isLogin()) {
                pre.getCoachInfo(UserData.getLogin().getData().getUid());
            }
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        initLocationOnce();
        handler.sendEmptyMessageDelayed(SPLASH_MESSAGE, SPLASHTIME);
        if (UserData.isLogin()) {
            pre.getCoachInfo(UserData.getLogin().getData().getUid());
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        //无权限直接跳转其他界面
        handler.sendEmptyMessageDelayed(SPLASH_MESSAGE, SPLASHTIME);
        //已登录则获取教练信息
        if (UserData.isLogin()) {
            pre.getCoachInfo(UserData.getLogin().getData().getUid());
        }
    }

    @Override
    public void initData() {

    }

    private static final int SPLASH_MESSAGE = 100;
    /**
     * Delay in milliseconds before the handler picks the next screen.
     */
    private static final int SPLASHTIME = 2000;
    /**
     * The Handler is created during field initialization, so it uses the creating thread's looper
     * and can start activities from handleMessage.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // isFirst being true sends the user to the guide whatever the login state; otherwise a
            // logged-in user goes home and others go to login. Each branch finishes the splash
            // screen.
            boolean isFirst = SharePreUtils.getUtils().getBooleanCache("isFirst");
            if (isFirst) {
                gotoActivity(GuideActivity.class);
                finish();
            } else {
                if (UserData.isLogin()) {
                    gotoActivity(HomeActivity.class);
                    finish();
                } else {
                    gotoActivity(LoginActivity.class);
                    finish();
                }
            }
        }
    };

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        super.onReceiveLocation(bdLocation);
        LogUtils.e("bd" + bdLocation.getLatitude() + "-" + bdLocation.getLongitude());
        // LocationInfoBean takes its arguments in the order city, province, district, longitude,
        // latitude.
        UserData.setLocationInfo(new LocationInfoBean(bdLocation.getCity(),bdLocation.getProvince(),bdLocation.getDistrict(),bdLocation.getLongitude(),bdLocation.getLatitude()));
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 37 :
                //查看教练信息  接口 回调
                LoginBean loginBean = (LoginBean) obj;
                // Only a successful reply overwrites the saved login, so a failed refresh keeps
                // the previous data.
                if (isSuccess(loginBean)) {
                    UserData.saveLogin(loginBean);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the delayed message could still fire after the activity is gone and open a
        // new screen.
        handler.removeMessages(SPLASH_MESSAGE);
    }
}
