/*
 * Shows a paged list of students' hour records for one key, or for every student when the key is
 * "all", with pull-to-refresh, load-more, an empty view and a per-row menu for calling, pinning
 * and changing subject status. Requests go through MainPre, and each reply comes back to success
 * or onFaild, where it is sorted by request tag. The loading and refreshPending flags let refresh
 * and loadmore keep one list request in flight: a refresh asked for during a load runs when that
 * load's reply arrives. Status changes post EventBus events so that listening instances reload.
 */
package com.velrarex.jkjl_ter.fragment.manage;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.manage.GlHoursDetailsActivity;
import com.velrarex.jkjl_ter.adapter.manage.GlHoursQueryAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.HoursMapDTO;
import com.velrarex.jkjl_ter.bean.HoursMenuDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogSubjectStatus;
import com.velrarex.jkjl_ter.dialog.PopupMenuList;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentHours extends JLFragment implements GlHoursQueryAdapter.OnInterfaceListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private GlHoursQueryAdapter adapter;
    /**
     * The adapter is given this same list. Page 1 clears it and later pages append to it.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();
    /**
     * The next page to request, counted from 1. It only advances after a reply with at least 10
     * rows.
     */
    private int pageNo = 1;
    /**
     * True while a list request is out. Only sendPendingRefresh clears it, and that runs on a list
     * reply or failure (tags 201 and 279).
     */
    private boolean loading = false;
    /**
     * Set when refresh is called during a load. The reply to that load is then dropped and refresh
     * runs again.
     */
    private boolean refreshPending = false;
    /**
     * These are the status choices 0 to 4 for the subject-status dialog. Status 5 is only set
     * through the separate last menu entry.
     */
    private List<HoursMapDTO> subjects = new ArrayList<>();
    private String key = "";
    /**
     * stuId and jlId carry the student across the phone lookup, so the 270 reply can store the
     * fetched number with putStudentPhone.
     */
    private int stuId = 0;
    private int jlId = 0;

    MainPre pre;

    public String getKey() {
        return key;
    }

    public static FragmentHours newInstance(String key) {
        FragmentHours fragmentHours = new FragmentHours();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragmentHours.setArguments(bundle);

        return fragmentHours;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_hours;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
        subjects.add(new HoursMapDTO(0, "待办"));
        subjects.add(new HoursMapDTO(1, "科一"));
        subjects.add(new HoursMapDTO(2, "科二"));
        subjects.add(new HoursMapDTO(3, "科三"));
        subjects.add(new HoursMapDTO(4, "科四"));
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            key = bundle.getString("key");
        }

        tv_empty.setText("暂无学时数据");

        initRecyclerView();
        setRefreshLayout();
        // Goes through handler, which shows the progress dialog and starts the first refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }


    public void initRecyclerView() {
        adapter = new GlHoursQueryAdapter(getContext(), datas);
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
        refreshLayout.setOnRefreshListener(refreshlayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadmore();
        });
    }

    public void refresh() {
        // Posted so that the scroll to the top runs after the view's pending layout work.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // Reset even while a load is running. That load's reply is then dropped by
        // sendPendingRefresh, so a stale page is never merged.
        pageNo = 1;
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        if ("all".equals(key))
            getStudentList();
        else
            getStudent();
    }

    public void loadmore() {
        if (loading) {
            // A second load is refused, but the footer animation that the gesture started must
            // still be stopped.
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        if ("all".equals(key))
            getStudentList();
        else
            getStudent();
    }

    /**
     * Always clears loading. If a refresh was queued, it runs that refresh and returns true, so
     * the caller skips the stale reply and leaves the dialog and animations running for the new
     * request.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending)
            return false;
        refreshPending = false;
        refresh();
        return true;
    }

    @Override
    public void onEvent(IEvent event) {
        // Either event reloads from page 1, going through refresh so that an in-flight load is
        // respected.
        if ("event_refresh_hours_subject_data".equals(event.getType()) ||
                "event_refresh_home_size".equals(event.getType()))
            refresh();
    }


    @Override
    public void onDetails(CourseStudentDTO object) {
        // The target activity gets the whole row plus its jlId and its id as stuId.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", object);
        bundle.putInt("jlId", object.getJlId());
        bundle.putInt("stuId", object.getId());
        gotoActivity(GlHoursDetailsActivity.class, bundle);
    }

    @Override
    public void onMenu(View view, CourseStudentDTO object) {
        List<HoursMenuDTO> data = new ArrayList<>();
        data.add(new HoursMenuDTO(R.mipmap.ic_jk_cal_phone, "拨打电话"));
        data.add(new HoursMenuDTO(R.mipmap.ic_jk_istop, "学员置顶"));
        data.add(new HoursMenuDTO(R.mipmap.ic_jk_subject, "科目状态"));
        // The license entry is left out when the subject is already 5. The menu then has three
        // entries, so the final else below is reached only from the fourth one.
        if (object.getSubject() != 5)
            data.add(new HoursMenuDTO(R.mipmap.ic_jk_license, "已拿本"));
        DialogHelper.showDialogMenuList(getActivity(), view, data, new PopupMenuList.OnInterfaceListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0) {  //拨打电话
                    // When the row has no phone, the number is fetched first, and the 270 reply
                    // dials it.
                    if (LjUtils.isNull(object.getPhone())) {
                        stuId = object.getId();
                        jlId = object.getJlId();

                        showDialog();
                        getHourStage(stuId);
                    } else
                        LjUtils.callPhone(getActivity(), object.getPhone());
                } else if (position == 1) { //学员置顶
                    showDialog();
                    // Pinning resends the current subject with topping 1.
                    pre.putSubject("" + object.getId(), "" + object.getSubject(), "1");
                } else if (position == 2) { //科目状态
                    DialogHelper.showDialogSubjectStatus(getActivity(), "选择科目状态", object.getSubject(), subjects, new DialogSubjectStatus.OnInterfaceListener() {
                        @Override
                        public void onConfirm(int status) {
                            // Choosing the status the row already has sends nothing.
                            if (status != object.getSubject()) {
                                showDialog();
                                pre.putSubject("" + object.getId(), "" + status, "" + object.getTopping());
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else { //已拿本
                    showDialog();
                    // Subject 5 is sent with the row's current topping value.
                    pre.putSubject("" + object.getId(), "5", "" + object.getTopping());
                }
            }
        });
    }

    public void getStudentList() {
        pre.getStudentList("" + pageNo);
    }

    public void getStudent() {
        pre.getStudent(key, "" + pageNo);
    }

    public void getHourStage(int id) {
        pre.getHourStage("" + id);
    }

    /**
     * A list reply that sends a pending refresh ends nothing; every other reply ends the dialog
     * and both refresh and load-more animations, whatever the tag.
     */
    @Override
    public void success(Object object, int requestTag) {
        super.success(object, requestTag);
        if ((requestTag == 201 || requestTag == 279) && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (requestTag == 201
                || requestTag == 279) {   //学员列表
            checkSuccess(requestTag, object);
        } else if (requestTag == 270) {  //获取学员手机号
            checkSuccess1(object);
        } else if (requestTag == 206) { //修改科目状态
            checkSuccess2(object);
        } else if (requestTag == 277) {
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
        }
    }

    private void checkSuccess(int requestTag, Object object) {
        CourseStudentListBean bean = (CourseStudentListBean) object;
        if (bean.getCode() == 0) {
            // Only a first page replaces the list. Later pages append to it.
            if (pageNo == 1)
                datas.clear();
            // Example: page 1 returns 10 rows, so pageNo becomes 2 and load-more stays on. Page 2
            // returns 4 rows, so pageNo stays 2 and load-more is turned off. The count uses the
            // raw reply, before the tag 279 filter.
            if (bean.getList().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else
                refreshLayout.setEnableLoadMore(false);

            for (int i = 0; i < bean.getList().size(); i++) {
                CourseStudentDTO dto = bean.getList().get(i);

                // Tag 279 drops rows whose subject is 5, and tag 201 keeps every row. Each kept
                // row starts collapsed.
                if (requestTag == 201) {
                    dto.setOpen(false);
                    datas.add(dto);
                } else if (requestTag == 279 &&
                        dto.getSubject() != 5) {
                    dto.setOpen(false);
                    datas.add(dto);
                }
            }

            adapter.setData(datas);
        } else {
            // On an error code the rows already held are left as they are.
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Evaluated even on an error code, so the empty view reflects whatever rows are still
        // held.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    private void checkSuccess1(Object object) {
        GlHourStuBean bean = (GlHourStuBean) object;
        if (bean.getCode() == 0) {
            String phone = bean.getData().getPhone();
            // A success reply with an empty number does nothing: no call and no toast. A non-empty
            // number is dialled and then saved for this student.
            if (!TextUtils.isEmpty(phone)) {
                LjUtils.callPhone(getActivity(), phone);
                pre.putStudentPhone("" + stuId, "" + jlId, phone);
            }
        } else {
            // Any non-zero code is reported as a missing phone number, whatever the server message
            // says.
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    private void checkSuccess2(Object object) {
        BaseCode bean = (BaseCode) object;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            // An instance not registered with EventBus would miss the event below, so it refreshes
            // directly.
            if (!EventBus.getDefault().isRegistered(this))
                refresh();
            // onEvent in this class also reacts to the second event, so a listening instance
            // refreshes from that event alone.
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data", ""));
        } else
            UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int requestTag, boolean isOnFailure, Throwable arg2) {
        super.onFaild(requestTag, isOnFailure, arg2);
        // A failed list request still clears loading through sendPendingRefresh, and a queued
        // refresh then retries from page 1.
        if ((requestTag == 201 || requestTag == 279) && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // After a failure the empty view shows only if no rows are held from earlier pages.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    /**
     * Only toggles the shared empty container. Its text is set once in initData.
     */
    public void setEmptyView(boolean isShow) {

        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
