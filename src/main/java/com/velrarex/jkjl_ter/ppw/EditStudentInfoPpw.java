/*
 * Popup form for editing a student's name and phone number. initView looks up the two input fields
 * and the OK and cancel buttons, and setView pre-fills the fields. addListener attaches this class
 * to both buttons only if a listener has already been set. The OK handler checks the input before
 * calling the listener. Any failed check shows a toast and stops there, so onEditStuInfoOkClick
 * only gets input that passed. Cancel goes straight to the listener.
 */
package com.velrarex.jkjl_ter.ppw;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;

public class EditStudentInfoPpw extends BasePopWindow<EditStudentInfoPpw.OnMyBtnClickListener>
        implements View.OnClickListener{
    public interface OnMyBtnClickListener{
        void onEditStuInfoOkClick(String name, String phone);
        void onEditStuInfoCancelClick();
    }

    private EditText et_studentName;
    private EditText et_studentPhone;

    private TextView tvBtn_cancel;
    private TextView tvBtn_ok;

    public EditStudentInfoPpw(){

    }

    @Override
    protected int setLayoutId() {
        return R.layout.ppw_edit_student_info;
    }

    @Override
    protected void initView(View contentView) {
        et_studentName = (EditText) contentView.findViewById(R.id.ppw_et_studentName);
        et_studentPhone = (EditText) contentView.findViewById(R.id.ppw_et_studentPhone);
        tvBtn_cancel = (TextView) contentView.findViewById(R.id.ppw_tvBtn_cancel);
        tvBtn_ok = (TextView) contentView.findViewById(R.id.ppw_tvBtn_ok);
    }

    /**
     * Each field is skipped while it is still null, which is the case before initView has found
     * it, so a call made too early changes nothing.
     */
    public void setView(String name, String phone){
        if(et_studentName != null){
            et_studentName.setText(name);
        }
        if(et_studentPhone != null){
            et_studentPhone.setText(phone);
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The buttons get click handlers only when both were found and a listener is already
        // present; a listener set after this call leaves both buttons without handlers.
        if (tvBtn_ok != null && tvBtn_cancel != null && getListener() != null) {
            tvBtn_ok.setOnClickListener(this);
            tvBtn_cancel.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ppw_tvBtn_ok:
                // 确定后的回调
                if (getListener() != null) {
                    String name = et_studentName.getText().toString();
                    String phone = et_studentPhone.getText().toString();
                    // The checks run in order: empty name, empty phone, then phone length. The
                    // length test counts characters, not digits, so any 11-character text passes
                    // it.
                    if(TextUtils.isEmpty(name)){
                        UIUtils.showToastSafe("请输入学员姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(phone)){
                        UIUtils.showToastSafe("请输入学员手机号码");
                        return;
                    }
                    if(phone.length() != 11){
                        UIUtils.showToastSafe("请输入正确的手机号码");
                        return;
                    }
                    getListener().onEditStuInfoOkClick(name, phone);
                }
                break;
            case R.id.ppw_tvBtn_cancel:
                // 取消
                if (getListener() != null) {
                    getListener().onEditStuInfoCancelClick();
                }
                break;
        }
    }
}
