/*
 * Runs the income tab: it shows three amounts and a list, reloads both through MainPre, and offers
 * withdrawal and a details screen. initView creates the presenter. initData sets up the list and
 * pull-to-refresh, zeroes the amounts and posts message 2048. handler() then shows the loading
 * dialog and calls refresh, but only when UserData.isSelectDshool() is true. refresh issues two
 * requests whose replies are handled in success or onFaild. setMoney and the shared datas list
 * hold what the screen shows, and onEvent reloads or clears them when login changes.
 */
package com.velrarex.jkjl_ter.fragment;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.profit.WithdDetailActivity;
import com.velrarex.jkjl_ter.adapter.profit.ProfitListAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.KefuDTO;
import com.velrarex.jkjl_ter.bean.ProfitBean;
import com.velrarex.jkjl_ter.bean.ProfitListBean;
import com.velrarex.jkjl_ter.bean.ProfitListDTO;
import com.velrarex.jkjl_ter.dialog.DialogWarning;
import com.velrarex.jkjl_ter.dialog.DialogWithdrawal;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益 tab: the distribution balance (可提现, 已提现, 审核中), withdrawal, the withdrawal and
 * income details, and what each kind of income pays.
 */
public class FragmentProfit extends JLFragment {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_withdrawn)
    TextView tv_withdrawn;
    @BindView(R.id.tv_pending)
    TextView tv_pending;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView from this fragment; refresh is its only caller here.
     */
    MainPre pre;
    private ProfitListAdapter adapter;
    /**
     * The same list object is handed to the adapter, then cleared and refilled in success and
     * onEvent. Each change is followed by adapter.setData(datas).
     */
    private List<ProfitListDTO> datas = new ArrayList<>();
    /**
     * 可提现余额 of the last reply; the withdrawal dialog checks amounts against it.
     */
    private double balance = 0;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_profit;
    }

    @Override
    public void initView(View view) {
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        tv_theme.setText("收益");
        initRecyclerView();
        setRefreshLayout();
        // The three amounts start at zero so they show a value before any reply arrives.
        setMoney(0, "0.00", 0);
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // When UserData.isSelectDshool() is false, nothing loads and the zeroed amounts stay.
        // Loading then waits for the event_refresh_login_data event in onEvent.
        if (msg.what == 2048 && UserData.isSelectDshool()) {
            showDialog();
            refresh();
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // A new login reloads the figures; a logout clears them.
        if (event.getType().equals("event_refresh_login_data")) {
            if (UserData.isSelectDshool()) {
                refresh();
            } else {
                setMoney(0, "0.00", 0);
                datas.clear();
                adapter.setData(datas);
            }
        }
    }

    public void initRecyclerView() {
        adapter = new ProfitListAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // Only pull-down refresh is used, because success replaces the whole list on each load and
        // there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        // Each pull reloads both the amounts and the list; success or onFaild stops the header.
        refreshLayout.setOnRefreshListener(layout -> refresh());
    }

    public void refresh() {
        pre.getProfit();
        pre.getProfitList();
    }

    @OnClick({R.id.tv_withdrawal, R.id.tv_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdrawal:
                DialogHelper.showDialogWithdrawal(getContext(), balance, new DialogWithdrawal.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String money) {
                        // The app has no withdrawal request of its own: customer service pays it out.
                        KefuDTO kefu = UserData.getKefu();
                        String msg = "提现 ¥" + money + " 请联系客服办理";
                        // A contact line is added only for a value that LjUtils.isNull does not
                        // flag. For example, with a phone and no weixin, the message is the amount
                        // line plus one phone line.
                        if (!LjUtils.isNull(kefu.getPhone())) msg += "\n客服电话：" + kefu.getPhone();
                        if (!LjUtils.isNull(kefu.getWeixin())) msg += "\n客服微信：" + kefu.getWeixin();
                        DialogHelper.showDialogWarning(getContext(), "提现", msg, "知道了", new DialogWarning.OnInterfaceListener() {
                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_details:
                gotoActivity(WithdDetailActivity.class);
                break;
        }
    }

    /**
     * balance and pending are numbers formatted by LjUtils.getTwoDouble, while withdrawn arrives
     * as a String and is shown unchanged. Only balance is kept for the dialog.
     */
    private void setMoney(double balance, String withdrawn, double pending) {
        this.balance = balance;
        tv_balance.setText(LjUtils.getTwoDouble(balance));
        tv_withdrawn.setText(withdrawn);
        tv_pending.setText(LjUtils.getTwoDouble(pending));
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Both requests reach this method. The first reply to arrive closes the loading dialog and
        // stops the refresh header, even while the other request is still pending.
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            // Code 218 carries a ProfitBean. A getCode of 0 updates the amounts; any other code
            // shows the reply's message and leaves the amounts as they were.
            case 218:
                ProfitBean profit = (ProfitBean) result;
                if (profit.getCode() == 0) {
                    setMoney(profit.getWeiTixianMoney(), LjUtils.checkStringNull(profit.getYiTixianMoney(), "0.00"), profit.getShmoney());
                } else {
                    UIUtils.showToastSafe(profit.getMsg());
                }
                break;
            case 220:
                ProfitListBean bean = (ProfitListBean) result;
                if (bean.getCode() == 0) {
                    datas.clear();
                    // A null list leaves datas empty instead of failing in addAll, so the screen
                    // shows no rows.
                    if (bean.getList() != null) datas.addAll(bean.getList());
                    adapter.setData(datas);
                } else {
                    UIUtils.showToastSafe(bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        // A failure leaves the last shown amounts and rows in place; only the dialog and the
        // header are closed.
        super.onFaild(requestCode, isNetError, e);
        dismissDialog();
        refreshLayout.finishRefresh();
    }
}
