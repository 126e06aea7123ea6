/*
 * Lets the logged-in user view and edit their basic profile. The form is filled from the stored
 * login entity and edited through text fields, pickers and child screens, and it is saved through
 * the presenter. Saving is a chain of asynchronous requests whose results come back to success or
 * onFaild by request code. The chain runs an optional first post when the stored city is empty,
 * then an avatar upload if a new photo was picked, then the profile update, then a business-card
 * reload that stores the new login data and closes the screen. The form values are captured once
 * into fields so that later steps of the chain reuse them.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectCityActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenActivity;
import com.velrarex.jkjl_ter.activity.service.BriefIntroducActivity;
import com.velrarex.jkjl_ter.activity.service.TeachingEnvirActivity;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.dialog.DialogWarning;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.MatcherUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：基本信息
 */
public class MyUserInfoActivity extends JLTakePhotoActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_realName)
    EditText et_realName;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_teach_age)
    TextView tv_teach_age;
    @BindView(R.id.tv_teach_envir)
    TextView tv_teach_envir;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_profiles)
    TextView tv_profiles;
    @BindView(R.id.ll_to_auth)
    LinearLayout ll_to_auth;

    /**
     * Created in initView. Every network call on this screen goes through it, and each call
     * reports back to success or onFaild.
     */
    MainPre pre;
    /**
     * Holds the local path of a newly picked photo. headUrl holds the remote URL of the existing
     * avatar. takeSuccess fills headpath and clears headUrl, and setUserInfo uses the pair to
     * choose between uploading the photo and reusing the URL.
     */
    private String headpath = "";
    private String headUrl = "";
    /**
     * These form values are captured only when save is tapped. They are reused later by
     * setUserInfo and checkSuccess2, so the request sent after an avatar upload carries the same
     * values the user saw when tapping save.
     */
    private String name = "";
    private String realName = "";
    private String idcard = "";
    private String phone = "";
    private String sex = "";
    private String time = "";
    private String teachAge = "";
    private String teachEnvir = "";
    private String subject = "";
    /**
     * Start from the login entity in initData and are replaced in onEvent when a school is chosen.
     * On save, schoolName is read back from the label, but schoolId comes only from this field.
     */
    private String schoolId = "";
    private String schoolName = "";
    private String cityCode = "";
    private String cityName = "";
    /**
     * Both flags start false, so the read-only labels show first. onClick sets a flag to true on
     * its first tap and nothing sets it back.
     */
    private boolean isRealName = false;
    private boolean isIdcard = false;
    /**
     * The user id as a string; it is the first argument of every save request.
     */
    String jklId = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_user_info;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the placeholder view to the status bar height so the layout starts below the
        // status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("基本信息");
        setRightText("保存", R.color.blue1);

        AppUserEntityDTO login = UserData.getLogin();

        jklId = UserData.getLogin().getId() + "";
        cityCode = login.getCityCode() + "";
        cityName = login.getCity();
        schoolId = login.getSchoolId() + "";
        schoolName = login.getSchoolName();

        // Applies the same checkStr step that onEvent uses for newly chosen values, so city values
        // always pass through it before they are shown or sent to the school picker.
        cityCode = LjUtils.checkStr(cityCode);
        cityName = LjUtils.checkStr(cityName);

        // The flags are still false at this point, so these calls show the labels and hide the
        // edit fields. Both widgets are filled below, so swapping them later shows the same text,
        // and save sends it even if the user never edits it.
        checkRealName();
        checkIdcard();

        et_name.setText(login.getNickName());
        tv_realName.setText(login.getRealName());
        et_realName.setText(login.getRealName());
        tv_idcard.setText(login.getIdCard());
        et_idcard.setText(login.getIdCard());
        et_phone.setText(login.getPhone());
        tv_school.setText(schoolName);
        // The avatar is loaded and headUrl recorded only when a portrait exists. Otherwise both
        // avatar fields stay empty, and setUserInfo sends an empty avatar.
        if (!TextUtils.isEmpty(login.getHeadPortrait())) {
            headUrl = login.getHeadPortrait();
            ImagLoaderUtils.showImage(login.getHeadPortrait(),
                    iv_avatar, R.mipmap.app_logo);
        }
        tv_city.setText(cityName);
        tv_sex.setText(login.getSex());
        tv_time.setText(login.getEntryTime());
        tv_teach_age.setText(login.getLengthTeaching() + "");
        // The label shows only whether an environment state is stored, never its content.
        tv_teach_envir.setText(TextUtils.isEmpty(login.getEnvironmentState()) ? "未上传" : "已上传");
        tv_subject.setText(login.getSubject());
        tv_profiles.setText(login.getPersonalProfile());
    }

    /**
     * Shows exactly one of the label and the edit field, chosen by the flag. Save always reads the
     * edit field.
     */
    private void checkRealName() {
        if (isRealName) {
            tv_realName.setVisibility(View.GONE);
            et_realName.setVisibility(View.VISIBLE);
        } else {
            tv_realName.setVisibility(View.VISIBLE);
            et_realName.setVisibility(View.GONE);
        }
    }

    private void checkIdcard() {
        if (isIdcard) {
            tv_idcard.setVisibility(View.GONE);
            et_idcard.setVisibility(View.VISIBLE);
        } else {
            tv_idcard.setVisibility(View.VISIBLE);
            et_idcard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reads UserData rather than a field, so an environment state
        // stored while this screen was hidden shows up on return.
        tv_teach_envir.setText(TextUtils.isEmpty(UserData.getLogin().getEnvironmentState()) ? "未上传" : "已上传");
    }

    // 请求获取名片信息
    public void getMingPianInfo() {
        // The progress dialog is closed in success or onFaild when the result arrives.
        showDialog();
        pre.getBusinessCard();
    }

    /**
     * All listed views route here, and onClick dispatches on the tapped view's id.
     */
    @OnClick({
            R.id.fl_right,
            R.id.iv_avatar,
            2131231766,
            R.id.tv_realName,
            R.id.tv_idcard,
            R.id.tv_school,
            R.id.tv_sex,
            R.id.tv_time,
            R.id.tv_teach_envir,
            R.id.tv_subject,
            R.id.tv_profiles,
            R.id.tv_train_ground,
            R.id.ll_to_auth
    })
    public void onClick(View view) {
        // This first switch only handles the real-name and ID-card fields and returns early, so
        // those taps never reach the save logic below. On the first tap the code sets the flag,
        // runs the check method again to swap in the editable field, and shows the warning. A
        // later tap, with the flag true, opens the keyboard directly.
        switch (view.getId()) {
            case R.id.tv_idcard:
                checkIdcard();
                if (isIdcard) {
                    SoftKeyBoardListener.get().showKeyboard(this, et_idcard);
                } else {
                    isIdcard = true;
                    checkIdcard();
                    DialogHelper.showDialogWarning(this, "提醒", "请输入您的真实身份证号码，否则会影响您正常使用。", "确定", new DialogWarning.OnInterfaceListener() {
                        @Override
                        public void onCancel() {
                            SoftKeyBoardListener.get().showKeyboard(getActivity(), et_idcard);
                        }
                    });
                }
                return;
            case R.id.tv_realName:
                checkRealName();
                if (isRealName) {
                    SoftKeyBoardListener.get().showKeyboard(this, et_realName);
                } else {
                    isRealName = true;
                    checkRealName();
                    DialogHelper.showDialogWarning(this, "提醒", "请输入您的真实姓名，否则会影响您正常使用。", "确定", new DialogWarning.OnInterfaceListener() {
                        @Override
                        public void onCancel() {
                            SoftKeyBoardListener.get().showKeyboard(getActivity(), et_realName);
                        }
                    });
                }
                return;
        }

        // Handles every id other than the two returned above.
        switch (view.getId()) {
            case R.id.fl_right:
                // Values are read from the widgets at tap time, so pickers and events only need to
                // update the labels.
                name = et_name.getText().toString().trim();
                realName = et_realName.getText().toString().trim();
                idcard = et_idcard.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                schoolName = tv_school.getText().toString().trim();
                sex = tv_sex.getText().toString().trim();
                time = tv_time.getText().toString().trim();
                teachAge = tv_teach_age.getText().toString().trim();
                // This sends the stored environment state, not the status label text.
                teachEnvir = UserData.getLogin().getEnvironmentState();
                subject = tv_subject.getText().toString().trim();

                // Checks run in order, and the first failure shows its toast and returns before
                // any dialog or request. For example, a valid name and ID card with an empty phone
                // stops at the phone toast.
                if (LjUtils.isNull(name)) {
                    UIUtils.showToastSafe("请输入姓名");
                    return;
                }
                if (LjUtils.isNull(realName)) {
                    UIUtils.showToastSafe("请输入真实姓名");
                    return;
                }

                if (!MatcherUtils.isLegalName(realName)) {
                    UIUtils.showToastSafe("请输入正确姓名");
                    return;
                }

                if (LjUtils.isNull(idcard)) {
                    UIUtils.showToastSafe("请输入身份证号码");
                    return;
                }
                if (!MatcherUtils.personIdValidation(idcard)) {
                    UIUtils.showToastSafe("请输入正确身份证号码");
                    return;
                }
                if (LjUtils.isNull(phone)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }

                if (!MatcherUtils.checkPhone(phone)) {
                    UIUtils.showToastSafe("请输入正确手机号");
                    return;
                }

                // School and sex are checked on their label text. Entry time, teaching age and
                // subject are not validated and may be sent empty.
                if (LjUtils.isNull(schoolName)) {
                    UIUtils.showToastSafe("请选择驾校");
                    return;
                }
                if (LjUtils.isNull(sex)) {
                    UIUtils.showToastSafe("请选择性别");
                    return;
                }

                // 保存数据
                showDialog();
                // When the stored login has no city, the first request posts the stored login
                // values, not the form values, together with the current school and city fields.
                // The chain then resumes through request 175, which calls setUserInfo on both
                // success and failure.
                if (LjUtils.isNull(UserData.getLogin().getCity())) {
                    pre.postInformation(jklId, UserData.getLogin().getHeadPortrait(),
                            UserData.getLogin().getNickName(), UserData.getLogin().getRealName(),
                            UserData.getLogin().getIdCard(), UserData.getLogin().getPhone(),
                            schoolId, schoolName, UserData.getLogin().getRegistrationPoint(),
                            cityName, cityCode, UserData.getLogin().getLatitude(),
                            UserData.getLogin().getLongitude(), UserData.getLogin().getSex(),
                            UserData.getLogin().getEntryTime(), UserData.getLogin().getLengthTeaching() + "");
                } else {
                    setUserInfo();
                }
                break;
            case R.id.iv_avatar:
                // Called before the dialog; the capture and gallery callbacks below then pass
                // imageUri and cropOptions.
                initPhoto();
                List<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("相册选择");
                DialogHelper.showDialogSelect(this, list, new DialogSelect.OnInterfaceListener() {
                    @Override
                    public void onSelectItem(int position) {
                        // Position 0 is the camera and any other position is the gallery. Each
                        // path asks for its own permission first, and a refusal does nothing.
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
                                    getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
                break;
            case R.id.ll_to_auth:
                // 跳转到实名认证页面
                gotoActivity(AuthenActivity.class);
                break;
            case R.id.tv_school:
                // The type and current city go to the picker. The chosen school and city are
                // applied in onEvent on event_zl_select_school.
                Bundle bundle = new Bundle();
                bundle.putString("type", "ziliao");
                bundle.putString("cityCode", cityCode);
                bundle.putString("cityName", cityName);
                gotoActivity(SelectCityActivity.class, bundle);
                break;
            case R.id.tv_sex:
                setSex();
                break;
            case R.id.tv_time:
                DialogHelper.showDialogDatePicker(this, "请选择开始执教的日期", "",
                        tv_time.getText().toString().trim(), false, new DialogDatePicker.OnInterfaceListener() {
                            @Override
                            public void onConfirm(String date) {
                                // Compares the picked date with today's date in the same pattern.
                                // Only an accepted date closes the picker, sets the label and
                                // recomputes the teaching age; otherwise the picker stays open and
                                // shows the toast.
                                boolean state = DateUtils.judgeTime2Time(
                                        "yyyy-MM-dd", date, DateUtils.getDate("yyyy-MM-dd"));
                                if (state) {
                                    DialogHelper.dismissDatePicker();
                                    tv_time.setText(date);
                                    tv_teach_age.setText(timeDifference(date) + "");
                                } else {
                                    UIUtils.showToastSafe("入行教练时间必须小于当前时间");
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.tv_profiles:
                // 个人简介
                Bundle bundle2 = new Bundle();
                // The current text is passed for editing. New text is applied in onEvent on
                // event_zl_profiles.
                bundle2.putString("data", tv_profiles.getText().toString());
                gotoActivity(BriefIntroducActivity.class, bundle2);

                break;
            case R.id.tv_teach_envir:
                gotoActivity(TeachingEnvirActivity.class);
                break;
            case R.id.tv_subject:
                setSubject();
                break;
            case R.id.tv_train_ground:
                Bundle bundle1 = new Bundle();
                bundle1.putString("schoolId", schoolId);
                gotoActivity(MyFieldActivity.class, bundle1);
                break;
        }
    }

    /**
     * Picks the avatar source. If both fields are empty, it saves with an empty avatar. If headUrl
     * is set, it saves with that URL. If only headpath is set, it uploads the photo as request
     * 2000, and checkSuccess2 then saves with the returned URL.
     */
    private void setUserInfo() {
        if (LjUtils.isNull(headpath) && LjUtils.isNull(headUrl)) {
            // 个人保存数据
            pre.putInformation(jklId, "", name, realName, idcard,
                    phone, schoolId, schoolName, sex, time,
                    teachAge, teachEnvir, subject);
        } else {
            if (LjUtils.isNotNull(headUrl)) {
                // 个人保存数据
                pre.putInformation(jklId, headUrl, name, realName, idcard,
                        phone, schoolId, schoolName, sex, time,
                        teachAge, teachEnvir, subject);
            } else {
                pre.ossUpload(headpath, 2000);
            }
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // The school event carries a JSON object with city and school keys. The profile event
        // carries the new text as a plain string, and other event types are ignored.
        if (event.getType().equals("event_zl_select_school")) {
            JSONObject jsonObject = (JSONObject) event.getObject();
            cityCode = JsonUtils.getJsonString(jsonObject, "cityCode");
            cityName = JsonUtils.getJsonString(jsonObject, "cityName");
            schoolId = JsonUtils.getJsonString(jsonObject, "schoolId");
            schoolName = JsonUtils.getJsonString(jsonObject, "schoolName");

            cityCode = LjUtils.checkStr(cityCode);
            cityName = LjUtils.checkStr(cityName);
            tv_city.setText(cityName);
            tv_school.setText(schoolName);
        } else {
            if (event.getType().equals("event_zl_profiles")) {
                String profiles = (String) event.getObject();
                tv_profiles.setText(profiles);
            }
        }
    }

    /**
     * Request code whose success and failure both continue the save through setUserInfo.
     */
    final static int REQUESTCODE = 175;

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // The dialog is closed for every result code, including the intermediate ones in the save
        // chain.
        dismissDialog();
        // 175 continues the save, 2000 is the avatar upload, 178 is read as a business card, and
        // 179 is read as a plain status result.
        switch (requestCode) {
            case REQUESTCODE:
                setUserInfo();
                break;
            case 2000:
                checkSuccess2(result);
                break;
            case 178:
                checkSuccess1(result);
                break;
            case 179:
                checkSuccess(result);
                break;
        }
    }

    private void checkSuccess(Object o) {
        BaseCode code = (BaseCode) o;
        // Code 0 means the update was accepted. The reload that follows shows a dialog again, and
        // its result arrives as a business card.
        if (code.getCode() == 0) {
            UIUtils.showToastSafe("修改成功");
            // 刷新基本信息
            getMingPianInfo();
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    private void checkSuccess1(Object o) {
        BusinessCardBean bean = (BusinessCardBean) o;
        if (bean.getCode() == 0) {
            // Stores the returned user entity as the login before posting the refresh event, so
            // listeners that read UserData see the new values. The screen then closes.
            UserData.saveLogin(bean.getJlAppUserEntity());
            // 发送广播
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            // 修改成功之后关闭此页面
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess2(Object o) {
        OssUploadBean bean = (OssUploadBean) o;
        // Upload success is 200 here, unlike the 0 checked for the other responses.
        if (bean.getCode() == 200) {
            String url = bean.getData().getUrl();
            // 个人保存数据
            pre.putInformation(jklId, url, name, realName, idcard, phone,
                    schoolId, schoolName, sex, time, teachAge, teachEnvir, subject);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable throwable) {
        super.onFaild(requestCode, isNetError, throwable);
        // A failed 175 still moves on to the profile save, so the city post never blocks it.
        if (requestCode == REQUESTCODE) {
            setUserInfo();
        } else {
            dismissDialog();
        }
    }

    public void setSex() {
        List<String> lists = new ArrayList<>();
        lists.add("男");
        lists.add("女");
        // The current label text is passed to the dialog with the options. A chosen index writes
        // that option back into the label, which save reads later.
        DialogHelper.showDialogRadio(this, "性别", tv_sex.getText().toString().trim(), lists, new DialogRadio.OnInterfaceListener() {
            @Override
            public void onRadioItem(int position) {
                tv_sex.setText(lists.get(position));
            }
        });
    }

    public void setSubject() {
        List<String> lists = new ArrayList<>();
        lists.add("科目二");
        lists.add("科目三");
        lists.add("科目二和科目三");
        // Works like setSex, with the three subject options.
        DialogHelper.showDialogRadio(this, "教学科目", tv_subject.getText().toString().trim(), lists, new DialogRadio.OnInterfaceListener() {
            @Override
            public void onRadioItem(int position) {
                tv_subject.setText(lists.get(position));
            }
        });
    }

    /**
     * Counts only the difference between calendar years and ignores month and day. A start date
     * late in the previous year gives 1, even though less than a full year has passed.
     */
    public int timeDifference(String startTime) {
        DateTime parse = DateUtil.parse(startTime);
        Calendar nowCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(parse);

        // 按年份之差计算教龄
        return nowCalendar.get(Calendar.YEAR) - dateCalendar.get(Calendar.YEAR);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Keeps the local path and clears headUrl, so the next save uploads this photo instead of
        // reusing the old URL. The preview falls back to the app logo if loading fails.
        headpath = result.getImage().getOriginalPath();
        headUrl = "";
        Glide.with(this).load(headpath).error(R.mipmap.app_logo).into(iv_avatar);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }
}
