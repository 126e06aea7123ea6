/*
 * Shows a list of province names fetched through MainPre and returns the one picked to the screen
 * that opened it. initData attaches the adapter to the shared datas list and queues message 2048,
 * whose handler starts the request. success then refills datas and passes it to the adapter. A tap
 * reaches onDetails, which posts an event_select_piovince IEvent carrying the name over EventBus
 * and closes the screen.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.PiovinceAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.PiovinceBean;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPiovinceActivity extends JLActivity  implements PiovinceAdapter.OnInterfaceListener{
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MainPre pre;
    PiovinceAdapter adapter;
    /**
     * Backing list given to the adapter; success clears and refills this same instance instead of
     * replacing it.
     */
    List<String> datas = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_piovince;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("选择省份");
        initRecyclerView();


        // Queuing the message starts the request from handler(Message) after initData returns, not
        // inside it.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048){
            getProvince();
        }
    }

    public void initRecyclerView() {
        adapter = new PiovinceAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEvent(IEvent mEvent) {

    }

    @Override
    public void onDetails(String mControlType) {
        EventBus.getDefault().post(new IEvent("event_select_piovince",mControlType));
        finish();
    }

    public void getProvince() {
        showDialog();
        pre.getProvince();
    }

    @Override
    public void success(Object data,  int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        PiovinceBean mhBean = (PiovinceBean) data;

        // Only status 200 replaces the list. Any other status keeps the current contents, which
        // are empty on the first load.
        if (mhBean.getStatus() == 200){
            datas.clear();
            datas.addAll(mhBean.getArrayData());
            adapter.setData(datas);

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnFaild, Throwable throwable) {
        super.onFaild(requestCode, isOnFaild, throwable);
        dismissDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true swallows the back key, so back does nothing here and the shown way out is
        // picking a province through onDetails.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }


}
