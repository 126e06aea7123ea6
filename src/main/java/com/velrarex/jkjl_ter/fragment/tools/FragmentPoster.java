/*
 * Shows a two-column, paged grid of posters of one type, fetched through MainPre.getPosterList
 * with the type from the arguments and the current pageNo. Replies arrive in success or onFaild
 * under request code 223. The loading and refreshPending flags keep one request in flight and
 * replay a refresh asked for mid-request once the current reply lands. checkSuccess merges pages
 * into datas, and a tapped poster reaches onDetails, which opens PosterDetailsActivity.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.tools.PosterDetailsActivity;
import com.velrarex.jkjl_ter.adapter.tools.PosterAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.PosterBean;
import com.velrarex.jkjl_ter.bean.PosterDTO;

import java.util.ArrayList;
import java.util.List;

public class FragmentPoster extends JLFragment implements PosterAdapter.OnInterfaceListener {

    private List<PosterDTO> datas = new ArrayList<>();
    private PosterAdapter adapter;
    /**
     * Index of the next page to request. refresh resets it to 0, and checkSuccess advances it only
     * after a full page, so 0 also tells checkSuccess to replace rather than append.
     */
    private int pageNo = 0;
    /**
     * True while a poster list request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    private String type = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    MainPre pre;

    public static FragmentPoster newInstance(String type) {
        FragmentPoster sysFragment = new FragmentPoster();
        Bundle info = new Bundle();
        info.putString("type", type);
        sysFragment.setArguments(info);
        return sysFragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_poster;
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
            type = getArguments().getString("type");
        }
        tv_empty.setText("暂无海报");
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
        adapter = new PosterAdapter(getContext(), datas);
        // Taps on grid items come back to this fragment through onDetails.
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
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
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * The scroll to the top is posted so it runs after pending layout, and it happens even when
     * the request is deferred below.
     */
    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pageNo = 0;
        // A request is already out, so sendPendingRefresh resends page 0 when its reply arrives.
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getPosterList(type, "" + pageNo);
    }

    public void loadmore() {
        // Finishing the footer at once keeps the load-more animation from waiting on the other
        // request's reply.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getPosterList(type, "" + pageNo);
    }

    /**
     * Runs on every 223 reply and always clears loading. If a refresh was queued it resends with
     * pageNo, already 0, and returns true so the caller drops the stale reply and keeps the dialog
     * and animations for the new one.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending)
            return false;
        refreshPending = false;
        loading = true;
        pre.getPosterList(type, "" + pageNo);
        return true;
    }

    /**
     * Passes the poster id as a string, its image URL and this fragment's type to the details
     * screen.
     */
    @Override
    public void onDetails(PosterDTO posterDTO) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + posterDTO.getId());
        bundle.putString("img", posterDTO.getImageUrl());
        bundle.putString("type", type);
        gotoActivity(PosterDetailsActivity.class, bundle);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        if (requestCode == 223 && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 223:
                checkSuccess(data);
                break;
        }
    }

    /**
     * Example: page 0 returns 10 posters, so pageNo becomes 1 and load-more stays on; page 1
     * returns 3, pageNo stays 1, load-more turns off and datas holds 13. A non-zero code shows the
     * server message and keeps datas.
     */
    private void checkSuccess(Object data) {
        PosterBean result = (PosterBean) data;
        if (result.getCode() == 0) {
            if (pageNo == 0)
                datas.clear();
            // Ten or more items count as a full page, though getPosterList is given no page size
            // here.
            if (result.getList().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(result.getList());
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
        if (requestCode == 223 && sendPendingRefresh())
            return;
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On failure the loaded rows stay, and the empty view appears only if nothing has loaded
        // yet.
        setEmptyView(datas.size() == 0 ? true : false);
    }

    public void setEmptyView(boolean isShow) {
        if (isShow)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }
}
