/*
 * Shows the coupon screen. It picks between a claimed panel and a claim form from the login data's
 * HaveYHQ flag, and loads the coupon amount and its list of enrolled students. From there the user
 * can claim the coupon, call the stored phone number, or open CouponEditActivity. Requests go
 * through CouponPre and come back through success or onFaild keyed by request code, and each
 * handled path dismisses the loading dialog that the request opened. dataSource is shared with the
 * adapter, so rows are added to it and then announced with notifyDataSetChanged.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.CouponReceiveListAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.CouponReceiveListBean;
import com.velrarex.jkjl_ter.bean.StringBean;
import com.velrarex.jkjl_ter.pre.CouponPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.PhoneUtils;
import com.velrarex.jkjl_ter.view.CircleImageView;
import com.velrarex.jkjl_ter.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面
 */
public class CouponReceiveActivity extends JKActivity {

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.title_right_tv)
    TextView titleRightTv;
    @Bind(R.id.bg_1)
    ImageView bg1;
    @Bind(R.id.bg_2)
    ImageView bg2;
    @Bind(R.id.bg_3)
    ImageView bg3;
    @Bind(R.id.circle_coach_headImg)
    CircleImageView circleCoachHeadImg;
    @Bind(R.id.tv_coach_name)
    TextView tvCoachName;
    @Bind(R.id.tv_school_name)
    TextView tvSchoolName;
    @Bind(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @Bind(R.id.tv_couponNumber)
    TextView tvCouponNumber;
    @Bind(R.id.tvBtn_contact_coach)
    TextView tvBtnContactCoach;
    @Bind(R.id.ll_coupon_receive)
    LinearLayout llCouponReceive;
    @Bind(R.id.et_U_name)
    EditText etUName;
    @Bind(R.id.et_U_phoneNumber)
    EditText etUPhoneNumber;
    @Bind(R.id.tvBtn_coupon_receive)
    TextView tvBtnCouponReceive;
    @Bind(R.id.ll_coupon_notReceive)
    LinearLayout llCouponNotReceive;
    @Bind(R.id.tv_coach_phoneNumber)
    TextView tvCoachPhoneNumber;
    @Bind(R.id.tv_coupon_receiveNumber)
    TextView tvCouponReceiveNumber;
    @Bind(R.id.coupon_receive_listView)
    MyListView couponReceiveListView;
    /**
     * Created in initView; initData and aboutTakeCoupon call it, so initView must run before
     * either.
     */
    private CouponPre pre;
    private CouponReceiveListAdapter adapter;
    /**
     * Only read here, as the page argument in initData, so the request always asks for page 1.
     */
    private int pageNumber = 1;
    /**
     * Mirrors HaveYHQ == 1 at startup; takeCouponSuccess switches the panels without updating it.
     */
    private boolean isHaveTake = false;
    /**
     * Owned jointly with the adapter; getCouponStudentListSuccess only appends, and nothing in
     * this class clears it.
     */
    private List<CouponReceiveListBean.DataBean.ListBean> dataSource = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_coupon_receive;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new CouponPre(this);
        titleBackImag.setVisibility(View.VISIBLE);
        titleRightTv.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("学车优惠券");
        titleRightTv.setText("修改");
        //已领取
        isHaveTake = UserData.getLogin().getData().getHaveYHQ() == 1;
        // Example: a HaveYHQ of 1 hides the claim form and shows the claimed panel; 0 or any other
        // value does the reverse. Exactly one of the two panels is visible.
        llCouponNotReceive.setVisibility(isHaveTake ? View.GONE : View.VISIBLE);
        llCouponReceive.setVisibility(isHaveTake ? View.VISIBLE : View.GONE);

        aboutListView();
        // The number shown here is the same login-data phone that callPhone dials.
        tvCoachPhoneNumber.setText(UserData.getLogin().getData().getPhone());
    }

    private void aboutListView() {
        // Keeps the list from taking focus. The adapter wraps dataSource itself, so later appends
        // show up after notifyDataSetChanged.
        couponReceiveListView.setFocusable(false);
        adapter = new CouponReceiveListAdapter(dataSource);
        couponReceiveListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showDialog();
        pre.getCouponInfo( UserData.getLogin().getData().getYouHuiQuanId(), pageNumber);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 41: //领取优惠券
                takeCouponSuccess(obj);
                dismissDialog();
                break;
            case 44: //优惠券报名学员
                getCouponStudentListSuccess(obj);
                dismissDialog();
                break;
        }
    }

    //优惠券编号
    private void takeCouponSuccess(Object obj) {
        // The cast assumes the code-41 reply is a StringBean. On success the claimed panel
        // replaces the form and the bean's data is shown as the coupon number; on failure both
        // panels stay as they were.
        StringBean bean = (StringBean) obj;
        if (isSuccess(bean)) {
            llCouponReceive.setVisibility(View.VISIBLE);
            llCouponNotReceive.setVisibility(View.GONE);
            tvCouponNumber.setText(bean.getData());
        }
    }

    private void getCouponStudentListSuccess(Object obj) {
        CouponReceiveListBean bean = (CouponReceiveListBean) obj;
        if (isSuccess(bean)) {
            // Concatenating with an empty string turns the amount into text whatever its type, so
            // 50 becomes "50".
            tvCouponMoney.setText(bean.getData().getYouHuiQuanAmount() + "");
            dataSource.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        // Failures only close the loading dialog; the screen keeps its current panels and rows.
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 41: //领取优惠券
                dismissDialog();
                break;
            case 44: //优惠券报名学员
                dismissDialog();
                break;
        }
    }

    @OnClick({R.id.title_back_imag, R.id.title_right_tv, R.id.title_back, R.id.title_right, R.id.tvBtn_coupon_receive})
    public void onClick(View view) {
        // The icon and its surrounding container ids share each case, so either one triggers the
        // same action.
        switch (view.getId()) {
            case R.id.title_back_imag:
            case R.id.title_back:  //返回
                finish();
                break;
            case R.id.title_right:
            case R.id.title_right_tv:  //编辑
                // The edit screen's answer comes back through onActivityResult, which closes this
                // screen when request 2003 returns the result "finish".
                CouponEditActivity.goToActivityForResult(this, UserData.getLogin().getData().getYouHuiQuanId());
                break;
            case R.id.tvBtn_coupon_receive:  //领取优惠券
                aboutTakeCoupon();
                break;
        }
    }

    @OnClick(R.id.tvBtn_contact_coach)
    public void callPhone(View v) {
        // If requestPermit returns true, the dialog opens at once; otherwise permissionGranted,
        // called with the same code 1000, opens it later.
        if (requestPermit(1000, Manifest.permission.CALL_PHONE)) {
            aboutCallPhoneDialog(UserData.getLogin().getData().getPhone());
        }
    }

    public void aboutCallPhoneDialog(final String phoneNumber) {
        // The title is empty. Confirming hands the number to PhoneUtils.call, while cancelling
        // does nothing.
        AlertDialogUtils.showDialog("", phoneNumber,
                "拨打", "取消", this,
                new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        PhoneUtils.call(phoneNumber, CouponReceiveActivity.this);
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
    }


    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        switch (requestCode) {
            case 1000:  //拨打
                aboutCallPhoneDialog(UserData.getLogin().getData().getPhone());
                break;

        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    /**
     * 领取优惠券
     */
    private void aboutTakeCoupon() {
        String name = etUName.getText().toString();
        // The name is checked before the phone, so with both empty only the name prompt appears.
        // Values are not trimmed, so whitespace alone passes.
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("请输入您的姓名");
            return;
        }
        String phone = etUPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("请输入您的手机号");
            return;
        }
        showDialog();
        // The coupon id comes from login data, not from this screen; the reply arrives in success
        // as code 41.
        pre.takeCoupon(UserData.getLogin().getData().getYouHuiQuanId(), name, phone, 2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the edit screen closes without setting a result, is ignored.
        if (data != null) {
            switch (requestCode) {
                case 2003: //编辑
                    if (data.hasExtra("result")) {
                        String result = data.getStringExtra("result");
                        if (TextUtils.equals("finish", result)) {
                            finish();
                        }
                    }
                    break;
            }
        }
    }
}
