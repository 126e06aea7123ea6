/*
 * Template base for screens: onCreate inflates the subclass's layout, binds views, runs initView,
 * the setDefaut hook and initData in that order, then calls netWorkError when NetUtils reports no
 * connection. The navigation helpers put an optional Bundle under the "data" extra, which
 * getActivityData reads back in the started activity. One LoadingDialog is created on the first
 * show, reused afterwards, and dismissed in onDestroy.
 */
package com.dalvirex.baseproject;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.baseproject.utils.NetUtils;

/**
 * 模板基类
 */
public abstract class Base2Activity extends FragmentActivity {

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
     * ButterKnife.bind must follow setContentView so the views it binds already exist. Subclasses
     * can rely on bound views in initView, and on initView having run before initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        initView();
        setDefaut();
        initData();
        if (!NetUtils.isNetworkConnected(this)) {
            netWorkError();
        }
    }

    /**
     * Empty hook called between initView and initData, for subclasses to override.
     */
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
        startActivity(new Intent(Base2Activity.this, cla));
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla) {
        startActivity(new Intent(Base2Activity.this, cla));
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla, Bundle data) {
        Intent intent = new Intent(this, cla);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * The result arrives in this activity's onActivityResult with the given request code.
     */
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

    public void showDialog(DialogInterface.OnDismissListener listener) {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog(listener);
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, R.style.selectorDialog);
        }
        dialog.showDialog(null);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
