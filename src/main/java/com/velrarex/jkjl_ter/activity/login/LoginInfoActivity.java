/*
 * Collects and submits a coach's profile after login: nickname, real name, ID number, phone,
 * driving school, address, gender, start date and years of teaching, plus an optional avatar.
 * initData fills the form from the launching bundle and the cached location. The click handler
 * opens pickers and dialogs, while onEvent and onReceiveLocation write back the school, city and
 * map-point choices. On submit the fields are checked one by one, then the profile is posted
 * through MainPre, or the avatar is uploaded first with request code 2000 so its URL can be
 * posted. A BusinessCardBean reply with code 0 saves the login and opens MainActivity.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectAddressActivity;
import com.velrarex.jkjl_ter.activity.SelectCityActivity;
import com.velrarex.jkjl_ter.base.JLPhotoMapActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.dialog.DialogWarning;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.MatcherUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on inherited members for photo capture (initPhoto, getTakePhoto, imageUri, cropOptions),
 * location (locationOnce, isTrigger) and the success/onFaild network callbacks it overrides.
 */
public class LoginInfoActivity extends JLPhotoMapActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    //昵称输入框
    @BindView(R.id.et_name)
    EditText et_name;
    //真实姓名
    @BindView(R.id.et_realName)
    EditText et_realName;
    //真实姓名
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    //证件号码
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    //证件号码
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    //手机号码
    @BindView(R.id.et_phone)
    EditText et_phone;
    //选择驾校
    @BindView(R.id.tv_school)
    TextView tv_school;
    //所在地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //性别 下拉
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    //入行时间
    @BindView(R.id.tv_time)
    TextView tv_time;
    //教龄
    @BindView(R.id.tv_teach_age)
    TextView tv_teach_age;

    /**
     * Gender options, filled in initView; the radio dialog maps its index into this list, and
     * initData uses entry 0 as the default.
     */
    private List<String> sexs = new ArrayList<>();

    private String jklId = "";      //用户id
    private String name = "";       //用户输入的姓名
    private String headpath = "";   //用户头像
    private String nickName = "";   //用户昵称
    private String realName = "";   //用户真实姓名
    private String idcard = "";     //用户真实身份证号码
    private String phone = "";      //用户手机号码
    private String school = "";     //用户驾校
    private String address = "";    //用户所在地址（详细）
    private String sex = "";        //用户性别
    private String time = "";       //记录从页面选中的入行时间
    private String entryTime = "";  //用来传递数据，入行时间
    private String teachAge = "";         //教龄
    private String cityName = "";
    private String cityCode = "";
    private String schoolId = "";
    private String schoolName = "";
    private String latitude = "";
    private String longitude = "";
    /**
     * Set in initData to true only when no real name was passed in; nothing in this class sets
     * either flag back to false.
     */
    private boolean isRealName = false;  // true  --   可编辑    false    --  不允许编辑
    private boolean isIdcard = false;  // true  --   可编辑    false    --  不允许编辑

    /**
     * Created in initView; every network call goes through it, and the results come back to
     * success, which routes them by request code.
     */
    MainPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login_info;
    }

    @Override
    public void onEvent(IEvent event) {
        // For a school choice, both city fields are normalised with checkStr. schoolId and
        // schoolName are kept for the post, and only the name is displayed.
        if (event.getType().equals("event_zl_select_school")) {
            JSONObject object = (JSONObject) event.getObject();
            this.cityCode = JsonUtils.getJsonString(object, "cityCode");
            this.cityName = JsonUtils.getJsonString(object, "cityName");
            this.schoolId = JsonUtils.getJsonString(object, "schoolId");
            this.schoolName = JsonUtils.getJsonString(object, "schoolName");
            this.cityCode = LjUtils.checkStr(cityCode);
            this.cityName = LjUtils.checkStr(cityName);
            tv_school.setText(schoolName);
        } else if (event.getType().equals("event_select_address")) {
            // Latitude and longitude are kept as strings for the post; the place name only goes
            // into tv_address, which submit reads back as address.
            JSONObject object = (JSONObject) event.getObject();
            this.latitude = JsonUtils.getJsonString(object, "lat");
            this.longitude = JsonUtils.getJsonString(object, "lon");
            String spare = JsonUtils.getJsonString(object, "name");
            this.tv_address.setText(spare);
        }
    }

    /**
     * Each click is routed by view id in the switch below; an id with no matching case does
     * nothing.
     */
    @OnClick({2131231952, 2131231865, 2131231131, 2131231968, 2131231740, 2131231978, 2131232033, 2131232024,
            2131232020})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:  //选择照片上传
                initPhoto();
                List<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("相册选择");
                DialogHelper.showDialogSelect(LoginInfoActivity.this, list, new DialogSelect.OnInterfaceListener() {
                    @Override
                    public void onSelectItem(int item) {
                        // Index 0 is the camera entry and needs camera permission; any other index
                        // opens the gallery and needs storage permission. Both crop, and the
                        // picked image comes back through takeSuccess.
                        if (item == 0) {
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
            case R.id.tv_address://所在地址
                // An address can only be picked after a school; the check reads the school label's
                // text, not schoolId.
                if (LjUtils.isNull(tv_school.getText().toString())) {
                    UIUtils.showToastSafe("请先选择驾校");
                    return;
                } else {
                    PermissionUtils.get().checkPosition(this, false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            // Cleared so that a location fix delivered to this activity does not
                            // also open city selection in onReceiveLocation.
                            isTrigger = false;
                            gotoActivity(SelectAddressActivity.class);
                        }

                        @Override
                        public void onRefuse() {
                            UIUtils.showToastSafe("您拒绝使用定位功能");
                        }
                    });
                }
                break;
            case R.id.tv_realName://真实姓名
                // The first call only reapplies visibility. If the field is already editable the
                // keyboard is opened; otherwise the field is switched to editable, a warning is
                // shown and the keyboard opens from the dialog's onCancel.
                checkRealName();
                if (isRealName) {
                    SoftKeyBoardListener.get().showKeyboard(LoginInfoActivity.this, et_realName);
                } else {
                    isRealName = true;
                    checkRealName();
                    DialogHelper.showDialogWarning(LoginInfoActivity.this, "提醒", "请输入您的真实姓名，否则会影响您正常使用。", "确定", new DialogWarning.OnInterfaceListener() {
                        @Override
                        public void onCancel() {
                            SoftKeyBoardListener.get().showKeyboard(LoginInfoActivity.this, et_realName);
                        }
                    });
                }
                break;
            case R.id.tv_idcard://证件号码
                // Same flow as the real-name case, applied to the ID-number label and edit box.
                checkIdcard();
                if (isIdcard) {
                    SoftKeyBoardListener.get().showKeyboard(LoginInfoActivity.this, et_idcard);
                } else {
                    isIdcard = true;
                    checkIdcard();
                    DialogHelper.showDialogWarning(LoginInfoActivity.this, "提醒", "请输入您的真实身份证号码，否则会影响您正常使用。", "确定", new DialogWarning.OnInterfaceListener() {
                        @Override
                        public void onCancel() {
                            SoftKeyBoardListener.get().showKeyboard(LoginInfoActivity.this, et_idcard);
                        }
                    });
                }
                break;
            case R.id.tv_school://驾校
                // With no city known yet the device is located first, and city selection opens
                // once the fix arrives; with a known city it opens at once.
                if (LjUtils.isNull(cityCode)) {
                    PermissionUtils.get().checkPosition(LoginInfoActivity.this, false, new PermissionUtils.Callback() {
                        @Override
                        public void onAccept() {
                            // Makes onReceiveLocation fill the city fields from the fix and then
                            // open SelectCityActivity.
                            isTrigger = true;
                            locationOnce();
                            // Records the permission answer: "1" when accepted, "0" when refused.
                            SharePreUtils.get().putStringCache("baohu_location", "1");
                        }

                        @Override
                        public void onRefuse() {
                            UIUtils.showToastSafe("您拒绝使用定位功能");
                            SharePreUtils.get().putStringCache("baohu_location", "0");
                            // On refusal city selection still opens, passing the current, possibly
                            // empty, city fields.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "ziliao");
                            bundle.putString("cityCode", LoginInfoActivity.this.cityCode);
                            bundle.putString("cityName", LoginInfoActivity.this.cityName);
                            gotoActivity(SelectCityActivity.class, bundle);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "ziliao");
                    bundle.putString("cityCode", cityCode);
                    bundle.putString("cityName", cityName);
                    gotoActivity(SelectCityActivity.class, bundle);
                }
                break;
            case R.id.tv_time: //入行时间
                // The picker opens preselected with the currently shown start date.
                DialogHelper.showDialogDatePicker(this, "请选择日期", "",
                        tv_time.getText().toString().trim(), false,
                        new DialogDatePicker.OnInterfaceListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm(String date) {
                                //  如果选择的时间大于当前时间
                                if (DateUtil.parse(DateUtil.today()).getTime() - DateUtil.parse(date).getTime() <= 0) {
                                    UIUtils.showToastSafe("入行教练时间必须小于当前时间");
                                } else {
                                    DialogHelper.dismissDatePicker();
                                    tv_time.setText(date);
                                    int year = calculateTimeDifferenceByCalendar(date);
                                    // Zero means the date falls in the current calendar year;
                                    // teaching age is then left blank rather than shown as 0
                                    // years.
                                    if (year == 0) {
                                        teachAge = "";
                                        tv_teach_age.setText("");
                                    } else {
                                        teachAge = year + "";
                                        tv_teach_age.setText(teachAge + "年");
                                    }

                                }
                            }
                        });
                break;
            case R.id.tv_submit: //提交
                // All values are read fresh from the views. Checks run in order: nickname, real
                // name present, real name legal, ID present, ID valid, phone present, phone valid,
                // school, gender. The first failure shows a toast and returns before any network
                // call; address and start date are optional.
                name = et_name.getText().toString().trim();
                realName = et_realName.getText().toString().trim();
                idcard = et_idcard.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                school = tv_school.getText().toString().trim();
                address = tv_address.getText().toString().trim();
                sex = tv_sex.getText().toString().trim();
                time = tv_time.getText().toString().trim();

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
                if (LjUtils.isNull(school)) {
                    UIUtils.showToastSafe("请选择驾校");
                    return;
                }
                if (LjUtils.isNull(sex)) {
                    UIUtils.showToastSafe("请选择性别");
                    return;
                }
                // The loading dialog is closed in success or onFaild.
                showDialog();
                // With no avatar path, the profile is posted at once with an empty avatar URL.
                // Otherwise the file is uploaded first, and request code 2000 routes the reply to
                // checkSuccess2, which then posts. headpath may come from the launching bundle or
                // from takeSuccess.
                if (LjUtils.isNull(headpath)) {
                    // The time and teachAge sent here come from the picker text or the bundle, and
                    // schoolName comes from the selection event rather than the school label.
                    pre.postInformation(jklId, "", name, realName, idcard, phone, schoolId, schoolName, address, cityName, cityCode, latitude, longitude, sex, time, teachAge);
                } else {
                    pre.ossUpload(headpath, 2000);
                }
                break;
            case R.id.tv_sex://选择性别
                // The radio dialog preselects the currently shown gender; the chosen index is
                // looked up in sexs.
                DialogHelper.showDialogRadio(this, "性别", tv_sex.getText().toString().trim(), sexs, new DialogRadio.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(int index) {
                        tv_sex.setText(sexs.get(index));
                    }

                });
                break;
        }
    }


    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the statusbar placeholder view to full width and the status bar's height.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // initData reads sexs.get(0), so this list must be filled before initData runs.
        sexs.add("男");
        sexs.add("女");


    }

    @Override
    public void initData() {
        this.setTitleText("完善教练资料");

        // With no bundle, every field keeps its empty default. A missing key yields null, which
        // TextUtils.isEmpty treats as empty, so both fields then become editable.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            jklId = bundle.getString("jklId");
            headpath = bundle.getString("headpath");
            nickName = bundle.getString("nickName");
            realName = bundle.getString("realName");
            idcard = bundle.getString("idcard");
            phone = bundle.getString("phone");
            sex = bundle.getString("sex");
            entryTime = bundle.getString("entryTime");
            teachAge = bundle.getString("teachAge");
        }

        // Real name and ID number stay editable only when none was supplied; a supplied value is
        // shown as a label until tapped.
        isRealName = TextUtils.isEmpty(realName);
        isIdcard = TextUtils.isEmpty(idcard);
        checkRealName();
        checkIdcard();

        // app_logo is shown if the avatar cannot be loaded.
        Glide.with(this).load(headpath).error(R.mipmap.app_logo).into(iv_avatar);

        et_name.setText(nickName);
        tv_realName.setText(realName);
        et_realName.setText(realName);
        tv_idcard.setText(idcard);
        et_idcard.setText(idcard);
        et_phone.setText(phone);
        // Gender defaults to the first option when none was passed.
        tv_sex.setText(TextUtils.isEmpty(sex) ? sexs.get(0) : sex);
        tv_time.setText(entryTime);
        tv_teach_age.setText(teachAge);
        // 获取城市编码 - 存储的操作在定位成功的时候已经获取了，存储到了UserData中
        if (LjUtils.isNotNull(UserData.getLocationInfo().getCityCode())) {
            // Takes the city from the cached location, so tapping the school later skips locating
            // and opens city selection straight away.
            this.cityCode = UserData.getLocationInfo().getCityCode();
            this.cityName = UserData.getLocationInfo().getCity();
            this.cityCode = LjUtils.checkStr(cityCode);
            this.cityName = LjUtils.checkStr(cityName);
        }
    }

    /**
     * 根据是否可编辑切换真实姓名的显示
     */
    private void checkRealName() {
        // Exactly one of the label and the edit box is visible: the edit box when editable,
        // otherwise the label.
        if (isRealName) {
            tv_realName.setVisibility(View.GONE);
            et_realName.setVisibility(View.VISIBLE);
        } else {
            tv_realName.setVisibility(View.VISIBLE);
            et_realName.setVisibility(View.GONE);
        }
    }

    /**
     * 根据是否可编辑切换证件号码的显示
     */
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
    public void success(Object object, int requestCode) {
        // The loading dialog is closed before routing, so it closes for every request code,
        // including those with no case here, which are ignored.
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 121:
                checkSuccess1(object);
                break;
            case 175:
                checkSuccess(object);
                break;
            case 2000:
                checkSuccess2(object);
                break;
        }
    }


    /**
     * Code 0 reopens the loading dialog and requests member info for jklId; any other code shows
     * the server message.
     */
    private void checkSuccess(Object object) {
        BaseCode result = (BaseCode) object;
        if (result.getCode() == 0) {
            showDialog();
            pre.getMemberInfo(jklId);
        } else {
            UIUtils.showToastSafe(result.getMsg());
        }
    }


    /**
     * Code 0 saves the user entity, posts the login-refresh event, stores the training ground when
     * present, then opens MainActivity with type "first" and finishes this screen.
     */
    private void checkSuccess1(Object object) {
        final BusinessCardBean result = (BusinessCardBean) object;
        if (result.getCode() == 0) {
            UIUtils.showToastSafe("登录成功");
            UserData.saveLogin(result.getJlAppUserEntity());
            EventBus.getDefault().post(new IEvent("event_refresh_login_data", ""));
            if (result.getJlAppTrainingGroundEntity() != null) {
                UserData.setXunLianChang(result.getJlAppTrainingGroundEntity());
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", "first");
            gotoActivity(MainActivity.class, bundle);
            finish();
        } else {
            UIUtils.showToastSafe(result.getMsg());
        }

    }


    /**
     * The upload reply counts as successful on code 200, unlike the code 0 checked for the other
     * replies. The URL is held in a local variable that shadows the field, so the field keeps the
     * local file path.
     */
    private void checkSuccess2(Object object) {
        OssUploadBean result = (OssUploadBean) object;
        if (result.getCode() == 200) {
            String headpath = result.getData().getUrl();
            pre.postInformation(jklId, headpath, name, realName, idcard, phone, schoolId, schoolName, address, cityName, cityCode, latitude, longitude, sex, time, teachAge);
        } else {
            UIUtils.showToastSafe(result.getMsg());
        }
    }


    @Override
    public void onFaild(int code, boolean isNetError, Throwable error) {
        super.onFaild(code, isNetError, error);
        dismissDialog();
    }


    /**
     * 用Calendar计算所选日期与当前时间相差的年数
     */
    public int calculateTimeDifferenceByCalendar(String date) {
        DateTime parse = DateUtil.parse(date);
        Calendar nowCalendar = Calendar.getInstance();
        Calendar thenCalendar = Calendar.getInstance();
        thenCalendar.setTime(parse);
        return nowCalendar.get(Calendar.YEAR) - thenCalendar.get(Calendar.YEAR);

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Stores the picked image's local path and previews it; the file is uploaded only when the
        // form is submitted.
        headpath = result.getImage().getOriginalPath();
        Glide.with(this).load(headpath).error(R.mipmap.app_logo).into(iv_avatar);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Only delegates to the base class; the avatar and headpath stay unchanged on failure or
        // cancel.
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        super.onReceiveLocation(location);
        Logs.e("LoginZiliaoActivity 定位信息 == " + location.getLongitude() + "\n" + location.getLatitude() + "----" + location.getCity() + "------" + location.getProvince() + "----" + location.getAdCode());
        // The cached location is updated on every fix, whether or not a school tap triggered it,
        // so initData can later read the city code from UserData.
        UserData.setLocationInfo(new LocationInfoBean(location.getCity(), location.getProvince(), location.getDistrict()
                , location.getLongitude(), location.getLatitude(), location.getAdCode()));
        // The city fields change and the next screen opens through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a locate started by the school tap (isTrigger true) leads to city
                // selection; the address path clears the flag beforehand.
                if (isTrigger) {
                    cityName = location.getCity();
                    cityCode = location.getAdCode();
                    cityCode = LjUtils.checkStr(cityCode);
                    cityName = LjUtils.checkStr(cityName);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "ziliao");
                    bundle.putString("cityCode", cityCode);
                    bundle.putString("cityName", cityName);
                    gotoActivity(SelectCityActivity.class, bundle);
                }
            }
        });
    }

}
