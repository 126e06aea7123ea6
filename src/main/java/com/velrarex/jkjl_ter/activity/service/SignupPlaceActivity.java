/*
 * Lets the user edit a sign-up point's name, its address and coordinates, and its photo, then
 * saves them through MainPre. initData fills the form from the stored login. The address row opens
 * SelectAddressActivity, and the chosen place comes back as an event_select_address event. The
 * photo comes from the camera or the gallery through the take-photo base class. On submit, an
 * existing remote image URL is saved directly; otherwise the local photo is uploaded first with
 * request code 2000, and that upload's success handler performs the save.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectAddressActivity;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityBean;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignupPlaceActivity extends JLTakePhotoActivity{

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_thumb)
    ImageView iv_thumb;

    @BindView(R.id.statusbar)
    View statusbar;

    /**
     * Created in initView; the upload and the save both go through it, and their replies arrive at
     * success and onFaild.
     */
    MainPre pre;

    /**
     * Local file path of a newly taken or picked photo; stays empty until takeSuccess runs.
     */
    private String headpath = "";
    /**
     * Remote URL of the photo; while it is non-empty, submit skips the upload. takeSuccess clears
     * it so a new local photo gets uploaded, and checkSuccess2 fills it after an upload.
     */
    private String headUrl = "";

    /**
     * Coordinates kept as strings; seeded from the login, sent to the address picker, and replaced
     * by its event.
     */
    private String latitude = "";
    private String longitude = "";

    /**
     * Captured on submit so checkSuccess2 can send the same values once the upload finishes.
     */
    private String name = "";
    private String address = "";


    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1,UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("报名点信息");

        AppUserEntityDTO mAppUserEntityDTO = UserData.getLogin();
        if(mAppUserEntityDTO != null){
            // An empty saved title falls back to the school name followed by the suffix for
            // sign-up point.
            et_name.setText(LjUtils.isNull(mAppUserEntityDTO.getRegistrationPointTitle()) ?
                    mAppUserEntityDTO.getSchoolName() + "报名点" :
                    mAppUserEntityDTO.getRegistrationPointTitle());
            tv_address.setText(mAppUserEntityDTO.getRegistrationPoint());
            latitude = mAppUserEntityDTO.getLatitude();
            longitude = mAppUserEntityDTO.getLongitude();

            // A stored image is adopted as headUrl only when it is non-empty, so submit can save
            // without uploading; otherwise a photo must be picked before submit passes.
            if(LjUtils.isNotNull(mAppUserEntityDTO.getRegistrationPointImage())){
                headUrl = mAppUserEntityDTO.getRegistrationPointImage();
                ImagLoaderUtils.showImage(headUrl,iv_thumb,R.mipmap.app_logo);
            }
        }
    }

    @Override
    public void onEvent(IEvent iEvent) {
        String type = iEvent.getType();
        // The JSON carries lat, lon and name; only the name is displayed, while the coordinates
        // are kept for submit.
        if(type.equals("event_select_address")){
            JSONObject mJson = (JSONObject)iEvent.getObject();
            latitude = JsonUtils.getJsonString(mJson,"lat");
            longitude = JsonUtils.getJsonString(mJson,"lon");
            String name = JsonUtils.getJsonString(mJson,"name");
            tv_address.setText(name);
        }
    }

    @OnClick({R.id.iv_thumb,R.id.tv_address,R.id.tv_submit})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_thumb:
                // Prepares imageUri and cropOptions from the base class before either capture path
                // uses them.
                initPhoto();
                List<String> data = new ArrayList<>();
                data.add("拍照");
                data.add("相册选择");
                DialogHelper.showDialogSelect(this, data, new DialogSelect.OnInterfaceListener() {
                    @Override
                    public void onSelectItem(int select) {
                        // Index 0 is the camera entry and any other index opens the gallery; both
                        // paths crop the image.
                        if(select == 0){
                            PermissionUtils.get().checkCamera(getActivity(),false,new PermissionUtils.Callback() {
                                @Override
                                public void onAccept() {
                                    getTakePhoto().onPickFromCaptureWithCrop(imageUri,cropOptions);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }else{
                            PermissionUtils.get().checkStorage(getActivity(),false,new PermissionUtils.Callback() {
                                @Override
                                public void onAccept() {
                                    getTakePhoto().onPickFromGalleryWithCrop(imageUri,cropOptions);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
                break;
            case R.id.tv_address:
                Bundle mBundle = new Bundle();
                // Current coordinates and address text let the picker start from the existing
                // location.
                mBundle.putString("lat",latitude);
                mBundle.putString("lon",longitude);
                mBundle.putString("address",tv_address.getText().toString().trim());
                gotoActivity(SelectAddressActivity.class,mBundle);
                break;
            case R.id.tv_submit:
                // Checks run in the order name, address, photo; the first one that fails shows a
                // toast and stops.
                name = et_name.getText().toString().trim();
                address = tv_address.getText().toString().trim();
                if(LjUtils.isNull(name)){
                    UIUtils.showToastSafe("请填写名称");
                    return;
                }
                if(LjUtils.isNull(address)){
                    UIUtils.showToastSafe("请选择报名点地址");
                    return;
                }
                // Either a local photo or an already uploaded URL satisfies the photo rule.
                if(LjUtils.isNull(headpath) && LjUtils.isNull(headUrl)){
                    UIUtils.showToastSafe("请上传报名地址照片");
                    return;
                }
                showDialog();
                // With a URL already known, the save happens now; otherwise the upload runs first
                // and checkSuccess2 continues the chain.
                if(LjUtils.isNotNull(headUrl)){
                    pre.putSignupPlace(name,address,latitude,longitude,headUrl);
                }else{
                    pre.ossUpload(headpath,2000);
                }

                break;
        }
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        // Closes the progress dialog for every reply, including the upload that comes before the
        // save.
        dismissDialog();
        switch (requestCode){
            case 188:
                checkSuccess(bean);
                break;
            case 2000:
                checkSuccess2(bean);
                break;
        }
    }

    private void checkSuccess(Object bean){
        AppUserEntityBean mBean = (AppUserEntityBean)bean;
        // Code 0 marks success here: the returned profile replaces the stored login, and
        // event_refresh_user_data is posted on the default EventBus before the screen closes.
        if(mBean.getCode() == 0){
            UIUtils.showToastSafe("保存成功");
            AppUserEntityDTO mAppUserEntityDTO = mBean.getData();
            UserData.saveLogin(mAppUserEntityDTO);
            EventBus.getDefault().post(new IEvent("event_refresh_user_data",""));
            finish();
        }else{
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void checkSuccess2(Object bean){
        OssUploadBean mBean = (OssUploadBean)bean;
        // Upload replies use code 200 for success, unlike the 0 checked for the save; the URL is
        // kept in headUrl, so a later retry skips the upload.
        if(mBean.getCode() == 200){
            headUrl = mBean.getData().getUrl();
            pre.putSignupPlace(name,address,latitude,longitude,headUrl);
        }else{
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnThread, Throwable ex) {
        super.onFaild(requestCode, isOnThread, ex);
        // A failed request only closes the dialog; the form keeps its values for another try.
        dismissDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Clearing headUrl makes submit upload this new file instead of reusing the previous URL.
        headpath = result.getImage().getOriginalPath();
        headUrl = "";
        Glide.with(this).load(headpath)
                .error(R.mipmap.app_logo)
                .into(iv_thumb);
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
    public int setLayoutId() {
        return R.layout.activity_signup_place;
    }

}
