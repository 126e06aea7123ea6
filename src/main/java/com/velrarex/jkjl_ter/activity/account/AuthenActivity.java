/*
 * Lets a coach enter a real name and ID number, attach front and back ID card images, and submit
 * them for verification. initData fills the form from the stored login and sets the button and
 * edit state from authStatus. Tapping an image records the side in requestCode and offers camera
 * or album. The picked file is previewed and uploaded through pre.ossUpload with code 2001 or
 * 2002, and success() routes on that code to store the returned URL. Submit needs both URLs, calls
 * postAuthen, then refreshes the user and closes.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.myview.image.RoundedImageView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthenActivity extends JLTakePhotoActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.ll_idcard_t)
    LinearLayout ll_idcard_t;
    @BindView(R.id.ll_idcard_f)
    LinearLayout ll_idcard_f;
    @BindView(R.id.iv_idcard_t)
    RoundedImageView iv_idcard_t;
    @BindView(R.id.iv_idcard_f)
    RoundedImageView iv_idcard_f;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Created in initView, so it is null until then. Calls on it report back through success() or
     * onFaild() with a request code; ossUpload is given 2001 or 2002 here, which success()
     * switches on.
     */
    MainPre pre;
    /**
     * "2" blocks image taps and disables the submit button and both fields. "1" and "3" allow
     * resubmission. Any other value keeps the layout defaults.
     */
    private String authStatus = "";
    /**
     * Local file paths are used only for the preview and the upload. The *url fields hold uploaded
     * or stored addresses and are the only ones submit checks.
     */
    private String sfzTpath = "";
    private String sfzFpath = "";
    private String sfzTurl = "";
    private String sfzFurl = "";
    /**
     * Holds the card side being picked. It is set in onClick before the chooser opens, read by
     * takeSuccess, and passed as the Album request code.
     */
    private int requestCode = 0;
    private static final int REQUEST_CODET = 732;
    private static final int REQUEST_CODEF = 733;

    @Override
    public int setLayoutId() {
        return R.layout.activity_authen;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        // Two ID card images side by side, keeping a 157:109 aspect ratio
        float w = (UIUtils.width - UIUtils.dip2px(60)) / 2;
        ParamsUtils.get().layoutParams(ll_idcard_t, (int) w, LinearLayout.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(ll_idcard_f, (int) w, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Example: w = 450 px gives h = 450 * 109 / 157 = 312.42, which is truncated to 312 px.
        float h = w * 109 / 157;
        ParamsUtils.get().layoutParams(iv_idcard_t, (int) w, (int) h);
        ParamsUtils.get().layoutParams(iv_idcard_f, (int) w, (int) h);

        pre = new MainPre(this);
        initPhoto();
    }

    @Override
    public void initData() {
        setTitleText("教练认证");
        AppUserEntityDTO data = UserData.getLogin();
        et_name.setText(data.getRealName());
        et_idcard.setText(data.getIdCard());
        // This value drives the button text and state below and the tap guard in onClick.
        authStatus = data.getRealNameAuthenticationState();

        // Stored photos replace the initial "" only when present, so the URL fields stay non-null
        // for the isNull checks in onClick.
        if (LjUtils.isNotNull(data.getFrontPhoto()))
            sfzTurl = data.getFrontPhoto();
        if (LjUtils.isNotNull(data.getOtherSidePhoto()))
            sfzFurl = data.getOtherSidePhoto();
        ImagLoaderUtils.showImage(sfzTurl, iv_idcard_t, R.mipmap.sfz_t);
        ImagLoaderUtils.showImage(sfzFurl, iv_idcard_f, R.mipmap.sfz_f);

        if ("1".equals(authStatus)) {
            tv_submit.setText("修改提交认证");
            tv_submit.setEnabled(true);
        } else if ("2".equals(authStatus)) {
            tv_submit.setText("审核中");
            tv_submit.setEnabled(false);
            // Only the "2" state locks the text fields. In the resubmission states the user can
            // still edit name and ID.
            et_name.setEnabled(false);
            et_idcard.setEnabled(false);
        } else if ("3".equals(authStatus)) {
            tv_submit.setText("审核失败重新提交认证");
            tv_submit.setEnabled(true);
        }
    }

    @OnClick({R.id.iv_idcard_t, R.id.iv_idcard_f, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_t:
                // While a review is pending, taps on either card image are ignored.
                if (!"2".equals(authStatus)) {
                    requestCode = REQUEST_CODET;
                    showDialogSelect();
                }
                break;
            case R.id.iv_idcard_f:
                if (!"2".equals(authStatus)) {
                    requestCode = REQUEST_CODEF;
                    showDialogSelect();
                }
                break;
            case R.id.tv_submit:
                String sName = et_name.getText().toString().trim();
                String sIdcard = et_idcard.getText().toString().trim();
                // Checks run in order, and the first failure shows its toast and stops. A picked
                // image whose upload has not succeeded leaves its URL at "", so it fails here.
                if (LjUtils.isNull(sName)) {
                    UIUtils.showToastSafe("请输入真实姓名");
                    return;
                }
                if (LjUtils.isNull(sIdcard)) {
                    UIUtils.showToastSafe("请输入真实的身份证号码");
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
                // The progress dialog shown here is dismissed in success() or onFaild().
                showDialog();
                pre.postAuthen(sName, sIdcard, sfzTurl, sfzFurl);
                break;
        }
    }

    public void showDialogSelect() {
        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("相册选择");

        // Position 0 opens the camera with crop, and the result arrives in takeSuccess. Any other
        // position opens the album, and the result arrives in onActivityResult under requestCode.
        DialogHelper.showDialogSelect(this, strings, new DialogSelect.OnInterfaceListener() {
            @Override
            public void onSelectItem(int position) {
                if (position == 0) {
                    PermissionUtils.get().checkCamera(getActivity(), false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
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
                            // selectCount(1) limits the pick to one image, which is why
                            // onActivityResult reads only index 0.
                            Album.album(getActivity())
                                    .selectCount(1)
                                    .columnCount(3)
                                    .camera(false)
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
     * Called after a successful submit to reload the user profile. Its result is handled by
     * checkSuccess1.
     */
    public void getBusinessCard() {
        showDialog();
        pre.getBusinessCard();
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // Dismisses the dialog for every request code, including ones the switch ignores.
        dismissDialog();
        switch (requestCode) {
            case 187:
                checkSuccess(object);
                break;
            case 178:
                checkSuccess1(object);
                break;
            case 2001:
                checkSuccess2(object);
                break;
            case 2002:
                checkSuccess3(object);
                break;
        }
    }

    public void checkSuccess(Object object) {
        BaseCode baseCode = (BaseCode) object;
        // This submit result treats code 0 as success, while the upload results below expect 200.
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("提交成功，请等待审核");
            getBusinessCard();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    public void checkSuccess1(Object object) {
        BusinessCardBean bean = (BusinessCardBean) object;
        if (bean.getCode() == 0) {
            // Saves the refreshed user and posts two events. AuthenDetailsActivity finishes itself
            // on event_refresh_finish_renzheng, so both screens close.
            UserData.saveLogin(bean.getJlAppUserEntity());
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            EventBus.getDefault().post(new IEvent("event_refresh_finish_renzheng", ""));
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess2(Object object){
        OssUploadBean bean = (OssUploadBean)object;
        // On success the preview is reloaded from the returned URL. On failure the URL stays "",
        // so submit keeps asking for this side.
        if(bean.getCode()==200){
            sfzTurl = bean.getData().getUrl();
            ImagLoaderUtils.showImage(sfzTurl, iv_idcard_t, R.mipmap.sfz_t);
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess3(Object object){
        OssUploadBean bean = (OssUploadBean)object;
        if(bean.getCode()==200){
            sfzFurl = bean.getData().getUrl();
            ImagLoaderUtils.showImage(sfzFurl, iv_idcard_f, R.mipmap.sfz_f);
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isServerError, Throwable tr) {
        super.onFaild(requestCode, isServerError, tr);
        // Only dismisses the dialog. The URL field of a failed upload stays empty.
        dismissDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Any requestCode other than REQUEST_CODET is treated as the back side.
        if (requestCode == REQUEST_CODET) {
            sfzTpath = result.getImage().getOriginalPath();
            // Clears the old URL so it cannot be submitted alongside the new local image before
            // its upload returns.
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
        if (data != null) {
            ArrayList<String> mSelectPath = Album.parseResult(data);
            // An empty selection returns without changing either side.
            if (mSelectPath.size() == 0) return;
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CODET) {
                    sfzTpath = mSelectPath.get(0);
                    sfzTurl = "";
                    showImageT();
                } else {
                    sfzFpath = mSelectPath.get(0);
                    sfzFurl = "";
                    showImageF();
                }
            }
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    private void showImageT() {
        ImagLoaderUtils.showImage(sfzTpath, iv_idcard_t, R.mipmap.sfz_t);
        // The local preview shows first, then the upload starts. Its 2001 result is stored by
        // checkSuccess2.
        pre.ossUpload(sfzTpath,2001);
    }

    private void showImageF() {
        ImagLoaderUtils.showImage(sfzFpath, iv_idcard_f, R.mipmap.sfz_f);
        pre.ossUpload(sfzFpath,2002);
    }
}
