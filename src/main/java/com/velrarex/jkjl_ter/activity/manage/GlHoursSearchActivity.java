/*
 * Searches students by the text typed into the search box and lists them, with pull-to-refresh but
 * no load-more. Each search sends one request through MainPre. Every reply lands in success or
 * onFaild, which dismiss the dialog and the refresh header before dispatching on the request code.
 * Code 2011 fills the list, 206 handles a changed subject or topping, 270 handles a phone lookup,
 * and 277 only posts a list refresh event. A popup menu for each student offers calling, topping,
 * setting the subject status and marking the licence as received; every choice except calling goes
 * through putSubject.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlHoursQueryAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentBean;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.HoursMapDTO;
import com.velrarex.jkjl_ter.bean.HoursMenuDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogSubjectStatus;
import com.velrarex.jkjl_ter.dialog.PopupMenuList;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学时管理
 */
public class GlHoursSearchActivity extends JLActivity implements GlHoursQueryAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.et_search)
    EditText et_search;

    MainPre pre;
    private GlHoursQueryAdapter adapter;
    private List<CourseStudentDTO> datas = new ArrayList<>();
    private List<HoursMapDTO> subjects = new ArrayList<>();

    /**
     * Set when a call is asked for a student who has no stored phone. They are read back when the
     * phone lookup reply arrives, so that the number is written to the same student. A second
     * lookup sent before the first reply overwrites them.
     */
    private int stuId = 0;
    private int jlId = 0;


    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_hours_search;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        pre = new MainPre(this);

        // Subject codes 0 to 4 are offered in the subject status dialog. Code 5 is not in this
        // list and is set only by the last menu item.
        subjects.add(new HoursMapDTO(0,"待办"));
        subjects.add(new HoursMapDTO(1,"科一"));
        subjects.add(new HoursMapDTO(2,"科二"));
        subjects.add(new HoursMapDTO(3,"科三"));
        subjects.add(new HoursMapDTO(4,"科四"));
    }

    @Override
    public void initData() {
        setTitleText("搜索学员学时");

        tv_empty.setText("暂无学时数据");

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action submits. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);
                    // The loading dialog is shown for a keyboard search only; a pull-refresh shows
                    // the refresh header instead.
                    showDialog();
                    refresh();
                    return true;
                }

                return false;
            }
        });

        initRecyclerView();

        setRefreshLayout();
    }

    public void initRecyclerView() {
        adapter = new GlHoursQueryAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        //刷新样式
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        //关闭加载更多功能
        refreshLayout.setEnableLoadMore(false);
        //关闭越界拖动
        refreshLayout.setEnableOverScrollBounce(false);
        //刷新数据
        refreshLayout.setOnRefreshListener(list -> refresh());
    }

    public void refresh() {
        // The trimmed search text is the only query argument, and an empty box is sent as an empty
        // string.
        String trainType = et_search.getText().toString().trim();
        pre.searchStudents(trainType);
    }

    @Override
    public void onEvent(IEvent event) {
        if("event_refresh_hours_subject_data".equals(event.getType()))   //学员学时界面
            refresh();
    }

    @Override
    public void onDetails(CourseStudentDTO dato) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",dato);
        bundle.putInt("jlId",dato.getJlId());
        bundle.putInt("stuId",dato.getId());
        gotoActivity(GlHoursDetailsActivity.class, bundle);
    }

    @Override
    public void onMenu(View v, CourseStudentDTO dto) {
        // The menu has four items, or three when the student's subject is already 5. So the final
        // else branch below can be reached only while the fourth item exists.
        List<HoursMenuDTO> menus = new ArrayList<>();
        menus.add(new HoursMenuDTO(R.mipmap.ic_jk_cal_phone, "拨打电话"));
        menus.add(new HoursMenuDTO(R.mipmap.ic_jk_istop, "学员置顶"));
        menus.add(new HoursMenuDTO(R.mipmap.ic_jk_subject, "科目状态"));
        if(dto.getSubject()!=5) menus.add(new HoursMenuDTO(R.mipmap.ic_jk_license, "已拿本"));
        DialogHelper.showDialogMenuList(getActivity(), v, menus, new PopupMenuList.OnInterfaceListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0) {
                    // With no stored phone, the ids are saved and the number is fetched from the
                    // server; otherwise the stored number is dialled at once.
                    if(LjUtils.isNull(dto.getPhone())){   //学员没有手机号
                        stuId = dto.getId();
                        jlId = dto.getJlId();

                        showDialog();
                        getHourStage(stuId);
                    } else    //有电话号码直接拨打
                        LjUtils.callPhone(getActivity(), dto.getPhone());
                } else if (position == 1) {  //学员置顶
                    showDialog();
                    // Topping sends "1" and keeps the current subject, while the two later
                    // branches keep the current topping value.
                    pre.putSubject(dto.getId()+"",dto.getSubject()+"","1");
                } else if (position == 2) {  //科目状态
                    DialogHelper.showDialogSubjectStatus(getActivity(), "选择科目状态", dto.getSubject(), subjects, new DialogSubjectStatus.OnInterfaceListener() {
                        @Override
                        public void onConfirm(int subject) {
                            showDialog();
                            pre.putSubject(dto.getId()+"",subject+"",dto.getTopping()+"");
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {  //已拿本
                    showDialog();
                    // Sets subject 5 directly, without the status dialog.
                    pre.putSubject(dto.getId()+"","5",dto.getTopping()+"");
                }
            }
        });
    }

    public void getHourStage(int id) {
        pre.getHourStage(id+"");
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Every reply, whatever its code, ends the loading dialog and the refresh header.
        dismissDialog();
        refreshLayout.finishRefresh();

        switch (requestCode) {
            case 2011:  //学员列表
                checkSuccess(result);
                break;
            case 206:  //修改学员状态
                checkSuccess2(result);
                break;
            case 270:  //查询学员手机号
                checkSuccess1(result);
                break;
            case 277:
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));  //刷新教管列表
                break;
        }
    }

    private void checkSuccess(Object result) {
        CourseStudentBean bean = (CourseStudentBean) result;
        if (bean.getCode() == 0) {
            // Each search replaces the whole list; there is no paging here.
            datas.clear();
            datas.addAll(bean.getData());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess1(Object result) {
        GlHourStuBean bean = (GlHourStuBean) result;
        if (bean.getCode() == 0) {
            // Dials the returned number, then writes it back for the saved stuId and jlId. A code
            // of 0 with an empty phone does nothing visible. The toast appears only when the code
            // is non-zero.
            String phone = bean.getData().getPhone();
            if(!TextUtils.isEmpty(phone)) {    //手机号不为空
                LjUtils.callPhone(this, phone);  //拨打电话
                pre.putStudentPhone(stuId + "", jlId + "", phone);   //更新学员信息
            }
        }else{
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    private void checkSuccess2(Object result) {
        BaseCode bean = (BaseCode) result;
        // After a successful change, reruns the current search and posts two refresh events for
        // other screens.
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");

            refresh();

            //刷新学员首页
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));  //刷新教管列表
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data", ""));  //刷新学员学时数据
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isFromCache, Throwable arg2) {
        super.onFaild(requestCode, isFromCache, arg2);
        // A failed reply keeps the current list, and the empty view appears only if no students
        // are loaded.
        dismissDialog();
        refreshLayout.finishRefresh();

        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
