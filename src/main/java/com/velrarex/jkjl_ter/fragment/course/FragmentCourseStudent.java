/*
 * Shows a paged, pull-to-refresh list of students for one course type and lets the user toggle
 * each one into or out of the selection held by CourseStudentActivity.getWeak(). The type string
 * comes from the newInstance arguments and is sent with every MainPre.getStudent request. Results
 * come back through success, which routes them by method code. Tapping a student with no phone
 * first fetches that student's record through getHourStage; checkSuccess1 then stores the phone,
 * applies the selection and sends the phone back through putStudentPhone. The list, the page
 * counter and the tapped index are shared between the request methods and their callbacks.
 */
package com.velrarex.jkjl_ter.fragment.course;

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
import com.velrarex.jkjl_ter.activity.course.CourseStudentActivity;
import com.velrarex.jkjl_ter.adapter.course.CourseSelectStudentAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员
 */
public class FragmentCourseStudent extends JLFragment implements CourseSelectStudentAdapter.OnInterfaceListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private CourseSelectStudentAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared only when page 1 arrives, so load-more
     * pages append to it.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();
    /**
     * Next page to request: refresh resets it to 1, and checkSuccess advances it only after a full
     * page.
     */
    private int pageNo = 1;
    /**
     * Course type filter sent with each request; onEvent also compares it with "all" and with
     * posted subject ids.
     */
    private String type = "";
    MainPre pre;

    /**
     * Stores type in the arguments bundle so initData can read it back when the fragment view is
     * built.
     */
    public static FragmentCourseStudent newInstance(String type) {
        FragmentCourseStudent fragment = new FragmentCourseStudent();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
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
        }
        tv_empty.setText("暂无学员");
        initRecyclerView();
        setRefreshLayout();
        // Queues the first load instead of calling refresh directly; handler picks up message 2048
        // later on the message loop, shows the loading dialog and refreshes.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_student_select;
    }

    public void initRecyclerView() {
        adapter = new CourseSelectStudentAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        // Auto load-more calls loadmore when the list reaches its end, but only while checkSuccess
        // keeps load-more enabled.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(v -> refresh());
        refreshLayout.setOnLoadMoreListener(v -> loadmore());
    }

    /**
     * Restarts paging. The scroll to the top is posted so it runs after pending layout, then page
     * 1 is requested; checkSuccess clears the list only when that page arrives, so the old rows
     * stay visible until then.
     */
    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pageNo = 1;
        pre.getStudent(type, "" + pageNo);
    }

    /**
     * Requests whatever page checkSuccess last advanced pageNo to; it does not change the counter
     * itself.
     */
    public void loadmore() {
        pre.getStudent(type, "" + pageNo);
    }

    @Override
    public void onEvent(IEvent event) {
        // The all-students event refreshes any instance, the home-size event refreshes only the
        // "all" tab, and the subject event refreshes only the tab whose type equals the posted
        // subject id.
        if (event.getType().equals("event_refresh_xueyuan_all") || (event.getType().equals("event_refresh_home_size") && type.equals("all"))) {
            refresh();
        } else if (event.getType().equals("event_refresh_xueyuan_subject")) {
            String subjectId = (String) event.getObject();
            if (type.equals(subjectId)) {
                refresh();
            }
        }
    }

    /**
     * Index of the last tapped row, kept so checkSuccess1 can find the same row when the phone
     * lookup returns.
     */
    private int current = 0;

    @Override
    public void onDetails(int position) {
        // current must be set before the lookup starts, because the response carries no position.
        current = position;
        if (LjUtils.isNull(datas.get(position).getPhone())) {
            getHourStage(datas.get(current).getId());
        } else {
            checkSelected(position);
        }
    }

    /**
     * Toggles one row. Deselecting always removes the id from the activity's selection. Selecting
     * first rejects an id the activity already holds, with a toast; otherwise it adds the row only
     * when isUpperMax() returns true, and if not, shows a tips dialog whose buttons do nothing.
     */
    public void checkSelected(int position) {
        if (datas.get(position).isSelected()) {//已经选中
            datas.get(position).setSelected(false);
            CourseStudentActivity.getWeak().subStudent(datas.get(position).getId());
            adapter.setData(datas);
        } else {
            if (!CourseStudentActivity.getWeak().isIn(datas.get(position).getId())) {//没有在已选择列表中
                if (CourseStudentActivity.getWeak().isUpperMax()) {//没有达到上限
                    datas.get(position).setSelected(true);
                    CourseStudentActivity.getWeak().addStudent(datas.get(position));
                    adapter.setData(datas);
                } else {
                    DialogHelper.showDialogTips(getActivity(), "提示", "本节课已经达到可约课人数上限，不可继续添加学员", "", "我知道了", new DialogTips.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                UIUtils.showToastSafe("此节课已经存在该学员");
            }
        }
    }

    public void getHourStage(int id) {
        pre.getHourStage(id + "");
    }

    /**
     * Every response, whatever its code, dismisses the loading dialog and ends both the refresh
     * and load-more animations before the code picks a handler; codes other than 270, 201 and 277
     * do nothing more.
     */
    @Override
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (method) {
            case 270:
                checkSuccess1(object);
                break;
            case 201:
                checkSuccess(object);
                break;
            case 277:
                // Result 277 only broadcasts the all-students event, which onEvent in this class
                // answers with refresh().
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
        }
    }

    public void checkSuccess(Object object) {
        CourseStudentListBean bean = (CourseStudentListBean) object;
        if (bean.getCode() == 0) {
            if (pageNo == 1) {
                datas.clear();
            }
            // A page of 10 or more rows counts as full, so pageNo moves on and load-more stays on.
            // For example, 10 rows on page 1 set pageNo to 2 for the next loadmore, while 7 rows
            // leave it at 1 and turn load-more off.
            if (bean.getList().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            for (int i = 0; i < bean.getList().size(); i++) {
                CourseStudentDTO data = bean.getList().get(i);
                // Selection is recomputed from the activity's list, so rows already chosen stay
                // checked after reloads.
                data.setSelected(isSelect(data.getId()));
                datas.add(data);
            }
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // The empty view follows the list size even after an error code, so rows loaded earlier
        // stay on screen.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    /**
     * Handles the phone lookup for row current. A non-empty phone is written into the row, then
     * checkSelected runs before putStudentPhone saves it. A code of 0 with an empty phone does
     * nothing, and any other code shows a toast.
     */
    public void checkSuccess1(Object object) {
        GlHourStuBean bean = (GlHourStuBean) object;
        if (bean.getCode() == 0) {
            String phone = bean.getData().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                datas.get(current).setPhone(phone);
                checkSelected(current);
                pre.putStudentPhone(datas.get(current).getId() + "", datas.get(current).getJlId() + "", phone);
            }
        } else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    @Override
    public void onFaild(int message, boolean success, Throwable e) {
        super.onFaild(message, success, e);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On failure the existing rows are kept, and the empty view appears only if nothing has
        // been loaded.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 判断此学员是否已经在本节课里
     */
    public boolean isSelect(int id) {
        // Linear scan by id over the activity's selected students; the result is false when that
        // list is empty.
        for (int i = 0; i < CourseStudentActivity.getWeak().students.size(); i++) {
            CourseStudentDTO student = CourseStudentActivity.getWeak().students.get(i);
            if (id == student.getId()) {
                return true;
            }
        }
        return false;
    }
}
