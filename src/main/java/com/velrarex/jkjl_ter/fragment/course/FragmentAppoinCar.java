/*
 * Shows one day's booked training slots for a tab position and lets the coach open a slot's
 * students or contact details. refresh reads the value at pos in
 * AppoinCarActivity.getWeak().counts. A non-zero value shows the tip text and hides the list. A
 * zero value sends message 2048, whose handler shows the loading dialog and asks MainPre for the
 * courses of type. The reply arrives in success with code 236, which refills datas and hands it to
 * the adapter. Subject 4 slots first pass through a subject dialog that edits the slot and the
 * shared projectList.
 */
package com.velrarex.jkjl_ter.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.course.AppoinCarActivity;
import com.velrarex.jkjl_ter.activity.course.ContactStudentActivity;
import com.velrarex.jkjl_ter.activity.course.CourseAddActivity;
import com.velrarex.jkjl_ter.activity.course.CourseStudentActivity;
import com.velrarex.jkjl_ter.adapter.course.AppoinCarAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.AppoinCarBean;
import com.velrarex.jkjl_ter.bean.AppoinCarDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.dialog.DialogTrainKemu;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentAppoinCar extends JLFragment implements AppoinCarAdapter.OnInterfaceListener {
    private MainPre pre;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private AppoinCarAdapter adapter;
    /**
     * This is the same list instance given to the adapter; checkSuccess clears and refills it, and
     * onSubject overwrites single entries by adapter position.
     */
    private List<AppoinCarDTO> datas = new ArrayList<>();

    /**
     * Holds five selectable items filled in initData; onSubject resets their flags from each slot
     * before opening the dialog, and the dialog callback swaps in the list it returns.
     */
    private List<ProjectBean> projectList = new ArrayList<>();

    /**
     * type is used both as the query argument and as the "time" extra; pos picks the entry of the
     * activity's counts that decides what is shown.
     */
    public static FragmentAppoinCar newInstance(String type, int pos) {
        FragmentAppoinCar fragment = new FragmentAppoinCar();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type = "";
    private int pos = 0;
    boolean isfirst = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_appoin_car;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            pos = bundle.getInt("pos");
        }
        isfirst = true;

        //初始化科目数据
        projectList.add(new ProjectBean("侧方", true));
        projectList.add(new ProjectBean("倒库", true));
        projectList.add(new ProjectBean("坡起", true));
        projectList.add(new ProjectBean("直角", true));
        projectList.add(new ProjectBean("S弯", true));


        // The adapter must exist before refresh, because the reply path calls adapter.setData.
        initRecyclerView();
        refresh();
    }

    public void refresh() {
        // A non-zero count at pos hides the list behind the tip and makes no request; only a zero
        // count loads data.
        if (AppoinCarActivity.getWeak().counts.get(pos) != 0) {
            tv_tips.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(2048);
        }
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                showDialog();
                // The result arrives in success (code 236) or onFaild, and both dismiss the dialog
                // shown here.
                pre.getTodayCourse(type);
                break;
        }
    }

    public void initRecyclerView() {
        adapter = new AppoinCarAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEvent(IEvent _event) {
        // Re-runs the count check, which reloads only when the count is zero.
        if ("event_refresh_yueke_online".equals(_event.getType())) {
            refresh();
        }
    }

    @OnClick({R.id.tv_add_course})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_course:
                Bundle bundle = new Bundle();
                bundle.putString("time", type);
                gotoActivity(CourseAddActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onCourse(AppoinCarDTO bean, int position) {
        // Subject 4 slots need a subject and item choice first; every other subject opens the
        // student list directly with the unchanged bean.
        if (bean.getSubject() == 4) {
            onSubject(bean, position);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("time", type);
            bundle.putSerializable("bean", bean);
            gotoActivity(CourseStudentActivity.class, bundle);
        }
    }

    @Override
    public void onDetails(AppoinCarDTO bean) {
        Bundle bundle = new Bundle();
        bundle.putString("time", type);
        bundle.putSerializable("bean", bean);
        gotoActivity(ContactStudentActivity.class, bundle);
    }


    /**
     * 检查科目
     *
     * @param _project 检索项
     * @param _check   被检查项
     * @return true：检索成功  false：检索失败，反之
     */
    private boolean checkProject(String _project, String _check) {
        // When LjUtils.isNull(_check) holds, the answer is false. Otherwise _check is split on
        // commas and must contain _project exactly, so "倒库" matches "侧方,倒库", but a part such as
        // "倒" or an entry with spaces around it does not.
        if (LjUtils.isNull(_check)) return false;
        String array[] = _check.split(",");
        for (int i = 0; i < array.length; i++) {
            if (_project.equals(array[i])) return true;
        }
        return false;
    }

    public void onSubject(AppoinCarDTO object, int position) {
        //遍历原来科目状态
        for (int i = 0; i < projectList.size(); i++) {
            // Preselects the items already named in the slot's comma list, so the dialog opens
            // with the current choice.
            if (checkProject(projectList.get(i).getName(), object.getProject())) {
                projectList.get(i).setSelect(true);
            } else {
                projectList.get(i).setSelect(false);
            }
        }
        //弹出科目
        DialogHelper.showDialogTrainKemu(getActivity(), "请选择您帮学员预约的教学科目", object.getSubject(), projectList, new DialogTrainKemu.OnInterfaceListener() {
            @Override
            public void onTrainKemu(int key, List<ProjectBean> list) {
                // The chosen key becomes the slot's subject even when it differs from 4.
                object.setSubject(key);
                projectList = list;

                String project = "";

                //刷新项数
                if (key == 2 || key == 4) {
                    for (int i = 0; i < projectList.size(); i++) {
                        if (projectList.get(i).isSelect()) {
                            if (LjUtils.isNull(project)) {
                                project += projectList.get(i).getName();
                            } else {
                                project += "," + projectList.get(i).getName();
                            }
                        }
                    }
                }
                object.setProject(project);
                datas.set(position, object);

                Bundle bundle = new Bundle();
                bundle.putString("time", type);
                bundle.putSerializable("bean", object);
                // The slot carries the new subject and items when the student screen opens.
                gotoActivity(CourseStudentActivity.class, bundle);
            }
        });
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 236://教练今日课程
                checkSuccess(object);
                break;
        }
    }

    public void checkSuccess(Object object) {
        AppoinCarBean entity = (AppoinCarBean) object;
        // Code 0 replaces the list; any other code shows the server message and leaves the current
        // list on screen.
        if (entity.getCode() == 0) {
            datas.clear();
            datas.addAll(entity.getList());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(entity.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable ex) {
        super.onFaild(requestCode, isOnCache, ex);
        // A failed request only closes the dialog; the list keeps what it showed.
        dismissDialog();
    }
}
