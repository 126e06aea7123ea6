package com.velrarex.jkjl_ter.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;

/**
 *  <pre>
 *      权限申请说明弹窗
 *  </pre>
 * Explains why the permissions are needed while the system asks for them. It cannot be closed by
 * hand: the answer closes it and goes on to the callback.
 */
public class DialogPermission extends BaseDialog {

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;

    private PermissionUtils.Callback callback;

    private String title = "";
    private String message = "";
    private String[] permission = new String[]{};
    private Activity context = null;

    public DialogPermission(Context context) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_permission, Gravity.TOP);
        style = 2;
    }

    @Override
    protected void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setText(title);
        }
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // 检测权限. Posted so that the answer comes after show() has finished: a dismiss during
        // onCreate would be ignored and leave this uncancelable dialog on screen.
        tv_title.post(new Runnable() {
            @Override
            public void run() {
                checkPermission();
            }
        });
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyPermission();
    }

    private void checkPermission() {
        if (context != null && !context.isFinishing()) {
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
        } else {
            // Without a live page nothing can be asked, so the request counts as refused.
            dismiss();
            if (callback != null) {
                callback.onRefuse();
            }
        }
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermission(String[] permission) {
        this.permission = permission;
    }

    public void setCallback(PermissionUtils.Callback callback) {
        this.callback = callback;
    }
}
