/*
 * Shows the class-type list with pull-to-refresh and hides any class type whose id appears in the
 * "ids" list passed in the launch extras. initData sends message 0x800, which handler answers by
 * showing the dialog and calling refresh; replies then arrive in success or onFaild tagged by
 * apiId. A reply tagged 197 is read as a ClassTypeBean and rebuilds the shared datas list that the
 * adapter shows. Row callbacks either post the chosen item on EventBus and close, open the edit
 * screen, or send a delete request whose success reloads the list.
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

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.service.ClassTypeListAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ClassTypeBean;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassTypeListActivity extends JLActivity implements ClassTypeListAdapter.OnInterfaceListener {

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
    MainPre pre;
    private ClassTypeListAdapter adapter;
    /**
     * Same list instance given to the adapter in initRecyclerView; checkSuccess clears and refills
     * it in place and then hands it back through setData.
     */
    private List<ClassTypeDTO> datas = new ArrayList<>();
    /**
     * Ids to leave out of the list; stays an empty list when the activity got no extras, so
     * nothing is filtered.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Id of the row most recently sent for deletion, kept because the delete reply (a BaseCode)
     * carries no id but the "event_banxing_delete" event must name it.
     */
    private int delId = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_class_type_list;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("班型信息");
        tv_empty.setText("暂无班型");
        if (getActivityData() != null) {
            // Unchecked cast: the extra must be a serializable List of Integer, or isInArray will
            // fail when it compares entries.
            ids = (List<Integer>) getActivityData().getSerializable("ids");
        }
        initRecyclerView();
        setRefreshLayout();
        // The first load goes through handler(Message) with what 0x800 rather than a direct
        // refresh call, so the loading dialog is shown there.
        handler.sendEmptyMessage(0x800);
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void handler(Message msg) {
        // Only 0x800 is acted on; any other message is ignored.
        if (msg.what == 0x800) {
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new ClassTypeListAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 设置list属性
     */
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Load-more is off because getClassType takes no page argument and each reply replaces the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        pre.getClassType();
    }

    @OnClick({R.id.tv_discount, R.id.tv_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_discount:
                gotoActivity(ClassTypeDiscountActivity.class);
                break;
            case R.id.tv_new:
                gotoActivity(ClassTypeAddActivity.class);
                break;
        }
    }

    @Override
    public void onDetails(ClassTypeDTO dto) {
        // Hands the picked class type back to whichever screen subscribes to
        // "event_class_type_desc" and closes this list, so it works as a picker.
        EventBus.getDefault().post(new IEvent("event_class_type_desc", dto));
        finish();
    }

    @Override
    public void onModify(ClassTypeDTO dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", dto);
        gotoActivity(ClassTypeAddActivity.class, bundle);
    }

    @Override
    public void onDelete(ClassTypeDTO dto) {
        // Stored before the request so checkSuccess1 can report which id was deleted.
        delId = dto.getId();
        showDialog();
        pre.delClassType(dto.getId() + "");
    }

    @Override
    public void success(Object response, int apiId) {
        // The dialog and the refresh spinner are closed for every apiId before the reply is
        // dispatched, so a pull-to-refresh and a delete both end the same way.
        super.success(response, apiId);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (apiId) {
            // 197 replies are the class-type list (ClassTypeBean); 198 replies are the delete
            // result (BaseCode), which on success triggers refresh and so another 197 reply.
            case 197:
                checkSuccess(response);
                break;
            case 198:
                checkSuccess1(response);
                break;
        }
    }

    private void checkSuccess(Object response) {
        ClassTypeBean bean = (ClassTypeBean) response;
        if (bean.getCode() == 0) {
            datas.clear();
            for (int i = 0; i < bean.getClassList().size(); i++) {
                // Example: with ids = [3, 7] and a reply holding ids 3, 5, 7, only the item with
                // id 5 is added.
                if (!isInArray(ids, bean.getClassList().get(i).getId()))
                    datas.add(bean.getClassList().get(i));
            }
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both branches, so an error reply with a previously empty list still shows the
        // empty page.
        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess1(Object response) {
        BaseCode bean = (BaseCode) response;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            EventBus.getDefault().post(new IEvent("event_banxing_delete", delId));
            refresh();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int apiId, boolean show, Throwable response) {
        super.onFaild(apiId, show, response);
        dismissDialog();
        refreshLayout.finishRefresh();
        // On failure the previous list stays in place; the empty page shows only if there was
        // nothing loaded before.
        setEmptyView(datas.size() == 0);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否在数组中
     */
    private boolean isInArray(List<Integer> arrays, int data) {
        // Linear scan with unboxing of each Integer; cost grows with the size of ids for every
        // item of every reply.
        for (int i = 0; i < arrays.size(); i++) {
            if (data == arrays.get(i)) {
                return true;
            }
        }
        return false;
    }

}
