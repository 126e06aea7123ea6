/*
 * Lets the user set up a training-partner service and save it. initData fills the type, gear and
 * yes/no option lists, then sends message 2048 so handler shows a progress dialog and asks pre for
 * the saved business card. A result tagged 178 is copied into the fields by checkSuccess1. The
 * submit click checks seven values in a fixed order, turns the yes/no text into "1"/"0" and sends
 * everything, with the checkbox state, through pre.postPartner. A result tagged 194 with code 0
 * closes the screen. The description is edited on PartnerDescActivity and comes back as an
 * "event_partner_desc" event, and both back paths ask for confirmation before finishing.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogCheckBox;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 陪练服务参数设置界面
 */
public class PartnerServiceActivity extends JLActivity {

    /**
     * Choices for the multi-select type dialog, each a JSON object with a "value" key; the confirm
     * callback replaces this array with the one the dialog returns, and that array is what the
     * next opening receives.
     */
    JSONArray typeList = new JSONArray();
    /**
     * Labels for the radio dialog, where index 0 is "是" and index 1 is "否"; on submit "是" becomes
     * "1" and anything else "0".
     */
    List<String> carList = new ArrayList<>();
    /**
     * Gear choices for the second multi-select dialog, replaced on confirm in the same way as
     * typeList.
     */
    JSONArray gearList = new JSONArray();
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_partner_type)
    TextView tv_partner_type;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_price_unit)
    TextView tv_price_unit;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.tv_time_unit)
    TextView tv_time_unit;
    @BindView(R.id.tv_partner_car)
    TextView tv_partner_car;
    @BindView(R.id.et_car_brand)
    EditText et_car_brand;
    @BindView(R.id.tv_partner_desc)
    TextView tv_partner_desc;
    @BindView(R.id.cb_partner)
    CheckBox cb_partner;
    /**
     * Created in initView, which must run before the 2048 message is handled, because handler and
     * submit both call it.
     */
    MainPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_partner_service;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the placeholder view to the status bar height so the content starts below the
        // light-mode status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        checkBack(true);
    }

    @Override
    public void initData() {
        setTitleText("陪练服务");
        addJson(typeList, "科二陪练");
        addJson(typeList, "科三陪练");
        addJson(typeList, "拿本上路陪练");

        addJson(gearList, "自动挡");
        addJson(gearList, "手动挡");

        carList.add("是");
        carList.add("否");

        // Each unit label is shown only while its input holds non-blank text.
        checkEditTextUnit(et_price, tv_price_unit);
        checkEditTextUnit(et_time, tv_time_unit);

        // The card request is not made here; handler picks up this message, shows the dialog and
        // calls pre.getBusinessCard.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // Any other message code is ignored.
        if (msg.what == 2048) {
            showDialog();
            pre.getBusinessCard();
        }
    }

    /**
     * Appends {"value": value} to the given array, the item shape the check-box dialog is handed.
     */
    private void addJson(JSONArray json, String value) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("value", value);
        json.add(jsonObject);
    }

    /**
     * 带单位的输入框
     */
    private void checkEditTextUnit(EditText et, TextView tv_unit) {
        // Re-checks on every edit with trimmed text, so input made only of spaces hides the unit
        // again.
        ResUtils.get().setTextWatcher(et, new ResUtils.Callback() {
            @Override
            public void onCallback(Object o) {
                Editable editable = (Editable) o;
                checkUnit(editable.toString().trim(), tv_unit);
            }
        });
        // Runs once right away so the label also matches text already in the field when this is
        // called.
        String s = et.getText().toString().trim();
        checkUnit(s, tv_unit);
    }

    private void checkUnit(String s, TextView tv_unit) {
        // Hidden labels use GONE, so they take no space in the layout.
        if (LjUtils.isNotNull(s)) {
            tv_unit.setVisibility(View.VISIBLE);
        } else {
            tv_unit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // Other event types are ignored; this one must carry a String, which is cast directly.
        if (event.getType().equals("event_partner_desc")) {
            String str = (String) event.getObject();
            tv_partner_desc.setText(str);
        }
    }

    @OnClick({R.id.tv_partner_type, R.id.tv_car_type, R.id.tv_partner_car, R.id.tv_partner_desc, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_partner_type:
                DialogHelper.showDialogCheckBox(this, "教学类型", typeList, new DialogCheckBox.OnInterfaceListener() {
                    @Override
                    public void onCheckedConfirm(JSONArray json, String str) {
                        typeList = json;
                        tv_partner_type.setText(str);
                    }
                });
                break;
            case R.id.tv_car_type:
                DialogHelper.showDialogCheckBox(this, "陪练车型", gearList, new DialogCheckBox.OnInterfaceListener() {
                    @Override
                    public void onCheckedConfirm(JSONArray json, String str) {
                        gearList = json;
                        tv_car_type.setText(str);
                    }
                });
                break;
            case R.id.tv_partner_car:
                // The current text is passed so the dialog can show the existing choice.
                DialogHelper.showDialogRadio(this, "是否提供陪练车", tv_partner_car.getText().toString().trim(), carList, new DialogRadio.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(int idx) {
                        // idx indexes carList, so 0 shows "是" and 1 shows "否".
                        tv_partner_car.setText(carList.get(idx));
                    }
                });
                break;

            case R.id.tv_partner_desc:
                Bundle bundle = new Bundle();
                // Hands the current description over under "text"; the edited text returns through
                // onEvent, not as an activity result.
                bundle.putString("text", tv_partner_desc.getText().toString());
                gotoActivity(PartnerDescActivity.class, bundle);
                break;
            case R.id.tv_submit:
                String typeStr = tv_partner_type.getText().toString().trim();
                String priceStr = et_price.getText().toString().trim();
                String carTypeStr = tv_car_type.getText().toString().trim();
                String timeStr = et_time.getText().toString().trim();
                String carText = tv_partner_car.getText().toString().trim();
                // Example: "是" gives "1", "否" gives "0", and an unset field gives "", which the
                // check below rejects.
                String carStr = LjUtils.isNull(carText) ? "" : (carText.equals("是") ? "1" : "0");
                String brandStr = et_car_brand.getText().toString().trim();
                String descStr = tv_partner_desc.getText().toString().trim();
                // Checks run in screen order; the first empty value shows its toast and returns,
                // so nothing is sent.
                if (LjUtils.isNull(typeStr)) {
                    UIUtils.showToastSafe("请选择陪练类型");
                    return;
                }
                if (LjUtils.isNull(priceStr)) {
                    UIUtils.showToastSafe("请输入陪练价格");
                    return;
                }
                if (LjUtils.isNull(carTypeStr)) {
                    UIUtils.showToastSafe("请选择陪练车型");
                    return;
                }
                if (LjUtils.isNull(timeStr)) {
                    UIUtils.showToastSafe("请输入起约时长");
                    return;
                }
                if (LjUtils.isNull(carStr)) {
                    UIUtils.showToastSafe("请选择是否提供陪练车");
                    return;
                }
                if (LjUtils.isNull(brandStr)) {
                    UIUtils.showToastSafe("请选择汽车品牌");
                    return;
                }
                if (LjUtils.isNull(descStr)) {
                    UIUtils.showToastSafe("请输入陪练服务简介");
                    return;
                }
                // The dialog stays up until success or onFaild dismisses it.
                showDialog();
                // The last argument is the checkbox state as "1" or "0".
                pre.postPartner(typeStr, priceStr, carTypeStr, timeStr, carStr, brandStr, descStr, cb_partner.isChecked() ? "1" : "0");
                break;
        }
    }

    @Override
    public void success(Object obj, int flag) {
        // Every result dismisses the dialog first, whatever its flag.
        super.success(obj, flag);
        dismissDialog();
        switch (flag) {
            // A 194 result is treated as a BaseCode from the save call, and a 178 result as a
            // BusinessCardBean.
            case 194:
                checkSuccess(obj);
                break;
            case 178:
                checkSuccess1(obj);
                break;
        }

    }

    private void checkSuccess(Object object) {
        BaseCode bc = (BaseCode) object;
        // Only code 0 counts as saved and closes the screen; any other code shows the server
        // message and keeps the form open.
        if (bc.getCode() == 0) {
            UIUtils.showToastSafe("保存成功");
            finish();
        } else {
            UIUtils.showToastSafe(bc.getMsg());
        }
    }

    private void checkSuccess1(Object object) {
        BusinessCardBean bc = (BusinessCardBean) object;
        if (bc.getCode() == 0) {
            // With no stored record, or one whose id is 0, the form is left as it is.
            if (bc.getAccompanyList() == null || bc.getAccompanyList().getId() == 0) return;
            tv_partner_type.setText(bc.getAccompanyList().getAccompanyType());
            // Concatenation with "" turns the price into text; for example 120 shows as "120".
            et_price.setText(bc.getAccompanyList().getAccompanyPrice() + "");
            tv_car_type.setText(bc.getAccompanyList().getCarModel());
            et_time.setText(bc.getAccompanyList().getLongTime());
            // Only "1" shows "是"; any other value shows "否".
            tv_partner_car.setText(bc.getAccompanyList().getYnAccompany().equals("1") ? "是" : "否");
            et_car_brand.setText(bc.getAccompanyList().getCarBrand());
            tv_partner_desc.setText(bc.getAccompanyList().getAccompanyContent());
            // An openNot value of 1 checks the box; any other value clears it.
            if (bc.getAccompanyList().getOpenNot() == 1) {
                cb_partner.setChecked(true);
            } else {
                cb_partner.setChecked(false);
            }
        } else {
            UIUtils.showToastSafe(bc.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean b, Throwable throwable) {
        // Without this the progress dialog from showDialog would stay on screen after a failed
        // request.
        super.onFaild(flag, b, throwable);
        dismissDialog();
    }

    @Override
    public void doBack() {
        // Only the "离开" button finishes the activity; "取消" just closes the dialog.
        DialogHelper.showDialogTips(this, "提示", "您还没有设置任何陪练信息,离开页面系统将关闭您的陪练服务，确定要离开陪练设置页面吗?", "取消", "离开", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen only closes through the dialog's
        // confirm; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogHelper.showDialogTips(this, "提示", "您还没有设置任何陪练信息,离开页面系统将关闭您的陪练服务，确定要离开陪练设置页面吗?", "取消", "离开", new DialogTips.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
            // Without this return the default back handling would also run and close the screen
            // without asking.
            return true;
        } else return super.onKeyDown(keyCode, event);
    }
}
