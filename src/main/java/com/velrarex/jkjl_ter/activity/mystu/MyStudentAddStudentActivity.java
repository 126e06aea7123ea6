/*
 * Screen that offers two ways of adding a student: a manual entry row, and a row that imports from
 * the phone's contacts. Callers start it through goToActivity or goToActivityForResult and pass an
 * exam subject in the "subject" extra; initView reads it and onClick forwards it to the manual
 * entry screen. The contacts route first asks for READ_CONTACTS, then opens the contacts screen
 * either at once or from permissionGranted. When a child screen returns result "refresh",
 * onActivityResult passes the same result back to this screen's caller and closes.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseFragment;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;

/**
 * @desc 1.手动添加学员
 *       2.从联系人添加学员
 */
public class MyStudentAddStudentActivity extends JKActivity {

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.ll_addStudent_self)
    LinearLayout llAddStudentSelf;
    @Bind(R.id.ll_addStudent_fromContracts)
    LinearLayout llAddStudentFromContracts;

    /**
     * Exam subject taken from the launching intent; it is 0 when the extra is missing.
     */
    private int subject;
    @Override
    public int setLayoutId() {
        return R.layout.activity_my_student_add_student;
    }

    public static void goToActivity(Context context, int subject) {
        Intent intent = new Intent(context, MyStudentAddStudentActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    /**
     * The fragment receives this screen's result under request code 2004.
     */
    public static void goToActivityForResult(BaseFragment context, int subject) {
        Intent intent = new Intent(context.getContext(), MyStudentAddStudentActivity.class);
        intent.putExtra("subject", subject);
        context.startActivityForResult(intent, 2004);
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public void initView() {
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("添加学员");

        subject = getIntent().getIntExtra("subject",0);
    }

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.ll_addStudent_self, R.id.ll_addStudent_fromContracts})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_addStudent_self:
                AddStudentSelfActivity.goToActivityForResult(this,subject);
                break;
            case R.id.ll_addStudent_fromContracts:
                // Code 1001 must match the case in permissionGranted, which repeats this launch
                // once the permission is granted.
                if (requestPermit(1001, "android.permission.READ_CONTACTS")) {
                    ContractFromPhoneActivity.goToActivityForResult(this);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying an extra named "result" with the value "refresh" acts; anything
        // else, or a null intent, leaves this screen open.
        if (data != null) {
            switch (requestCode) {
                case 2005:
                case 2006:
                    if (data.hasExtra("result")) {
                        if ("refresh".equals(data.getStringExtra("result"))) {
                            Intent intent = new Intent();
                            intent.putExtra("result", "refresh");
                            // Result code 2005 with "refresh" is handed to this screen's own
                            // caller, so the refresh request travels one more level up.
                            setResult(2005, intent);
                            finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        switch (requestCode) {
            case 1001:
                ContractFromPhoneActivity.goToActivityForResult(this);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.title_back)
    public void goBack() {
        finish();
    }
}
