/*
 * Shows one student's training-hours record as read-only text. initView puts the status bar in
 * dark mode, sizes the spacer view to the status bar height and creates a MainPre. initData sets
 * the title, takes a GlHourStudentDTO from the activity's Bundle under the key "data", and copies
 * its fields into the bound text views. Nothing is fetched or refreshed afterwards, so the screen
 * shows only what was passed in.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GlHourStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 学时详情
 */
public class GlHoursStudentDetailsActivity extends JLActivity {
    MainPre pre;
    /**
     * 数据
     */
    private GlHourStudentDTO dto;
    @BindView(R.id.statusbar)
    View statusbar;
    /**
     * 学员名称
     */
    @BindView(R.id.tv_stuName)
    TextView tv_stuName;
    /**
     * 性别
     */
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    /**
     * 身份证
     */
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    /**
     * 学员电话
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * 报名学号
     */
    @BindView(R.id.tv_stunum)
    TextView tv_stunum;
    /**
     * 学员状态
     */
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * 学校名称
     */
    @BindView(R.id.tv_schoolName)
    TextView tv_schoolName;
    /**
     * 报名日期
     */
    @BindView(R.id.tv_signupDate)
    TextView tv_signupDate;
    /**
     * 培训类型
     */
    @BindView(R.id.tv_trainType)
    TextView tv_trainType;
    /**
     * 业务类型
     */
    @BindView(R.id.tv_businessType)
    TextView tv_businessType;//业务类型

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_hours_student_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Width -1 is MATCH_PARENT in layout params, so the spacer spans the screen and is exactly
        // UIUtils.statusHeight tall, pushing content below the status bar.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("学员信息");
        // A missing bundle or a missing "data" key leaves dto null; a value of another
        // Serializable type would fail at the cast.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            //bundle容器不为空前提下，提取数据
            dto = (GlHourStudentDTO) bundle.getSerializable("data");

        }
        // With no dto the title is still set, but every field keeps whatever text the layout gives
        // it.
        if (dto != null) {
            tv_stuName.setText(dto.getStuName());
            tv_sex.setText(dto.getSex());
            // The ID number is passed through LjUtils.hideIdcard rather than shown as received.
            tv_idcard.setText(LjUtils.hideIdcard(dto.getIdcard()));
            tv_phone.setText(dto.getPhone());
            tv_stunum.setText(dto.getStunum());
            tv_status.setText(dto.getStatus());
            tv_schoolName.setText(dto.getSchoolName());
            // The signup date goes through DateUtils.getDateStr with the pattern yyyy-MM-dd
            // instead of being shown in its raw form.
            tv_signupDate.setText(DateUtils.getDateStr("yyyy-MM-dd", dto.getSignupDate()));
            tv_trainType.setText(dto.getTrainType());
            tv_businessType.setText(dto.getBusinessType());
        }
    }
}
