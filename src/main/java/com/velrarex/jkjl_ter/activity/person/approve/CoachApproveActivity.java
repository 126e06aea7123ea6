/*
 * Runs the coach verification form, which takes a name, a phone number and a photo of a coach card
 * and sends them through ApproveCoachPre. initView reads the login data once to set isApprove.
 * setView then locks the name and image when that flag is true and fills them from the stored
 * login data. Picking an image goes from selectImg to the popup, then to the camera or gallery
 * after a permission check. takeSuccess shows the result and stores its path in the image view's
 * tag, which confirm later reads as the file to upload. confirm opens the progress dialog before
 * calling pre; a reply with request code 39 shows the server message and closes the dialog, and
 * onFaild closes it for any failure.
 */
package com.velrarex.jkjl_ter.activity.person.approve;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.BaseTakePhotoActivity;
import com.velrarex.jkjl_ter.ppw.MyCameraGalleryPpw;
import com.velrarex.jkjl_ter.pre.ApproveCoachPre;

import java.io.File;

/** 教练认证 */
public class CoachApproveActivity extends BaseTakePhotoActivity implements MyCameraGalleryPpw.MyCameraGalleryListener{

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.iv_uploadCoachCard)
    ImageView ivUploadCoachCard;

    private MyCameraGalleryPpw ppwCamera;
    private ApproveCoachPre pre;
    /**
     * True once the logged-in user's certified flag is non-zero: 0 leaves the form editable, while
     * 1 locks it. The flag is set only in initView.
     */
    private boolean isApprove = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_coach_approve;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("教练认证");
        pre = new ApproveCoachPre(this);
        // getLogin() and getData() are dereferenced without a check, so this screen needs login
        // data to exist before it opens.
        isApprove = UserData.getLogin().getData().getIsCertified() != 0;
        setView();
    }

    public void setView() {
        etName.setEnabled(!isApprove);
        ivUploadCoachCard.setEnabled(!isApprove);

        // The phone is filled from login data whether or not the user is certified.
        etPhoneNumber.setText(UserData.getLogin().getData().getPhone());
        if (isApprove) {
            etName.setText(UserData.getLogin().getData().getCoachName());
            ImagLoaderUtils.showImage(UserData.getLogin().getData().getCardImage(),ivUploadCoachCard, 0);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_back_imag, R.id.title_back})
    public void goBack(View view) {
        switch (view.getId()) {
            case R.id.title_back_imag:
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**确认*/
    @OnClick(R.id.tvBtn_confirm)
    public void confirm() {
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("请输入姓名");
            return;
        }
        String phone = etPhoneNumber.getText().toString();

        // The tag holds a String only after takeSuccess has stored the photo's path, so no upload
        // starts until a photo is picked; with a name but no photo the user only gets a toast.
        if (ivUploadCoachCard.getTag() != null
                && ivUploadCoachCard.getTag() instanceof String) {
            String imgPath = (String) ivUploadCoachCard.getTag();
            // The dialog opens before the request so that success with code 39, or onFaild, can
            // dismiss it.
            showDialog();
            pre.approveCoach(name, new File(imgPath));
        } else {
            UIUtils.showToastSafe("请上传教练证");
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 39:
                approveCoachSuccess(obj);
                // The dialog is dismissed after the message is shown, and the screen stays open
                // whatever the outcome.
                dismissDialog();
                break;
        }
    }

    private void approveCoachSuccess(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (isSuccess(baseBean)) {

        }
        UIUtils.showToastSafe(baseBean.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Unlike success, this dismisses the dialog for any request code, not just 39.
        dismissDialog();
    }

    /**选择照片*/
    @OnClick(R.id.iv_uploadCoachCard)
    public void selectImg() {
        // Certified users get no picker, matching the disabled image set up in setView.
        if (!isApprove) {
            initPhoto();
            // The popup is built on first use and reused on later taps.
            if (ppwCamera == null) {
                initPpwCamera();
            }
            ppwCamera.showPpw(R.layout.activity_coach_approve);
        }
    }

    private void initPpwCamera() {
        ppwCamera = new MyCameraGalleryPpw();
        ppwCamera.initPopupWindow(this, this);
        ppwCamera.setView("拍照", "从相册中选择", "取消");
    }

    @Override
    public void onFirstBtnClick(View view) {
        // If requestPermit returns true the camera opens at once; otherwise the same two steps run
        // from permissionGranted under code 1002.
        if (requestPermit(1002, Manifest.permission.CAMERA)) {
            goToCamera();
            ppwCamera.dismiss();
        }
    }

    @Override
    public void onSecondBtnClick(View view) {
        // If requestPermit returns true the gallery opens at once; otherwise the same steps run
        // from permissionGranted under code 1004.
        if (requestPermit(1004, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            goToGallery();
            ppwCamera.dismiss();
        }
    }

    @Override
    public void onCancelBtnClick(View view) {
        ppwCamera.dismiss();
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        // These codes must match the ones passed to requestPermit in the two button handlers, or
        // the granted permission leads nowhere.
        switch (requestCode) {
            case 1002:
                goToCamera();
                ppwCamera.dismiss();
                break;
            case 1004:
                goToGallery();
                ppwCamera.dismiss();
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed copy's path is used both to show the image and, through the tag, as the
        // file confirm uploads.
        String filePath = result.getImage().getCompressPath();
        // decodeFile returns null when the file can't be decoded, which leaves the view empty
        // while the tag still receives the path.
        Bitmap decodeFile = BitmapFactory.decodeFile(filePath);
        ivUploadCoachCard.setImageBitmap(decodeFile);
        ivUploadCoachCard.setTag(filePath);
    }
}
