/*
 * Centered prompt that offers a new app version. The caller sets version, message, url and the
 * listener through the setters, and initView copies the texts into the views. Cancel dismisses and
 * calls onCancel. Confirm checks the address and asks the system to open it; only when that start
 * succeeds does it dismiss and call onConfirm.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      版本升级
 *  </pre>
 * Shows the new version and what changed. Update opens the download address in the browser, then
 * tells the listener; later only closes the dialog and tells the listener.
 */
public class DialogUpdate extends BaseDialog {
    /**
     * These texts are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String version = "";
    private String message = "";
    private String url = "";

    @BindView(R.id.tv_version) TextView tv_version;
    @BindView(R.id.tv_message) TextView tv_message;

    public DialogUpdate(Context context) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_update, Gravity.NO_GRAVITY);
        // Back closes it, outside taps do not.
        style = 1;
    }

    @Override
    protected void initView() {
        showText(tv_version, version);
        // A blank message leaves whatever text the layout already shows.
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyUpdate();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                // An empty address keeps the dialog open with a toast and tells the listener
                // nothing.
                if (LjUtils.isNull(url)) {
                    UIUtils.showToastSafe("下载地址无效");
                    break;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Needed so the view intent can be started from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    UIUtils.showToastSafe("未找到可打开下载地址的应用");
                    break;
                }
                // Reached only after startActivity returned without error. dismiss comes before
                // onConfirm.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm();
        void onCancel();
    }

    private OnInterfaceListener listener;
    public void setVersion(String version) { this.version = version; }
    public void setMessage(String message) { this.message = message; }
    public void setUrl(String url) { this.url = url; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
