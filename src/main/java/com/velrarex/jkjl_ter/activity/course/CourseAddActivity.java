/*
 * Lets a coach create an offline lesson slot for the day passed in the bundle, with a start and
 * end time, a subject and its practice items, and a head count from the CicleAddAndSubView. Each
 * time picker accepts a value only when DateUtils.judgeTime2Time passes for the start and end
 * pair. onSubject opens the subject dialog and rebuilds project. The right-hand save button checks
 * the subject and the times before MainPre.addDayCourse sends the slot. A reply with request code
 * 2421 and code 0 posts a refresh event on EventBus and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.dialog.DialogTimePicker;
import com.velrarex.jkjl_ter.dialog.DialogTrainKemu;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:备课-线下课程-添加课程界面
 */
public class CourseAddActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.sv_num)
    CicleAddAndSubView sv_num;

    private MainPre pre;
    private List<ProjectBean> projectList = new ArrayList<>();
    /**
     * Day from the bundle, sent unchanged as the course day.
     */
    private String dayTime = "";
    /**
     * 0 until the dialog returns; only 2, 3 and 4 give the subject label text.
     */
    private int subject = 0;
    /**
     * Comma-joined names of the selected items, filled only for subject 2 or 4.
     */
    private String project = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_add;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("约课设置");
        setRightText("保存");

        Bundle bundle = getActivityData();
        if (bundle != null){
            dayTime = bundle.getString("time");
        }

        // onSubject overwrites these flags from project before the dialog opens; while project is
        // empty, every item is deselected.
        projectList.add(new ProjectBean("侧方", true));
        projectList.add(new ProjectBean("倒库", true));
        projectList.add(new ProjectBean("坡起", true));
        projectList.add(new ProjectBean("直角", true));
        projectList.add(new ProjectBean("S弯", true));

        tv_start_time.setText("07:00");
        tv_end_time.setText("08:00");
    }

    @OnClick({
            R.id.fl_right,
            R.id.tv_start_time,
            R.id.tv_end_time,
            R.id.tv_subject
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fl_right:
                // 提交
                if (TextUtils.isEmpty(tv_subject.getText().toString())){
                    UIUtils.showToastSafe("请选择培训科目");
                    return;
                }

                // Both times are parsed in the same HH:mm form onto the same day, so their
                // difference is the slot length; an equal or earlier end is rejected.
                Date date1 = DateUtil.parse(tv_end_time.getText().toString(), "HH:mm");
                Date date2 = DateUtil.parse(tv_start_time.getText().toString(), "HH:mm");
                long diff = date1.getTime() - date2.getTime();
                if (diff <= 0){
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    return;
                }
                // 时长，单位分钟
                diff = diff / 60/1000;

                showDialog();
                // Sends the day, start, end, length in minutes, subject, project, head count and a
                // fixed "0".
                pre.addDayCourse(dayTime, tv_start_time.getText().toString(), tv_end_time.getText().toString(),
                        diff+"", subject+"", project, sv_num.getNum()+"", "0");
                break;
            case R.id.tv_start_time:
                // 开始时间
                DialogHelper.showDialogTimePicker(this, "请选择培训时间", tv_start_time.getText().toString(), new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String content) {
                        // The new start is checked against the current end; the picker is
                        // dismissed and the label set only when the check passes.
                        if (!DateUtils.judgeTime2Time("HH:mm", content, tv_end_time.getText().toString()))  {
                            UIUtils.showToastSafe("开始时间必须小于结束时间");
                            return;
                        }

                        DialogHelper.dismissTimePicker();
                        tv_start_time.setText(content);
                    }
                });
                break;
            case R.id.tv_end_time:
                // 结束时间
                DialogHelper.showDialogTimePicker(this, "请选择培训时间", tv_end_time.getText().toString(), new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(String content) {
                        // Same check with the order reversed: the current start against the newly
                        // picked end.
                        if (!DateUtils.judgeTime2Time("HH:mm", tv_start_time.getText().toString(), content))  {
                            UIUtils.showToastSafe("结束时间必须大于开始时间");
                            return;
                        }

                        DialogHelper.dismissTimePicker();
                        tv_end_time.setText(content);
                    }
                });
                break;
            case R.id.tv_subject:
                // 选择科目
                onSubject();
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();

        switch (requestCode){
            case 2421:
                // 添加课程数据
                checkSuccess(data);
                break;
        }
    }

    /**
     * The refresh event lets other subscribers reload their course lists before this screen
     * finishes.
     */
    public void checkSuccess(Object object){
        BaseCode baseCode = (BaseCode) object;
        if (baseCode.getCode() == 0){
            UIUtils.showToastSafe("添加成功");

           EventBus.getDefault().post(new IEvent("event_refresh_yueke_online", ""));
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    @Override
    public void onFaild(int request, boolean onNet, Throwable error) {
        super.onFaild(request, onNet, error);
        dismissDialog();
    }

    /**
     * 校验项目
     *
     * @param subject
     * @param projects
     */
    private boolean checkProject(String subject, String projects) {
        if (LjUtils.isNull(projects)) {
            return false;
        }
        if (projects.contains(",")) {
            String strings[] = projects.split(",");
            for (int i = 0; i < strings.length; i++) {
                if (subject.equals(strings[i])) {
                    return true;
                }
            }
        } else {
            if (subject.equals(projects)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选择科目项目
     */
    public void onSubject(){
        // Syncs each item's flag with project so the dialog opens with the last saved choice.
        for (int i = 0; i < projectList.size(); i++) {
            if (checkProject(projectList.get(i).getName(), project)) {
                projectList.get(i).setSelect(true);
            } else {
                projectList.get(i).setSelect(false);
            }
        }

        DialogHelper.showDialogTrainKemu(this, "请选择科目和训练项目", subject, projectList, new DialogTrainKemu.OnInterfaceListener() {
            @Override
            public void onTrainKemu(int subject, List<ProjectBean> projectList) {
                // The dialog's list replaces the field, so its flags become the source for the
                // next rebuild of project.
                CourseAddActivity.this.projectList = projectList;

                CourseAddActivity.this.subject = subject;

                // Any other subject value leaves the label as it was.
                if (CourseAddActivity.this.subject == 2) {
                    tv_subject.setText("科二");
                } else if (CourseAddActivity.this.subject == 3) {
                    tv_subject.setText("科三");
                } else if (CourseAddActivity.this.subject == 4) {
                    tv_subject.setText("科二/科三");
                }

                String pro = "";
                // Subject 3 collects no items, so project becomes empty; e.g. 侧方 and S弯 selected
                // under subject 2 give "侧方,S弯".
                if (CourseAddActivity.this.subject == 2 || CourseAddActivity.this.subject == 4) {
                    for (int i = 0; i < CourseAddActivity.this.projectList.size(); i++) {
                        if (CourseAddActivity.this.projectList.get(i).isSelect()) {
                            if (LjUtils.isNull(pro)) {
                                pro += CourseAddActivity.this.projectList.get(i).getName();
                            } else {
                                pro += "," + CourseAddActivity.this.projectList.get(i).getName();
                            }
                        }
                    }
                }
                project = pro;
            }
        });
    }

    @Override
    public void onEvent(IEvent event) {

    }
}
