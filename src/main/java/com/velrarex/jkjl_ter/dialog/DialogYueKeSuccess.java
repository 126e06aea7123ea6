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
 *      约课成功
 *  </pre>
 * Shows the booking just made and offers to text the students. type works like DialogApply's: 2
 * keeps the dialog open against back and outside taps, so only its buttons close it.
 */
public class DialogYueKeSuccess extends Dialog {

    private int type = 0;
    private String message = "";

    @BindView(R.id.tv_message) TextView tv_message;

    public DialogYueKeSuccess(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    public DialogYueKeSuccess(Context context, int type) {
        super(context, R.style.custom_dialog_warning);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (type == 2) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else if (type == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_yue_ke_success, null);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(message);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyYueke();
            }
        });
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                if (type == 0) {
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
            case R.id.tv_confirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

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
