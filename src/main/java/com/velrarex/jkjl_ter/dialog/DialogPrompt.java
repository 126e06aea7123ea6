/*
 * One-button prompt with optional title, message and button text. The caller sets the texts and
 * listener before showing. initView copies any non-empty text into the layout, and the button
 * closes the prompt and then calls onCancel. The style given to the constructor controls both
 * BaseDialog's cancel rules and whether a tap outside closes it.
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
 *      单按钮提示框
 *  </pre>
 */
public class DialogPrompt extends BaseDialog {
    /**
     * Empty values keep the layout's own text, except an empty title, which hides the title view.
     */
    private String title = "";
    private String message = "";
    private String cancel = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.tv_cancel) TextView tv_cancel;

    public DialogPrompt(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_warning, R.layout.dialog_prompt, Gravity.NO_GRAVITY);
    }

    /**
     * style feeds BaseDialog: 2 blocks back and outside taps, 1 blocks outside taps only; here it
     * also gates the outside-tap close in onClick.
     */
    public DialogPrompt(Context context, int style) {
        this(context, style, R.layout.dialog_prompt);
    }

    /**
     * For DialogWarning, the same prompt in another layout with the same ids.
     */
    protected DialogPrompt(Context context, int style, int layoutId) {
        // Setting style after super is in time, because onCreate reads it only at the first show.
        super(context, R.style.custom_dialog_warning, layoutId, Gravity.NO_GRAVITY);
        this.style = style;
    }

    @Override
    protected void initView() {
        showText(tv_title, title);
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // The single button keeps the layout's text ("我知道了", "确定") when no text is given.
        if (LjUtils.isNotNull(cancel)) {
            tv_cancel.setText(cancel);
        }
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyPrompt();
    }

    /**
     * A tap outside the panel only closes the prompt (style 0); the listener hears only the
     * button.
     */
    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // Any style other than 0, including values BaseDialog treats like 0 such as 3,
                // ignores taps on layout here.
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

    /**
     * May stay null; the button then only closes the prompt.
     */
    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message) { this.message = message; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
