/*
 * Lets the user fill in name, phone, school and, for one poster type, a price over a poster image,
 * then share or save a snapshot of the ll_share layout. initData reads the poster id, type and
 * image URL from the launch bundle, draws a QR code of a link carrying the logged-in user's id and
 * nickname, and prefills the fields from the login. Share and save each ask for storage permission
 * first. Create locks the fields and reports the poster id through MainPre.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.FileUtil;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.QRCodeUtil;
import com.velrarex.jkjl_ter.utils.ToImg_share;

public class PosterDetailsActivity extends JLActivity {
    private MainPre pre;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_school)
    EditText et_school;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;

    /**
     * These start empty so a launch without a bundle still has non-null values.
     */
    private String id = "";
    private String type = "";
    private String imgUrl = "";


    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("每日海报");
        Bundle activityData = getActivityData();
        if (activityData != null) {
            id = activityData.getString("id");
            type = activityData.getString("type");
            imgUrl = activityData.getString("img");
        }
        // Only type "1" hides the price row; any other value, including an empty or missing type,
        // takes the second branch. For example, a bundle without "type" makes getString return
        // null, "1".equals(null) is false, and the screen shows the price field.
        if ("1".equals(type)) {
            setTitleText("每日海报");
            ll_price.setVisibility(View.GONE);
        } else {
            setTitleText("招生海报");
            ll_price.setVisibility(View.VISIBLE);
        }
        ImagLoaderUtils.showImage(imgUrl, iv_thumb, R.mipmap.app_logo);
        // Uri.encode escapes the id and nickname so that spaces or an & in a nickname cannot break
        // the query string.
        String qrUrl = "https://poster.example/h5/#/pages/index/index?jlId=" + Uri.encode(String.valueOf(UserData.getLogin().getId())) + "&name=" + Uri.encode(UserData.getLogin().getNickName());
        // The QR bitmap is 200 by 200 pixels.
        Bitmap qrBitmap = QRCodeUtil.createQRImage(qrUrl, 200, 200, null);
        iv_qr_code.setImageBitmap(qrBitmap);


        et_name.setText(UserData.getLogin().getNickName());
        et_phone.setText(UserData.getLogin().getPhone());
        et_school.setText(UserData.getLogin().getSchoolName());

    }

    @OnClick({R.id.tv_share, R.id.tv_create, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {

                    @Override
                    public void onAccept() {
                        // The snapshot is taken when permission is granted, so it shows the fields
                        // as they are at that moment. share reads this field, so it must be set
                        // before share is called.
                        image = new UMImage(getActivity(), FileUtil.getBitmap(ll_share));//分享图
                        share();
                    }

                    @Override
                    public void onRefuse() {
                        UIUtils.showToastSafe("请开启读写存储权限");
                    }
                });

                break;
            case R.id.tv_create:
                // Disabling the inputs freezes the entered values, and swapping tv_create for
                // ll_create changes which buttons show; nothing here re-enables them.
                et_name.setEnabled(false);
                et_phone.setEnabled(false);
                et_school.setEnabled(false);
                et_price.setEnabled(false);

                ll_create.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.GONE);

                pre.addPosterNum(id);
                break;
            case R.id.tv_save:

                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {

                    @Override
                    public void onAccept() {//有权限才保存图片
                        ToImg_share.saveXiangce(getActivity(), ll_share);
                    }

                    @Override
                    public void onRefuse() {
                        UIUtils.showToastSafe("您已拒绝读写存储权限，无法保存到相册");
                    }
                });

                break;
        }
    }


    /**
     * Holds the last snapshot for share; it stays null until the first accepted share.
     */
    UMImage image = null;


    public void share() {

        // The share panel offers three targets and reports each outcome through umShareListener as
        // a toast.
        new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)//分享图
                .setCallback(umShareListener)//回调监听器
                .open();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_poster_details;
    }

    //回调监听器
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share library finish a share that returned through
        // another app.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onEvent(IEvent event) {

    }
}
