/*
 * Collects a feedback report (problem type, contact, description and attached photos) and submits
 * it through MainPre. initData starts the problem-type load by sending handler message 2048.
 * Results come back to success() keyed by request code: 1891 fills the type list, 193 ends the
 * flow, and 2000 is one image upload. With images attached, submitting uploads them one at a time,
 * and each result calls checkUpload, which either starts the next upload or posts the feedback
 * with the joined URLs. The progress dialog stays up across the whole upload chain and closes only
 * when the chain ends.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.yanzhenjie.album.Album;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.my.GridThumbRadiusAdapter;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.ClassTypeListBean;
import com.velrarex.jkjl_ter.bean.ClassTypeListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFeedbackActivity extends JLTakePhotoActivity implements GridThumbRadiusAdapter.OnInterfaceListener{

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_describe)
    EditText et_describe;
    @BindView(R.id.tv_desc_size)
    TextView tv_desc_size;
    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;
    @BindView(R.id.tv_img_size)
    TextView tv_img_size;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    MainPre pre;
    private int width;
    /**
     * Local paths of the attached images, in order; uploads walk this list by index and the
     * adapter displays it.
     */
    ArrayList<String> datas = new ArrayList<>();
    List<String> types = new ArrayList<>();
    /**
     * URLs uploaded during the current submission; its size plus ossFail gives the index of the
     * next image to upload.
     */
    ArrayList<String> ossImgs = new ArrayList<>();
    private int ossFail = 0;

    /**
     * Trimmed form values are saved here on submit so checkUpload can still post them after the
     * asynchronous uploads finish.
     */
    private String type = "";
    private String contact = "";
    private String describe = "";


    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        pre = new MainPre(this);
        // Cell side for the three-column grid is the screen width minus 20dp, split in three; if
        // 20dp is 60px on a 1080px-wide screen, each cell is (1080 - 60) / 3 = 340px.
        width = (UIUtils.width - UIUtils.dip2px(20)) / 3;

        initPhoto();
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initData() {
        setTitleText("意见反馈");

        tv_wechat.setText(UserData.getKefu().getWeixin());
        tv_phone.setText(UserData.getKefu().getPhone() + "");

        // Recounts the description length on every text change.
        ResUtils.get().setTextWatcher(et_describe, new ResUtils.Callback() {
            @Override
            public void onCallback(Object t) {
                checkEditNum();
            }
        });
        initRecyclerView();

        // The problem-type request is made from handler() when it receives message 2048, not
        // directly here.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            pre.getProblemType();
        }
    }

    public void initRecyclerView() {
        // The adapter starts with the same list as datas; because onActivityResult replaces datas
        // with a new list, the list is handed over again through seData.
        adapter = new GridThumbRadiusAdapter(this, width, 5, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    /***
     * 检查编辑数字
     */
    private void checkEditNum() {
        // Shows the description's character count, coloured c99 when empty and c33 otherwise; for
        // example, "abc" shows 3.
        String s = et_describe.getText().toString();
        if (LjUtils.isNull(s)) {
            tv_desc_size.setTextColor(getResources().getColor(R.color.c99));
        } else {
            tv_desc_size.setTextColor(getResources().getColor(R.color.c33));
        }
        tv_desc_size.setText("" + s.length());
    }

    public int setLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @OnClick({R.id.tv_wechat, R.id.tv_phone, R.id.tv_type, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                LjUtils.copyContent(this, tv_wechat.getText().toString(), "已复制到粘贴板");
                LjUtils.openWeChat(this);
                break;
            case R.id.tv_phone:
                LjUtils.callPhone(this, UserData.getKefu().getPhone());
                break;
            case R.id.tv_type:
                // Types are filled only by a successful 1891 result; until then, tapping the type
                // view does nothing.
                if (types.size() <= 0) {
                    return;
                }

                DialogHelper.showDialogRadio(this, "问题类型", tv_type.getText().toString().trim(), types, new DialogRadio.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(int position) {
                        MyFeedbackActivity.this.tv_type.setText(types.get(position));
                    }
                });
                break;
            case R.id.tv_submit:
                // Values are read and trimmed here and kept in fields because checkUpload needs
                // them after the uploads.
                type = tv_type.getText().toString().trim();
                contact = et_contact.getText().toString().trim();
                describe = et_describe.getText().toString().trim();

                if (LjUtils.isNull(type)) {
                    UIUtils.showToastSafe("请选择问题类型");
                    return;
                }

                if (LjUtils.isNull(contact)) {
                    UIUtils.showToastSafe("请输入您的QQ号或者手机号");
                    return;
                }

                if (LjUtils.isNull(describe)) {
                    UIUtils.showToastSafe("请输入问题描述");
                    return;
                }

                // This dialog is dismissed by success or onFaild for the final post, or by
                // checkUpload when the chain ends with a failed image.
                showDialog();
                if (datas.size() <= 0) {
                    pre.postFeedback(type, contact, describe, "");
                } else {
                    // Resetting both counters makes a resubmission after a failed chain start
                    // again from the first image.
                    ossImgs.clear();
                    ossFail = 0;
                    // Only the first image is sent here; each later one is started from
                    // checkUpload.
                    pre.ossUpload(datas.get(0), 2000);
                }
                break;
        }
    }


    /***
     * 增加图片
     */
    @Override
    public void onAddPicClick() {
        List<String> array = new ArrayList<>();
        array.add("拍照");
        array.add("相册选择");

        DialogHelper.showDialogSelect(this, array, new DialogSelect.OnInterfaceListener() {
            @Override
            public void onSelectItem(int position) {
                if (position == 0) {
                    PermissionUtils.get().checkCamera(getActivity(), false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            // Camera choice: once permission is granted, it captures a photo with
                            // cropping, and the image arrives in takeSuccess.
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
                            // The album picker allows five images and preselects the current list,
                            // so its result replaces datas with the complete new selection.
                            Album.album(getActivity())
                                    .selectCount(5)
                                    .columnCount(3)
                                    .camera(false)
                                    .checkedList(datas)
                                    .start(REQUEST_CODE);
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
        // Camera images are appended to the existing list, unlike album results, which replace it.
        datas.add(result.getImage().getOriginalPath());
        adapter.seData(datas);

        tv_img_size.setText("" + datas.size());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private static final int REQUEST_CODE = 732;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without a result Intent leaves the list unchanged.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // 用户选择的图片。
                datas = Album.parseResult(data);

                adapter.seData(datas);

                tv_img_size.setText("" + datas.size());
            }
        }
    }

    GridThumbRadiusAdapter adapter;

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Upload responses (2000) keep the dialog open because more uploads or the final post may
        // follow.
        if (requestCode != 2000) {
            dismissDialog();
        }
        switch (requestCode) {
            case 1891:
                checkSuccess(result);
                break;
            case 193:
                checkSuccess1(result);
                break;
            case 2000:
                checkSuccess2(result);
                break;
        }
    }

    /**
     * type
     *
     * @param result
     */
    private void checkSuccess(Object result) {
        ClassTypeListBean bean = (ClassTypeListBean) result;

        // The type list is cleared before it is refilled from the dictionary labels, so a repeated
        // load does not duplicate entries.
        if (bean.getCode() == 0) {
            types.clear();
            for (ClassTypeListDTO dto : bean.getList()) {
                types.add(dto.getDictLabel());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * 意见反馈
     *
     * @param result
     */
    private void checkSuccess1(Object result) {
        BaseCode bean = (BaseCode) result;

        // On success, opens the confirmation screen and closes this form.
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("提交成功");
            gotoActivity(MyFeedbackSuccessActivity.class);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * oss
     *
     * @param result
     */
    private void checkSuccess2(Object result) {
        OssUploadBean bean = (OssUploadBean) result;
        // Upload responses use 200 for success, unlike the 0 checked elsewhere; a rejected upload
        // is counted and the chain still moves on.
        if (bean.getCode() == 200) {
            String url = bean.getData().getUrl();
            ossImgs.add(url);
            checkUpload();
        } else {
            ossFail++;
            checkUpload();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetWorkError, Throwable error) {
        super.onFaild(requestCode, isNetWorkError, error);
        // A failed upload request counts the same as a rejected one, so checkUpload moves on to
        // the next image.
        if (requestCode != 2000) {
            dismissDialog();
        } else {
            ossFail++;
            checkUpload();
        }
    }

    /**
     * Runs after each upload. Once every image has a URL, it posts the feedback; if all images
     * were tried but some failed, it closes the dialog without posting; otherwise it uploads the
     * image at index ossImgs.size() + ossFail. With three images where the second fails: after the
     * first, 1 + 0 gives index 1; after the failure, 1 + 1 gives index 2; after the third
     * succeeds, 2 + 1 = 3 ≥ 3, so the dialog closes and nothing is posted.
     */
    public void checkUpload() {
        if (ossImgs.size() == datas.size()) {
            pre.postFeedback(type, contact, describe, getUrl());
        } else {
            if (ossImgs.size() + ossFail >= datas.size()) {
                dismissDialog();
                return;
            }
            pre.ossUpload(datas.get(ossImgs.size() + ossFail), 2000);
        }
    }

    /**
     * Joins the uploaded URLs with commas in upload order; for example, [a, b] gives "a,b", and no
     * URLs gives an empty string.
     */
    public String getUrl() {
        String urls = "";

        for (int i = 0; i < ossImgs.size(); i++) {
            if (i == 0) {
                urls = ossImgs.get(i);
            } else {
                urls += "," + ossImgs.get(i);
            }
        }

        return urls;
    }
}
