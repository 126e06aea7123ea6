/*
 * Collects settings for a new course slot and hands them back to the screen that opened it over
 * EventBus, without a network call. The choices are a subject, training items, start and end times
 * and a people count. The screen starts at 07:00–08:00 with five training items. Each time picker
 * rejects a value that would break the start-before-end order. Saving checks again, works out the
 * length in minutes, builds a CourseTimeDTO, posts event_course_time and finishes.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseTimeDTO;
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
 * 添加约课
 */
public class CourseTimeAddActivity extends JLActivity {

    @BindView(R.id.sv_num)
    CicleAddAndSubView sv_num;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.statusbar)
    View statusbar;

    /**
     * The select flags here are reset from project in onSubject. With project still empty, every
     * item is marked unselected before the dialog first opens.
     */
    private List<ProjectBean> projectList = new ArrayList<>();
    /**
     * Comma-joined names of the chosen items, rebuilt on each subject choice; it stays empty
     * unless the subject is 2 or 4.
     */
    private String project = "";
    /**
     * Stays 0 until the subject dialog returns a value.
     */
    private int subject = 0;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("约课设置");
        setRightText("保存");
        projectList.add(new ProjectBean("侧方", true));
        projectList.add(new ProjectBean("倒库", true));
        projectList.add(new ProjectBean("坡起", true));
        projectList.add(new ProjectBean("直角", true));
        projectList.add(new ProjectBean("S弯", true));
        // Default slot: 07:00 to 08:00, which gives 60 minutes if it is saved unchanged.
        tv_start_time.setText("07:00");
        tv_end_time.setText("08:00");
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_add;
    }

    @OnClick({R.id.tv_subject, R.id.tv_start_time, R.id.tv_end_time, R.id.fl_right})
    public void onClick(View v) {
        // Read when the click happens, so each picker callback compares against the other label's
        // value from when the dialog opened.
        String time1 = tv_start_time.getText().toString();
        String time2 = tv_end_time.getText().toString();
        switch (v.getId()) {
            case R.id.tv_subject:
                //选择科目
                onSubject();
                break;
            case R.id.tv_start_time:
                //选择时间
                DialogHelper.showDialogTimePicker(this, "请选择培训时间", time1, new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        // If the check fails, the picker stays open and a toast is shown. Only an
                        // accepted value closes the picker and updates the label.
                        boolean inOrder = DateUtils.judgeTime2Time("HH:mm", date, time2);
                        if (!inOrder) {
                            UIUtils.showToastSafe("开始时间必须小于结束时间");
                            return;
                        }
                        DialogHelper.dismissTimePicker();
                        tv_start_time.setText(date);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_end_time:
                //选择时间
                DialogHelper.showDialogTimePicker(this, "请选择培训时间", time2, new DialogTimePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        // Same check with the roles swapped: the existing start comes first and
                        // the picked end second.
                        boolean inOrder = DateUtils.judgeTime2Time("HH:mm", time1, date);
                        if (!inOrder) {
                            UIUtils.showToastSafe("结束时间必须大于开始时间");
                            return;
                        }
                        DialogHelper.dismissTimePicker();
                        tv_end_time.setText(date);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.fl_right:
                //保存
                if(LjUtils.isNull(tv_subject.getText().toString())){
                    UIUtils.showToastSafe("请选择培训科目");
                    return;
                }
                // date1 holds the end and date2 the start, so time is the end minus the start in
                // milliseconds. Both are parsed with no date part, so a slot that runs past
                // midnight comes out as zero or less and is rejected.
                Date date1 = DateUtil.parse(time2, "HH:mm");
                Date date2 = DateUtil.parse(time1, "HH:mm");
                long time = date1.getTime() - date2.getTime();
                if(time<=0){
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    return;
                }
                // Milliseconds to whole minutes: 07:00–08:30 gives 5,400,000 ms, which is 90.
                long min = time / 60 / 1000;

                CourseTimeDTO dto = new CourseTimeDTO();
                dto.setJlId(UserData.getLogin().getId());
                dto.setProject(project);
                dto.setSubject(subject);
                dto.setStartTime(time1);
                dto.setEndTime(time2);
                dto.setAllTime(min + "");
                dto.setPeopleNumber(sv_num.getNum());

                // The result goes back to the opening screen only through this event; nothing is
                // saved here.
                EventBus.getDefault().post(new IEvent("event_course_time", dto));
                finish();
                break;
        }
    }

    /**
     * Marks each item as selected only if its name appears in project, so the dialog opens with
     * the last confirmed choice.
     */
    public void onSubject() {
        for (int i = 0; i < projectList.size(); i++) {
            if (checkProject(projectList.get(i).getName(), project)) {
                projectList.get(i).setSelect(true);
            } else {
                projectList.get(i).setSelect(false);
            }
        }
        DialogHelper.showDialogTrainKemu(CourseTimeAddActivity.this,
                "请选择科目和训练项目", subject,
                projectList,
                new DialogTrainKemu.OnInterfaceListener() {
                    @Override
                    public void onTrainKemu(int subject, List<ProjectBean> arr) {
                        CourseTimeAddActivity.this.subject = subject;
                        // The dialog's list replaces the field, so its flags are what build
                        // project below.
                        projectList = arr;
                        // Subject 4 is labelled as both 科二 and 科三. Any value other than 2, 3 or 4
                        // leaves the label unchanged.
                        if (CourseTimeAddActivity.this.subject == 2) {
                            tv_subject.setText("科二");
                        } else if (CourseTimeAddActivity.this.subject == 3) {
                            tv_subject.setText("科三");
                        } else if (CourseTimeAddActivity.this.subject == 4) {
                            tv_subject.setText("科二/科三");
                        }
                        // Example: subject 2 with 侧方 and 坡起 selected gives "侧方,坡起". Subject 3
                        // leaves project empty, whatever the flags say.
                        project = "";
                        if (CourseTimeAddActivity.this.subject == 2 || CourseTimeAddActivity.this.subject == 4) {
                            for (int i = 0; i < projectList.size(); i++) {
                                if (projectList.get(i).isSelect()) {
                                    if (LjUtils.isNull(project)) {
                                        project += projectList.get(i).getName();
                                    } else {
                                        project += ("," + projectList.get(i).getName());
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Splits projects on "," and needs an exact match of a whole name. It returns false whenever
     * LjUtils.isNull(projects) is true.
     */
    private boolean checkProject(String p, String projects) {
        if (LjUtils.isNull(projects)) {
            return false;
        }
        String[] arr = projects.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (p.equals(arr[i])) {
                return true;
            }
        }
        return false;
    }
}
