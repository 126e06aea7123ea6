/*
 * Base fragment whose root is a LoadingView built once, reused when the view is created again, and
 * detached from any previous parent before being returned. The anonymous LoadingView supplies the
 * subclass layout as the success content, a loading page that also shows the loading dialog, and
 * an empty page whose text calls load() on click. Navigation goes through the host activity with
 * an optional Bundle under the "data" extra. The dialog is created lazily and dismissed in
 * onDestroy.
 */
package com.dalvirex.baseproject;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalvirex.baseproject.utils.LoadingDialog;
import com.dalvirex.baseproject.view.LoadingView;

/**
 * 带页面加载状态的
 */
public abstract class BaseLoadingFragment extends Fragment {
    /**
     * 初始化操作
     */
    public abstract void initView(View mRootView);

    /**
     * 加载数据
     */
    public abstract void initData(View mRootView);

    /**
     * 返回layout的id
     */
    public abstract int setLayoutId();

    /**
     * Created on the first onCreateView and kept afterwards; nothing in this class resets it.
     */
    LoadingView loadPageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (loadPageView != null) {
            ViewParent parent = loadPageView.getParent();
            ViewGroup parent1 = null;
            if (parent instanceof ViewGroup) {
                parent1 = (ViewGroup) parent;
            }
            if (parent1 != null) {
                parent1.removeView(loadPageView);
            }
        } else {
            loadPageView = new LoadingView(getActivity()) {
                @Override
                protected int createSuccessView() {
                    return setLayoutId();
                }

                @Override
                protected View createLoadingView() {
                    // Building the loading page also opens the LoadingDialog, so the loading state
                    // shows both the inflated layout and the dialog until dismissDialog is called.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.loading_wihte, null);
                    showDialog(null);
                    return view;
                }

                @Override
                protected View createEmptyView() {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_page, null);
                    TextView empty_tv = view.findViewById(R.id.empty_tv);
                    // Tapping the empty page text calls load().
                    empty_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            load();
                        }
                    });
                    return view;
                }

                @Override
                protected void load() {

                }
            };
        }
        return loadPageView;
    }

    /**
     * Starts the activity through getActivity() with no null check, so this must only be called
     * while the fragment is attached.
     */
    public <T extends FragmentActivity> void gotoActivity(Class<T> cla, Bundle data) {
        Intent intent = new Intent(getActivity(), cla);
        intent.putExtra("data", data);
        getActivity().startActivity(intent);
    }

    public <T extends FragmentActivity> void gotoActivityForResult( Class<T> cla, Bundle data, int code) {
        Intent intent = new Intent(getActivity(), cla);
        intent.putExtra("data", data);
        // Calling startActivityForResult on the activity sends the result to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, code);
    }

    /*show dialog*/
    LoadingDialog dialog;

    public void showDialog(DialogInterface.OnDismissListener listener) {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity(), R.style.selectorDialog);
        }
        dialog.showDialog(listener);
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
