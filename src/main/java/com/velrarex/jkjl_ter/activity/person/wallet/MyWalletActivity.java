/*
 * Shows wallet balances and a paged list of either red-envelope or commission entries, loaded
 * through WalletPre and delivered back via success or onFaild. initView sets up the list, title,
 * presenter and payout popup, and initData starts the first fetch and wires the header filter and
 * withdraw button. The fields pageNumer and currentSelect decide whether a response replaces or
 * extends dataSource and which server list is copied into it. Withdrawing is allowed only when the
 * shown total is at least 100; the popup then opens GetCashActivity with method 1 or 2 and the
 * total.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.BaseFragment;
import com.draralor.utils.MathUtils;
import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.RedEnvelopeListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.RedEnvelopeListViewHolder;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.WalletInfoBean;
import com.velrarex.jkjl_ter.ppw.MyCameraGalleryPpw;
import com.velrarex.jkjl_ter.pre.WalletPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：我的钱包
 */
public class MyWalletActivity extends JKActivity implements RedEnvelopeListViewHolder.RedEnvelopeListItemClickListener, PullLoadMoreRecyclerView.PullLoadMoreListener,
        View.OnClickListener, MyCameraGalleryPpw.MyCameraGalleryListener {


    @Bind(R.id.schoolCoachMoreList_recyclerView)
    PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
    /**
     * Page index sent to the server; when it equals 1, the next successful response clears
     * dataSource before adding entries.
     */
    private int pageNumer = 1;
    /**
     * The adapter holds this same list object, so entries are changed in place and shown after
     * notifyDataSetChanged.
     */
    private List<WalletInfoBean.DataBean.HongBaoListBean> dataSource = new ArrayList<>();

    @Bind(R.id.title_right_tv)
    TextView titleRightTv;

    @Bind(R.id.tv_money_redEnvelope)
    TextView tvMoneyRedEnvelope;

    @Bind(R.id.tv_money_getCash)
    TextView tvMoneyGetCash;

    @Bind(R.id.tv_money_total)
    TextView tvMoneyTotal;

    @Bind(R.id.tvBtn_getCash)
    TextView tvBtnGetCash;

    @Bind(R.id.myWalletFilter_ll_redEnvelope)
    LinearLayout myWalletFilterLlRedEnvelope;
    @Bind(R.id.myWalletFilter_ll_getCommission)
    LinearLayout myWalletFilterLlGetCommission;
    @Bind(R.id.myWalletFilter_ll_container)
    LinearLayout myWalletFilterLlContainer;

    /**
     * These views are found in aboutHeader and are the ones getWalletInfoSuccess writes to and
     * aboutGetCash reads from.
     */
    private TextView money_getCash;
    private TextView money_redEnvelope;
    private TextView money_total;
    private TextView tvBtn_getCash;
    private LinearLayout ll_filter_container_header;
    private LinearLayout ll_filter_redEnvelope_header;
    private LinearLayout ll_filter_getCommission_header;
    private View header;
    private int scrollHeight = 0;
    private RedEnvelopeListAdapter adapter;

    private int currentSelect = 1;//当前接口返回的列表类型：1.红包 2.佣金提成，默认显示红包
    /**
     * Sum of both balances from the last successful response, passed on to GetCashActivity by the
     * popup callbacks.
     */
    private double totalMoney;
    private MyCameraGalleryPpw ppw;
    private WalletPre pre;

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        aboutRecyclerView();
        setTitleText("我的钱包");
        titleRightTv.setText("提现记录");
        titleRightTv.setVisibility(View.VISIBLE);
        titleBackImag.setVisibility(View.VISIBLE);
        // getData calls pre.getWalletInfo, so this presenter must exist before initData triggers
        // the first fetch.
        pre = new WalletPre(this);

        // The popup is built up front; aboutGetCash rebuilds it only if it is null.
        initPpw();
    }

    /**
     * 页面跳转
     *
     * @param activity
     */
    public static void goToActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, MyWalletActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param baseFragment
     */
    public static void goToActivity(BaseFragment baseFragment) {
        // A fragment is not a Context, so the intent is built and started with the fragment's host
        // context.
        Intent intent = new Intent(baseFragment.getContext(), MyWalletActivity.class);
        baseFragment.getContext().startActivity(intent);
    }

    /**
     * Sets a vertical list with both pull-to-refresh and load-more enabled, binds the adapter to
     * dataSource, and routes those gestures to onRefresh and onLoadMore.
     */
    private void aboutRecyclerView() {
        pullLoadMoreRecyclerView.setLinearLayout();
        pullLoadMoreRecyclerView.setPullRefreshEnable(true);
        pullLoadMoreRecyclerView.setPushRefreshEnable(true);
        pullLoadMoreRecyclerView.setFooterViewText("loading...");
        adapter = new RedEnvelopeListAdapter(this, dataSource);
        pullLoadMoreRecyclerView.setAdapter(adapter);
        pullLoadMoreRecyclerView.setOnPullLoadMoreListener(this);
    }



    @Override
    protected void addListener() {
        super.addListener();

    }

    /**
     * Looks up the balance and filter views by id in the activity's layout and attaches the filter
     * and withdraw listeners.
     */
    private void aboutHeader(View header) {
        money_getCash = (TextView) findViewById(R.id.tv_money_getCash);
        money_redEnvelope = (TextView) findViewById(R.id.tv_money_redEnvelope);
        money_total= (TextView) findViewById(R.id.tv_money_total);
        tvBtn_getCash= (TextView) findViewById(R.id.tvBtn_getCash);
        ll_filter_container_header = (LinearLayout) findViewById(R.id.myWalletFilter_ll_container);
        ll_filter_redEnvelope_header = (LinearLayout) findViewById(R.id.myWalletFilter_ll_redEnvelope);
        ll_filter_getCommission_header = (LinearLayout) findViewById(R.id.myWalletFilter_ll_getCommission);
        // Starts with the red-envelope filter selected, matching the default currentSelect of 1.
        ll_filter_redEnvelope_header.setSelected(true);
        ll_filter_getCommission_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutCommissionSelect();
            }
        });
        ll_filter_redEnvelope_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aboutRedEnvelopeSelect();
            }
        });

        tvBtn_getCash.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Shows the refresh indicator while the first page loads; success or onFaild normally
        // clear it.
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
        // Clears the indicator after 500 ms even if the response has not arrived, so the spinner
        // cannot stay stuck.
        pullLoadMoreRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
            }
        }, 500);
        View header = pullLoadMoreRecyclerView.getRecyclerView().getChildAt(0);
        aboutHeader(header);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only request code 18 is handled; other codes leave the dialog and indicator as they are.
        switch (requestCode){
            case 18://获取我的钱包信息
                getWalletInfoSuccess(obj);
                dismissDialog();
                pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // A failed request still hides the dialog and stops the list indicator so the screen stays
        // usable.
        dismissDialog();
        pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    private void getWalletInfoSuccess(Object obj) {
        WalletInfoBean bean = (WalletInfoBean) obj;
        if (isSuccess(bean)) {
            // For example, ticheng 12.5 and hongBao 90.3 give a total of 102.8 before
            // MathUtils.save2word; the displayed total is what aboutGetCash later parses.
            money_getCash.setText("" + bean.getData().getTicheng());
            money_redEnvelope.setText("" + AppUtils.save2word(bean.getData().getHongBao()));
            totalMoney = bean.getData().getTicheng() + bean.getData().getHongBao();
            totalMoney = MathUtils.save2word(totalMoney);
            money_total.setText("" + totalMoney);
            // A refresh, filter switch or first load replaces the list; load-more pages (2, 3, …)
            // are appended after the entries already shown.
            if (pageNumer == 1) {
                dataSource.clear();
            }
            // currentSelect decides which server list is copied in; any value other than 1 or 2
            // adds nothing.
            switch (currentSelect) {
                case 1://红包 : 用["hongBaoList"]
                    dataSource.addAll(bean.getData().getHongBaoList());
                    break;
                case 2://佣金提成: 用["tiChengList"]
                    dataSource.addAll(bean.getData().getTiChengList());
                    break;
            }
            adapter.notifyDataSetChanged();
        } else {
            // On an unsuccessful response, the balances and list stay unchanged and the server
            // message is shown.
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void getData() {
        // The loading dialog opened here is closed by dismissDialog in success or onFaild.
        showDialog();
        pre.getWalletInfo(pageNumer);
    }

    @OnClick({R.id.title_right, R.id.title_right_tv})
    public void onRightClick() {
        GetCashHistoryListActivity.goToActivity(this);
    }

    @Override
    public void onRedEnvelopeItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next successful response replace the list instead of
        // appending.
        pageNumer = 1;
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
        // The page number goes up before the request, so the response for page n is appended to
        // the earlier pages.
        pageNumer++;
        getData();
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; the filter ids lead to the same handlers as the listeners set in
        // aboutHeader.
        switch (v.getId()) {
            case R.id.myWalletFilter_ll_redEnvelope:
                aboutRedEnvelopeSelect();
                break;
            case R.id.myWalletFilter_ll_getCommission:
                aboutCommissionSelect();
                break;
            case R.id.tvBtn_getCash:
                aboutGetCash();
                break;
        }
    }

    private void aboutRedEnvelopeSelect() {
        // Switching type resets to page 1, so entries of the old type are cleared when the new
        // data arrives.
        currentSelect = 1;
        pageNumer=1;
        ll_filter_getCommission_header.setSelected(false);
        ll_filter_redEnvelope_header.setSelected(true);
        getData();
    }

    private void aboutCommissionSelect() {
        currentSelect = 2;
        pageNumer=1;
        ll_filter_getCommission_header.setSelected(true);
        ll_filter_redEnvelope_header.setSelected(false);
        getData();
    }

    private void aboutGetCash() {
        // Parses the displayed total, for example "99.5" shows the refusal dialog and "100.0"
        // opens the payout popup.
        if (Double.valueOf(money_total.getText().toString()) < 100) {
            AlertDialogUtils.showDialog("", "抱歉，总金额不满100不能提现", "确定", this, new AlertDialogUtils.DialogListener() {
                @Override
                public void Dialogok() {

                }

                @Override
                public void Dialogcancel() {

                }
            });
        } else {
            if (ppw==null) {
                initPpw();
            }
            ppw.showPpw(R.layout.activity_my_wallet);
        }
    }

    private void initPpw() {
        ppw = new MyCameraGalleryPpw();
        ppw.initPopupWindow(this, this);
        // The three labels map in order to onFirstBtnClick, onSecondBtnClick and onCancelBtnClick.
        ppw.setView("支付宝", "微信", "取消");
    }

    @Override
    public void onFirstBtnClick(View view) {
        // Method 1 comes from the first popup button and method 2 from the second, each with the
        // stored totalMoney, and the popup is then closed.
        GetCashActivity.goToActivity(this, 1, totalMoney);
        ppw.dismiss();
    }

    @Override
    public void onSecondBtnClick(View view) {
        GetCashActivity.goToActivity(this, 2, totalMoney);
        ppw.dismiss();
    }

    @Override
    public void onCancelBtnClick(View view) {
        ppw.dismiss();
    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goback(View view) {
        // Both back ids lead to finish; any other id does nothing.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }
}
