/*
 * Shows a paged list of dynamic items requested through DynamicPre, with pull-to-refresh and
 * load-more. pageNumber tracks which page to ask for. Replies come back in success or onFaild
 * under request code 46. The first page replaces the list and later pages append to it. Tapping an
 * item opens the detail screen with that item's html path.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;

import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.dynamic.DynamicDetailActivity;
import com.velrarex.jkjl_ter.adapter.DynamicListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.DynamicListViewHolder;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.DynamicListBean;
import com.velrarex.jkjl_ter.pre.DynamicPre;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends JKFragment implements DynamicListViewHolder.MyOnClickListener {

    private DynamicListAdapter adapter;

    private DynamicPre pre;
    /**
     * Page to request, starting at 1. onRefresh resets it, onLoadMore raises it, and a failed
     * load-more rolls it back.
     */
    private int pageNumber = 1;
    /**
     * Turns false once a page comes back empty, and onLoadMore then stops asking for more.
     */
    private boolean isHaveMore = true;

    //数据源
    private List<DynamicListBean.DataBean.ListBean> dataSource = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initView(View view) {
        pre = new DynamicPre(this);
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullLoadMore();
    }

    private void aboutPullLoadMore() {
        initRecyclerView();
        // The adapter is given dataSource itself, so the list is changed in place and then
        // notifyDataSetChanged redraws it.
        adapter = new DynamicListAdapter(dataSource, this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(View view) {
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
        refreshCompletedRecyclerView();
        pre.getJiaPeiDongTaiList(pageNumber);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 46:
                getListSuccess(obj);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    private void getListSuccess(Object obj) {
        DynamicListBean bean = (DynamicListBean) obj;
        if (isSuccess(bean)) {
            // Only page 1 clears old items. After a refresh the list is replaced, while page 3 is
            // appended to pages 1 and 2.
            if (pageNumber == 1) dataSource.clear();
            // An empty page marks the end. A non-empty page keeps load-more enabled even if no
            // further page exists.
            isHaveMore = bean.getData().getList().size() > 0;
            dataSource.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 46:
                // Undoes the increment from onLoadMore so the next attempt asks for the same page.
                // Page 1 is never lowered.
                if (pageNumber > 1) pageNumber--;
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDynamicItemClick(View view, int position) {
        // position indexes dataSource directly, so it relies on the adapter showing items in list
        // order.
        DynamicDetailActivity.goToActivity(getContext(), dataSource.get(position).getHtmlPath());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getData();
    }

    private void getData() {
        showDialog();
        pre.getJiaPeiDongTaiList(pageNumber);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // With no more data, only the spinner is stopped and no request is sent.
        if (!isHaveMore) {
            UIUtils.showToastSafe(R.string.no_more_date);
            refreshCompletedRecyclerView();
        } else {
            pageNumber++;
            getData();
        }
    }
}
