/*
 * Centered dialog that shows a message after a booking and offers two actions. setMessage and
 * setInterfaceListener supply the text and the callbacks, and initView puts the message into the
 * view. Cancel and confirm each dismiss first and then call the matching listener method. A tap on
 * the area outside the panel closes the dialog only when style is 0.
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
 *      约课成功
 *  </pre>
 * Shows the booking just made and offers to text the students. type works like DialogApply's: 2
 * keeps the dialog open against back and outside taps, so only its buttons close it.
 */
public class DialogYueKeSuccess extends BaseDialog {

    private String message = "";

    @BindView(R.id.tv_message) TextView tv_message;

    public DialogYueKeSuccess(Context context) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_yue_ke_success, Gravity.NO_GRAVITY);
    }

    public DialogYueKeSuccess(Context context, int type) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_yue_ke_success, Gravity.NO_GRAVITY);
        // Stored as style, which decides whether outside taps close the dialog.
        this.style = type;
    }

    @Override
    protected void initView() {
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyYueke();
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // With any other style, such as 2, the tap is ignored.
                if (style == 0) {
                    dismiss();
                }
                break;
            // Taps on the inner panel end here and do nothing, so they never count as outside
            // taps.
            case R.id.inter:
                break;
            case R.id.tv_cancel:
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

    /**
     * Only initView reads message, so calling this after the view is built does not change the
     * text already shown.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    private OnInterfaceListener listener;

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onConfirm();

        void onCancel();
    }
}
