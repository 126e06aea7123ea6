/*
 * Modal loading dialog. Each showDialog overload sets the dismiss listener, and one also sets the
 * message, before the dialog is shown. A call made while the dialog is already visible only
 * replaces the listener and the text.
 */
package com.dalvirex.baseproject.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.dalvirex.baseproject.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        // The content is set in the constructor so that later showDialog calls can find
        // tv_loading.
        setContentView(R.layout.loading_wihte);
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        showDialog(null);
    }

    public void showDialog(DialogInterface.OnDismissListener listener) {
        // The no-argument overload passes null here, which clears any listener left by an earlier
        // call.
        setOnDismissListener(listener);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * limit 为显示的提示文字
     */
    public void showDialog(DialogInterface.OnDismissListener listener, String limit) {
        TextView tv = findViewById(R.id.tv_loading);
        if (tv != null) {
            tv.setText(limit);
        }
        showDialog(listener);
    }
}
