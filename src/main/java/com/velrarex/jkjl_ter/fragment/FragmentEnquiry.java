/*
 * Loads the enquiry list a page at a time through MainPre and shows it in a RecyclerView under a
 * SmartRefreshLayout that offers pull-to-refresh and load-more. refresh and loadmore each send
 * request 213 with the current pageNo. The reply arrives in success or onFaild, which first call
 * sendPendingRefresh; for a reply that is kept, checkSuccess merges the rows and advances pageNo.
 * The loading and refreshPending flags keep one enquiry request waiting at a time and let a
 * refresh asked for mid-request replace the reply still due.
 */
package com.velrarex.jkjl_ter.fragment;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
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
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.service.PartnerClueAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.EnquiryBean;
import com.velrarex.jkjl_ter.bean.EnquiryDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索 tab: students' enquiries (预约陪练列表), newest first, paged. Each row can dial its phone.
 */
public class FragmentEnquiry extends JLFragment implements PartnerClueAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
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
     * Created in initView; refresh, loadmore and sendPendingRefresh all use it, so none of them
     * may run before initView.
     */
    MainPre pre;
    private PartnerClueAdapter adapter;
    /**
     * The same list object the adapter was built with; it is changed in place and passed again
     * through setData after each change.
     */
    private List<EnquiryDTO> datas = new ArrayList<>();
    /**
     * Zero-based index of the page to request next. It only advances after a full page arrives.
     */
    private int pageNo = 0;
    /**
     * True while an enquiry request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_enquiry;
    }

    @Override
    public void initView(View view) {
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        tv_theme.setText("学员询价");
        iv_empty.setImageResource(R.mipmap.zanwukaoshianpai);
        tv_empty.setText("暂无学员询价");
        initRecyclerView();
        setRefreshLayout();
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // Without a selected school no request is sent and no progress dialog is shown, so the
        // list stays as it is.
        if (msg.what == 2048 && UserData.isSelectDshool()) {
            showDialog();
            refresh();
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // A new login reloads the list; a logout empties it.
        if (event.getType().equals("event_refresh_login_data")) {
            if (UserData.isSelectDshool()) {
                refresh();
            } else {
                // On logout the shared list is emptied in place; pageNo is left alone because the
                // next refresh resets it.
                datas.clear();
                adapter.setData(datas);
                setEmptyView(true);
            }
        }
    }

    public void initRecyclerView() {
        adapter = new PartnerClueAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        // Both gestures go through refresh and loadmore, so they share the same loading guard.
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadmore());
    }

    /**
     * 刷新
     */
    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scroll runs after any pending layout of the list.
                recyclerView.scrollToPosition(0);
            }
        });
        // pageNo is reset before the loading check, so a deferred refresh also asks for page 0.
        // Example: a load-more for page 2 is waiting and the user pulls to refresh, so pageNo
        // becomes 0 and refreshPending becomes true. When the page 2 reply comes, page 0 is
        // requested and the page 2 rows are never shown.
        pageNo = 0;
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getEnquiry(pageNo + "");
    }

    /**
     * 加载更多
     */
    public void loadmore() {
        if (loading) {
            // A load-more during another request only stops the footer animation; the page is not
            // requested now, and auto load-more can ask again.
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getEnquiry(pageNo + "");
    }

    private boolean sendPendingRefresh() {
        // Clears loading on every reply. If a refresh is waiting, it is sent, and true tells the
        // caller to ignore the reply in hand.
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        loading = true;
        pre.getEnquiry(pageNo + "");
        return true;
    }

    @Override
    public void onCallPhone(EnquiryDTO bean) {
        LjUtils.callPhone(getActivity(), bean.getPhone());
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Only request 213 goes through the pending check. When a refresh was replayed, the
        // progress dialog and indicators stay up until its reply.
        if (requestCode == 213 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 213:
                checkSuccess(result);
                break;
        }
    }

    private void checkSuccess(Object result) {
        EnquiryBean bean = (EnquiryBean) result;
        if (bean.getCode() == 0) {
            // A pageNo of 0 means this reply is a refresh, so the old rows are dropped first.
            if (pageNo == 0) {
                datas.clear();
            }
            // A null data list counts as an empty page, so load-more is switched off.
            List<EnquiryDTO> list = bean.getData() == null ? new ArrayList<>() : bean.getData();
            // A full page of 10 may have more after it; a shorter one is the last.
            if (list.size() >= 10) {
                // Example: a refresh returns 10 rows, so pageNo goes from 0 to 1 and load-more
                // stays on. The next page returns 4 rows, so pageNo stays 1 and load-more turns
                // off.
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(list);
            adapter.setData(datas);
        } else {
            // On a non-zero code the rows and pageNo stay as they were, and the server message is
            // shown.
            UIUtils.showToastSafe(bean.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        super.onFaild(requestCode, isNetError, e);
        // On failure pageNo is unchanged, so the next load-more asks for the same page again.
        if (requestCode == 213 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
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
