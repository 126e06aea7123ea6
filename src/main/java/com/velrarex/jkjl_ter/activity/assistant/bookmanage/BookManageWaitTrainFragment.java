/*
 * Shows one tab's bookings, fetched page by page from BookManagePre with status value 1, and lets
 * the user set a row's state with updateBookState as 2 or 3. Those are the values the have-train
 * and no-train tabs list by. A click saves the row's position. A successful reply to request code
 * 31 removes that row from the local list instead of reloading it. Paging uses the shared
 * pageNumber rules: 1 replaces the list, load-more raises it, and a failed list request lowers it
 * again.
 */
package com.velrarex.jkjl_ter.activity.assistant.bookmanage;

import android.view.View;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.BookManageWaitTrainAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.BookManageWaitTrainViewHolder;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;
import com.velrarex.jkjl_ter.pre.BookManagePre;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约管理界面（助教端）
 */
public class BookManageWaitTrainFragment extends JKFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener,
        BookManageWaitTrainViewHolder.MyOnClickListener {

    /**
     * Holds the page last requested: 1 replaces dataSource on reply, and higher values append to
     * it.
     */
    private int pageNumber = 1;
    /**
     * This is the list the adapter draws from; both the paging replies and the row removals change
     * it in place.
     */
    private List<TrainPlanDetailBean.DataBean> dataSource = new ArrayList<>();
    private BookManageWaitTrainAdapter adapter;

    private BookManagePre pre;
    private int position_click = -1;   // 当前操作列表中的点击项位置

    public BookManageWaitTrainFragment() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_book_manage;
    }

    @Override
    public void initView(View view) {
        pre = new BookManagePre(this);
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullLoadRecyclerView();
    }

    private void aboutPullLoadRecyclerView() {
        initRecyclerView();
        adapter = new BookManageWaitTrainAdapter(dataSource, this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(View view) {
        pageNumber = 1;
        // The refresh spinner shows for the first load as well as the dialog that getData opens.
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        showDialog();
        pre.getBookList(1, pageNumber);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getData();
        // This call comes right after the request goes out, so the pull indicator stops before the
        // reply; getBookListSuccess calls it again after a good reply.
        refreshCompletedRecyclerView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageNumber++;
        getData();
        // The load-more indicator is likewise ended before the new page arrives.
        refreshCompletedRecyclerView();
    }

    @Override
    public void onConfirmTrain(View view, int position) {
        showDialog();
        position_click = position;
        // Each click overwrites position_click, so if a second click happens before the first
        // reply, that reply acts on the later position.
        pre.updateBookState(dataSource.get(position).getId(), 2);
    }

    @Override
    public void onConfirmNoTrain(View view, int position) {
        showDialog();
        position_click = position;
        // Same flow as onConfirmTrain, but it sends 3 instead of 2.
        pre.updateBookState(dataSource.get(position).getId(), 3);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 30:
                dismissDialog();
                getBookListSuccess(obj);
                break;
            // This code arrives only from the updateBookState calls in the two confirm handlers.
            case 31:
                dismissDialog();
                upDateBookerSuccess(obj);
                break;
        }
    }

    private void upDateBookerSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            // The bounds check stops a stale position from removing the wrong row or throwing. For
            // example, position 4 after a refresh left 2 rows removes nothing, and the start value
            // of -1 removes nothing.
            if (position_click >= 0 && position_click < dataSource.size()) {
                dataSource.remove(position_click);
                adapter.notifyDataSetChanged();
            }
        }
        // The server's message is shown as a toast whether or not the update succeeded.
        UIUtils.showToastSafe(bean.getMsg());
    }

    private void getBookListSuccess(Object obj) {
        TrainPlanDetailBean bean = (TrainPlanDetailBean) obj;
        if (isSuccess(bean)) {
            // Example: after a refresh pageNumber is 1, so old rows are dropped; at 2 or more the
            // page's rows are appended.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            refreshCompletedRecyclerView();
        } else {
            // This reverses onLoadMore's increment; page 1 is never lowered.
            if (pageNumber > 1) {
                pageNumber--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed state update (code 31) keeps the row and pageNumber as they are; only the
        // dialog is closed.
        if (requestCode == 30 && pageNumber > 1) {
            pageNumber--;
        }
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onDestroyView cleared the adapter, a new one is attached over the kept dataSource,
        // with this fragment as the confirm listener.
        if (pullLoadMoreRecyclerView.getRecyclerView().getAdapter() == null) {
            adapter = new BookManageWaitTrainAdapter(dataSource, this);
            pullLoadMoreRecyclerView.getRecyclerView().setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter here means the RecyclerView no longer refers to it after the view
        // is torn down; onResume restores one if it is missing.
        pullLoadMoreRecyclerView.getRecyclerView().setAdapter(null);
    }


}
