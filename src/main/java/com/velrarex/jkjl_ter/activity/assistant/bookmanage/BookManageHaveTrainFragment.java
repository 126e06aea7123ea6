/*
 * Shows one tab's booking list, fetched page by page from BookManagePre with status value 2, with
 * pull-to-refresh and load-more; its rows have no action callbacks. Replies arrive through success
 * or onFaild and are keyed by request code. pageNumber is the state they share: it is reset to 1
 * on refresh, raised before a load-more request, and lowered again when that request fails, so the
 * next load-more asks for the same page.
 */
package com.velrarex.jkjl_ter.activity.assistant.bookmanage;

import android.view.View;

import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.BookManageHaveTrainAdapter;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;
import com.velrarex.jkjl_ter.pre.BookManagePre;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约管理界面（助教端）
 */
public class BookManageHaveTrainFragment extends JKFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    /**
     * Holds the page last requested. A value of 1 means the reply replaces the list; a higher
     * value means the reply is appended.
     */
    private int pageNumber = 1;
    /**
     * The adapter is built on this same list, so it is changed in place and never reassigned.
     */
    private List<TrainPlanDetailBean.DataBean> dataSource = new ArrayList<>();
    private BookManageHaveTrainAdapter adapter;

    private BookManagePre pre;

    public BookManageHaveTrainFragment() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_book_manage;
    }

    @Override
    public void initView(View view) {
        pre = new BookManagePre(this);
        // This field must be set before aboutPullLoadRecyclerView runs, because that method
        // installs the adapter on it.
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullLoadRecyclerView();
    }

    private void aboutPullLoadRecyclerView() {
        initRecyclerView();
        adapter = new BookManageHaveTrainAdapter(dataSource);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(View view) {
        pageNumber = 1;
        // On the first load the refresh spinner shows alongside the dialog that getData opens.
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        showDialog();
        pre.getBookList(2, pageNumber);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageNumber++;
        getData();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 30:
                dismissDialog();
                getBookListSuccess(obj);
                break;
        }
    }

    private void getBookListSuccess(Object obj) {
        TrainPlanDetailBean bean = (TrainPlanDetailBean) obj;
        if (isSuccess(bean)) {
            // Example: a refresh sets pageNumber to 1, so the old rows are dropped. A load-more at
            // page 3 adds its rows after those of pages 1 and 2.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            refreshCompletedRecyclerView();
        } else {
            // This undoes the increment made in onLoadMore; page 1 is never lowered.
            if (pageNumber > 1) {
                pageNumber--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Only the list request (code 30) moves pageNumber, so only its failure moves it back.
        if (requestCode == 30 && pageNumber > 1) {
            pageNumber--;
        }
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onDestroyView cleared the adapter, a new one is attached over the kept dataSource, so
        // the rows already loaded come back.
        if (pullLoadMoreRecyclerView.getRecyclerView().getAdapter() == null) {
            adapter = new BookManageHaveTrainAdapter(dataSource);
            pullLoadMoreRecyclerView.getRecyclerView().setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter here means the RecyclerView no longer refers to it once the view is
        // torn down; onResume puts one back if it is missing.
        pullLoadMoreRecyclerView.getRecyclerView().setAdapter(null);
    }
}
