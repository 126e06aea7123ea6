/*
 * Shows a dialog with a title, subtitle, message and confirm and cancel buttons, whose texts must
 * be set through the setters before it is first shown, since onCreate copies them into the views
 * once. The type given to the constructor decides how back presses and outside taps close it.
 * Clicks come in through the ButterKnife binding, dismiss the dialog and then call the
 * OnInterfaceListener, and every dismissal, by any path, calls DialogHelper.destroyApply.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

public class DialogApply extends Dialog {

    /**
     * 0 by default: 0 lets taps on layout and the back key close it, 1 blocks only outside-touch
     * cancel, 2 blocks back key and outside touch; any other value, say 3, gets the default cancel
     * flags, but taps on layout do nothing.
     */
    private int type;
    /**
     * Each text starts as an empty string and is read once by initView; views whose text fails
     * LjUtils.isNotNull are hidden.
     */
    private String title = "";
    private String subtitle = "";
    private String message = "";
    private String confirm = "";
    private String cancel = "";

    private OnInterfaceListener listener;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    public DialogApply(Context context) {
        super(context, R.style.custom_dialog_warning);
        this.type = 0;
    }

    public DialogApply(Context context, int type) {
        super(context, R.style.custom_dialog_warning);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (type == 2) {
            setCancelable(false);
        } else if (type == 1) {
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        Window window = getWindow();
        // Inflated with a null parent and set on the window directly; setLayout(-1, -2) then makes
        // the window match its parent's width and wrap its content's height.
        View layout = View.inflate(getContext(), R.layout.dialog_apply, null);
        window.setContentView(layout);
        window.setLayout(-1, -2);
        // Must come after the layout is inflated, because binding looks up every field and click
        // view inside that layout, and before initView, which uses the bound fields.
        ButterKnife.bind(this, layout);
        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (LjUtils.isNotNull(subtitle)) {
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setText(subtitle);
        } else {
            tv_subtitle.setVisibility(View.GONE);
        }

        // Unlike the other texts, the message view is never hidden; when the check fails it keeps
        // whatever text the layout gave it.
        if(LjUtils.isNotNull(message)){
            tv_message.setText(message);
        }

        //---------TextView的显示属性设置---------------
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

        //dialog关闭监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyApply();
            }
        });

    }

    /**
     * inter is bound to this method but has no case, so a click on it does nothing here.
     */
    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout: //点击外部区域，type为0时关闭
                if (type == 0) {
                    dismiss();
                }
                break;
            case R.id.tv_cancel: //取消
                // Dismisses first, so the listener runs with the dialog already closing; with no
                // listener set, the button only closes it.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm: //确认。
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subtitle = subTitle;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setConfirm(String str) {
        confirm = str;
    }

    public void setCancel(String str) {
        cancel = str;
    }

    /**
     * 设置监听器的方法。
     *
     * @param listener
     */
    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onConfirm();

        void onCancel();
    }
}
