/*
 * Lets the user add a training plan: the subject is picked from a popup list, the date and time
 * from a date-time popup, and the place is typed in. initView creates the presenter and both
 * popups, and onClick dispatches by view id to show a popup, confirm, or finish. aboutConfirm
 * checks the three inputs, turns the subject text into a number and sends addEditTrainPlan. A
 * reply under request code 26 either finishes with a "refresh" result for the caller or leaves the
 * form open with the server's message.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.ppw.SelectDateTimePpw;
import com.velrarex.jkjl_ter.ppw.SelectSubjectPpw;
import com.velrarex.jkjl_ter.pre.TrainPlanPre;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 添加训练安排
 */

public class TrainPlanEditActivity extends JKActivity implements SelectSubjectPpw.SelectSubjectListener, SelectDateTimePpw.MyOnClickListener {

    @Override
    public int setLayoutId() {
        return R.layout.activity_train_plan_edit;
    }

    /**
     * Starts this screen with request code 2000, which the caller's onActivityResult receives.
     */
    public static void goToActivityForResult(BaseActivity mActivity) {
        Intent intent = new Intent(mActivity, TrainPlanEditActivity.class);
        mActivity.startActivityForResult(intent, 2000);
    }

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.tv_trainSubject)
    TextView tvTrainSubject;
    @Bind(R.id.tv_trainDate)
    TextView tvTrainDate;
    @Bind(R.id.et_trainPlace)
    EditText etTrainPlace;

    private TrainPlanPre pre;

    /**
     * Created in initView; onClick builds them again if they are null before showing.
     */
    private SelectSubjectPpw ppw_selectSubject;
    private SelectDateTimePpw ppw_selectDateTime;

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new TrainPlanPre(this);

        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("添加训练安排");

        initPpwSelectSubject();

        initPpwSelectDateTiem();
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.title_back, R.id.title_back_imag, R.id.tv_trainSubject, R.id.tv_trainDate,R.id.tvBtn_confirm})
    public void onClick(View view) {
        // The back ids finish without setting a result, so the caller sees no "refresh" extra.
        switch (view.getId()) {
            case R.id.tvBtn_confirm:
                aboutConfirm();
                break;
            case R.id.tv_trainSubject:
                if (ppw_selectSubject == null) {
                    initPpwSelectSubject();
                }
                // The popup is given this screen's layout id to show against.
                ppw_selectSubject.showPpw(R.layout.activity_train_plan_edit);
                break;
            case R.id.tv_trainDate:
                if (ppw_selectDateTime == null) {
                    initPpwSelectDateTiem();
                }
                ppw_selectDateTime.showPpw(R.layout.activity_train_plan_edit);
                break;

            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }

    /**
     * The fields are checked in order (subject, time, place); the first empty one shows a toast
     * and returns, so no request is sent.
     */
    private void aboutConfirm() {
        String str_trainSubject = tvTrainSubject.getText().toString();
        if(TextUtils.isEmpty(str_trainSubject)){
            UIUtils.showToastSafe("请选择训练科目");
            return;
        }

        String str_trainTime = tvTrainDate.getText().toString();
        if(TextUtils.isEmpty(str_trainTime)){
            UIUtils.showToastSafe("情选择训练时间");
            return;
        }

        String str_trainPlace = etTrainPlace.getText().toString();
        if(TextUtils.isEmpty(str_trainPlace)){
            UIUtils.showToastSafe("请输入训练场地");
            return;
        }

        //传科目id
        int subjectId = 0;
        // Each line keeps the earlier value unless the text matches exactly, so "科目三" gives 3 and
        // any other text stays 0.
        subjectId = "科目一".equals(str_trainSubject)?1:subjectId;
        subjectId = "科目二".equals(str_trainSubject)?2:subjectId;
        subjectId = "科目三".equals(str_trainSubject)?3:subjectId;
        subjectId = "科目四".equals(str_trainSubject)?4:subjectId;

        // The dialog is dismissed in success for code 26 or in onFaild.
        showDialog();
        // Arguments go in the order subject id, place, time string.
        pre.addEditTrainPlan(subjectId,str_trainPlace,str_trainTime);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // Only request code 26 is handled; other codes reach only the parent's success.
            case 26:
                dismissDialog();
                addTranPlanSuccess(obj);
                break;
        }
    }

    private void addTranPlanSuccess(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        // isSuccess from the base class decides the branch; both branches show the server's
        // message.
        if(isSuccess(baseBean)){
            UIUtils.showToastSafe(baseBean.getMsg());

            Intent intent = new Intent();
            intent.putExtra("result","refresh");
            // Result code 2000 with "result" = "refresh" tells the caller to reload; on failure
            // the form stays open so the user can try again.
            setResult(2000,intent);

            finish();
        }else{
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Any failure just dismisses the dialog and leaves the form as it was.
        dismissDialog();
    }

    //日期选择ppw
    private void initPpwSelectDateTiem() {
        // The popup starts at the current date and time; Calendar.MONTH is zero-based (January is
        // 0) and is passed unchanged.
        Calendar calendar = Calendar.getInstance();

        ppw_selectDateTime = new SelectDateTimePpw();
        ppw_selectDateTime.initPopupWindow(this, this);
        ppw_selectDateTime.initData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    //选择科目ppw
    private void initPpwSelectSubject() {
        ppw_selectSubject = new SelectSubjectPpw();
        ppw_selectSubject.initPopupWindow(this, this);
        // The chosen string is written to tvTrainSubject and later matched in aboutConfirm, so
        // only the exact texts checked there give a nonzero subject id.
        ppw_selectSubject.setData(Arrays.asList(Constants.Subjects));
    }

    @Override
    public void onSelectSubjectCancelClick() {
        ppw_selectSubject.dismiss();
    }

    @Override
    public void onSelectSubjectItemClick(String string) {
        tvTrainSubject.setText(string);
        ppw_selectSubject.dismiss();
    }

    @Override
    public void onSelectDateTimeOkClick(View view, long millisecond) {
        // The text shown is also what aboutConfirm sends as the training time.
        tvTrainDate.setText(formatDate(millisecond));
        ppw_selectDateTime.dismiss();
    }

    private String formatDate(long millisecond) {
        // The pattern gives year-month-day and 24-hour hour:minute in the device's default time
        // zone; a new formatter is made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date(millisecond));
    }

    @Override
    public void onSelectDateTimeCancelClick() {
        ppw_selectDateTime.dismiss();
    }
}
