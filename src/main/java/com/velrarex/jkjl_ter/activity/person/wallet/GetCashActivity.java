/*
 * Shows a withdrawal form for the wallet balance and submits it through WalletPre. A caller starts
 * it with goToActivity, passing a type that picks which account section is visible and the total
 * shown at the top. initView reads those extras, fills the title bar and phone, and creates the
 * presenter. The confirm button runs aboutConfirm, which validates the form and, for type 1 or 2,
 * shows a progress dialog and sends the matching request. Responses arrive in success under code
 * 19 or 20, and a successful one opens GetCashSuccessActivity and closes this form.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.impl.MyTextChangeListener;
import com.velrarex.jkjl_ter.pre.WalletPre;

public class GetCashActivity extends JKActivity implements MyTextChangeListener.MyEditTextChangeListener {

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.title_right_tv)
    TextView titleRightTv;
    @Bind(R.id.getCash_et_money)
    EditText getCashEtMoney;
    @Bind(R.id.getCash_et_name)
    EditText getCashEtName;
    @Bind(R.id.getCash_et_phone)
    EditText getCashEtPhone;
    @Bind(R.id.gatCash_et_alipayNumber)
    EditText gatCashEtAlipayNumber;
    @Bind(R.id.getCash_et_bankName)
    EditText getCashEtBankName;
    @Bind(R.id.getCash_et_bankAccount)
    EditText getCashEtBankAccount;
    @Bind(R.id.getCash_ll_bankContainer)
    LinearLayout getCashLlBankContainer;
    @Bind(R.id.getCash_tvBtn_confirm)
    TextView tvBtnConfirm;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.getCash_ll_alipay)
    LinearLayout getCashLlAlipay;
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    /**
     * Passed to startActivityForResult, so the launching activity's onActivityResult sees 1 for
     * this screen.
     */
    public final static int RequestCode = 1;

    /**
     * 1 shows the Alipay section and 2 the bank section. Any other value, including the default 0,
     * leaves both sections as the layout declares them, and confirm then sends nothing.
     */
    private int type;
    private double totalMoney;

    private WalletPre pre;

    /***
     *
     * @param type 1 alipay 2微信
     */
    public static void goToActivity(BaseActivity baseActivity, int type ,double totalMoney) {
        Intent intent = new Intent(baseActivity, GetCashActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("totalMoney" ,totalMoney);
        // startActivityForResult exists only on activities, which is why this takes a BaseActivity
        // instead of a Context.
        baseActivity.startActivityForResult(intent, RequestCode);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_get_cash_alipay;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        totalMoney = getIntent().getDoubleExtra("totalMoney" ,0.0);
        // The double is printed with Java's default conversion, so 100 shows as "100.0" and 12.5
        // as "12.5", with no currency formatting.
        tvTotalMoney.setText(totalMoney+"");
        pre = new WalletPre(this);
        switch (type) {
            case 1:
                getCashLlBankContainer.setVisibility(View.GONE);
                getCashLlAlipay.setVisibility(View.VISIBLE);
                break;
            case 2:
                getCashLlAlipay.setVisibility(View.GONE);
                getCashLlBankContainer.setVisibility(View.VISIBLE);
                break;
        }
        titleMiddleTv.setText("提取现金");
        titleRightTv.setText("提现记录");
        // Prefills the phone from the stored login, so this screen expects a logged-in user.
        getCashEtPhone.setText(UserData.getLogin().getData().getPhone());

        titleRightTv.setVisibility(View.VISIBLE);
        titleBackImag.setVisibility(View.VISIBLE);

        // The listener watches the amount field and reports back through onTextChange, which does
        // nothing here.
        MyTextChangeListener textChangeListener = new MyTextChangeListener(getCashEtMoney ,this);
        getCashEtMoney.addTextChangedListener(textChangeListener);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_back, R.id.getCash_tvBtn_confirm, R.id.title_right_tv, R.id.title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.getCash_tvBtn_confirm:
                aboutConfirm();
                break;
            case R.id.title_right_tv:
            case R.id.title_right:
                GetCashHistoryListActivity.goToActivity(this);
                break;
        }
    }

    /**
     * Checks run in order: amount, name, phone, then the account for the current type. The first
     * empty field shows its toast and stops. An amount that is not a number above 0 is rejected
     * with the amount toast.
     */
    private void aboutConfirm() {
        String money = getCashEtMoney.getText().toString();
        String name;
        String phone;
        if (money.isEmpty()) {
            UIUtils.showToastSafe("请输入提现金额");
        } else if(parseMoney(money) <= 0) {
            // parseMoney turns unparsable text into -1, so "abc", "0" and "-5" all end up here.
            // "12.5" passes, and the raw string is what gets sent, not the parsed double.
            UIUtils.showToastSafe("请输入提现金额");
        }
        else {
            name = getCashEtName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                UIUtils.showToastSafe("请输入姓名");
            } else {
                phone = getCashEtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    UIUtils.showToastSafe("请输入手机号");
                } else {
                    // With a type other than 1 or 2 neither case runs, so a valid form sends
                    // nothing and shows no message.
                    switch (type) {
                        case 1:
                            //alipray
                            String alipayAccount = gatCashEtAlipayNumber.getText().toString();
                            if (TextUtils.isEmpty(alipayAccount)) {
                                UIUtils.showToastSafe("请输入支付宝账号");
                            } else {
                                // The dialog opens before each request; in this class only onFaild
                                // dismisses it.
                                showDialog();
                                pre.getCashAlipay(alipayAccount ,phone ,name,money);
                            }
                            break;
                        case 2:
                            //weichat
                            String bankAccount = getCashEtBankAccount.getText().toString();
                            if (TextUtils.isEmpty(bankAccount)) {
                                UIUtils.showToastSafe("请输入微信账号");
                            } else {
                                showDialog();
                                // The bank-name field is bound but not read; an empty string is
                                // passed in its place.
                                pre.getCashBank(bankAccount,"" ,phone,name ,money);
                            }
                            break;
                    }
                }
            }
        }
    }


    /**
     * Returns -1 instead of throwing for text that is not a number, so aboutConfirm treats it like
     * a non-positive amount.
     */
    private static double parseMoney(String money) {
        try {
            return Double.valueOf(money);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // 19 is routed to the Alipay handler and 20 to the bank handler; any other code gets only
        // super.success.
        switch (requestCode) {
            case 19:
                getCashAlipaySuccess(obj);
                break;
            case 20:
                getCashBankSuccess(obj);
                break;
        }
    }

    private void getCashBankSuccess(Object obj) {
        // The response is cast without a check, so these codes must deliver a BaseBean. When
        // isSuccess is false nothing happens here and the form stays open.
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            UIUtils.showToastSafe("提现成功");
            GetCashSuccessActivity.goToActivity(this);
            // Finishing after starting the success screen takes the form off the back stack, so
            // pressing back on the success screen does not return to it.
            finish();
        }
    }

    private void getCashAlipaySuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            UIUtils.showToastSafe("提现成功");
            GetCashSuccessActivity.goToActivity(this);
            finish();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Closes the dialog opened in aboutConfirm so the user can correct the form and try again.
        dismissDialog();
    }

    @Override
    public void onTextChange(String string) {

    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goBack(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }

    }
}
