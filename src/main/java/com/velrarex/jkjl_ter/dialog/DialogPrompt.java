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

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      单按钮提示框
 *  </pre>
 */
public class DialogPrompt extends Dialog {
    /**
     * These texts are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String title = "";
    private String message = "";
    private String cancel = "";
    /**
     * 2: neither back nor an outside tap closes the prompt, so only its button does. 1: back
     * closes it, outside taps do not. Anything else: both close it.
     */
    private int style = 0;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.tv_cancel) TextView tv_cancel;

    public DialogPrompt(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_warning);
    }

    public DialogPrompt(Context context, int style) {
        super(context, R.style.custom_dialog_warning);
        this.style = style;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //2.判断点击空白及返回按钮是否可以关闭弹窗
        if (style == 2) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else if (style == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        //3.设置布局文件
        Window dialogWindow = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_prompt, null);
        dialogWindow.setContentView(view);
        //4.定义对话框宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // The single button keeps the layout's "确定" when no text is given.
        if (LjUtils.isNotNull(cancel)) {
            tv_cancel.setText(cancel);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyPrompt();
            }
        });
    }

    /**
     * A tap outside the panel only closes the prompt (style 0); the listener hears only the
     * button.
     */
    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                if (style == 0) {
                    dismiss();
                }
                break;
            case R.id.inter:
                break;
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onCancel();
    }

    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message) { this.message = message; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
