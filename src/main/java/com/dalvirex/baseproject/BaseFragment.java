/*
 * Base fragment that inflates its layout once, keeps it in the public view field, and returns that
 * same view whenever the fragment's view is created again. initView and initData run only on the
 * first inflation, while ButterKnife binding repeats each time. The navigation helpers do nothing
 * when the fragment is detached and pass an optional Bundle under the "data" extra. The lazily
 * created loading dialog is dismissed in onDestroy.
 */
package com.dalvirex.baseproject;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.LoadingDialog;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Cached root view. Nothing in this class clears it, so later onCreateView calls return the
     * same instance.
     */
    public View view = null;

    /**
     * 初始化操作
     */
    public abstract void initView(View rootView);

    /**
     * 加载数据
     */
    public abstract void initData(View rootView);

    /**
     * 返回layout的id
     */
    public abstract int setLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to its old container. It is removed first because
        // Android throws when a view that already has a parent is added again.
        if (view != null) {
            ButterKnife.bind(this, view);
            ViewParent parent = view.getParent();
            ViewGroup parent1 = null;
            if (parent instanceof ViewGroup) {
                parent1 = (ViewGroup) parent;
            }
            if (parent1 != null) {
                parent1.removeView(view);
            }
        } else {
            // Inflating with a null root means the layout root's layout params are ignored until
            // the container adds the view.
            view = inflater.inflate(setLayoutId(), null);
            ButterKnife.bind(this, view);
            initView(view);
            initData(view);
        }
        return view;
    }

    public <T extends Activity> void gotoActivityT(Class<T> cla) {
        if (getActivity() != null)
            startActivity(new Intent(getActivity(), cla));
    }

    public <T extends Activity>    void gotoActivityT(Class<T> cla, Bundle data) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), cla);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla) {
        if (getActivity() != null)
            startActivity(new Intent(getActivity(), cla));
    }

    public <T extends FragmentActivity>    void gotoActivity(Class<T> cla, Bundle data) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), cla);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    /**
     * Uses Fragment.startActivityForResult, so the result is delivered to this fragment's
     * onActivityResult.
     */
    public <T extends FragmentActivity>    void gotoActivityForResult( Class<T> cla, Bundle data, int code) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), cla);
            intent.putExtra("data", data);
            startActivityForResult(intent, code);
        }
    }

    LoadingDialog dialog;

    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity(), R.style.selectorDialog);
        }
        dialog.showDialog(null);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
