/*
 * Shows a list of car types to pick from, loaded through MainPre, with the type passed in as
 * "current" handed to the adapter. initData reads the extras, builds the adapter and refresh
 * header, then posts message 0x800. Its handler shows a loading dialog and starts the first fetch,
 * and pull-to-refresh repeats the same fetch. Results return through success or onFaild, which
 * both close the dialog and the refresh spinner. Picking an item posts an "event_car_type_desc"
 * event carrying the name and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.my.MyFeedbackActivity;
import com.velrarex.jkjl_ter.adapter.service.CarTypeAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CarTypeBean;
import com.velrarex.jkjl_ter.bean.CarTypeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarTypeActivity extends JLActivity implements CarTypeAdapter.OnInterfaceListener {

    /**
     * Created in initView; refresh calls getCarType on it, so no fetch may start before initView
     * has run.
     */
    MainPre pre;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private CarTypeAdapter adapter;
    /**
     * The adapter receives this same list object, and checkSuccess refills it in place rather than
     * replacing it.
     */
    private List<CarTypeDTO> datas = new ArrayList<>();

    /**
     * Stays empty when the activity opens without a bundle; with a bundle that lacks "current",
     * getString returns null and that null reaches the adapter.
     */
    private String current = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("练车车型");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            current = bundle.getString("current");
        }

        tv_empty.setText("暂无车型");

        initRecyclerView();
        setRefreshLayout();
        // 0x800 is the only message handler acts on: it shows the dialog, then calls refresh.
        handler.sendEmptyMessage(0x800);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 0x800:
                showDialog();
                refresh();
                break;
        }
    }

    public void initRecyclerView() {
        // The adapter must exist before any response arrives, because checkSuccess calls
        // adapter.setData.
        adapter = new CarTypeAdapter(datas, current);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is enabled, because each response replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    public void refresh() {
        // The scroll is posted so it runs after pending layout work, while the network fetch below
        // starts at once.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getCarType();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                gotoActivity(MyFeedbackActivity.class);
                break;
        }
    }

    @Override
    public void onDetails(String name) {
        // The event carries the chosen name to any subscriber before this screen closes.
        adapter.setCurrent(name);
        EventBus.getDefault().post(new IEvent("event_car_type_desc", name));
        finish();
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_car_type;
    }

    @Override
    public void success(Object o, int type) {
        super.success(o, type);
        dismissDialog();
        refreshLayout.finishRefresh();
        // Other result types go only to super; type 195 is the one cast to CarTypeBean.
        if (type == 195) {
            checkSuccess(o);
        }
    }

    private void checkSuccess(Object o) {
        CarTypeBean bean = (CarTypeBean) o;
        // Only code 0 replaces the list. Any other code shows the server message and keeps the old
        // rows, so a failed refresh after five loaded items still shows those five, and the empty
        // view stays hidden.
        if (bean.getCode() == 0) {
            datas.clear();
            datas.addAll(bean.getList());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int type, boolean isNetError, Throwable err) {
        super.onFaild(type, isNetError, err);
        dismissDialog();
        refreshLayout.finishRefresh();
        // A failure leaves the data untouched, so the empty view appears only if nothing has been
        // loaded yet.
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Events delivered to this screen are ignored.
     */
    @Override
    public void onEvent(IEvent event) {

    }

}
