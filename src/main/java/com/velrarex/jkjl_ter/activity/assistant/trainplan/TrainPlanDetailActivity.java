/*
 * Shows the details of one training plan, identified by the "id" intent extra, in a
 * pull-to-refresh, load-more list with a header for the student count. initView reads the id, sets
 * the title and builds the list, header and adapter. initData, onRefresh and onLoadMore each set
 * pageNumber and call getData. getData sends the request through TrainPlanPre and fills dataSoure
 * locally with five empty items per page, clearing it first when pageNumber is 1. Replies arrive
 * in success under request code 29 and failures in onFaild, and both dismiss the dialog that
 * getData shows.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.TrainPlanDetailListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.TrainPlanDetailViewHolder;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;
import com.velrarex.jkjl_ter.pre.TrainPlanPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练安排详情
 */

public class TrainPlanDetailActivity extends JKActivity
        implements TrainPlanDetailViewHolder.MyOnClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener {

    @Override
    public int setLayoutId() {
        return R.layout.activity_train_plan_detail;
    }

    /**
     * Opens this screen for a plan id; initView reads it back under the same "id" key.
     */
    public static void goToActivity(Context context, int id) {
        Intent intent = new Intent(context, TrainPlanDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.tv_trainSubject)
    TextView tvTrainSubject;
    @Bind(R.id.tv_trainDate)
    TextView tvTrainDate;
    @Bind(R.id.tv_trainPlace)
    TextView tvTrainPlace;
    @Bind(R.id.pullLoadMoreRecyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Lives in the header layout rather than the activity layout, so it is found by hand in
     * aboutPullLoadMore and is null until that runs.
     */
    private TextView tv_studentNumber;//学员数量

    private TrainPlanDetailListAdapter adapter;

    private TrainPlanPre pre;
    private int id;

    /**
     * Pages are 1-based, and page 1 means the list is rebuilt from empty.
     */
    private int pageNumber = 1;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<TrainPlanDetailBean.DataBean> dataSoure = new ArrayList<>();

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new TrainPlanPre(this);

        // An intent without the extra gives id 0.
        id = getIntent().getIntExtra("id", 0);
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("训练安排");

        aboutPullLoadMore();
    }

    /**
     * Must run before initData, because initData uses tv_studentNumber and the adapter, which are
     * created here.
     */
    private void aboutPullLoadMore() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("loading...");

        // The header is attached to the inner RecyclerView so it scrolls with the list items.
        RecyclerViewHeader header = RecyclerViewHeader.fromXml(this, R.layout.header_train_plan_detail);
        tv_studentNumber = (TextView) header.findViewById(R.id.tv_studentNumber);
        header.attachTo(pullLoadMoreRecyclerView.getRecyclerView());

        adapter = new TrainPlanDetailListAdapter(this, dataSoure);
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
    }

    @Override
    public void initData() {
        pageNumber = 1;
        // The count shown is the fixed text "5".
        tv_studentNumber.setText("5");
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();

        // The spinner is stopped after 500 ms whether or not the request has been answered.
        pullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 500);

    }

    private void getData() {
        showDialog();
        pre.getTrainPlan(id,pageNumber);

        // Example: a refresh leaves 5 items, a load-more then raises pageNumber to 2 and adds 5
        // more for 10, and the next refresh clears back to 5.
        if (pageNumber == 1) {
            dataSoure.clear();
        }
        for (int i = 0; i < 5; i++) {
            dataSoure.add(new TrainPlanDetailBean.DataBean());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both back ids lead here, and the generated binder attaches the same handler to each.
     */
    @OnClick({R.id.title_back,R.id.title_back_imag})
    public void goBack() {
        finish();
    }

    @Override
    public void onNotifyTrainClick(View view, int position) {
        // The toast text is the tapped position followed by "通知".
        UIUtils.showToastSafe(position+"通知");
    }

    @Override
    public void onRefresh() {
        pageNumber =1;
        getData();

        pullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // No end-of-data check is made here, so each load-more raises the page and adds five more
        // items.
        pageNumber++;
        getData();

        pullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 500);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only request code 29 is handled here; other codes reach only the parent's success.
        switch (requestCode) {
            case 29:
                dismissDialog();
                getTrainPlanSuccess(obj);
                break;
        }
    }

    private void getTrainPlanSuccess(Object obj) {
        BaseBean baseBean = (BaseBean) obj;

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // The dialog is dismissed for any failing request code.
        dismissDialog();
    }
}
