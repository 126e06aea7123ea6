/*
 * Edits the stored training ground (name, exam subject type and map address) and saves it through
 * MainPre. initData pre-fills the form from UserData.getXunLianChang. The address and its
 * coordinates arrive as an event_my_field_address event after MyFieldAddressActivity is opened.
 * Saving is a two-step chain: result 186 confirms the save and triggers a member info request,
 * then result 121 stores the returned training ground in UserData and finishes the screen. The
 * progress dialog closes on every result or failure and is shown again for the second request.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.FieldDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFieldActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_address)
    TextView tv_address;

    MainPre pre;
    /**
     * id stays empty when no training ground is stored, and it is sent as is with the save.
     */
    private String id = "";
    /**
     * Coordinates start empty and are replaced by the stored ground or by the address event; they
     * are sent with the save.
     */
    private String schoolId = "", latitude = "", longitude = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("训练场信息");
        setRightText("保存", R.color.blue1);

        // A caller can pass schoolId; otherwise the logged-in user's school is used, and it is
        // only forwarded to the address screen.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
        } else {
            schoolId = "" + UserData.getLogin().getSchoolId();
        }

        FieldDTO fieldDTO = UserData.getXunLianChang();
        if (fieldDTO != null) {
            id = "" + fieldDTO.getId();
            et_name.setText(fieldDTO.getTitle());
            tv_type.setText(fieldDTO.getExamType());

            tv_address.setText(fieldDTO.getAddress());
            latitude = fieldDTO.getLatitude();
            longitude = fieldDTO.getLongitude();
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // Receives the picked address: lat and lon are kept for the save, while only the address
        // text is shown.
        if (event.getType().equals("event_my_field_address")) {
            JSONObject p = (JSONObject) event.getObject();
            latitude = JsonUtils.getJsonString(p, "lat");
            longitude = JsonUtils.getJsonString(p, "lon");
            String address = JsonUtils.getJsonString(p, "address");
            tv_address.setText(address);
        }
    }

    public int setLayoutId() {
        return R.layout.activity_my_field;
    }

    @OnClick({R.id.fl_right, R.id.tv_type, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                String name = et_name.getText().toString().trim();
                // Despite its name, sex holds the chosen exam subject type.
                String sex = tv_type.getText().toString().trim();
                String address = tv_address.getText().toString().trim();

                // Validation stops at the first empty field, so only one message shows at a time.
                if (TextUtils.isEmpty(name)) {
                    UIUtils.showToastSafe("请填写名称");
                    return;
                }

                if (TextUtils.isEmpty(sex)) {
                    UIUtils.showToastSafe("请选择科目类型");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    UIUtils.showToastSafe("请选择训练场地址");
                    return;
                }

                showDialog();
                pre.addFieldAddress(id, name, sex, address, latitude, longitude);
                break;
            case R.id.tv_type:
                setType();
                break;
            case R.id.tv_address:
                Bundle bundle = new Bundle();
                bundle.putString("schoolId", schoolId);
                // The current address text is passed under "current" together with the school id.
                bundle.putString("current", tv_address.getText().toString().trim());
                gotoActivity(MyFieldAddressActivity.class, bundle);
                break;
        }
    }

    private void getMemberInfo() {
        showDialog();
        pre.getMemberInfo(UserData.getLogin().getId() + "");
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Every result closes the dialog; checkSuccess reopens it when it chains the member info
        // request.
        dismissDialog();
        switch (requestCode) {
            case 186:
                checkSuccess(result);
                break;
            case 121:
                checkSuccess1(result);
                break;
        }
    }

    /***
     * 保存地址
     *
     * @param result
     */
    private void checkSuccess(Object result) {
        BaseCode bean = (BaseCode) result;
        // A successful save is followed by a member info request, so UserData receives the
        // training ground that request returns before the screen closes.
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("保存成功");
            getMemberInfo();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /***
     * 查询个人信息
     *
     * @param result
     */
    private void checkSuccess1(Object result) {
        BusinessCardBean bean = (BusinessCardBean) result;
        if (bean.getCode() == 0) {
            // A missing entity leaves the previously stored ground untouched, yet the screen still
            // closes.
            if (bean.getJlAppTrainingGroundEntity() != null) {
                UserData.setXunLianChang(bean.getJlAppTrainingGroundEntity());
            }

            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetWorkError, Throwable error) {
        super.onFaild(requestCode, isNetWorkError, error);
        // Any failure only closes the dialog and leaves the form open for another try.
        dismissDialog();
    }

    /***
     * 设置三个科目
     */
    public void setType() {
        // Fixed list of three subject choices; the picked label becomes the value that is saved.
        List<String> types = new ArrayList<>();
        types.add("科目二");
        types.add("科目三");
        types.add("科目二和科目三");

        DialogHelper.showDialogRadio(this, "训练场科目", tv_type.getText().toString().trim(), types, new DialogRadio.OnInterfaceListener() {
            @Override
            public void onRadioItem(int position) {
                MyFieldActivity.this.tv_type.setText(types.get(position));
            }
        });
    }
}
