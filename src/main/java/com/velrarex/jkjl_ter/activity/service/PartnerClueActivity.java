/*
 * Shows a paged list of partner leads from getPartnerList, with pull-to-refresh, auto load-more
 * and a call button per row. refresh and loadmore both go through the loading flag so at most one
 * list request is in flight; a refresh asked for during a request is remembered in refreshPending
 * and sent when that reply or failure arrives. Replies tagged 248 go through sendPendingRefresh
 * first, which drops a reply superseded by a pending refresh. checkSuccess appends or replaces
 * rows using pageNo, which also decides whether load-more stays enabled.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.service.PartnerClueAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.EnquiryBean;
import com.velrarex.jkjl_ter.bean.EnquiryDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class PartnerClueActivity extends JLActivity implements PartnerClueAdapter.OnInterfaceListener {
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
    MainPre pre;
    private PartnerClueAdapter adapter;
    private List<EnquiryDTO> datas = new ArrayList<>();
    /**
     * Page number of the next request; reset to 0 by refresh and raised by checkSuccess only after
     * a full page.
     */
    private int pageNo = 0;
    /**
     * True while a partner list request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_partner_clue;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("陪练线索");
        iv_empty.setImageResource(R.mipmap.zanwukaoshianpai);
        tv_empty.setText("暂无陪练线索");
        initRecyclerView();
        setRefreshLayout();
        showDialog();
        refresh();
    }

    @Override
    public void onEvent(IEvent event) {

    }

    public void initRecyclerView() {
        adapter = new PartnerClueAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 设置list属性
     */
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> {
            loadmore();
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Scrolling is posted to the view's queue so it runs after any pending layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // Reset before the loading check so the pending request sent later by sendPendingRefresh
        // asks for page 0.
        pageNo = 0;
        // A request is already out: mark the refresh as pending instead of sending a second one;
        // the in-flight reply will be dropped.
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getPartnerList(pageNo + "");
    }

    /**
     * 加载更多
     */
    public void loadmore() {
        // A load-more during another request is just closed; it is not queued like a refresh.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getPartnerList(pageNo + "");
    }

    /**
     * Called on each 248 reply or failure; clears loading, and if a refresh was waiting sends it
     * for the current pageNo and returns true so the caller skips handling the stale reply.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        loading = true;
        pre.getPartnerList(pageNo + "");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAuthenState();
    }

    private void checkAuthenState() {
        Logs.e("state = " + UserData.getLogin().getRealNameAuthenticationState());
    }

    @Override
    public void onCallPhone(EnquiryDTO bean) {
        LjUtils.callPhone(this, bean.getPhone());
    }

    @Override
    public void success(Object response, int apiId) {
        super.success(response, apiId);
        // When a pending refresh was just sent, the spinner, dialog and data stay as they are
        // until that newer reply arrives.
        if (apiId == 248 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (apiId) {
            case 248:
                checkSuccess(response);
                break;
        }
    }

    private void checkSuccess(Object response) {
        EnquiryBean bean = (EnquiryBean) response;
        if (bean.getCode() == 0) {
            // Page 0 means a refresh, so old rows are removed before the new page is appended.
            if (pageNo == 0) {
                datas.clear();
            }
            // Pages are assumed full at 10 items. Example: page 0 returns 10 rows, pageNo becomes
            // 1 and load-more stays on; page 1 returns 4 rows, they are appended, pageNo stays 1
            // and load-more is turned off.
            if (bean.getData().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(bean.getData());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int apiId, boolean show, Throwable response) {
        super.onFaild(apiId, show, response);
        // Same check as in success: a failed request that had a refresh waiting is replaced by
        // that refresh without touching the UI.
        if (apiId == 248 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Rows already shown are kept after a failure; the empty page appears only when none were
        // loaded.
        setEmptyView(datas.size() == 0);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
