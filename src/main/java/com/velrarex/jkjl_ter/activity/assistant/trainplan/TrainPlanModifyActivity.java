/*
 * Screen for editing or deleting one existing training plan passed in through the Intent. initView
 * fills the subject, date and place from that plan. Tapping the subject or the date builds a popup
 * on first use, and the popup's callbacks write the chosen value back into the text views. Save
 * validates the three fields, maps the subject label to a numeric code and asks TrainPlanPre to
 * update; delete asks for confirmation first. Replies arrive in success, keyed by request code,
 * and a successful reply returns a "refresh" result and closes the activity.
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
import com.draralor.BaseFragment;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.TrainPlanListBean;
import com.velrarex.jkjl_ter.ppw.SelectDateTimePpw;
import com.velrarex.jkjl_ter.ppw.SelectSubjectPpw;
import com.velrarex.jkjl_ter.pre.TrainPlanPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 训练安排修改,删除
 */

public class TrainPlanModifyActivity extends JKActivity implements SelectDateTimePpw.MyOnClickListener, SelectSubjectPpw.SelectSubjectListener {


    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;

    /**
     * Plan being edited; its id is what both the save and the delete requests target.
     */
    private TrainPlanListBean.DataBean dataSource;
    private TrainPlanPre pre;
    @Bind(R.id.tv_trainSubject)
    TextView tvTrainSubject;
    @Bind(R.id.tv_trainDate)
    TextView tvTrainDate;
    @Bind(R.id.et_trainPlace)
    EditText etTrainPlace;


    private SelectDateTimePpw ppw_selectDateTime;

    private SelectSubjectPpw ppw_selectSubject;

    @Override
    public int setLayoutId() {
        return R.layout.activity_train_plan_edit_completed;
    }

    /**
     * Both overloads launch with request code 2002, the same value that setResult later sends back
     * as the result code.
     */
    public static void goToActivityForResult(BaseActivity mActivity, TrainPlanListBean.DataBean data) {
        Intent intent = new Intent(mActivity, TrainPlanModifyActivity.class);
        intent.putExtra("data", data);
        mActivity.startActivityForResult(intent, 2002);
    }

    public static void goToActivityForResult(BaseFragment mActivity, TrainPlanListBean.DataBean data) {
        Intent intent = new Intent(mActivity.getContext(), TrainPlanModifyActivity.class);
        intent.putExtra("data", data);
        mActivity.startActivityForResult(intent, 2002);
    }


    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // With no "data" extra only a toast is shown: the presenter is not created and the views
        // keep their layout defaults.
        dataSource = (TrainPlanListBean.DataBean) getIntent().getSerializableExtra("data");
        if (dataSource == null) {
            UIUtils.showToastSafe("数据异常");
        } else {
            pre = new TrainPlanPre(this);
            tvTrainDate.setText(dataSource.getDate());
            etTrainPlace.setText(dataSource.getPlace());
            tvTrainSubject.setText(AppUtils.getSubjectName(dataSource.getSubject()));

            titleBackImag.setVisibility(View.VISIBLE);
            titleMiddleTv.setText("训练安排");
        }
    }

    @Override
    public void initData() {


    }

    private void initPpwSelectDateTiem() {
        // The picker opens on the current date and time rather than on the plan's stored date;
        // Calendar.MONTH is passed as is, which is zero-based.
        Calendar cal = Calendar.getInstance();
        ppw_selectDateTime = new SelectDateTimePpw();
        ppw_selectDateTime.initPopupWindow(this, this);
        ppw_selectDateTime.initData(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }


    @Override
    public void onSelectDateTimeOkClick(View view, long millisecond) {
        tvTrainDate.setText(formatDate(millisecond));
        ppw_selectDateTime.dismiss();
    }


    /**
     * Produces text in the pattern yyyy-MM-dd HH:mm using the default time zone, so seconds and
     * milliseconds are dropped.
     */
    private String formatDate(long millisecond) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        StringBuilder lStBuilder = new StringBuilder();
        lStBuilder.append(sdf.format(new Date(millisecond)));

        return lStBuilder.toString();
    }

    @Override
    public void onSelectDateTimeCancelClick() {
        ppw_selectDateTime.dismiss();
    }


    private void initPpwSelectSubject() {
        ppw_selectSubject = new SelectSubjectPpw();
        ppw_selectSubject.initPopupWindow(this, this);
        // The subjects offered are exactly the entries of Constants.Subjects, in array order.
        ppw_selectSubject.setData(Arrays.asList(Constants.Subjects));
    }

    @Override
    public void onSelectSubjectCancelClick() {
        ppw_selectSubject.dismiss();
    }

    @Override
    public void onSelectSubjectItemClick(String item) {
        // The picked label is kept only as displayed text; aboutEdit converts it back to a code
        // when saving.
        tvTrainSubject.setText(item);
        ppw_selectSubject.dismiss();
    }

    @OnClick({R.id.tvBtn_save, R.id.tvBtn_delete, R.id.tv_trainSubject, R.id.tv_trainDate, R.id.title_back, R.id.title_back_imag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBtn_save:
                aboutEdit();
                break;
            case R.id.tvBtn_delete:
                aboutDelete();
                break;
            case R.id.tv_trainSubject:
                // Each popup is built on first use and reused on later clicks, so a previous
                // scroll position or selection may persist.
                if (ppw_selectSubject == null) initPpwSelectSubject();
                ppw_selectSubject.showPpw(R.layout.activity_train_plan_edit);
                break;
            case R.id.tv_trainDate:
                if (ppw_selectDateTime == null) initPpwSelectDateTiem();
                ppw_selectDateTime.showPpw(R.layout.activity_train_plan_edit);
                break;
            // Both back views fall through to finish, and the following default only breaks.
            case R.id.title_back_imag:
            case R.id.title_back:
                finish();
            default:
                break;
        }
    }

    private void aboutEdit() {
        String tvSubject = tvTrainSubject.getText().toString();
        if (TextUtils.isEmpty(tvSubject)) {
            UIUtils.showToastSafe("请选择训练科目");
            return;
        }
        String trainDate = tvTrainDate.getText().toString();
        if (TextUtils.isEmpty(trainDate)) {
            UIUtils.showToastSafe("情选择训练时间");
            return;
        }
        String placeName = etTrainPlace.getText().toString();
        if (TextUtils.isEmpty(placeName)) {
            UIUtils.showToastSafe("请输入训练场地");
            return;
        }
        // Each line overrides the code when its label matches, so "科目三" gives 3. A label matching
        // none keeps 0, which is still sent to the presenter.
        int subjectCode = 0;
        subjectCode = "科目一".equals(tvSubject) ? 1 : subjectCode;
        subjectCode = "科目二".equals(tvSubject) ? 2 : subjectCode;
        subjectCode = "科目三".equals(tvSubject) ? 3 : subjectCode;
        subjectCode = "科目四".equals(tvSubject) ? 4 : subjectCode;

        // The progress dialog opened here is closed in success or in onFaild.
        showDialog();
        pre.editTrainPlan(dataSource.getId(), subjectCode, placeName, trainDate);

    }

    private void aboutDelete() {
        // The delete request is sent only after the user confirms; cancelling leaves the plan
        // untouched and the screen open.
        AlertDialogUtils.showDialog("", "您确定删除该条训练安排？",
                "删除", "取消", this, new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {//确定
                        pre.deleteTrainPlan(dataSource.getId());
                    }

                    @Override
                    public void Dialogcancel() {//取消
                    }
                });
    }

    @Override
    public void success(Object obj, int requestCode) {
        // The parent handles the reply first; request codes other than the two below are ignored
        // here.
        super.success(obj, requestCode);
        switch (requestCode) {
            case 26://编辑
                dismissDialog();
                editTranPlanSuccess(obj);
                break;

            case 28://删除
                dismissDialog();
                deleteTrainPlanSuccess(obj);
                break;
            default:
                break;
        }
    }

    private void editTranPlanSuccess(Object obj) {
        // The reply is cast to BaseBean, and its message is toasted whether or not isSuccess
        // passes. Only a successful reply sets the "refresh" result and closes the screen.
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            UIUtils.showToastSafe(bean.getMsg());
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(2002, intent);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Mirrors the edit handler, so the caller receives the same result code and "refresh" extra
     * after either kind of change.
     */
    private void deleteTrainPlanSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            UIUtils.showToastSafe(bean.getMsg());
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(2002, intent);
            finish();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Any failed request closes the progress dialog; this method shows no message of its own
        // beyond what the parent does.
        dismissDialog();
    }
}
