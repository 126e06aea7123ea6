/*
 * Lists enrollment promotions from MainPre.getDiscountList in a two-column grid with
 * pull-to-refresh. initData sets up the list and the refresh layout, then queues message 2048,
 * which shows the dialog and loads. A reply with code 225 replaces the data in place. Every reply
 * or failure stops the dialog and the spinner and updates the empty view. Tapping an item opens a
 * screen chosen by its type.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.tools.DiscountAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.DiscountBean;
import com.velrarex.jkjl_ter.bean.DiscountDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends JLActivity implements DiscountAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;

    private DiscountAdapter adapter;
    /**
     * Owned by the activity, passed to the adapter, and refilled in place rather than replaced.
     */
    private List<DiscountDTO> datas = new ArrayList<>();
    private MainPre pre;
    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("招生活动");
        initRecyclerView();
        setRefreshLayout();
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message message) {
        if(message.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView(){
        adapter = new DiscountAdapter(this,datas);
        adapter.setInterfaceListener(this);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the grid does not take part in nested scrolling with
        // its parent.
        recyclerView.setNestedScrollingEnabled(false);

    }

    private void setRefreshLayout(){
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down is enabled, so the list is loaded whole with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);

        // A pull calls refresh() without the dialog; the header spinner is the only indicator.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    public void refresh(){
        // Posted to the view, so the scroll to the top runs from the view's message queue and not
        // inline.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getDiscountList();
    }

    @Override
    public void onDetails(DiscountDTO dto) {
        // Type "1" opens FreeTrialActivity and "2" opens ReductionActivity. Any other value opens
        // GroupBuyActivity, including null, which "1".equals handles without throwing.
        if("1".equals(dto.getType())){
            gotoActivity(FreeTrialActivity.class);
        }else if("2".equals(dto.getType())){
            gotoActivity(ReductionActivity.class);
        }else {
            gotoActivity(GroupBuyActivity.class);
        }
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        // Both are done for every request code, so the dialog and spinner stop even on replies
        // this screen ignores.
        dismissDialog();
        refreshLayout.finishRefresh();
        if(requestCode == 225){
            checkSuccess(bean);
        }
    }

    private void checkSuccess(Object bean){
        DiscountBean discountBean = (DiscountBean) bean;
        if(discountBean.getCode() == 0){
            // On code 0 the old items are dropped and the new ones added. On any other code the
            // old list stays and a toast shows the message.
            datas.clear();
            datas.addAll(discountBean.getData());
            adapter.setData(datas);
        }else {
            UIUtils.showToastSafe(discountBean.getMsg());
        }
        // Example: an error reply after 4 items were shown keeps the grid visible with no empty
        // view.
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int RequestCode, boolean isLoadMore, Throwable throwable) {
        super.onFaild(RequestCode, isLoadMore, throwable);
        dismissDialog();
        refreshLayout.finishRefresh();
        // A failure keeps whatever was loaded before, and the empty view shows only if nothing
        // was.
        setEmptyView(datas.size() == 0);
    }
    public void setEmptyView(boolean show){
        if(show)emptyView.setVisibility(View.VISIBLE);
        else emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_discount;
    }
}
