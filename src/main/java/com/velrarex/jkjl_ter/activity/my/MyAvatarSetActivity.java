/*
 * Runs a two-request chain that changes the coach's head portrait and keeps the cached login in
 * step with the server. Picking a photo only records it in headpath and previews it. The save
 * button uploads that file. A good upload reply stores headUrl and sends the profile update. A
 * good update reply writes headUrl into the stored login, posts a refresh event and closes the
 * screen. The loading dialog opened on save stays up across both requests until one of them fails
 * or the update answers.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置头像: a photo picked from the camera or album is uploaded (2000), then saved as the head
 * portrait with the rest of the profile unchanged (179).
 */
public class MyAvatarSetActivity extends JLTakePhotoActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;

    /**
     * Created in initView. Its replies come back through success and onFaild, told apart by
     * requestCode.
     */
    MainPre pre;
    /**
     * Local file of the picked photo, "" until one is picked.
     */
    private String headpath = "";
    /**
     * Uploaded URL of headpath, kept so that putInformation's reply can store it.
     */
    private String headUrl = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_avatar_set;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the statusbar placeholder to the status bar height so the content starts below it.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // Runs the inherited photo-picking setup that selectPhoto later relies on.
        initPhoto();
    }

    @Override
    public void initData() {
        setTitleText("设置头像");
        setRightText("保存", R.color.blue1);
        // Shows the stored portrait, with ic_def_head as the placeholder. Saving is refused until
        // a new photo is picked.
        ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(), iv_avatar, R.mipmap.ic_def_head);
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @OnClick({R.id.fl_right, R.id.iv_avatar, R.id.tv_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                // Saving requires a picked photo. Without one, no request is sent and no dialog is
                // shown.
                if (LjUtils.isNull(headpath)) {
                    UIUtils.showToastSafe("请选择头像");
                    return;
                }
                // This dialog spans both requests. It closes when checkSuccess sees a bad upload,
                // when reply 179 arrives, or in onFaild.
                showDialog();
                pre.ossUpload(headpath, 2000);
                break;
            case R.id.iv_avatar:
            case R.id.tv_select:
                selectPhoto();
                break;
        }
    }

    private void selectPhoto() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册选择");
        DialogHelper.showDialogSelect(this, list, new DialogSelect.OnInterfaceListener() {
            @Override
            public void onSelectItem(int position) {
                // Position 0 is 拍照, following the list order above. Every other position opens the
                // album.
                if (position == 0) {
                    // Each source first asks for its own permission. On refusal nothing happens,
                    // and headpath keeps its last value.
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
                            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
                        }

                        @Override
                        public void onRefuse() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Picking again simply replaces headpath. Nothing is uploaded until the save button is
        // pressed.
        headpath = result.getImage().getOriginalPath();
        ImagLoaderUtils.showImage(headpath, iv_avatar, R.mipmap.ic_def_head);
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
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        switch (requestCode) {
            // The upload reports success with code 200, the profile save with 0.
            case 2000:
                checkSuccess(result);
                break;
            // Dismissed before the code is checked, so the dialog closes whether or not the save
            // worked.
            case 179:
                dismissDialog();
                checkSuccess1(result);
                break;
        }
    }

    /**
     * The other profile fields are sent as they are stored, so only the head portrait changes.
     */
    private void checkSuccess(Object result) {
        // The cast relies on pre delivering an OssUploadBean for request 2000.
        OssUploadBean bean = (OssUploadBean) result;
        if (bean.getCode() == 200 && bean.getData() != null) {
            // headUrl is written to the stored login only after the save succeeds, so a failed
            // save leaves the cached portrait unchanged.
            headUrl = bean.getData().getUrl();
            AppUserEntityDTO login = UserData.getLogin();
            // Sends the save request from inside the upload reply. Numeric fields become text by
            // concatenation, for example an id of 57 is sent as "57".
            pre.putInformation(login.getId() + "", headUrl, LjUtils.checkStr(login.getNickName()),
                    LjUtils.checkStr(login.getRealName()), LjUtils.checkStr(login.getIdCard()),
                    LjUtils.checkStr(login.getPhone()), login.getSchoolId() + "",
                    LjUtils.checkStr(login.getSchoolName()), LjUtils.checkStr(login.getSex()),
                    LjUtils.checkStr(login.getEntryTime()), login.getLengthTeaching() + "",
                    LjUtils.checkStr(login.getEnvironmentState()), LjUtils.checkStr(login.getSubject()));
        } else {
            dismissDialog();
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess1(Object result) {
        BaseCode bean = (BaseCode) result;
        if (bean.getCode() == 0) {
            AppUserEntityDTO login = UserData.getLogin();
            // Updates the cached login in place rather than fetching it again. The event then lets
            // other screens reload the user data.
            login.setHeadPortrait(headUrl);
            UserData.saveLogin(login);
            UIUtils.showToastSafe("头像设置成功");
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable throwable) {
        super.onFaild(requestCode, isNetError, throwable);
        // A failure in either request closes the dialog. headpath is kept, so pressing save again
        // retries the whole chain.
        dismissDialog();
    }
}
