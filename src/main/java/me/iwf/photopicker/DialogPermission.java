/*
 * Non-cancelable dialog that explains a permission request and then makes the request itself. The
 * caller sets the context, title, message, permissions and callback before show. On the first
 * show, onCreate runs initView, which reads those values and starts the request. On either result
 * the dialog dismisses itself and forwards the result. Dismissal clears PermissionUtils' static
 * dialog so that the next request builds a new one.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import me.iwf.photopicker.utils.PermissionUtils;

/**
 * 权限申请说明弹窗
 */
public class DialogPermission extends Dialog {

    // 内容
    TextView tv_title, tv_message;

    // 事件监听
    private PermissionUtils.Callback callback;

    // 显示内容
    private String title = "";
    private String message = "";
    private String[] permission = new String[]{};
    /**
     * While this is null, initView makes no request, and since the dialog cannot be cancelled by
     * the user it stays open until code dismisses it.
     */
    private Activity context = null;

    public DialogPermission(Context context) {
        super(context, R.style.custom_dialog_warning);// 设置样式
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);// 不允许手动点击取消
        setCanceledOnTouchOutside(false);// 不允许手动点击取消
        // 设置内容和大小
        Window window = getWindow();
        window.setContentView(View.inflate(getContext(), R.layout.dialog_permission, null));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_message = (TextView) findViewById(R.id.tv_message);
        // Blank or whitespace-only values keep the layout's own text.
        if (PermissionUtils.get().isNotNull(title)) {
            tv_title.setText(title);
        }
        if (PermissionUtils.get().isNotNull(message)) {
            tv_message.setText(message);
        }
        // 检测权限
        if (context != null && !context.isFinishing()) {
            // The request starts as soon as the views exist; dismiss is called before the
            // callback, so the callback runs with the dialog already closing.
            PermissionUtils.get().checkPermission(context, permission, new PermissionUtils.Callback() {
                @Override
                public void onAccept() {
                    dismiss();
                    if (callback != null) {
                        callback.onAccept();
                    }
                }
                @Override
                public void onRefuse() {
                    dismiss();
                    if (callback != null) {
                        callback.onRefuse();
                    }
                }
            });
        }
        // 设置弹窗关闭监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the static reference so showDialogPermission creates a fresh dialog next
                // time instead of reusing this one.
                PermissionUtils.get().destroyPermission();
            }
        });
    }

    /**
     * 设置上下文
     * @param context 申请权限的页面
     */
    public void setContext(Activity context) {
        // Must be set before show, because the request is started from onCreate.
        this.context = context;
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置内容
     * @param message 内容
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置权限
     * @param permission 权限数据
     */
    public void setPermission(String[] permission) {
        this.permission = permission;
    }

    /**
     * 设置监听
     * @param callback 执行监听
     */
    public void setCallback(PermissionUtils.Callback callback) {
        this.callback = callback;
    }

}
