/*
 * Shows a warning dialog with an optional title, a message and up to three buttons: confirm,
 * middle and cancel. The type given at construction sets the dismiss rules. Setters store the
 * texts and listener, and onCreate applies them once after inflating the layout and binding views,
 * so they must be set before the dialog is first shown. Each button click dismisses the dialog and
 * then calls the matching listener method, and every dismissal calls
 * DialogHelper.destroyJkWarning.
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

public class JkDialogWarning extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_middle)
    TextView tv_middle;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private String title = "";
    private String message = "";
    private String confirm = "";
    private String middle = "";
    private String cancel = "";
    /**
     * Any value other than 1 or 2 is treated like 0 in onCreate.
     */
    private int type = 0;    // 0可dismiss 1TouchOutSide不可dismiss 2返回键也不可dismiss

    private OnInterfaceListener listener;

    public JkDialogWarning(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    public JkDialogWarning(Context context, int type) {
        super(context, R.style.custom_dialog_warning);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Type 1 only stops outside touches from dismissing the dialog. Cancelable keeps the
        // dialog's default, so the back key can still close it.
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
        View view = View.inflate(getContext(), R.layout.jk_dialog_warning, null);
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
        // When message is rejected, tv_message keeps the layout's text and stays visible.
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        // Each button is shown or hidden on its own text, so any mix of the three buttons can
        // appear, including none.
        if (LjUtils.isNotNull(confirm)) {
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(confirm);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (LjUtils.isNotNull(middle)) {
            tv_middle.setVisibility(View.VISIBLE);
            tv_middle.setText(middle);
        } else {
            tv_middle.setVisibility(View.GONE);
        }
        if (LjUtils.isNotNull(cancel)) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        // Replaces any dismiss listener set before, so destroyJkWarning runs on every dismissal,
        // including the back key and outside touches.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogHelper.destroyJkWarning();
            }
        });
    }

    /**
     * A click on the layout view matches no case, so this method does nothing for it.
     */
    @OnClick({R.id.tv_confirm, R.id.layout, R.id.tv_middle, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            // Like the other buttons, the middle button dismisses the dialog first and then calls
            // onMiddle.
            case R.id.tv_middle:
                dismiss();
                if (listener != null) {
                    listener.onMiddle();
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

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers must provide all three callbacks even when a button is hidden. A hidden button
     * cannot be clicked, so its callback is not reached from here.
     */
    public interface OnInterfaceListener {
        void onCancel();       // 取消

        void onConfirm();    // 确定

        void onMiddle();   // 中间
    }
}
