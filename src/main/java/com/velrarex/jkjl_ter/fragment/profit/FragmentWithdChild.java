/*
 * Shows one paged list of withdrawal records. Its type comes from the "type" argument and is
 * passed to the adapter and to every MainPre.getWithdList request. It uses the same paging rules
 * as the income list but allows only one request at a time. loading marks a request as sent,
 * loadmore is dropped while one is out, and a refresh made during a request is recorded in
 * refreshPending. When a what==222 result or failure arrives, sendPendingRefresh clears loading.
 * If a refresh was waiting, it sends that refresh and the older response is discarded.
 */
package com.velrarex.jkjl_ter.fragment.profit;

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
import com.velrarex.jkjl_ter.adapter.profit.WithdChildAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.WithdChildBean;
import com.velrarex.jkjl_ter.bean.WithdChildDTO;

import java.util.ArrayList;
import java.util.List;

/***
 * 提现 已结算 和 未 结算  里面的recyclerView 公用一个
 *
 */
public class FragmentWithdChild extends JLFragment {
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
    private WithdChildAdapter adapter;
    private List<WithdChildDTO> datas = new ArrayList<>();
    private int pageNo=0;
    /**
     * True from sending a list request until its what==222 result or failure reaches
     * sendPendingRefresh.
     */
    private boolean loading=false;
    /**
     * Set when refresh is called while loading; the page-0 request is then sent once the current
     * one ends.
     */
    private boolean refreshPending=false;
    private String type="";
    public static FragmentWithdChild newInstance(String type)
    {
        FragmentWithdChild fragment = new FragmentWithdChild();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        pre=new MainPre(this);
    }
    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before initRecyclerView, which passes type to the adapter. Without a Bundle,
            // type stays at its initial value.
            type = bundle.getString("type");
        }
        iv_empty.setImageResource(R.mipmap.zanwuzhuanqianmingxi);
        tv_empty.setText("暂无相关明细");
        initRecyclerView();
        setRefreshLayout();
        handler.sendEmptyMessage(2048); //先请求 提现记录列表
    }

    @Override
    public void handler(Message msg) {
        if (msg.what==2048)
        {
           showDialog();
           refresh();
        }
    }
    public void initRecyclerView() {
        adapter = new WithdChildAdapter(getContext(),datas,type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadmore());
    }
    /***
     * 刷新
     */
    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // pageNo is reset before the loading check, so a deferred refresh also requests page 0.
        pageNo = 0;
        // With a request already out, the refresh is only recorded. For example, pulling down
        // during a load-more for page 2 sets pageNo to 0 and sets refreshPending. Page 0 is then
        // fetched when that load-more returns.
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getWithdList(type,""+pageNo);
    }
    /**
     * 加载
     */
    public void loadmore() {
        // A load-more while busy is dropped, but the footer animation is finished so the layout is
        // not left in its loading state.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getWithdList(type,""+pageNo);
    }
    /**
     * Called with each what==222 result or failure. It returns true when it has sent a deferred
     * refresh, telling the caller to ignore the response it was handed.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        // loading goes straight back to true because a new request is now out.
        loading = true;
        pre.getWithdList(type,""+pageNo);
        return true;
    }
    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        // The stale response is skipped without closing the dialog or indicators; they stay up
        // until the deferred refresh returns.
        if(what==222 && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(what==222){ //请求 已结算 和未结算 列表记录
            checkSuccess(result);
        }
    }
    //请求提现记录 决定数据 设置相关页面
    private void checkSuccess(Object object) {
        WithdChildBean withdChildBean = (WithdChildBean) object;
        if (withdChildBean.getCode() == 0) {
            // Same paging as the income list: page 0 replaces the rows, later pages append, and
            // only a page of 10 or more advances pageNo and keeps load-more on.
            if (pageNo==0) datas.clear();
            if (withdChildBean.getList().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(withdChildBean.getList()); //增加记录
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(withdChildBean.getMsg());
        }
         setEmptyView(datas.size()==0?true:false);
    }
    /**
     * 请求失败
     */
    @Override
    public void onFaild(int what, boolean isFromCache, Throwable ex) {
        super.onFaild(what, isFromCache, ex);
        // A failure also ends the busy state, so a waiting refresh is still sent.
        if(what==222 && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size()==0?true:false);
    }
    /**
     * 设置占位图
     */
    public void setEmptyView(boolean b) {
        if (b) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onEvent(IEvent event) {

    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_withd_child;
    }
}
