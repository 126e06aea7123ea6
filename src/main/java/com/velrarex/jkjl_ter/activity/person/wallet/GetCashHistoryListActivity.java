/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more. initView
 * configures the list and creates the WalletPre presenter, and initData then requests page 1, so
 * initView has to run first. Every request goes through getData and comes back through success or
 * onFaild with request code 21. There the shared pageNumber decides whether the new rows replace
 * dataSource or are added to it. A page that fails is stepped back, so the next load-more asks for
 * the same page again.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.GetCashHistoryListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.GetCashHistoryListViewHolder;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.GetCashHistoryListBean;
import com.velrarex.jkjl_ter.pre.WalletPre;

import java.util.ArrayList;
import java.util.List;

public class GetCashHistoryListActivity extends JKActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener ,GetCashHistoryListViewHolder.OnGetCashHistoryListItemClickListener{

    @Bind(R.id.getCashHistory_recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    private GetCashHistoryListAdapter adapter;
    /**
     * Handed to the adapter once; after that it is only cleared or appended to, never reassigned.
     */
    private List<GetCashHistoryListBean.DataBean> dataSource = new ArrayList<>();
    /**
     * The page most recently requested, starting at 1; refresh resets it and load-more advances it
     * before the request goes out.
     */
    private int pageNumber = 1;

    private WalletPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_get_cash_history_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleMiddleTv.setText("提现记录");
        titleBackImag.setVisibility(View.VISIBLE);
        aboutRecyclerView();
        pre = new WalletPre(this);
    }

    private void aboutRecyclerView() {
        recyclerView.setLinearLayout();
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setFooterViewText("loading...");
        adapter = new GetCashHistoryListAdapter(dataSource, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnPullLoadMoreListener(this);
    }

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, GetCashHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Shows the pull indicator for the first load; success or onFaild stops it.
        recyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        showDialog();
        pre.getCashList(pageNumber + "");
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 21:
                getCashListSuccess(obj);
                dismissDialog();
                recyclerView.setPullLoadMoreCompleted();
                break;
        }
    }

    private void getCashListSuccess(Object obj) {
        GetCashHistoryListBean bean = (GetCashHistoryListBean) obj;
        if (isSuccess(bean)) {
            // Page 1 replaces the rows and later pages append, so a refresh does not duplicate
            // entries.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
            // Undoes the step taken in onLoadMore: at page 3 a rejected response brings it back to
            // 2, so the next load-more asks for page 3 again.
            if (pageNumber > 1) {
                pageNumber--;
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // The same rollback for a failed request; pageNumber never drops below 1.
        if (requestCode == 21 && pageNumber > 1) {
            pageNumber--;
        }
        dismissDialog();
        recyclerView.setPullLoadMoreCompleted();
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        getData();
        // The spinner is also stopped after 500 ms whatever the response, and again when success
        // or onFaild runs.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setPullLoadMoreCompleted();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        getData();

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setPullLoadMoreCompleted();
            }
        }, 500);
    }

    @Override
    public void onGetCashHistoryItemClick(View view, int position) {

    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goBack(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }
}
