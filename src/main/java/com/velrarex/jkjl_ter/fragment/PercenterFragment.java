/*
 * Profile tab that fills its views from the stored login (avatar, name, phone, QR image,
 * certification state) and routes taps to the wallet, certification, shared question bank,
 * suggestions, phone service and logout. A QR popup is inflated in initView, and aboutPpw binds
 * its inner views. Its close button uses the same onClick as the page. Every read goes through
 * UserData.getLogin().getData(), so the login and its data must be present while this fragment is
 * shown.
 */
package com.velrarex.jkjl_ter.fragment;

import android.Manifest;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.PopoupUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.LoginActivity;
import com.velrarex.jkjl_ter.activity.person.ShareTiKuActivity;
import com.velrarex.jkjl_ter.activity.person.SuggestActivity;
import com.velrarex.jkjl_ter.activity.person.approve.CoachApproveActivity;
import com.velrarex.jkjl_ter.activity.person.wallet.MyWalletActivity;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.LoginBean;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.PhoneUtils;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class PercenterFragment extends JKFragment implements View.OnClickListener {
    //弹出窗口
    PopupWindow popupWindow;

    CircleImageView percenterImge;
    TextView percenterName, percenterPhone, percenterLogout, percenterTvBtnYiRenZheng, percenter_tv_phoneService;
    ImageView percenterQrcode, ivYiRenZheng, percenter_qrcode_shareTest;
    private ImageView pop_close, pop_image;
    LinearLayout percenter_myqr, percenter_container, percenter_shareTest, percenter_service, percenter_suggest,percenter_ll_yiRenZheng;
    private LinearLayout myWallet;
    private TextView pop_tv_title;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_percenter;
    }

    @Override
    public void initView(View view) {
        percenterImge = findView(R.id.percenter_imge);
        percenterName = findView(R.id.percenter_name);
        percenterPhone = findView(R.id.percenter_phone);
        percenterQrcode = findView(R.id.percenter_qrcode_myself);
        ivYiRenZheng = findView(R.id.iv_yiRenZheng);
        percenterLogout = findView(R.id.percenter_logout);
        percenterTvBtnYiRenZheng = findView(R.id.percenter_tvBtn_yiRenZheng);
        percenter_tv_phoneService = findView(R.id.percenter_tv_phoneService);
        percenter_myqr = findView(R.id.percenter_myqr);
        percenter_container = findView(R.id.percenter_container);
        percenter_shareTest = findView(R.id.percenter_shareTest);
        percenter_service = findView(R.id.percenter_service);
        percenter_suggest = findView(R.id.percenter_suggest);
        percenter_ll_yiRenZheng=findView(R.id.percenter_ll_yiRenZheng);
        myWallet = findView(R.id.percenter_myWallet);
        percenter_qrcode_shareTest = findView(R.id.percenter_qrcode_shareTest);
        // The popup is built once here, and aboutPpw must follow to set the pop_* fields that
        // onClick uses.
        popupWindow = PopoupUtils.initPop(getContext(), R.layout.pop_myqr, 0, 0);
        aboutPpw();
    }

    @Override
    public void addListener() {
        super.addListener();
        percenter_shareTest.setOnClickListener(this);
        percenter_service.setOnClickListener(this);
        percenter_suggest.setOnClickListener(this);
        percenterLogout.setOnClickListener(this);
        myWallet.setOnClickListener(this);
        percenter_myqr.setOnClickListener(this);
        percenterTvBtnYiRenZheng.setOnClickListener(this);
        percenter_ll_yiRenZheng.setOnClickListener(this);
        percenterName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.percenter_ll_yiRenZheng:
            case R.id.percenter_tvBtn_yiRenZheng:
                // The certification screen opens for every status except 1, the one labelled 审核中
                // in aboutRenZheng, so statuses 0 and 2 both open it.
                if (UserData.getLogin().getData().getIsCertified() != 1)
                    gotoActivity(CoachApproveActivity.class);
                break;
            case R.id.percenter_myWallet:
                MyWalletActivity.goToActivity(this);
                break;
            case R.id.percenter_myqr:
                // If the popup is missing, it is rebuilt and its inner views rebound before use.
                if (popupWindow == null) {
                    popupWindow = PopoupUtils.initPop(getContext(), R.layout.pop_myqr, 0, 0);
                    aboutPpw();
                }
                // The title and QR image are set again on every open, so the popup always shows
                // the current login's QR code.
                pop_tv_title.setText("我的名片");
                ImagLoaderUtils.showImage(UserData.getLogin().getData().getErweimaImg(), pop_image, 0);
                // The popup is centred on the page container.
                popupWindow.showAtLocation(percenter_container, Gravity.CENTER, 0, 0);
                break;
            case R.id.percenter_shareTest:
                gotoActivity(ShareTiKuActivity.class);
                break;
            case R.id.percenter_service:
                // The call dialog opens only when requestPermit returns true for CALL_PHONE with
                // request code 1000.
                if (requestPermit(1000, Manifest.permission.CALL_PHONE)) {

                    showCallPhoneDialog();
                }
                break;
            case R.id.percenter_suggest:
                SuggestActivity.goToActivity(getContext());
                break;
            case R.id.percenter_logout:
                aboutLogOut();
                break;
            // This click comes from inside the popup, because aboutPpw registered this fragment on
            // pop_close.
            case R.id.pop_close:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    private void aboutPpw() {
        View contentView = popupWindow.getContentView();
        pop_close = (ImageView) contentView.findViewById(R.id.pop_close);
        pop_image = (ImageView) contentView.findViewById(R.id.pop_image);
        pop_tv_title = (TextView) contentView.findViewById(R.id.pop_tv_title);
        pop_close.setOnClickListener(this);
    }

    private void showCallPhoneDialog() {
        // The number shown and the number dialled are both read from percenter_tv_phoneService.
        // Dialogok reads it again at the moment of the tap.
        AlertDialogUtils.showDialog("拨打电话", percenter_tv_phoneService.getText().toString(), "拨打", "取消", getContext(),
                new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        PhoneUtils.call(percenter_tv_phoneService.getText().toString(), getActivity());
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
    }

    private void aboutLogOut() {
        // The stored login is cleared before LoginActivity starts.
        UserData.logout();
        gotoActivity(LoginActivity.class);
        // getActivity() is null when the fragment is detached. The exception is caught, so logout
        // still goes ahead.
        try {
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(View view) {
        loginSet();
    }

    public void loginSet() {
        LoginBean login = UserData.getLogin();
        // A fallback drawable is given for the avatar, but the QR image gets 0.
        ImagLoaderUtils.showImage(login.getData().getHeadImage(), percenterImge, R.drawable.icon_header);
        percenterName.setText(login.getData().getCoachName());
        percenterPhone.setText(login.getData().getPhone());
        ImagLoaderUtils.showImage(login.getData().getErweimaImg(), percenterQrcode, 0);
        percenterLogout.setText("退出登录");
        aboutRenZheng(login);
    }

    private void aboutRenZheng(LoginBean login) {
        // 0 shows 马上认证, 1 shows 审核中 on a grey shape and 2 shows 已认证. Any other value leaves the
        // button as it was.
        switch (login.getData().getIsCertified()) {
            case 0:
                percenterTvBtnYiRenZheng.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue_corner));
                percenterTvBtnYiRenZheng.setText("马上认证");
                break;
            case 1:
                percenterTvBtnYiRenZheng.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_corner));
                percenterTvBtnYiRenZheng.setText("审核中");
                break;
            case 2:
                percenterTvBtnYiRenZheng.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue_corner));
                percenterTvBtnYiRenZheng.setText("已认证");
                break;
            default:
                break;
        }
        // The certified badge appears only for status 2 and is hidden for all other values.
        ivYiRenZheng.setVisibility(login.getData().getIsCertified() == 2 ? View.VISIBLE : View.GONE);
    }
}
