/*
 * Shows a paged dynamic list in a pull-to-refresh recycler view, under a header with an
 * auto-scrolling image pager and coupon, card and student-count entries. initView builds the list,
 * header and adapters, then initData loads page 1 through DynamicPre. Refresh and load-more
 * request further pages. Responses for request code 46 come back to success or onFaild, which fill
 * the shared lists or roll back pageNumber. Header taps open activities, and the coupon screen
 * chosen depends on the coupon id in the stored login data.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.dynamic.DynamicDetailActivity;
import com.velrarex.jkjl_ter.activity.recruit.CouponEditActivity;
import com.velrarex.jkjl_ter.activity.recruit.CouponReceiveActivity;
import com.velrarex.jkjl_ter.activity.recruit.RecruitCardEditActivity;
import com.velrarex.jkjl_ter.activity.recruit.RecruitStudentListActivity;
import com.velrarex.jkjl_ter.adapter.DynamicListAdapter;
import com.velrarex.jkjl_ter.adapter.RecruitViewPagerAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.DynamicListViewHolder;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.DynamicListBean;
import com.velrarex.jkjl_ter.bean.ViewPagerImgListBean;
import com.velrarex.jkjl_ter.pre.DynamicPre;
import com.velrarex.jkjl_ter.utils.ViewUtil;
import com.velrarex.jkjl_ter.view.autoviewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生
 */

public class RecruitFragment extends JKFragment implements DynamicListViewHolder.MyOnClickListener, RecruitViewPagerAdapter.MyOnClickListener, View.OnClickListener {

    /**
     * One-based page to request next. onLoadMore advances it before the request, and a failed or
     * unsuccessful response steps it back so the same page is asked for again.
     */
    private int pageNumber = 1;
    /**
     * Set false once a page comes back with an empty list. onLoadMore then shows a toast instead
     * of sending another request.
     */
    private boolean isHaveMore = true;

    private DynamicListAdapter adapter;
    /**
     * The same list instance is handed to DynamicListAdapter, so every change to it must be
     * followed by notifyDataSetChanged.
     */
    private List<DynamicListBean.DataBean.ListBean> dataSource = new ArrayList<>();

    private RecruitViewPagerAdapter adapter_viewPager;
    /**
     * Filled only from the first successful response, while it is still empty.
     */
    private List<ViewPagerImgListBean> dataSource_viewPager = new ArrayList<>();
    private TextView tv_studentNumber;
    private DynamicPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    public void initView(View view) {
        pre = new DynamicPre(this);
        // Assigns the inherited field that aboutPullLoadMore, initData and the refresh callbacks
        // all use, so this must run before them.
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullLoadMore();
    }

    private void aboutPullLoadMore() {
        initRecyclerView();
        RecyclerViewHeader header = RecyclerViewHeader.fromXml(getContext(),R.layout.header_recruit_list);
        header.attachTo(pullLoadMoreRecyclerView.getRecyclerView());
        // Must run before any response arrives, because it sets tv_studentNumber, which
        // getDataSuccess writes to.
        aboutHeader(header);
        adapter = new DynamicListAdapter(dataSource, this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    private void aboutHeader(RecyclerViewHeader header) {
        AutoScrollViewPager viewPager = (AutoScrollViewPager) header.findViewById(R.id.viewPager);
        aboutViewPager(viewPager);

        LinearLayout ll_coupon = (LinearLayout) header.findViewById(R.id.ll_coupon);
        LinearLayout ll_card = (LinearLayout) header.findViewById(R.id.ll_card);

        // 获取 招生学员的 TextView,再获取数据的时候显示该数字
        LinearLayout ll_addStudentNumber = (LinearLayout) header.findViewById(R.id.ll_addStudentNumber);
        tv_studentNumber = (TextView) header.findViewById(R.id.tv_addStudentNumber);
        ll_card.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_addStudentNumber.setOnClickListener(this);
    }

    private void aboutViewPager(AutoScrollViewPager viewPager) {
        // 设置 viewPager 的比例
        int displayWidth = UIUtils.getDisplayWidth(getContext());
        // Keeps a 75:32 width-to-height ratio using integer division, e.g. a 750 px display gives
        // 750 * 32 / 75 = 320 px.
        int height = displayWidth * 32 / 75;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(displayWidth, height);
        viewPager.setLayoutParams(layoutParams);

        adapter_viewPager = new RecruitViewPagerAdapter(dataSource_viewPager,this);
        viewPager.setAdapter(adapter_viewPager);

        // Pages advance every 5000 ms.
        viewPager.setInterval(5000);
        viewPager.setStopScrollWhenTouch(true);
        viewPager.setSlideBorderMode(1);

        // 修改 viewPager 的速度
        ViewUtil.setViewpagerSpeed(viewPager, 500);

        //开始自动滚动
        viewPager.startAutoScroll();


    }

    @Override
    public void initData(View view) {
        // Resetting to page 1 makes getDataSuccess clear the list before adding the first page.
        pageNumber = 1;
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
    }

    private void getData() {
        showDialog();
        // The result arrives later in success or onFaild, which this fragment handles only for
        // request code 46.
        pre.getJiaPeiDongTaiList(pageNumber);
    }

    @Override
    public void onDynamicItemClick(View view, int position) {
        DynamicDetailActivity.goToActivity(getContext(),dataSource.get(position).getHtmlPath());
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
        if (!isHaveMore) {
            UIUtils.showToastSafe(R.string.no_more_date);
            // Ends the loading indicator started by the pull, since no request will complete it.
            refreshCompletedRecyclerView();
        } else {
            // Incremented before the request. For example, after pages 1 and 2 this asks for page
            // 3, and a failure puts it back to 2.
            pageNumber++;
            getData();
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 46:
                getDataSuccess(obj);
                dismissDialog();
                // Ends the refresh or load-more indicator whether or not the bean reported
                // success.
                refreshCompletedRecyclerView();
                break;
            default:
                break;
        }
    }

    private void getDataSuccess(Object obj) {
        DynamicListBean bean = (DynamicListBean) obj;
        if (isSuccess(bean)) {
            // A first-page response replaces the list, so a refresh after pages 1 to 3 clears them
            // before adding the new page.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(bean.getData().getList());
            // Only an empty page marks the end, so a full last page still allows one more request,
            // which comes back empty.
            isHaveMore = !bean.getData().getList().isEmpty();
            adapter.notifyDataSetChanged();

            // The carousel is loaded once; later pages and refreshes leave it unchanged.
            if (dataSource_viewPager.size() == 0) {
                dataSource_viewPager.addAll(bean.getData().getLunbotuList());
                adapter_viewPager.notifyDataSetChanged();            }

            // Turned into a string so setText shows the number as text.
            tv_studentNumber.setText(bean.getData().getXueYuanNum()+"");
        } else {
            // Undoes the increment from onLoadMore, and page 1 never goes below 1.
            if (pageNumber > 1) {
                pageNumber--;
            }
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 46:
                // Same rollback as in getDataSuccess, so the next load-more asks for the failed
                // page again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewPagerClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // 优惠券
            case R.id.ll_coupon:
                // 如果 youhuiquanId > 0 则表示领取过优惠券

                int youHuiQuanId = UserData.getLogin().getData().getYouHuiQuanId();
                if (youHuiQuanId > 0){
                    gotoActivity(CouponReceiveActivity.class);
                } else {
                    gotoActivity(CouponEditActivity.class);
                }
                break;

            // 名片
            case R.id.ll_card:
                gotoActivity(RecruitCardEditActivity.class);
                break;

            // 招生学员
            case R.id.ll_addStudentNumber:
                gotoActivity(RecruitStudentListActivity.class);

                break;

            default:
                break;
        }
    }
}
