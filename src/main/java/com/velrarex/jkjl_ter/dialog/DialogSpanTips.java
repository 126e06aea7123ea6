package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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
 *      多行富文本+双按钮框
 *  </pre>
 */
public class DialogSpanTips extends Dialog {
    /**
     * These values are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String title = "";
    private String message = "";
    private String[] color = new String[]{};
    private String showText = "";
    private boolean center = false;
    private String confirm = "";
    private String cancel = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.tv_cancel) TextView tv_cancel;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    public DialogSpanTips(Context context) {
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
        View view = View.inflate(getContext(), R.layout.dialog_span_tips, null);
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
        tv_message.setGravity(center ? Gravity.CENTER : Gravity.START);
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(getSpan(message));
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
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroySpanTips();
            }
        });
    }

    /**
     * showText holds the words to colour, separated by ",". Word i takes color[i] (the last colour
     * when there are fewer colours than words), and every place it appears in the message is
     * coloured. A colour that Color.parseColor rejects leaves its word as it is.
     */
    private CharSequence getSpan(String msg) {
        SpannableString span = new SpannableString(msg);
        if (LjUtils.isNull(showText) || color == null || color.length == 0) {
            return span;
        }
        String[] words = showText.split(",");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (LjUtils.isNull(word)) {
                continue;
            }
            int value;
            try {
                value = Color.parseColor(color[Math.min(i, color.length - 1)]);
            } catch (IllegalArgumentException e) {
                continue;
            }
            int start = msg.indexOf(word);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(value), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = msg.indexOf(word, start + word.length());
            }
        }
        return span;
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                dismiss();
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

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm();
        void onCancel();
    }

    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setMessage(String message, String[] color, String showText, boolean center) {
        this.message = message;
        this.color = color;
        this.showText = showText;
        this.center = center;
    }
    public void setConfirm(String confirm) { this.confirm = confirm; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
