/*
 * Android screen for creating or editing a driving class type, where the user fills a form and
 * saves it through MainPre. In initData the form is prefilled from a serialized ClassTypeDTO if
 * one was passed in, and the fixed option lists for the pickers are built. A handler message then
 * fetches the class-type list, which comes back through success. Each label field opens a
 * single-choice bottom dialog that writes the chosen text back into that label, and the car model
 * arrives through an event. Tapping the right title button checks the fields in a set order and
 * sends them all to MainPre.addClassType; success or onFaild then closes the loading dialog.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.bean.ClassTypeListBean;
import com.velrarex.jkjl_ter.bean.ClassTypeListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow1;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow2;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加班型
 */
public class ClassTypeAddActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_num_unit)
    TextView tv_num_unit;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;

    @BindView(R.id.tv_license)
    TextView tv_license; // 驾照类型
    @BindView(R.id.tv_class_type)
    TextView tv_class_type; // 班级类型
    @BindView(R.id.et_type_desc)
    EditText et_type_desc; // 班级描述
    @BindView(R.id.tv_model)
    TextView tv_model; // 练车车型

    @BindView(R.id.et_price)
    EditText et_price; // 课程费用
    @BindView(R.id.tv_charge_mode)
    TextView tv_charge_mode; // 收费模式
    @BindView(R.id.tv_take_time)
    TextView tv_take_time; // 选择拿本时长
    @BindView(R.id.tv_pickup_mode)
    TextView tv_pickup_mode; // 接送方式
    @BindView(R.id.tv_learn_time)
    TextView tv_learn_time;// 学车时间
    @BindView(R.id.et_carin_num)
    EditText et_carin_num; // 每车人数
    @BindView(R.id.tv_yueche_mode)
    TextView tv_yueche_mode; // 约车方式
    @BindView(R.id.tv_service)
    TextView tv_service; // 特殊服务
    @BindView(R.id.tv_customer)
    TextView tv_customer; // 适合人群
    @BindView(R.id.et_detail_desc)
    EditText et_detail_desc; // 详细描述

    /**
     * Holds the record passed in for editing; it stays null when the screen is opened with no data
     * bundle.
     */
    private ClassTypeDTO dto;
    /**
     * Sent as the first argument of addClassType; it stays an empty string unless a DTO was passed
     * in, in which case it is the DTO id turned into text.
     */
    private String id = "";

    /**
     * Presenter created in initView that issues both server requests; results come back through
     * success and onFaild with a request code.
     */
    MainPre pre;
    /**
     * Plain strings for the licence picker, which uses the two-column DialogRadioBottomRow2 dialog
     * instead of the JSON rows the other pickers use.
     */
    private List<String> licenseList = new ArrayList<>();


    /**
     * Each JSONArray below holds rows built by DialogHelper.addJsonRadioRow1 from a title and a
     * subtitle, and feeds one DialogRadioBottomRow1 picker; only the charge-mode rows have
     * non-empty subtitles.
     */
    private JSONArray modeList = new JSONArray();
    private JSONArray takeList = new JSONArray();
    private JSONArray pickupList = new JSONArray();
    private JSONArray learnList = new JSONArray();
    private JSONArray carList = new JSONArray();
    private JSONArray serviceList = new JSONArray();
    private JSONArray customerList = new JSONArray();

    /**
     * Filled only by checkSuccess from the server response; until that response arrives it is
     * empty, so the class-type picker opens with no choices.
     */
    private List<ClassTypeListDTO> classList = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_class_type_add;
    }

    /**
     * Runs before initData: it creates the presenter that initData's handler message and the save
     * button use later.
     */
    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Gives the placeholder status bar view the full width and the height stored in
        // UIUtils.statusHeight, so the content sits below the system bar.
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("添加班型");
        setRightText("保存",R.color.blue1);
        // A non-null bundle is taken to carry a ClassTypeDTO under "bean"; every field is copied
        // into its view, with numeric fee and head count turned into text by string concatenation.
        Bundle dataBundle = getActivityData();
        if (dataBundle != null) {
            dto = (ClassTypeDTO) dataBundle.getSerializable("bean");
            id = dto.getId() + "";
            tv_license.setText(dto.getCoachType());
            tv_class_type.setText(dto.getClassType());
            et_type_desc.setText(dto.getClassTypeExplain());
            tv_model.setText(dto.getCarType());

            et_price.setText(dto.getClassFree() + "");
            tv_charge_mode.setText(dto.getChargingMode());
            tv_take_time.setText(dto.getLongTake());
            tv_pickup_mode.setText(dto.getTransferMode());
            tv_learn_time.setText(dto.getLearningTime());
            et_carin_num.setText(dto.getPeopleCar() + "");
            tv_yueche_mode.setText(dto.getHailingMode());
            tv_service.setText(dto.getSpecialService());
            tv_customer.setText(dto.getSuitablePeople());
            et_detail_desc.setText(dto.getDetaileDescription());
        }

        // The options are appended every time initData runs, in the order they will appear in the
        // picker.
        licenseList.add("C1");
        licenseList.add("C2");
        licenseList.add("C3");
        licenseList.add("C4");
        licenseList.add("C5");
        licenseList.add("A1");
        licenseList.add("A2");
        licenseList.add("A3");
        licenseList.add("B1");
        licenseList.add("B2");
        licenseList.add("D");
        licenseList.add("E");
        licenseList.add("F");

        // The second argument is the row title that the picker writes back into the label; the
        // third is the shorter explanation shown under it.
        DialogHelper.addJsonRadioRow1(modeList, "传统模式", "报名即交全部费用");
        DialogHelper.addJsonRadioRow1(modeList, "支持分期", "可以分期付款");
        DialogHelper.addJsonRadioRow1(modeList, "计时付费", "根据上课学时缴费");
        DialogHelper.addJsonRadioRow1(modeList, "先学后付", "先培训后付费");

        DialogHelper.addJsonRadioRow1(takeList, "45天以内", "");
        DialogHelper.addJsonRadioRow1(takeList, "60天以内", "");
        DialogHelper.addJsonRadioRow1(takeList, "90天以内", "");
        DialogHelper.addJsonRadioRow1(takeList, "180天以内", "");
        DialogHelper.addJsonRadioRow1(takeList, "半年以上", "");

        DialogHelper.addJsonRadioRow1(pickupList, "教练接送", "");
        DialogHelper.addJsonRadioRow1(pickupList, "班车接送", "");
        DialogHelper.addJsonRadioRow1(pickupList, "自行前往", "");

        DialogHelper.addJsonRadioRow1(learnList, "周一至周五训练", "");
        DialogHelper.addJsonRadioRow1(learnList, "周一至周日训练", "");
        DialogHelper.addJsonRadioRow1(learnList, "周末训练", "");
        DialogHelper.addJsonRadioRow1(learnList, "夜间训练", "");

        DialogHelper.addJsonRadioRow1(carList, "自主协商", "");
        DialogHelper.addJsonRadioRow1(carList, "预留车辆", "");
        DialogHelper.addJsonRadioRow1(carList, "优先练车", "");
        DialogHelper.addJsonRadioRow1(carList, "免预约", "");
        DialogHelper.addJsonRadioRow1(carList, "自主约车", "");
        DialogHelper.addJsonRadioRow1(carList, "统一安排", "");
        DialogHelper.addJsonRadioRow1(carList, "电话预约", "");

        DialogHelper.addJsonRadioRow1(serviceList, "无", "");
        DialogHelper.addJsonRadioRow1(serviceList, "免补考费", "");
        DialogHelper.addJsonRadioRow1(serviceList, "赠送陪练", "");
        DialogHelper.addJsonRadioRow1(serviceList, "专属VIP服务", "");
        DialogHelper.addJsonRadioRow1(serviceList, "一费到底", "");
        DialogHelper.addJsonRadioRow1(serviceList, "私人定制", "");

        DialogHelper.addJsonRadioRow1(customerList, "通用", "");
        DialogHelper.addJsonRadioRow1(customerList, "学车时间不确定", "");
        DialogHelper.addJsonRadioRow1(customerList, "学车周期长", "");
        DialogHelper.addJsonRadioRow1(customerList, "快速拿本", "");
        DialogHelper.addJsonRadioRow1(customerList, "高端人士", "");
        DialogHelper.addJsonRadioRow1(customerList, "上班族", "");
        DialogHelper.addJsonRadioRow1(customerList, "学生群体", "");
        DialogHelper.addJsonRadioRow1(customerList, "学车时间无工作安排", "");
        DialogHelper.addJsonRadioRow1(customerList, "女士", "");

        // Must come after the prefill above, because text set before the watcher is registered is
        // only seen by the direct check inside checkEditTextUnit.
        checkEditTextUnit(et_price, tv_price_unit);
        checkEditTextUnit(et_carin_num, tv_num_unit);

        // The list request is deferred to the handler rather than made here; handler() answers
        // this same message code by showing the loading dialog and calling getClassTypeList.
        handler.sendEmptyMessage(0x0800);
    }


    /**
     * Only the message code sent at the end of initData is acted on; any other message is ignored.
     */
    @Override
    public void handler(Message msg) {
        if (msg.what == 0x0800) {
            showDialog();
            pre.getClassTypeList();
        }
    }


    // Shows the unit label only while the input has text
    private void checkEditTextUnit(EditText et, TextView tv_unit) {
        // The watcher callback receives the field's Editable, which is trimmed so that text made
        // only of spaces still hides the unit label.
        ResUtils.get().setTextWatcher(et, new ResUtils.Callback() {
            @Override
            public void onCallback(Object result) {
                Editable editable = (Editable) result;
                String dewText = editable.toString().trim();
                checkUnit(dewText, tv_unit);
            }
        });
        // Checks the current text once right away, because text set before the watcher was added
        // gives no callback; without this a prefilled price or head count would show no unit.
        String text = et.getText().toString().trim();

        checkUnit(text, tv_unit);
    }


    /**
     * Text that LjUtils.isNotNull accepts makes the label VISIBLE; anything else makes it GONE, so
     * it takes up no space.
     */
    private void checkUnit(String text, TextView tv) {
        if (LjUtils.isNotNull(text)) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    /**
     * Only events of type "event_car_type_desc" are handled; their payload is cast to String and
     * becomes the car model text, the only way tv_model changes besides the edit prefill.
     */
    @Override
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_car_type_desc")) {
            String dataValue = (String) event.getObject();
            tv_model.setText(dataValue);
        }
    }

    /**
     * One click handler for the save button and every picker label; each picker gets the label's
     * current trimmed text so the dialog can show it as the chosen item.
     */
    @OnClick({R.id.fl_right, R.id.tv_model, R.id.tv_pickup_mode, R.id.tv_license,
            R.id.tv_yueche_mode, R.id.tv_learn_time, R.id.tv_take_time, R.id.tv_charge_mode,
            R.id.tv_customer, R.id.tv_service, R.id.tv_class_type})
    public void onClick(View v) {
        switch (v.getId()) {
            // Save checks the fields in the order listed below and stops at the first that fails,
            // with a toast naming it; the type and detail descriptions are the only fields allowed
            // to stay empty.
            case R.id.fl_right:
                String drvingLicenseType = tv_license.getText().toString();
                if (LjUtils.isNull(drvingLicenseType)) {
                    UIUtils.showToastSafe("请选择驾照类型");
                    return;
                }
                String classType = tv_class_type.getText().toString();
                if (LjUtils.isNull(classType)) {
                    UIUtils.showToastSafe("请选择班级类型");
                    return;
                }
                String typeDescription = et_type_desc.getText().toString().trim();
                String trainCarModel = tv_model.getText().toString();
                if (LjUtils.isNull(trainCarModel)) {
                    UIUtils.showToastSafe("请选择练车车型");
                    return;
                }
                // 课程费用
                String classFree = et_price.getText().toString();
                if (LjUtils.isNull(classFree)) {
                    UIUtils.showToastSafe("请输入课程费用");
                    return;
                }
                // The fee must parse as a plain int: "600" passes, " 600" with a space or
                // "99999999999", which is too large for an int, throw NumberFormatException and
                // show the same toast as an empty field.
                int price;
                try {
                    price = Integer.parseInt(classFree);
                } catch (NumberFormatException e) {
                    UIUtils.showToastSafe("请输入课程费用");
                    return;
                }
                // The bound is inclusive, so 500 is accepted and 499 is rejected; the parsed
                // number is used only for this check, and the original text classFree is what gets
                // sent.
                if (price < 500) {
                    UIUtils.showToastSafe("课程费用不可低于500");
                    return;
                }
                // 收费模式
                String chargingMode = tv_charge_mode.getText().toString();
                if (LjUtils.isNull(chargingMode)) {
                    UIUtils.showToastSafe("请选择收费模式");
                    return;
                }
                // 拿本时长
                String longTake = tv_take_time.getText().toString();
                if (LjUtils.isNull(longTake)) {
                    UIUtils.showToastSafe("请选择拿本时长");
                    return;
                }
                // 接送方式
                String pickupWay = tv_pickup_mode.getText().toString();
                if (LjUtils.isNull(pickupWay)) {
                    UIUtils.showToastSafe("请选择接送方式");
                    return;
                }
                // 学车时间
                String carCourseTime = tv_learn_time.getText().toString();
                if (LjUtils.isNull(carCourseTime)) {
                    UIUtils.showToastSafe("请选择学车时间");
                    return;
                }
                // 每车人数
                String triCpersonOperatig = et_carin_num.getText().toString();
                // The head count is only checked for being non-empty here; it is not parsed as a
                // number before being sent.
                if (LjUtils.isNull(triCpersonOperatig)) {
                    UIUtils.showToastSafe("请填写每车人数");
                    return;
                }
                // 约车方式
                String reservationModel = tv_yueche_mode.getText().toString();
                if (LjUtils.isNull(reservationModel)) {
                    UIUtils.showToastSafe("请选择约车方式");
                    return;
                }
                // 特殊服务
                String specialService = tv_service.getText().toString();
                if (LjUtils.isNull(specialService)) {
                    UIUtils.showToastSafe("请选择特殊服务");
                    return;
                }
                // 适合人群
                String personToBeApplied = tv_customer.getText().toString();
                if (LjUtils.isNull(personToBeApplied)) {
                    UIUtils.showToastSafe("请选择适合人群");
                    return;
                }
                // 详细描述
                String detailDescription = et_detail_desc.getText().toString();
                // The loading dialog shown here is closed by success or onFaild when the request
                // returns; the argument order must match addClassType's parameter order.
                showDialog();
                pre.addClassType(id, drvingLicenseType, classType, typeDescription, trainCarModel
                        , classFree, chargingMode, longTake, pickupWay, carCourseTime, triCpersonOperatig
                        , reservationModel, specialService, personToBeApplied, detailDescription);
                break;
            // Opens CarTypeActivity with the current model under the key "current"; the chosen
            // value is not read from a result but comes back through onEvent.
            case R.id.tv_model:
                Bundle requirementBundle = new Bundle();
                requirementBundle.putString("current", tv_model.getText().toString().trim());
                gotoActivity(CarTypeActivity.class, requirementBundle);
                break;
            // Builds the option labels from classList each time the picker opens, so it reflects
            // the latest server list and is empty before the response arrives.
            case R.id.tv_class_type:
                List<String> typeList = new ArrayList<>();
                for (int i = 0; i < classList.size(); i++) {
                    typeList.add(classList.get(i).getDictLabel());
                }
                DialogHelper.showDialogRadioRow2(this, "驾照类型", tv_class_type.getText().toString().trim(),
                        typeList, new DialogRadioBottomRow2.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_class_type.setText(getText);
                            }
                        });
                break;
            case R.id.tv_pickup_mode:
                DialogHelper.showDialogRadioRow1(this, "接送方式", tv_pickup_mode.getText().toString().trim(),
                        pickupList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_pickup_mode.setText(getText);
                            }
                        });
                break;
            // The licence picker takes the plain string list and writes the selected text straight
            // into tv_license.
            case R.id.tv_license:
                DialogHelper.showDialogRadioRow2(this, "驾照类型", tv_license.getText().toString().trim(),
                        licenseList, new DialogRadioBottomRow2.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_license.setText(getText);
                            }
                        });
                break;
            case R.id.tv_yueche_mode:
                DialogHelper.showDialogRadioRow1(this, "约车方式", tv_yueche_mode.getText().toString().trim(),
                        carList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_yueche_mode.setText(getText);
                            }
                        });
                break;
            case R.id.tv_learn_time:
                DialogHelper.showDialogRadioRow1(this, "学车时间", tv_learn_time.getText().toString().trim(),
                        learnList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_learn_time.setText(getText);
                            }
                        });
                break;
            case R.id.tv_take_time:
                DialogHelper.showDialogRadioRow1(this, "选择学员拿本的时长", tv_take_time.getText().toString().trim(),
                        takeList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_take_time.setText(getText);
                            }
                        });
                break;
            case R.id.tv_charge_mode:
                DialogHelper.showDialogRadioRow1(this, "收费模式", tv_charge_mode.getText().toString().trim(),
                        modeList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_charge_mode.setText(getText);
                            }
                        });
                break;
            case R.id.tv_service:
                DialogHelper.showDialogRadioRow1(this, "特殊服务", tv_service.getText().toString().trim(),
                        serviceList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_service.setText(getText);
                            }
                        });
                break;
            case R.id.tv_customer:
                DialogHelper.showDialogRadioRow1(this, "适合人群", tv_customer.getText().toString().trim(),
                        customerList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String getText) {
                                tv_customer.setText(getText);
                            }
                        });
                break;
        }
    }

    /**
     * The parent's success runs first; the loading dialog is then closed for every request code,
     * including ones this switch ignores.
     */
    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 189: // class type list
                checkSuccess(result);
                break;
            case 196: // add class type
                checkSuccess1(result);
                break;
        }
    }

    /**
     * On code 0 the list is cleared before adding, so repeated responses replace the choices
     * instead of duplicating them; otherwise the server message is shown and the old list is kept.
     */
    private void checkSuccess(Object result) {
        ClassTypeListBean baseBean = (ClassTypeListBean) result;
        if (baseBean.getCode() == 0) {
            classList.clear();
            classList.addAll(baseBean.getList());
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Code 0 is the only case that leaves the screen: it shows the awaiting-review toast, posts
     * "event_refresh_user_data" on the default EventBus, then calls finish; any other code shows
     * the server message and keeps the form for another try.
     */
    private void checkSuccess1(Object result) {
        BaseCode baseBean = (BaseCode) result;
        if (baseBean.getCode() == 0) {
            UIUtils.showToastSafe("保存成功，请等待审核");
            EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    /**
     * Closes the loading dialog on a failed request so the screen stays usable; the parent's
     * onFaild is called first.
     */
    @Override
    public void onFaild(int requestCode, boolean isNetURl, Throwable ex) {
        super.onFaild(requestCode, isNetURl, ex);
        dismissDialog();
    }

}
