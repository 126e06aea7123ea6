/*
 * Shows a text input dialog with an optional title, optional button labels and an optional maximum
 * length, all read once by initView when onCreate runs on the first show. Confirm accepts the text
 * only when it has at least two characters, then dismisses the dialog and passes the text to
 * onConfirm; shorter input shows a toast and keeps the dialog open. Every dismissal ends in
 * DialogHelper.destroyInput through the dismiss listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.EditTextFormatUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      标签名称输入
 *  </pre>
 */
public class DialogInput extends Dialog {
    private String title = "";
    private String confirm = "";
    private String cancel = "";
    private int min = 0;
    /**
     * Zero leaves the input without a length filter. Any positive value installs
     * EditTextFormatUtils.LengthFilter with that limit.
     */
    private int max = 0;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.ev_input) EditText ev_input;
    @BindView(R.id.tv_cancel) TextView tv_cancel;
    @BindView(R.id.tv_confirm) TextView tv_confirm;

    public DialogInput(Context context) {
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
        View view = View.inflate(getContext(), R.layout.dialog_input, null);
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
        if(max>0){
            // setFilters replaces every filter the EditText had, including any set by the layout.
            ev_input.setFilters(new InputFilter[]{new EditTextFormatUtils.LengthFilter(max)});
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
                DialogHelper.destroyInput();
            }
        });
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
                // dismiss runs before onCancel, so destroyInput has already been called when the
                // listener runs.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                // The text is not trimmed, so two spaces pass the check. "a" has length 1 and is
                // rejected, while "ab" has length 2 and is accepted.
                String input = ev_input.getText().toString();
                if(input.length()<2){
                    UIUtils.showToastSafe("输入标签名称不能小于2个字符");
                    // break leaves the switch without dismissing, so the user can edit the text
                    // and confirm again.
                    break;
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm(input);
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm(String input);
        void onCancel();
    }

    private OnInterfaceListener listener;

    public void setTitle(String title) { this.title = title; }
    /**
     * Sets the length bounds. max takes effect only if it is set before the first show, when
     * initView runs.
     */
    public void setTitle(int min,int max) {
        this.min = min;
        this.max = max;
    }
    public void setConfirm(String confirm) { this.confirm = confirm; }
    public void setCancel(String cancel) { this.cancel = cancel; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
