/*
 * Shows a confirmation dialog whose title, message and two button labels are set before the first
 * show and applied once by initView during onCreate; a button whose label is empty is hidden. A
 * tap on confirm or cancel dismisses the dialog and then calls the matching listener method, while
 * a tap on layout only dismisses it. Every dismissal ends in DialogHelper.destroyExit through the
 * dismiss listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      确认提示对话框
 *  </pre>
 */
public class DialogExit extends Dialog {
    private String title = "";
    private String message = "";
    private String confirm = "";
    /**
     * An empty label hides its button, so with both labels empty the dialog can close only by the
     * back key, an outside tap or a layout tap.
     */
    private String cancel = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.tv_cancel) TextView tv_cancel;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    public DialogExit(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //2.判断点击空白及返回按钮是否可以关闭弹窗
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //3.设置布局文件
        Window dialogWindow = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_tips, null);
        dialogWindow.setContentView(view);
        //4.定义对话框宽高
        dialogWindow.setLayout(UIUtils.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //5.绑定butterknife
        ButterKnife.bind(this, view);
        //6.初始化
        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // With an empty message, the text view keeps whatever text the layout gives it.
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        if (LjUtils.isNotNull(confirm)) {
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(confirm);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (LjUtils.isNotNull(cancel)) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        // Runs after any dismissal, including the back key and an outside touch, neither of which
        // reaches listener.onCancel.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyExit();
            }
        });
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on layout closes the dialog without any listener callback. inter has a
            // listener that does nothing, so taps on it end here with no effect.
            case R.id.layout:
                dismiss();
                break;
            case R.id.inter:
                break;
            case R.id.tv_cancel:
                // dismiss runs first, so destroyExit has already run when the listener method is
                // called; the confirm branch keeps the same order.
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
        void onCancel();
        void onConfirm();
    }

    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message) { this.message = message; }
    public void setConfirm(String confirm) { this.confirm = confirm; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
