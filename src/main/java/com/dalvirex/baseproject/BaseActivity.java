/*
 * Template base like Base2Activity, but it also applies StatusBarUtil's transparency and dark mode
 * calls, drops any saved instance state and offers extra loading dialog variants. The lifecycle
 * order is layout, status bar, view binding, initView, setDefaut, initData, then a network check
 * that calls netWorkError when offline. The navigation helpers pass an optional Bundle under the
 * "data" extra that getActivityData returns. The single lazily created dialog is dismissed on
 * destroy.
 */
package com.dalvirex.baseproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.baseproject.utils.NetUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;

/**
 * 模板基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * 初始化操作
     */
    public abstract void initView();

    /**
     * 加载数据
     */
    public abstract void initData();

    /**
     * 返回layout的id
     */
    public abstract int setLayoutId();

    /**
     * Both branches of the conditional yield null, so super.onCreate never receives the saved
     * Bundle and FragmentActivity does not restore fragments from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复保存的状态
        super.onCreate(savedInstanceState != null ? null : savedInstanceState);

        setContentView(setLayoutId());
        StatusBarUtil.transparencyBar(BaseActivity.this);
        StatusBarUtil.StatusBarDarkMode(this);
        ButterKnife.bind(this);
        initView();
        setDefaut();
        initData();
        if (!NetUtils.isNetworkConnected(this)) {
            netWorkError();
        }
    }

    protected void setDefaut() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }


    //网络未连接时调用
    public void netWorkError() {
    }

    public <T extends Activity>    void gotoActivityT(Class<T> cla) {
        startActivity(new Intent(BaseActivity.this, cla));
    }

    public <T extends Activity>    void gotoActivityT(Class<T> cla , Bundle bundle) {
        Intent intent = new Intent(BaseActivity.this, cla);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla) {
        startActivity(new Intent(BaseActivity.this, cla));
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla, Bundle data) {
        Intent intent = new Intent(this, cla);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    public <T extends FragmentActivity>    void gotoActivityForResult( Class<T> cla, Bundle data, int code) {
        Intent intent = new Intent(this, cla);
        intent.putExtra("data", data);
        startActivityForResult(intent, code);
    }

    //接收传递的参数
    public Bundle getActivityData() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        } else {
            return intent.getBundleExtra("data");
        }
    }

    LoadingDialog dialog;


    /**
     * Ignores the caller's flag and always passes true, so the whole task goes to the back even
     * when this activity is not the task root.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog(null);
    }

    /**
     * Uses the same lazily created dialog, but forwards the limit string as a second argument to
     * LoadingDialog.showDialog.
     */
    public void showDialog1(String limit) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog(null,limit);
    }

    /**
     * Uses LoadingDialog's no-argument showDialog overload.
     */
    public void showDialog2( ) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog();
    }

    /**
     * Does nothing when no dialog was created or it is not showing, so onDestroy can call it
     * unconditionally.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
