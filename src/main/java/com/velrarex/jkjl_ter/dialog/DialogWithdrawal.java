package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      提现
 *  </pre>
 * Shows the balance that can be withdrawn and takes an amount in yuan with at most two decimals.
 * An amount that is empty, malformed, zero or above the balance gets a toast and leaves the dialog
 * open; a valid one dismisses the dialog and goes to the listener as "0.00" text.
 */
public class DialogWithdrawal extends BaseDialog {

    private double balance = 0;

    @BindView(R.id.tv_balance) TextView tv_balance;
    @BindView(R.id.ev_money) EditText ev_money;

    public DialogWithdrawal(Context context) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_withdrawal, Gravity.NO_GRAVITY);
    }

    @Override
    protected void initView() {
        tv_balance.setText("可提现余额 ¥" + LjUtils.getTwoDouble(balance));
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyTixian();
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_all, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.inter:
                break;
            case R.id.tv_all:
                ev_money.setText(LjUtils.getTwoDouble(balance));
                ev_money.setSelection(ev_money.getText().length());
                break;
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                String input = ev_money.getText().toString().trim();
                if (LjUtils.isNull(input)) {
                    UIUtils.showToastSafe("请输入提现金额");
                    break;
                }
                if (!input.matches("\\d+(\\.\\d{1,2})?")) {
                    UIUtils.showToastSafe("请输入正确的提现金额");
                    break;
                }
                double money = Double.parseDouble(input);
                if (money <= 0) {
                    UIUtils.showToastSafe("提现金额必须大于0");
                    break;
                }
                // Compared in fen so that 0.1 + 0.2 style rounding cannot let an amount through.
                if (Math.round(money * 100) > Math.round(balance * 100)) {
                    UIUtils.showToastSafe("提现金额不能大于可提现余额");
                    break;
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm(LjUtils.getTwoDouble(money));
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm(String money);
        void onCancel();
    }

    private OnInterfaceListener listener;
    public void setBalance(double balance) { this.balance = balance; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
