/*
 * Shows one tab's bookings, fetched page by page from BookManagePre with status value 3, and lets
 * the user delete a row. A delete click saves the row's position and calls deleteBook. When the
 * reply to request code 32 succeeds, that position is removed from the local list instead of
 * reloading it. Paging follows the same pageNumber rules as the other tabs: 1 replaces the list,
 * load-more raises it, and a failed list request lowers it again.
 */
package com.velrarex.jkjl_ter.activity.assistant.bookmanage;

import android.view.View;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.BookManageNoTrainAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.BookManageNoTrainViewHolder;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;
import com.velrarex.jkjl_ter.pre.BookManagePre;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约管理界面（助教端）
 */
public class BookManageNoTrainFragment extends JKFragment implements PullLoadMoreRecyclerView.PullLoadMoreListener,
        BookManageNoTrainViewHolder.MyOnClickListener {

    private int pageNumber = 1;
    private List<TrainPlanDetailBean.DataBean> dataSource = new ArrayList<>();
    private BookManageNoTrainAdapter adapter;

    private BookManagePre pre;
    private int position_click = -1;   // 当前操作列表中的点击项位置

    public BookManageNoTrainFragment() {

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
        adapter = new BookManageNoTrainAdapter(dataSource, this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(View view) {
        pageNumber = 1;
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        showDialog();
        pre.getBookList(3, pageNumber);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getData();
        // This call comes right after the request is sent, not in a reply, so the pull indicator
        // stops before the data arrives. getBookListSuccess calls it again after a good reply.
        refreshCompletedRecyclerView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageNumber++;
        getData();
        // The load-more indicator ends here as well, before the page arrives.
        refreshCompletedRecyclerView();
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // The dialog opens before the request is sent; the code-32 branch of success and onFaild
        // both close it.
        showDialog();
        position_click = position;
        // The position is the one passed at click time. The id is read now, so the request targets
        // that row even if the list changes before the reply.
        pre.deleteBook(dataSource.get(position).getId());
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 30:
                dismissDialog();
                getBookListSuccess(obj);
                break;
            // This code arrives only from a deleteBook call made in onDeleteClick.
            case 32:
                dismissDialog();
                deleteBookerSuccess(obj);
                break;
        }
    }

    private void deleteBookerSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            // The bounds check skips removal if the list shrank since the click. For example,
            // position 5 after a refresh left 3 rows removes nothing, and the start value of -1
            // removes nothing.
            if (position_click >= 0 && position_click < dataSource.size()) {
                dataSource.remove(position_click);
                adapter.notifyDataSetChanged();
            }
        }
        // The server's message is shown as a toast whether or not the deletion succeeded.
        UIUtils.showToastSafe(bean.getMsg());
    }

    private void getBookListSuccess(Object obj) {
        TrainPlanDetailBean bean = (TrainPlanDetailBean) obj;
        if (isSuccess(bean)) {
            // Example: after onRefresh pageNumber is 1, so the list is cleared first. After one
            // load-more it is 2, so the new rows go after the old ones.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getData());
            adapter.notifyDataSetChanged();
            refreshCompletedRecyclerView();
        } else {
            // This reverses onLoadMore's increment so the same page is asked for next time.
            if (pageNumber > 1) {
                pageNumber--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed delete (code 32) leaves both pageNumber and the list unchanged; only the dialog
        // is closed.
        if (requestCode == 30 && pageNumber > 1) {
            pageNumber--;
        }
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This rebuilds the adapter over the kept dataSource after onDestroyView detached it, and
        // passes this fragment again as the delete listener.
        if (pullLoadMoreRecyclerView.getRecyclerView().getAdapter() == null) {
            adapter = new BookManageNoTrainAdapter(dataSource, this);
            pullLoadMoreRecyclerView.getRecyclerView().setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pullLoadMoreRecyclerView.getRecyclerView().setAdapter(null);
    }
}
