/*
 * Shows a paged list of income records for one month, with a total. initData sets the year and
 * month from the current date and posts a message. Its handler shows a dialog and calls refresh.
 * refresh and loadmore both ask MainPre for the list, passing the current page number, year and
 * month. Results come back through success or onFaild, where only what==221 is parsed. The first
 * page replaces datas, later pages append, and pageNo advances only after a page of ten or more
 * rows.
 */
package com.velrarex.jkjl_ter.fragment.profit;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.profit.IncomeAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.IncomeBean;
import com.velrarex.jkjl_ter.bean.IncomeDTO;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @用来显示 收入明细
 *recyclerview
 * 需要 分页加载
 * 支持月份筛选 点击显示 年-月选择器
 */
public class FragmentIncome extends JLFragment {
    @BindView(R.id.tv_time)
    TextView tv_time; //日期
    @BindView(R.id.tv_price)
    TextView tv_price; //收入总额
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
     * Built in initView with this fragment; every list request in this class goes through it.
     */
    MainPre pre;
    private IncomeAdapter adapter;
    /**
     * Shared with the adapter through its constructor and setData. checkSuccess clears it on page
     * 0 and appends otherwise, so it holds every page loaded so far.
     */
    private List<IncomeDTO> datas = new ArrayList<>();
    /**
     * Page to request next. refresh resets it to 0, and checkSuccess advances it only after a page
     * of 10 or more rows.
     */
    private int pageNo=0;
    /**
     * Year and month strings sent with every request. initData sets them from the current date and
     * onClick sets them from the picker.
     */
    private String startYear="";//开始时间 年
    private String startMonthOfYear="";//开始时间 月
    public static FragmentIncome newInstance()
    {
        FragmentIncome fragment = new FragmentIncome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        pre=new MainPre(this);
    }
    @Override
    public void initData(View view) {
        // The yyyy-MM string is split on '-', so part 0 is the year and part 1 the month. The full
        // string also goes into tv_time, which onClick later hands to the picker as its starting
        // value.
        String nowDate=DateUtils.getDate("yyyy-MM");
        String[] dateArr=nowDate.split("-");
        startYear=dateArr[0];
        startMonthOfYear=dateArr[1];
        tv_time.setText(nowDate);
        iv_empty.setImageResource(R.mipmap.zanwuzhuanqianmingxi);
        tv_empty.setText("暂无相关明细");
        // The recycler and refresh layout are set up before the first request is posted, so its
        // result has an adapter and indicators to update.
        initRecyclerView();
        setRefreshLayout();
        handler.sendEmptyMessage(2048); //先请求 收入明细接口
    }

    @Override
    public void handler(Message msg) {
        // Shows the loading dialog, then starts the first page load; success or onFaild dismisses
        // it.
        if (msg.what==2048)
        {
           showDialog();
           refresh();
        }
    }
    public void initRecyclerView() {
        adapter = new IncomeAdapter(getContext(),datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> loadmore());
    }
    /***
     * 刷新
     */
    public void refresh() {
        // Posted to the view's queue, so the scroll back to the top runs after the current work on
        // the UI thread.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // Resetting to 0 makes checkSuccess clear datas when this response arrives, instead of
        // appending to it.
        pageNo = 0;
        pre.getIncomeList(""+pageNo,startYear,startMonthOfYear);
    }
    /**
     * 加载
     */
    public void loadmore() {
        // Uses pageNo as left by the last full page. For example, after one page of 10 rows pageNo
        // is 1, so this asks for page 1.
        pre.getIncomeList(""+pageNo,startYear,startMonthOfYear);
    }

    @OnClick({R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                String  timeStr=tv_time.getText().toString().trim();
                DialogHelper.showDialogDatePicker(getContext(), "请选择日期", "", timeStr, true, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        DialogHelper.dismissDatePicker();
                        String[] dateArr=time.split("-");
                        startYear=dateArr[0];
                        startMonthOfYear=dateArr[1];
                        tv_time.setText(time);
                        refresh();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        // The dialog and both refresh indicators are closed for any what value, before the result
        // is looked at.
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(what==221){
            checkSuccess(result);
        }
    }
    //请求收入明细 决定数据 设置相关页面
    private void checkSuccess(Object object) {
        IncomeBean incomeBean = (IncomeBean) object;
        if (incomeBean.getCode() == 0) {
            // Only page 0 clears the list, so a load-more result adds to the rows already shown.
            if (pageNo==0) datas.clear();
            // A page of 10 or more rows means more may follow. With 10 rows, pageNo goes from 0 to
            // 1 and load-more stays on. With 4 rows, pageNo stays and load-more is turned off.
            if (incomeBean.getList().size() >= 10) {
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(incomeBean.getList()); //增加收入明细
            adapter.setData(datas);
            // The sum covers every loaded row, not just this page, so it grows as pages are
            // appended. For example, rows priced 12.5 and 7.5 give 20 before
            // LjUtils.getMaxTwoDouble is applied for display.
            double sum=0;
            for (int i=0;i<datas.size();i++){
               sum+=LjUtils.getFloat(datas.get(i).getPrice());
            }
            tv_price.setText("收入："+LjUtils.getMaxTwoDouble(sum));
        } else {
            UIUtils.showToastSafe(incomeBean.getMsg());
        }
         // Also runs after an error code, so the placeholder shows whenever no rows are held.
         setEmptyView(datas.size()==0?true:false);
    }
    /**
     * 请求失败
     */
    @Override
    public void onFaild(int what, boolean isFromCache, Throwable ex) {
        super.onFaild(what, isFromCache, ex);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed request keeps the rows already loaded; the placeholder appears only if there
        // are none.
        setEmptyView(datas.size()==0?true:false);
    }
    /**
     * 设置占位图
     */
    public void setEmptyView(boolean b) {
        if (b) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onEvent(IEvent event) {

    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_income;
    }

}
