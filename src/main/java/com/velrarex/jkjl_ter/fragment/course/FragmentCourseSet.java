/*
 * Lists the courses for one day, given by the type argument, and lets the user edit a course
 * through a dialog. initData reads type and count, seeds five project choices and calls
 * refresh(count). When count is above 0, refresh shows only the tips; otherwise it shows the list
 * and, via handler() case 2048, requests getTodayCourse(type). Result 236 fills the list. Result
 * 242 posts the "event_refresh_yueke_online" event through EventBus, and onEvent reloads when it
 * receives that type.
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

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.course.CourseAddActivity;
import com.velrarex.jkjl_ter.adapter.course.CourseSetAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.AppoinCarBean;
import com.velrarex.jkjl_ter.bean.AppoinCarDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.dialog.DialogYuekeSet;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentCourseSet extends JLFragment implements CourseSetAdapter.OnInterfaceListener {

    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private CourseSetAdapter adapter;
    private List<AppoinCarDTO> datas=new ArrayList<>();
    private MainPre pre;
    /**
     * Reused on every onDetails call; each call overwrites all selections before the dialog opens.
     */
    private List<ProjectBean> projectList = new ArrayList<>();

    /**
     * While this is above 0, the list is hidden and no request is made; refresh(int) can change it
     * later.
     */
    private int count = 0;
    private String type = "";

    public static FragmentCourseSet newInstance(String type,int count){
        FragmentCourseSet fragment = new FragmentCourseSet();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putInt("count",count);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        // With no arguments, type stays "" and count stays 0, so the list is shown and loaded.
        Bundle bundle = getArguments();
        if(null != bundle){
            type = bundle.getString("type");
            count = bundle.getInt("count");
        }
        projectList.add(new ProjectBean("侧方",true));
        projectList.add(new ProjectBean("倒库",true));
        projectList.add(new ProjectBean("坡起",true));
        projectList.add(new ProjectBean("直角",true));
        projectList.add(new ProjectBean("S弯",true));
        initRecyclerView();
        refresh(count);

    }

    public void refresh(int count){
        this.count = count;
        if(count > 0){
            tv_tips.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }else{
            tv_tips.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // The request is only sent on this branch, so with count > 0 the list keeps its old
            // contents.
            handler.sendEmptyMessage(2048);
        }

    }

    @Override
    public void handler(Message msg) {
        switch (msg.what){
            case 2048:
                showDialog();
                pre.getTodayCourse(type);
                break;
        }
    }

    public void initRecyclerView(){
        adapter = new CourseSetAdapter(getContext(),datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEvent(IEvent event) {
        if("event_refresh_yueke_online".equals(event.getType())){
            // Reuses the stored count, so an instance that is showing tips stays on tips.
            refresh(count);
        }
    }

    @OnClick({R.id.tv_add_course})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_course:
                Bundle bundle = new Bundle();
                // The day value is passed to CourseAddActivity under the key "time".
                bundle.putString("time",type);
                gotoActivity(CourseAddActivity.class,bundle);
                break;

        }
    }

    @Override
    public void onDetails(AppoinCarDTO object) {
        // A course that already has enrolments cannot be edited; the dialog is not shown.
        if(object.getBaomingNumber() > 0){
            UIUtils.showToastSafe("已有学员预约，不可修改课程");
            return;
        }
        // Each project is selected only if its name appears in the course's comma-separated
        // project string, so choices left over from the last dialog are reset.
        for(int i=0;i<projectList.size();i++){
            if(checkProject(projectList.get(i).getName(),object.getProject())){
                projectList.get(i).setSelect(true);
            }else{
                projectList.get(i).setSelect(false);
            }
        }
        // Any state other than 0 opens the dialog with publish checked.
        DialogHelper.showDialogYuekeSet(getActivity(), object.getStartTime(), object.getEndTime(), object.getPeopleNumber(), object.getState()!=0, object.getSubject(), projectList,new DialogYuekeSet.OnInterfaceListener() {
            @Override
            public void onTrainKemu(String startTime, String endTime, long time, int peopleNumber, boolean IsPublish, int kemu, List<ProjectBean> projectList) {
                // Projects are only built for kemu 2 or 4; any other subject sends an empty
                // string. Choosing 侧方 and 坡起 gives "侧方,坡起": the first name goes in without a comma
                // while project is still empty by LjUtils.isNull.
                String project = "";
                if(kemu == 2 || kemu == 4){
                    for(int i=0;i<projectList.size();i++){
                        if(projectList.get(i).isSelect()){
                            if(LjUtils.isNull(project)){
                                project = project + projectList.get(i).getName();
                            }else {
                                project = project +","+ projectList.get(i).getName();
                            }
                        }
                    }
                }
                showDialog();
                // The numbers are sent as strings, and the publish flag as "1" or "0".
                pre.putDayCourse(""+object.getId(),type,startTime,endTime,""+time,""+kemu,project,""+peopleNumber,IsPublish?"1":"0");
            }
        });
    }

    /**
     * Only exact matches count: for "侧方,S弯", the name "S弯" matches and "S" does not. Entries are
     * not trimmed, so ", S弯" would not match "S弯".
     */
    private boolean checkProject(String name,String project){
        if(LjUtils.isNull(project)){
            return false;
        }else{
            String[] pros = project.split(",");
            for(int i=0;i<pros.length;i++){
                if(name.equals(pros[i])){
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void success(Object object, int whats) {
        super.success(object, whats);
        dismissDialog();
        switch (whats){
            case 236:
                checkSuccess(object);
                break;
            case 242:
                checkSuccess1(object);
                break;
        }
    }

    /**
     * On code 0 the list is replaced in place; otherwise the old rows stay and the message is
     * shown.
     */
    public void checkSuccess(Object object){
        AppoinCarBean carBean = (AppoinCarBean) object;
        if(carBean.getCode() == 0){
            datas.clear();
            datas.addAll(carBean.getList());
            adapter.setData(datas);
        }else{
            UIUtils.showToastSafe(carBean.getMsg());
        }
    }

    /**
     * After a successful save, the refresh event is posted instead of reloading directly, so every
     * listener that handles it reloads.
     */
    public void checkSuccess1(Object object){
        BaseCode baseCode = (BaseCode) object;
        if(baseCode.getCode() == 0){
            UIUtils.showToastSafe("操作成功");
            EventBus.getDefault().post(new IEvent("event_refresh_yueke_online",""));
        }else{
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    /**
     * Only the dialog is closed; the list keeps its previous rows.
     */
    @Override
    public void onFaild(int whats, boolean isNetWork, Throwable arg2) {
        super.onFaild(whats, isNetWork, arg2);
        dismissDialog();
    }
}
