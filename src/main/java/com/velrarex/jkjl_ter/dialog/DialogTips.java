/*
 * Shows a titled message with confirm and cancel buttons. Text set through the setters is copied
 * into the views by initView. The buttons and the outer and inner areas all send taps to onClick,
 * and each button dismisses before calling the listener. The style field decides whether a tap
 * outside the panel closes the dialog, and onDismissed lets DialogHelper release its instance. The
 * protected constructor lets a subclass supply another layout with the same view ids.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      双按钮提示框
 *  </pre>
 */
public class DialogTips extends BaseDialog {
    /**
     * These texts are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String title = "";
    private String message = "";
    private String confirm = "";
    private String cancel = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.tv_cancel) TextView tv_cancel;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    public DialogTips(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_warning, R.layout.dialog_tips, Gravity.NO_GRAVITY);
    }

    /**
     * Passes a style value that controls closing on an outside tap. The window theme stays
     * custom_dialog_warning either way.
     */
    public DialogTips(Context context, int style) {
        this(context, style, R.layout.dialog_tips);
    }

    /**
     * For DialogSpanTips, the same dialog in another layout with the same ids.
     */
    protected DialogTips(Context context, int style, int layoutId) {
        super(context, R.style.custom_dialog_warning, layoutId, Gravity.NO_GRAVITY);
        // This is the field that onClick reads, not the window theme, which is fixed as
        // custom_dialog_warning above.
        this.style = style;
    }

    @Override
    protected void initView() {
        showText(tv_title, title);
        // An empty message leaves the layout's own text in tv_message.
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // A button with empty text is hidden, so "" for cancel leaves a single confirm button.
        showText(tv_confirm, confirm);
        showText(tv_cancel, cancel);
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyTips();
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // Only style 0 closes on a tap outside the panel. Any other value keeps the dialog
                // open until a button is pressed.
                if (style == 0) {
                    dismiss();
                }
                break;
            // Taps on the inner panel are consumed here and close nothing.
            case R.id.inter:
                break;
            case R.id.tv_cancel:
                // Both buttons close the dialog first, then notify the listener if one is set.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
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

    /**
     * Optional. Without a listener, both buttons only close the dialog.
     */
    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message) { this.message = message; }
    public void setConfirm(String confirm) { this.confirm = confirm; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
