/*
 * Shows a general tip dialog with an optional title, a message and up to two buttons. The type
 * given at construction decides how the dialog may be dismissed. Setters store the title, message,
 * button texts, confirm colour and listener, and onCreate applies them once after inflating the
 * layout and binding views, so they must be set before the dialog is first shown. A confirm or
 * cancel click dismisses the dialog and then notifies the listener, and every dismissal calls
 * DialogHelper.destroyJkTips1.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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

public class JkDialogTips1 extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private String title = "";
    private String message = "";
    private String confirm = "";
    private String cancel = "";
    private String color = "";
    /**
     * Any value other than 1 or 2 behaves like 0 in onCreate.
     */
    private int type = 0;   // 0可dismiss 1TouchOutSide不可dismiss 2返回键也不可dismiss

    private OnInterfaceListener listener;

    public JkDialogTips1(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    public JkDialogTips1(Context context, int type) {
        super(context, R.style.custom_dialog_warning);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Type 2 blocks both the back key and outside touches. Type 1 blocks only outside touches
        // and leaves cancelable at the dialog's default, so the back key still closes it.
        if (type == 2) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else if (type == 1) {
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }

        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_tips1, null);
        window.setContentView(view);
        // For example, if UIUtils.width is 1080 and dip2px(72) returns 216, the window is 864
        // wide, and its height wraps the content.
        window.setLayout(UIUtils.width - UIUtils.dip2px(72), ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // When message is rejected, tv_message keeps the text from the layout and is not hidden,
        // unlike the title.
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // A button whose text LjUtils.isNotNull rejects is hidden, so the dialog can show confirm
        // only, cancel only, both buttons or neither.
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
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this
        // runs inside onCreate.
        if (LjUtils.isNotNull(color)) {
            tv_confirm.setTextColor(Color.parseColor(color));
        }

        // Replaces any dismiss listener set earlier, so destroyJkTips1 runs on every dismissal,
        // whether from a button, an outside touch or the back key.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogHelper.destroyJkTips1();
            }
        });
    }

    /**
     * A click on the layout view matches no case, so this method does nothing for it.
     */
    @OnClick({R.id.tv_confirm, R.id.layout, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * The value must be a colour string that Color.parseColor accepts, such as "#DD545B", and it
     * affects only the confirm button.
     */
    public void setConfirmColor(String color) {
        this.color = color;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onCancel();       // 取消

        void onConfirm();    // 确定
    }
}
