/*
 * Shows a paged, pull-to-refresh list of one student's mock results, fetched through MainPre with
 * the student id and type read from the fragment arguments. Refresh and load-more send the same
 * request with pageNo and a page size of 10, and replies arrive in success or onFaild under
 * request code 212. The loading and refreshPending flags keep one request in flight and replay a
 * refresh asked for mid-request once the current reply lands. checkSuccess merges each page into
 * datas and switches load-more and the empty view.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.velrarex.jkjl_ter.adapter.tools.StudentResultsAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.StudentResultsBean;
import com.velrarex.jkjl_ter.bean.StudentResultsDTO;

import java.util.ArrayList;
import java.util.List;

public class FragmentModelResults extends JLFragment {

    private List<StudentResultsDTO> datas = new ArrayList<>();
    private StudentResultsAdapter adapter;
    /**
     * Index of the next page to request. refresh resets it to 0, and checkSuccess advances it only
     * after a full page, so 0 also tells checkSuccess to replace the list rather than append.
     */
    private int pageNo = 0;
    /**
     * True while a results request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    private String stuId = "";
    private String type = "";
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
    MainPre pre;

    public static FragmentModelResults newInstance(String id, String type) {
        FragmentModelResults sysFragment = new FragmentModelResults();
        Bundle info = new Bundle();
        info.putString("id", id);
        info.putString("type", type);
        sysFragment.setArguments(info);
        return sysFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_model_results;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    /**
     * Relies on initView having created pre, since the refresh started here calls it.
     */
    @Override
    public void initData(View view) {
        if (getArguments() != null) {
            stuId = getArguments().getString("id");
            type = getArguments().getString("type");
        }
        iv_empty.setImageResource(R.mipmap.zanwumonichengji);
        tv_empty.setText("暂无模拟成绩");
        initRecyclerView();
        setRefreshLayout();
        // The first load goes through the handler's 2048 case, which shows the loading dialog
        // before refreshing.
        handler.sendEmptyMessage(2048);

    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                showDialog();
                refresh();
                break;
        }
    }

    public void initRecyclerView() {
        adapter = new StudentResultsAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        // 打开上拉自动加载
        refreshLayout.setEnableAutoLoadMore(true);
        // 关闭越界回弹功能
        refreshLayout.setEnableOverScrollBounce(false);
        // Both gestures lead to the same request and differ only in the pageNo it carries.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    @Override
    public void onEvent(IEvent event) {

    }

    public void refresh() {
        // The scroll to the top is posted so it runs after pending layout, and it happens even
        // when the request itself is deferred below.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pageNo = 0;
        // A request is already out, so resending page 0 is left to sendPendingRefresh when that
        // reply arrives.
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getStudentResults(stuId, type, "" + pageNo, "10");
    }

    public void loadmore() {
        // Finishing the footer at once stops the load-more animation from waiting on the other
        // request's reply.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getStudentResults(stuId, type, "" + pageNo, "10");
    }

    /**
     * Runs on every 212 reply, success or failure, and always clears loading. If a refresh was
     * queued, it resends with pageNo, which refresh already set to 0, and returns true so the
     * caller drops the stale reply and leaves the dialog and animations for the new one.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending)
            return false;
        refreshPending = false;
        loading = true;
        pre.getStudentResults(stuId, type, "" + pageNo, "10");
        return true;
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        if (requestCode == 212 && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 212:
                checkSuccess(data);
                break;
        }
    }

    /**
     * Example: page 0 returns 10 items, so pageNo becomes 1 and load-more stays on; page 1 then
     * returns 4, pageNo stays 1, load-more turns off and datas holds 14. A non-zero code shows the
     * server message and leaves datas untouched.
     */
    private void checkSuccess(Object data) {
        StudentResultsBean result = (StudentResultsBean) data;
        if (result.getCode() == 0) {
            if (pageNo == 0)
                datas.clear();
            if (result.getData().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(result.getData());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(result.getMsg());
        }
        // Checked after both branches, so an error reply with rows already loaded keeps them
        // visible.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnFailure, Throwable error) {
        super.onFaild(requestCode, isOnFailure, error);
        if (requestCode == 212 && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0 ? true : false);
    }

    public void setEmptyView(boolean isShow) {
        if (isShow)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }
}
