/*
 * Lets a user type one student's phone and name and submit them as a new student. initView reads
 * the "subject" extra to pick a title; 1 to 4 are accepted and any other value closes the screen.
 * onClick validates the input into the phone and name fields, and aboutConfirm sends them as a
 * one-element JSON list through MyStuPre. The reply comes back through success or onFaild with
 * request code 47. Both hide the progress dialog, and on success the screen returns a "refresh"
 * result.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.google.gson.Gson;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.JsonData;
import com.velrarex.jkjl_ter.pre.MyStuPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：自己手动填写学员信息添加
 */
public class AddStudentSelfActivity extends JKActivity {

    @Bind(R.id.et_studentPhone)
    EditText etStudentPhone;
    @Bind(R.id.et_studentName)
    EditText etStudentName;

    private String name;
    private String phone;
    private MyStuPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_student_self;
    }

    public static void goToActivity(Context context, int subject) {
        Intent intent = new Intent(context, AddStudentSelfActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    /**
     * Request code 2005 is also the result code set in addStudentSuccess, so the caller can check
     * either against the same number.
     */
    public static void goToActivityForResult(BaseActivity context, int subject) {
        Intent intent = new Intent(context, AddStudentSelfActivity.class);
        intent.putExtra("subject", subject);
        context.startActivityForResult(intent, 2005);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new MyStuPre(this);
        showBackId(R.id.title_back_imag);
        // A missing extra yields 0, which falls to the default branch and closes the screen.
        int subject = getIntent().getIntExtra("subject", 0);
        switch (subject) {
            case 1:
                setTitleText("添加科目一学员");
                break;
            case 2:
                setTitleText("添加科目二学员");
                break;
            case 3:
                setTitleText("添加科目三学员");
                break;
            case 4:
                setTitleText("添加科目四学员");
                break;
            default:
                UIUtils.showToastSafe("数据异常");
                finish();
                break;
        }
    }

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.tvBtn_confirmAdd})
    public void onClick() {
        if (isInputEmpty())
            return;

        aboutConfirm();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 47:
                addStudentSuccess(obj);
                dismissDialog();
                break;
        }
    }

    /**
     * finish() does not end this method, so the server message is shown as a toast after both
     * success and failure.
     */
    private void addStudentSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(2005, intent);
            finish();
        }
        UIUtils.showToastSafe(bean.getMsg());

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 47:
                dismissDialog();
                break;
        }
    }

    private void aboutConfirm() {
        showDialog();
        // A list holding one JsonData is sent, the same array shape ContractFromPhoneActivity
        // sends for several contacts. The constructor takes the phone before the name.
        List<JsonData> jsonDatas = new ArrayList<JsonData>();
        jsonDatas.add(new JsonData(phone, name));

        String json = new Gson().toJson(jsonDatas);
        pre.addStudent(json);
    }

    /**
     * Validation stores phone and name into fields as a side effect, so aboutConfirm depends on
     * this running first. Checks stop at the first failure: a 10-digit phone shows a toast and
     * returns true before the name is even read.
     */
    private boolean isInputEmpty() {
        phone = etStudentPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("请输入学员手机号码");
            return true;
        } else if (phone.length() != 11) {
            UIUtils.showToastSafe("请输入正确的手机号码");
            return true;
        }

        name = etStudentName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToastSafe("请输入学员姓名");
            return true;
        }
        return false;
    }
}
