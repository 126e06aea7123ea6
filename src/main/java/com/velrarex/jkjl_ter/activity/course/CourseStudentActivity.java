/*
 * Lets a coach pick students for one course slot and book it for them. initData reads the slot (an
 * AppoinCarDTO) and a time string from the activity bundle, may request a student list for the
 * slot's ids, and posts message 2048, which requests the per-stage student counts. A successful
 * count reply builds six tabs with one FragmentCourseStudent per stage, and puts the counts in the
 * tab headers. getWeak hands out the live instance, and isUpperMax, isIn, addStudent and
 * subStudent read or change datas and students. Submitting posts the joined ids and names, and a
 * successful reply opens a dialog that can text the students before the screen closes.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.student.StudentAddActivity;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppoinCarDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentBean;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.StudentNumBean;
import com.velrarex.jkjl_ter.bean.StudentNumDTO;
import com.velrarex.jkjl_ter.dialog.DialogYueKeSuccess;
import com.velrarex.jkjl_ter.fragment.course.FragmentCourseStudent;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择学员
 */
public class CourseStudentActivity extends JLActivity {

    /**
     * Parallel to fragments: title i belongs to fragment i, and getTabView also reads the title at
     * index i. Both lists are cleared and refilled on every count reply.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.tabers)
    TabLayout tabers;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    MainPre pre;

    /**
     * Replaced as a whole by each successful student-list reply; isIn searches it by id.
     */
    public List<CourseStudentDTO> datas = new ArrayList<>();//筛选出的学员信息
    /**
     * Its order sets the order of the joined ids, names and phone numbers sent on submit and in
     * setIdentity.
     */
    public List<CourseStudentDTO> students = new ArrayList<>();//已选择的学员信息
    /**
     * Empty unless the bundle supplies it; it is sent with the booking and appears in both success
     * messages.
     */
    private String time = "";

    @BindView(R.id.statusbar)
    View statusbar;
    /**
     * Null until the first successful count reply, and getTabView dereferences it.
     */
    private StudentNumDTO studentNum;

    /**
     * A weak reference, so the static field does not keep a finished activity alive. It is
     * replaced whenever initView runs.
     */
    public static WeakReference<CourseStudentActivity> weak;

    /**
     * Returns null if no instance has been created yet or the last one has been collected.
     */
    public static CourseStudentActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        pre = new MainPre(this);
        // Published here, so getWeak returns null until initView has run.
        weak = new WeakReference<>(this);
    }

    /**
     * Assigned only from the bundle in initData, and read on submit, in setIdentity and in
     * isUpperMax.
     */
    private AppoinCarDTO dto;

    @Override
    public void initData() {
        setTitleText("选择学员");
        setRightText("添加学员");
        tv_submit.setText("确认帮学员约课");

        Bundle bundle = getActivityData();
        if (bundle != null) {
            time = bundle.getString("time");
            dto = (AppoinCarDTO) bundle.getSerializable("bean");
            // The extra student-list request is made only when the slot carries a non-empty ids
            // string; otherwise datas stays empty.
            if (!TextUtils.isEmpty(dto.getIds())) {
                showDialog();
                pre.getExamStudent(dto.getIds());
            }
        }

        // The count request is not made directly here; it goes through the handler, which shows
        // the loading dialog and then calls refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    /**
     * Each successful reply to this request runs initValue, so the tabs and fragments are rebuilt
     * rather than updated.
     */
    public void refresh(){
        pre.getStudentStageNum();
    }

    @Override
    public void onEvent(IEvent event) {
        // Either of the two student refresh events reloads the counts and the tabs.
        if (event.getType().equals("event_refresh_xueyuan_all") || event.getType().equals("event_refresh_xueyuan_subject")) {
            refresh();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_student;
    }

    @OnClick({R.id.tv_submit, R.id.fl_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_right:
                //添加学员
                gotoActivity(StudentAddActivity.class);
                break;
            case R.id.tv_submit:
                //约课
                if (students.size() <= 0) {
                    UIUtils.showToastSafe("请选择学员");
                    return;
                }
                // Ids are joined with "," and names with "、": students with ids 3 and 7 named A
                // and B give "3,7" and "A、B".
                String studentId = "";
                String studentName = "";
                for (int i = 0; i < students.size(); i++) {
                    if (TextUtils.isEmpty(studentId)) {
                        studentId += students.get(i).getId();
                    } else {
                        studentId += ("," + students.get(i).getId());
                    }
                    if (TextUtils.isEmpty(studentName)) {
                        studentName += students.get(i).getName();
                    } else {
                        studentName += ("、" + students.get(i).getName());
                    }
                }

                showDialog();
                // A null project is replaced with an empty string before it is sent.
                if(LjUtils.isNull(dto.getProject())){
                    dto.setProject("");
                }
                pre.postAppoinCourse(dto.getId() + "", dto.getSubject()+"", dto.getProject(), time, studentId, studentName);
                break;
        }
    }

    /**
     * The six fragments get the stage keys "0" to "5" in the same order as the titles and as the
     * count fields chosen in getTabView.
     */
    private void initValue() {
        fragments.clear();
        fragments.add(FragmentCourseStudent.newInstance("0"));
        fragments.add(FragmentCourseStudent.newInstance("1"));
        fragments.add(FragmentCourseStudent.newInstance("2"));
        fragments.add(FragmentCourseStudent.newInstance("3"));
        fragments.add(FragmentCourseStudent.newInstance("4"));
        fragments.add(FragmentCourseStudent.newInstance("5"));
        titles.clear();
        titles.add("咨询");
        titles.add("科一");
        titles.add("科二");
        titles.add("科三");
        titles.add("科四");
        titles.add("拿本");

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so setupTabIcons has to run after
        // it to swap in the custom views.
        tabers.setupWithViewPager(viewPager);
        setupTabIcons();
        viewPager.setCurrentItem(0);
    }

    @Override
    public void success(Object bean, int id) {
        // Every reply closes the loading dialog, whatever its id, before it is dispatched.
        super.success(bean, id);
        dismissDialog();
        // 237 is read as a BaseCode booking result, 205 as stage counts and 210 as the student
        // list; other ids are ignored.
        switch (id) {
            case 237:
                checkSuccess2(bean);
                break;
            case 205:
                checkSuccess1(bean);
                break;
            case 210:
                checkSuccess(bean);
                break;
        }
    }

    /**
     * 学员列表
     */
    public void checkSuccess(Object object) {
        CourseStudentBean bean = (CourseStudentBean) object;
        // A code of 0 counts as success; any other code only shows the server's message, and datas
        // stays unchanged.
        if (bean.getCode() == 0) {
            datas.clear();
            datas.addAll(bean.getData());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess1(Object object) {
        StudentNumBean bean = (StudentNumBean) object;
        if (bean.getCode() == 0) {
            // studentNum must be assigned before initValue(), because getTabView reads the counts
            // from it.
            studentNum = bean.getData();
            initValue();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess2(Object object) {
        BaseCode bean = (BaseCode) object;
        if (bean.getCode() == 0) {
            // Only a successful booking opens the success dialog.
            setIdentity();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Assumes the six tabs that initValue creates; getTabAt returns null for a missing index.
     */
    private void setupTabIcons() {
        tabers.getTabAt(0).setCustomView(getTabView(0));
        tabers.getTabAt(1).setCustomView(getTabView(1));
        tabers.getTabAt(2).setCustomView(getTabView(2));
        tabers.getTabAt(3).setCustomView(getTabView(3));
        tabers.getTabAt(4).setCustomView(getTabView(4));
        tabers.getTabAt(5).setCustomView(getTabView(5));
    }

    /**
     * Builds one tab with its title and count. Position 0–5 selects which studentNum count is shown;
     * any other position leaves the count text unset.
     */
    public View getTabView(int postion) {
        // Inflated without a parent, so the tab takes the view as it is.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_num = view.findViewById(R.id.tv_num);
        tv_title.setText(titles.get(postion));
        switch (postion) {
            case 0:
                tv_num.setText(studentNum.getConsulting() + "");
                break;
            case 1:
                tv_num.setText(studentNum.getSubOne() + "");
                break;
            case 2:
                tv_num.setText(studentNum.getSubTwo() + "");
                break;
            case 3:
                tv_num.setText(studentNum.getSubThree() + "");
                break;
            case 4:
                tv_num.setText(studentNum.getSubFour() + "");
                break;
            case 5:
                tv_num.setText(studentNum.getTakeBen() + "");
                break;
        }
        return view;
    }

    /**
     * Both dialog buttons post event_refresh_yueke_online and finish the activity. Only confirm
     * first opens an SMS to the students, with their phones joined by ";", so "p1;p2" for two
     * students.
     */
    public void setIdentity() {
        DialogHelper.showDialogYueKeSuccess(getActivity(),
                "已成功预约" + time + "\n" + dto.getStartTime() + "-" + dto.getEndTime() + "的" + LjUtils.getKemu2(dto.getSubject()) + "课程，发送短信提醒学员准时上课",
                new DialogYueKeSuccess.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        String msg = "我是" + UserData.getLogin().getNickName() + "教练，提醒你已成功预约" + time + dto.getStartTime() + "-" + dto.getEndTime() + "的" + LjUtils.getKemu2(dto.getSubject()) + "课程";
                        String phone = "";
                        for (int i = 0; i < students.size(); i++) {
                            if (TextUtils.isEmpty(phone)) {
                                phone += students.get(i).getPhone();
                            } else {
                                phone += (";" + students.get(i).getPhone());
                            }
                        }
                        LjUtils.smsPhone(getActivity(), phone, msg);
                        EventBus.getDefault().post(new IEvent("event_refresh_yueke_online", ""));
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        EventBus.getDefault().post(new IEvent("event_refresh_yueke_online", ""));
                        finish();
                    }
                });
    }

    /**
     * True while fewer students are chosen than the slot's people number: with a limit of 2, one
     * chosen gives true and two give false.
     */
    public boolean isUpperMax() {
        return students.size() < dto.getPeopleNumber();
    }

    /**
     * Checks the id against each entry of datas in turn.
     */
    public boolean isIn(int id) {
        for (int i = 0; i < datas.size(); i++) {
            if (id == datas.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends without checking for duplicates or for the limit; isUpperMax is a separate check.
     */
    public void addStudent(CourseStudentDTO dto) {
        students.add(dto);
    }

    /**
     * Removes the entry in students whose id matches.
     */
    public void subStudent(int id) {
        for (int i = 0; i < students.size(); i++) {
            if (id == students.get(i).getId()) {
                students.remove(i);
            }
        }
    }
}
