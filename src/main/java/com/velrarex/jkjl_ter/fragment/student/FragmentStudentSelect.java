/*
 * Lists the students of one subject type so they can be picked, with paging and pull to refresh
 * driven by MainPre.getStudent. Selection lives in StudentSelectActivity.getWeak(): rows toggle in
 * and out of its students list, and each loaded page restores selection from that list and filters
 * rows by its keyword. A row without a phone can only be selected after the 270 reply supplies the
 * number. The loading and refreshPending flags keep one list request in flight and drop any reply
 * that a deferred refresh supersedes.
 */
package com.velrarex.jkjl_ter.fragment.student;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.student.StudentSelectActivity;
import com.velrarex.jkjl_ter.adapter.student.StudentSelectAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentStudentSelect extends JLFragment implements StudentSelectAdapter.OnInterfaceListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    private StudentSelectAdapter adapter;
    private List<CourseStudentDTO> datas = new ArrayList<>();
    /**
     * Next page to request; refresh resets it to 1, and only a reply with at least 10 rows
     * advances it.
     */
    private int pageNo = 1;
    /**
     * loading is true while a getStudent request awaits its reply; refreshPending records a
     * refresh asked for during that time.
     */
    private boolean loading = false;
    private boolean refreshPending = false;
    /**
     * Subject type from the arguments; it is sent as the key of every getStudent request and
     * matched against subject refresh events.
     */
    private String type = "";
    /**
     * Position of the row whose phone lookup is in progress; the 270 reply fills in and toggles
     * datas at this position, so it must still point at the same row.
     */
    private int current = 0;

    MainPre pre;

    public static FragmentStudentSelect newInstance(String type) {
        FragmentStudentSelect fragment = new FragmentStudentSelect();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_student_select;
    }

    @Override
    public void initView(View decorView) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View decorView) {
        Bundle bundle = getArguments();
        if(bundle != null){
            type = bundle.getString("type");
        }
        tv_empty.setText("暂无学员");
        initRecyclerView();
        setRefreshLayout();
        // The first load runs through message 2048, whose handler shows the dialog and then
        // refreshes.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if(msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new StudentSelectAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // Reset before the loading check, so a deferred request also asks for page 1.
        pageNo = 1;
        if(loading){
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getStudent(type, ""+pageNo);
    }

    public void loadmore() {
        // An overlapping load more is dropped, and its footer spinner is stopped.
        if(loading){
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getStudent(type, ""+pageNo);
    }

    /**
     * The deferred refresh is sent straight to getStudent with pageNo, which refresh already set
     * to 1. The caller then discards the stale reply without touching the list or the indicators.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if(!refreshPending){
            return false;
        }
        refreshPending = false;
        loading = true;
        pre.getStudent(type, ""+pageNo);
        return true;
    }

    @Override
    public void onEvent(IEvent event) {
        if(event.getType().equals("event_refresh_xueyuan_all")){
            refresh();
        }else if(event.getType().equals("event_refresh_home_size") && type.equals("all")){
            refresh();
        }else if(event.getType().equals("event_refresh_xueyuan_subject")){
            // The event's object is the subject type it concerns, and only the fragment showing
            // that type reloads; the local variable shadows the field, hence this.type.
            String type = (String) event.getObject();
            if(this.type.equals(type)){
                refresh();
            }
        }
    }

    @Override
    public void onDetails(int position) {
        current = position;
        // A row without a phone is not toggled yet: its number is fetched, and checkSuccess1
        // toggles the row when the reply arrives.
        if(LjUtils.isNull(datas.get(current).getPhone())){
            getHourStage(datas.get(current).getId());
        }else {
            checkSelected(current);
        }
    }

    /**
     * Flips the row's selected flag and mirrors it in the activity's chosen list, removing by id
     * and adding the row object itself.
     */
    public void checkSelected(int position){
        if(datas.get(position).isSelected()){
            datas.get(position).setSelected(false);
            StudentSelectActivity.getWeak().subStudent(datas.get(position).getId());
            adapter.setData(datas);
        }else {
            datas.get(position).setSelected(true);
            StudentSelectActivity.getWeak().addStudent(datas.get(position));
            adapter.setData(datas);
        }
    }

    /**
     * 获取学员手机号
     */
    public void getHourStage(int id) {
        pre.getHourStage(""+id);
    }

    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        if(flag == 201 && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (flag) {
            case 201:
                checkSuccess(result);
                break;
            case 277:
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
            case 270:
                checkSuccess1(result);
                break;
        }
    }

    public void checkSuccess(Object result){
        CourseStudentListBean studentBean = (CourseStudentListBean) result;
        if (studentBean.getCode() == 0) {
            if (this.pageNo == 1) {
                datas.clear();
            }
            // Paging counts rows before keyword filtering. For example, a reply of 10 rows with 3
            // matches still advances pageNo and keeps load more on, while only the 3 matches are
            // shown.
            if (studentBean.getList().size() >= 10) {
                this.pageNo += 1;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            for (int i = 0; i < studentBean.getList().size(); i++){
                CourseStudentDTO dto = studentBean.getList().get(i);
                // Rows whose name lacks the search keyword are left out.
                if (!dto.getName().contains(StudentSelectActivity.getWeak().keyword)) continue;
                // Selection is restored from the activity's chosen list, so rows picked earlier
                // stay checked after a reload.
                dto.setSelected(isSelect(dto.getId()));
                datas.add(dto);
            }
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(studentBean.getMsg());
        }
        // This runs even when the reply code is not 0, so an error on an empty list shows the
        // empty view.
        setEmptyView(datas.size() == 0);
    }

    public void checkSuccess1(Object result){
        GlHourStuBean glHourStuBean = (GlHourStuBean) result;
        if(glHourStuBean.getCode() == 0){
            String phone = glHourStuBean.getData().getPhone();
            if(!TextUtils.isEmpty(phone)){
                // The number is stored on the row before toggling, so a later tap toggles it
                // directly; it is also saved back with the row's id and coach id.
                datas.get(current).setPhone(phone);
                checkSelected(current);
                pre.putStudentPhone(""+datas.get(current).getId(), ""+datas.get(current).getJlId(), phone);
            }
        }else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    @Override
    public void onFaild(int flag, boolean isCache, Throwable ex) {
        super.onFaild(flag, isCache, ex);
        if(flag == 201 && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean flag){
        if(flag){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the activity's chosen students by id and returns true on the first match.
     */
    public boolean isSelect(int id){
        for (int i = 0; i < StudentSelectActivity.getWeak().students.size(); i++) {
            if(id == StudentSelectActivity.getWeak().students.get(i).getId()){
                return true;
            }
        }
        return false;
    }

}
