/*
 * Collects front and back ID-card photos for real-name verification and submits them with the name
 * and ID number from the launching bundle. Tapping a card image records the pending side in
 * requestCode and offers camera capture with crop or a one-image album pick. Both paths end in
 * takeSuccess or onActivityResult, which store the local path, clear that side's URL and start an
 * upload tagged 2001 or 2002. success stores each returned URL. Submit needs both URLs, and an
 * accepted submission leads to fetching the card data, saving the login, posting refresh events
 * and closing.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.yanzhenjie.album.Album;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.myview.image.RoundedImageView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证资料上传
 */
public class AuthenInputActivity extends JLTakePhotoActivity {
    @BindView(R.id.tv_demands)
    TextView tv_demands;
    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.ll_idcard_t)
    LinearLayout ll_idcard_t;
    @BindView(R.id.iv_idcard_t)
    RoundedImageView iv_idcard_t;

    @BindView(R.id.ll_idcard_f)
    LinearLayout ll_idcard_f;
    @BindView(R.id.iv_idcard_f)
    RoundedImageView iv_idcard_f;

    /**
     * These request codes tell the two sides apart. One is stored in requestCode before a picker
     * opens, and the album picker hands it back to onActivityResult.
     */
    private static final int REQUEST_CODET = 732;
    private static final int REQUEST_CODEF = 733;

    /**
     * Sends the uploads, the verification submission and the card fetch. Each response is handled
     * in success by its numeric flag.
     */
    MainPre pre;

    /**
     * These are filled from the activity bundle in initData. Bundle.getString returns null for a
     * missing key, so they can become null rather than stay empty.
     */
    private String name = "";
    private String idcard = "";

    /**
     * Local file paths of the chosen photos. Each is previewed at once and passed to the upload.
     */
    private String sfzTpath = "";
    private String sfzFpath = "";

    /**
     * Each URL is set only by a successful upload and reset to empty whenever a new photo is
     * picked for that side. Submit therefore refuses until the new upload succeeds.
     */
    private String sfzTurl = "";//身份证正面
    private String sfzFurl = "";//身份证反面

    /**
     * Holds the side being picked. takeSuccess and onActivityResult treat any value other than
     * REQUEST_CODET as the back side, including the initial 0.
     */
    private int requestCode = 0;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        float width;
        // Two card slots share the screen width minus 60dp of margins. For example, on a 1080px
        // screen where dip2px(60) is 180, each slot is (1080 - 180) / 2 = 450px wide, and the
        // 157:109 ratio makes it 450 * 109 / 157 ≈ 312px tall.
        width = (UIUtils.width - UIUtils.dip2px(60)) / 2;
        float height = width * 109 / 157;
        ParamsUtils.get().layoutParams(ll_idcard_t, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(ll_idcard_f, (int) width, ViewGroup.LayoutParams.WRAP_CONTENT);

        ParamsUtils.get().layoutParams(iv_idcard_t, (int) width, (int) height);
        ParamsUtils.get().layoutParams(iv_idcard_f, (int) width, (int) height);
        pre = new MainPre(this);
        initPhoto();
    }

    @Override
    public void initData() {
        setTitleText("账户实名认证");

        Bundle bundle = getActivityData();
        if (bundle != null) {
            name = bundle.getString("name");
            idcard = bundle.getString("idcard");
        }
        Logs.e("name = " + name + ", idcard = " + idcard);
        // Both URLs are still empty here. The mipmap argument is the fallback image for each side.
        ImagLoaderUtils.showImage(sfzTurl, iv_idcard_t, R.mipmap.sfz_t);
        ImagLoaderUtils.showImage(sfzFurl, iv_idcard_f, R.mipmap.sfz_f);
        // Passes the quoted phrase and colour #F41E33 to colour that part of the existing hint
        // text.
        ResUtils.get().setTextType(tv_demands, tv_demands.getText().toString(), new String[]{"边框完整，字体清晰，亮度均匀"}, "#F41E33", false);
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_authen_input;
    }

    @OnClick({R.id.iv_idcard_t, R.id.iv_idcard_f, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_t:
                // Records the side first so the later capture or album result can be routed to the
                // right slot.
                requestCode = REQUEST_CODET;
                showDialogSelect();
                break;
            case R.id.iv_idcard_f:
                requestCode = REQUEST_CODEF;
                showDialogSelect();
                break;
            case R.id.tv_submit:
                // Submission needs the uploaded URLs, not just local paths. A photo whose upload
                // failed or has not returned yet leaves its URL empty.
                if (LjUtils.isNull(sfzTurl)) {
                    UIUtils.showToastSafe("请上传身份证正面照片");
                    return;
                }
                if (LjUtils.isNull(sfzFurl)) {
                    UIUtils.showToastSafe("请上传身份证反面照片");
                    return;
                }

                if (LjUtils.isNull(sfzTurl)) {
                    UIUtils.showToastSafe("请上传身份证正面照片");
                    return;
                }
                if (LjUtils.isNull(sfzFurl)) {
                    UIUtils.showToastSafe("请上传身份证反面照片");
                    return;
                }
                // The progress dialog stays up until success or onFaild dismisses it.
                showDialog();
                pre.postAuthen(name, idcard, sfzTurl, sfzFurl);
                break;
        }
    }

    /**
     * Index 0 checks camera permission and captures with cropping. Any other index checks storage
     * permission and opens the album with one selectable image and no camera tile, passing
     * requestCode so the result knows its side.
     */
    public void showDialogSelect() {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("相册选择");
        DialogHelper.showDialogSelect(this, items, new DialogSelect.OnInterfaceListener() {
            @Override
            public void onSelectItem(int index) {
                if (index == 0) {
                    PermissionUtils.get().checkCamera(getActivity(), false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            // The capture result comes back through takeSuccess, which reads
                            // requestCode to pick the side.
                            getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
                        }

                        @Override
                        public void onRefuse() {

                        }
                    });
                } else {
                    PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            Album.album(getActivity()) // 传入Activity
                                    .selectCount(1) // 最多可以选中数
                                    .columnCount(3) // Grid列数
                                    .camera(false) // 设置是否有拍照功能
                                    .start(requestCode);
                        }

                        @Override
                        public void onRefuse() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 获取名片夹数据
     */
    public void getBusinessCard() {
        // Called after a successful submission to reload the account data behind the dialog.
        showDialog();
        pre.getBusinessCard();
    }

    @Override
    public void success(Object response, int flag) {
        // Every response first dismisses the dialog. Flags 2001 and 2002 are the ones showImageT
        // and showImageF give to ossUpload.
        super.success(response, flag);
        dismissDialog();
        switch (flag) {
            case 187:
                //提交资料
                checkSuccess(response);
                break;
            case 178:
                //重新获取数据
                checkSuccess1(response);
                break;
            case 2001:
                checkSuccess2(response);
                break;
            case 2002:
                checkSuccess3(response);
                break;
        }
    }

    public void checkSuccess(Object response) {
        BaseCode baseCode = (BaseCode) response;
        // Code 0 counts as accepted and triggers the card fetch. Any other code shows the server
        // message.
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("提交成功，请等待审核");
            getBusinessCard();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    public void checkSuccess1(Object response) {
        BusinessCardBean businessCardBean = (BusinessCardBean) response;
        // On code 0, saves the returned user entity and posts the user-data refresh. It also posts
        // the event that closes AuthenResultActivity, then finishes this screen.
        if (businessCardBean.getCode() == 0) {
            //保存登录信息
            UserData.saveLogin(businessCardBean.getJlAppUserEntity());
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            EventBus.getDefault().post(new IEvent("event_refresh_finish_renzheng", ""));
            finish();
        } else {
            UIUtils.showToastSafe(businessCardBean.getMsg());
        }
    }

    private void checkSuccess2(Object response) {
        OssUploadBean ossUploadBean = (OssUploadBean) response;
        // Upload responses succeed on 200, unlike the 0 checked for submit and card responses. The
        // returned URL then replaces the local preview.
        if (ossUploadBean.getCode() == 200) {
            sfzTurl = ossUploadBean.getData().getUrl();
            ImagLoaderUtils.showImage(sfzTurl, iv_idcard_t, R.mipmap.sfz_t);
        } else {
            UIUtils.showToastSafe(ossUploadBean.getMsg());
        }
    }

    private void checkSuccess3(Object response) {
        OssUploadBean ossUploadBean = (OssUploadBean) response;
        if (ossUploadBean.getCode() == 200) {
            sfzFurl = ossUploadBean.getData().getUrl();
            ImagLoaderUtils.showImage(sfzFurl, iv_idcard_f, R.mipmap.sfz_f);
        } else {
            UIUtils.showToastSafe(ossUploadBean.getMsg());
        }
    }


    @Override
    public void onFaild(int code, boolean remind, Throwable ex) {
        // Beyond the base handling, failure only dismisses the progress dialog.
        super.onFaild(code, remind, ex);
        dismissDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (requestCode == REQUEST_CODET) {
            sfzTpath = result.getImage().getOriginalPath();
            sfzTurl = "";
            showImageT();
        } else {
            sfzFpath = result.getImage().getOriginalPath();
            sfzFurl = "";
            showImageF();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        ArrayList<String> result = Album.parseResult(data);
        if (result.size() == 0) {
            return;
        }
        if (resultCode == RESULT_OK) { // Successfully.
            if (requestCode == REQUEST_CODET) {
                sfzTpath = result.get(0);
                sfzTurl = "";
                showImageT();
            } else {
                sfzFpath = result.get(0);
                sfzFurl = "";
                showImageF();
            }
        }
    }

    /**
     * 上传身份证正面照片
     */
    private void showImageT() {
        // Previews the local file, then uploads it with flag 2001 so success routes the reply to
        // checkSuccess2.
        ImagLoaderUtils.showImage(sfzTpath, iv_idcard_t, R.mipmap.sfz_t);
        pre.ossUpload(sfzTpath, 2001);
    }

    /**
     * 上传身份证反面照片
     */
    private void showImageF() {
        // Uses flag 2002 so the reply reaches checkSuccess3.
        ImagLoaderUtils.showImage(sfzFpath, iv_idcard_f, R.mipmap.sfz_f);
        pre.ossUpload(sfzFpath, 2002);
    }

    @Override
    public void onEvent(IEvent event) {

    }
}
