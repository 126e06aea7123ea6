/*
 * Shows a searchable, pull-to-refresh list of training-ground addresses for one school and hands
 * the chosen one back through EventBus. initData reads schoolId and the current selection from the
 * launch bundle, or falls back to the logged-in user's school. It then sends message 2048, which
 * shows a dialog and calls refresh, and refresh asks MainPre for addresses by school and search
 * text. The reply reaches success with request code 185, replaces the rows, marks the current
 * entry and toggles the empty view. Tapping a row posts that row's coordinates and address as
 * event_my_field_address and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.my.MyFieldAddressAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.FieldAddressBean;
import com.velrarex.jkjl_ter.bean.FieldAddressDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFieldAddressActivity extends JLActivity implements MyFieldAddressAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    /**
     * The adapter is given this same list, which is then refilled in place, so the activity and
     * the adapter share one instance.
     */
    private List<FieldAddressDTO> datas = new ArrayList<>();;
    private MyFieldAddressAdapter adapter;
    private MainPre pre;

    /**
     * schoolId goes with every query; current names the entry to highlight after each load.
     */
    private String schoolId = "", current = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_field_address;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("训练场地址");

        Bundle bundle = getActivityData();
        if (bundle != null) {
            // When there is a bundle, both values come from it, and a missing key leaves null.
            schoolId = bundle.getString("schoolId");
            current = bundle.getString("current");
        } else {
            // With no bundle, the logged-in user's school is used and nothing is preselected.
            schoolId = "" + UserData.getLogin().getSchoolId();
            current = "";
        }

        tv_empty.setText("该地区暂无训练场请切换城市或驾校");

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; any other action returns false
                // so the default handling continues.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);
                    // Routed through the handler like the first load, so each search shows the
                    // loading dialog.
                    handler.sendEmptyMessage(2048);
                    return true;
                }
                return false;
            }
        });
        initRecyclerView();
        setRefreshLayout();
        // The first load is sent after the adapter and refresh layout exist, because success uses
        // both.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // Only message 2048 is acted on; any other message is ignored.
        if(msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new MyFieldAddressAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }

    private void setRefreshLayout(){
        //Header
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        //Footer
        refreshLayout.setEnableLoadMore(false);
        // Load-more is turned off, so the list is always the single result of the latest fetch.
        refreshLayout.setEnableOverScrollBounce(false);
        // A pull calls refresh directly without showDialog, because the header already shows
        // progress.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();


        });
    }

    public void refresh(){
        // The scroll is posted so it runs after any pending layout pass.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // The search text is trimmed, and an empty search is sent as an empty string.
        pre.getFieldAddress(schoolId, et_search.getText().toString().trim());
    }

    @Override
    public void onDetails(FieldAddressDTO dto) {
        // The receiver of event_my_field_address reads the keys lat, lon and address from this
        // object.
        JSONObject object = new JSONObject();
        object.put("lat", dto.getLatitude());
        object.put("lon", dto.getLongitude());
        object.put("address", dto.getAddressInfo());

        EventBus.getDefault().post(new IEvent("event_my_field_address", object));
        // Posting happens before finish, so the screen that listens still receives the event.
        finish();
    }



    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public void success(Object data, int requestCode) {
        // The dialog and the refresh header are closed on every reply, but only request code 185
        // is parsed.
        super.success(data, requestCode);
        dismissDialog();
        refreshLayout.finishRefresh();
        if (requestCode == 185) {
            checkSuccess(data);
        }
    }

    private void checkSuccess(Object data){
        // The cast assumes that request 185 always delivers a FieldAddressBean.
        FieldAddressBean bean = (FieldAddressBean)data;
        // Code 0 replaces the rows; any other code shows the server message in a toast and keeps
        // the old rows.
        if(bean.getCode()==0){
            datas.clear();
            datas.addAll(bean.getList());
            adapter.setData(datas);
            // changeSelected runs after setData so the highlight applies to the new rows.
            adapter.changeSelected(current);
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
        // The empty view shows after an empty result, or after an error reply when no rows were
        // loaded before.
        setEmptyView(datas.size()==0);
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable throwable) {
        super.onFaild(requestCode, isNetError, throwable);
        dismissDialog();
        refreshLayout.finishRefresh();
        // A failure keeps the earlier rows, so the empty view appears only if nothing was ever
        // loaded.
        setEmptyView(datas.size()==0);
    }

    public void setEmptyView(boolean isShow){
        if(isShow){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
}
