/*
 * Shows a coach the pending student course bookings and lets them accept or reject each one.
 * initView creates the MainPre presenter, and initData fills the rejection reasons and sets up the
 * list and pull-to-refresh. It then sends message 2048, so handler() shows the loading dialog and
 * calls refresh(), which asks the presenter for the list. Responses come back through success() or
 * onFaild() by request code: 238 replaces the rows and toggles the empty view, while 239 reports
 * an accept or reject and reloads the list. Row buttons reach onYesDetails, onNoDetails and
 * onChaKanDetails through the adapter listener.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.student.StudentInviteActivity;
import com.velrarex.jkjl_ter.adapter.course.AppoinCourseAdapter;
import com.velrarex.jkjl_ter.adapter.course.AppoinCourseStudentAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppoinCourseBean;
import com.velrarex.jkjl_ter.bean.AppoinCourseDTO;
import com.velrarex.jkjl_ter.bean.AppoinCourseListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow1;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员约课确认
 */
public class AppoinCourseActivity extends JLActivity implements AppoinCourseStudentAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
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
    /**
     * The adapter gets this same list instance, and it is cleared and refilled in place on each
     * list response, so the adapter and the empty-view check read the same rows.
     */
    private List<AppoinCourseDTO> datas = new ArrayList<>();
    private AppoinCourseAdapter adapter;
    private MainPre pre;
    /**
     * Choice rows for the rejection dialog, filled once in initData and reused for every
     * rejection; the id of the picked row is what onRadioItem passes back as the reason sent with
     * the rejection.
     */
    private JSONArray reasons = new JSONArray();

    @Override
    public int setLayoutId() {
        return R.layout.activity_appoin_course;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("学员约课确认");
        iv_empty.setImageResource(R.mipmap.zanwuyueke);
        tv_empty.setText("还没有新的学员约课申请");
        // Five reasons in fixed order: unsuitable course content, unsuitable practice time, the
        // coach's personal reason, the student is not known, and other.
        DialogHelper.addJsonRadioRow1(reasons, "学员约的课程内容不合适", "");
        DialogHelper.addJsonRadioRow1(reasons, "学员约的练车时间不合适", "");
        DialogHelper.addJsonRadioRow1(reasons, "教练的个人原因", "");
        DialogHelper.addJsonRadioRow1(reasons, "不认识该学员", "");
        DialogHelper.addJsonRadioRow1(reasons, "其他", "");
        initRecyclerView();
        setRefreshLayout();
        // The first load goes through handler() so the loading dialog is shown before the request;
        // pull-to-refresh later calls refresh() directly without that dialog.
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
        adapter = new AppoinCourseAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is used, because the list is requested in one call with no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    public void refresh() {
        // The scroll to the top is posted to the RecyclerView's queue, so it runs after pending
        // layout work, while the list request below is sent at once.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getAppoinCourse();
    }

    @OnClick(R.id.iv_invite)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite:
                gotoActivity(StudentInviteActivity.class);
                break;
        }
    }

    @Override
    public void onYesDetails(final AppoinCourseListDTO objct) {
        // Accepting needs a confirmation; on confirm the booking id is sent as a string with
        // status "1" and an empty reason, and the loading dialog stays up until success() or
        // onFaild() closes it.
        DialogHelper.showDialogTips(this, "提示", "确定接受学员预约的课程？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                pre.putAppoinCourse(objct.getId() + "", "1", "");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onNoDetails(final AppoinCourseListDTO objct) {
        // Declining this dialog leads on to the reason picker and a rejection, while confirming
        // only opens AppoinCarActivity and sends nothing for this booking.
        DialogHelper.showDialogTips(this, "提示", "学员向您约课成功过，确认要拒绝本次约课吗？您还可以帮学员重新安排约课！", "拒绝", "帮学员约课", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                gotoActivity(AppoinCarActivity.class);
            }

            @Override
            public void onCancel() {
                DialogHelper.showDialogRadioRow1(getActivity(), "选择拒绝学员约课的原因", "", reasons, new DialogRadioBottomRow1.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(String id) {
                        showDialog();
                        // A rejection is status "2" plus the id of the chosen reason row.
                        pre.putAppoinCourse(objct.getId() + "", "2", id);
                    }
                });
            }
        });
    }

    @Override
    public void onChaKanDetails(AppoinCourseListDTO objct) {
        // Opens AppoinCarActivity without passing the selected booking, as onNoDetails does.
        gotoActivity(AppoinCarActivity.class);
    }

    @Override
    public void success(Object data, int requestCode) {
        // The loading dialog and the refresh header are both closed for every request code, since
        // either may be open when a response arrives.
        super.success(data, requestCode);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 238:
                checkSuccess(data);
                break;
            case 239:
                checkSuccess1(data);
                break;
        }
    }

    private void checkSuccess(Object data) {
        AppoinCourseBean objct = (AppoinCourseBean) data;
        if (objct.getCode() == 0) {
            // Clearing first makes a reload replace the rows instead of appending to them; on a
            // non-zero code the old rows stay and only the server message is shown.
            datas.clear();
            datas.addAll(objct.getData());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(objct.getMsg());
        }
        // Runs in both branches, so an error on the first load, with no rows held, still shows the
        // empty view.
        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess1(Object data) {
        BaseCode objct = (BaseCode) data;
        if (objct.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            // A successful accept or reject reloads the list, so the handled booking disappears if
            // the server no longer returns it; on an error code the list is left as it is.
            refresh();
        } else {
            UIUtils.showToastSafe(objct.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isNet, Throwable t) {
        super.onFaild(requestCode, isNet, t);
        dismissDialog();
        refreshLayout.finishRefresh();
        // The empty view follows the rows already held, so a failed reload keeps the earlier rows
        // visible.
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
