/*
 * Shows the logged-in coach's avatar, name, teaching years and school beside a QR code that
 * students scan to be added, and shares a snapshot of that card. initData fills the card from
 * UserData and encodes a page address with the coach id and nickname into a 200 by 200 bitmap. The
 * right-hand title button first asks for storage permission, then offers three share targets.
 * share renders ll_share to a bitmap and passes it to Umeng's ShareAction, and umShareListener
 * reports the outcome. onActivityResult forwards results to UMShareAPI, which the share flow
 * depends on.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogShare;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.FileUtil;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.QRCodeUtil;

public class MyQRCodeStudentActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    /**
     * This container is what share captures as an image, so whatever it holds is what gets shared.
     */
    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_qrcode_student;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setTitleText("扫码添加学员");
        setRightImg(R.mipmap.add_xueyuan_share);

        // app_logo is shown when the avatar cannot be loaded.
        ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
        tv_name.setText(UserData.getLogin().getNickName());
        // For example, 5 years at school X reads "5年教龄  X", with two spaces before the school
        // name.
        tv_school.setText(UserData.getLogin().getLengthTeaching() + "年教龄  " + UserData.getLogin().getSchoolName());

        //二维码
        Bitmap bitmap = QRCodeUtil.createQRImage("https://coach.example/h5/#/pages/index/index?jlId="
                + UserData.getLogin().getId() + "&name=" + Uri.encode(UserData.getLogin().getNickName()), 200, 200,
                null);
        // The bitmap built above encodes the coach id and the nickname as query parameters;
        // Uri.encode escapes the nickname so spaces or non-ASCII characters do not break the
        // query.
        iv_qr_code.setImageBitmap(bitmap);

    }

    @OnClick(R.id.fl_right)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_right:
                // Sharing goes ahead only after storage permission is granted; a refusal only
                // shows a toast.
                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
                    @Override
                    public void onAccept() {
                        // Only these three platforms are offered, and the one the user picks is
                        // passed to share.
                        DialogHelper.showDialogShare(getActivity(), new SHARE_MEDIA[]{
                                        SHARE_MEDIA.QQ,
                                        SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.WEIXIN_CIRCLE
                                },
                                new DialogShare.OnInterfaceListener() {
                                    @Override
                                    public void onShare(SHARE_MEDIA share_media) {
                                        share(share_media);
                                    }
                                });
                    }

                    @Override
                    public void onRefuse() {
                        UIUtils.showToastSafe("请开启读写存储权限");
                    }
                });

                break;
        }
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }

    /**
     * Kept as a field, so the last shared image stays referenced after share returns.
     */
    UMImage image = null;
    public void share(SHARE_MEDIA share_media){
        // The snapshot is taken when the target is picked, so it shows the card as it is on screen
        // then.
        Bitmap bitmap = FileUtil.getBitmap(ll_share);
        image = new UMImage(this, bitmap);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must also go to UMShareAPI, because Umeng finishes the share and calls
        // umShareListener from this result.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every outcome except the start shows a short toast naming the platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(getActivity(),platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(),platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(),platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
