/*
 * Lists the training plans for one examType, taken from the fragment arguments, in a paged
 * pull-to-refresh list. initData and onRefresh reset pageNumber to 1, and onLoadMore raises it
 * only while isHaveMore holds; all three call getData. A reply under code 27 replaces the list on
 * page 1 or extends it otherwise, and an empty page clears isHaveMore. A failure steps pageNumber
 * back. Tapping an item opens the detail screen when it has records, or the modify screen for a
 * result, and a 2002 result with "refresh" reloads page 1.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.TrainPlanListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.TrainPlanListViewHolder;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.TrainPlanListBean;
import com.velrarex.jkjl_ter.pre.TrainPlanPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：训练安排列表
 */

public class TrainPlanFragment extends JKFragment implements TrainPlanListViewHolder.MyOnItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {

    @Override
    public int setLayoutId() {
        return R.layout.fragment_train_plan;
    }

    /**
     * The fragment must be given an arguments Bundle; a missing examType key reads as 0.
     */
    private int examType;

    private PullLoadMoreRecyclerView pullRecyclerView;

    private TrainPlanListAdapter adapter;

    private TrainPlanPre pre;
    private int pageNumber = 1;
    /**
     * Recomputed from every code-27 reply, so a refresh that returns items turns it back on.
     */
    private boolean isHaveMore = true;
    /**
     * The adapter holds this same list, so it is cleared and filled in place, then notified.
     */
    private List<TrainPlanListBean.DataBean> dataSource = new ArrayList<>();

    @Override
    public void initView(View view) {
        examType = getArguments().getInt("examType");
        pre = new TrainPlanPre(this);

        pullRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullRecyclerView();
    }

    private void aboutPullRecyclerView() {
        pullRecyclerView.setLinearLayout();
        pullRecyclerView.setPullRefreshEnable(true);
        pullRecyclerView.setPushRefreshEnable(true);
        pullRecyclerView.setFooterViewText("loading...");

        // The adapter is set on the inner RecyclerView, the same object that onResume and
        // onDestroyView inspect and clear.
        adapter = new TrainPlanListAdapter(dataSource, this);
        pullRecyclerView.setOnPullLoadMoreListener(this);
        pullRecyclerView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void initData(View view) {
        pageNumber = 1;
        pullRecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onDestroyView detaches the adapter, so on return a new one is built over the same
        // dataSource.
        if (pullRecyclerView.getRecyclerView().getAdapter() == null) {
            adapter = new TrainPlanListAdapter(dataSource, this);
            pullRecyclerView.getRecyclerView().setAdapter(adapter);
        }
    }

    /**
     * An item with sum > 0 opens the detail screen by its id; otherwise the whole item goes to the
     * modify screen for a result.
     */
    @Override
    public void onTrainPlanItemClick(View view, int position) {
        //这条有安排记录 TrainPlanDetailActivity
        if(dataSource.get(position).getSum()>0){
            TrainPlanDetailActivity.goToActivity(getContext(),dataSource.get(position).getId());
        }else{
            TrainPlanModifyActivity.goToActivityForResult(this,dataSource.get(position));
        }
    }

    @Override
    public void onRefresh() {
        // The old items stay visible until the page-1 reply clears them.
        pageNumber = 1;
        getData();
    }

    private void getData() {
        showDialog();
        // The request carries examType and pageNumber. pageNumber also decides in
        // getTrainPlanListSuccess whether the reply replaces or extends the list.
        pre.getTrainPlanList(examType, pageNumber);

    }

    @Override
    public void onLoadMore() {
        // Example: pageNumber 2 with more data becomes 3 and requests page 3; once a page came
        // back empty, only the spinner is stopped.
        if (isHaveMore) {
            pageNumber++;
            getData();
        } else {
            pullRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullRecyclerView.setPullLoadMoreCompleted();
                }
            }, 500);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // Only request code 27 is handled; other codes reach only the parent's success.
            case 27:
                getTrainPlanListSuccess(obj);
                break;
        }
    }

    private void getTrainPlanListSuccess(Object obj) {
        TrainPlanListBean trainPlanListBean = (TrainPlanListBean) obj;
        // Page 1 replaces the list; later pages are appended.
        if (pageNumber == 1) {
            dataSource.clear();
        }
        // Example: if page 3 returns 0 items, isHaveMore turns false, nothing is added, and the
        // next load-more only stops the spinner.
        isHaveMore = trainPlanListBean.getData().size() == 0 ? false : true;

        dataSource.addAll(trainPlanListBean.getData());
        adapter.notifyDataSetChanged();

        dismissDialog();
        // The spinner is stopped on every successful reply, whether from refresh or from
        // load-more.
        pullRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Example: a load-more from 2 to 3 that fails sets pageNumber back to 2, so the next
        // load-more asks for page 3 again.
        if (requestCode == 27 && pageNumber > 1) {
            pageNumber--;
        }
        dismissDialog();
        pullRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter drops the view's hold on it; onResume builds a new one if the view
        // is shown again.
        pullRecyclerView.getRecyclerView().setAdapter(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as after the back button, is ignored.
        if (data != null) {
            switch (requestCode) {
                // Only request code 2002 with "result" = "refresh" reloads the first page.
                case 2002://添加更改训练安排 Result
                    if (TextUtils.equals(data.getStringExtra("result"), "refresh")) {
                        pageNumber = 1;
                        getData();
                    }
                    break;
            }
        }
    }
}
