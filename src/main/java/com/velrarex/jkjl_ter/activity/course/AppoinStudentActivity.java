/*
 * Lists the students who can book courses, with an index bar of name initials, and lets the coach
 * switch each student's whitelist flag. initData sets up the list and sends message 2048, so
 * handler() shows the loading dialog and refresh() requests the list from MainPre. In success(),
 * code 244 replaces the rows, and setCityData gives each row the pinyin initial of its name before
 * handing the list to the adapter and the IndexBar. Code 245 reports a toggle made in onDetails
 * and always reloads the list.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.course.AppoinStudentAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppoinStudentBean;
import com.velrarex.jkjl_ter.bean.AppoinStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.IndexBar;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 约课学员
 */
public class AppoinStudentActivity extends JLActivity implements AppoinStudentAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.index_bar)
    IndexBar index_bar;
    @BindView(R.id.tv_sidebar_hint)
    TextView tv_sidebar_hint;
    /**
     * Kept as a field because the IndexBar is given this same manager to move the list.
     */
    private LinearLayoutManager manager;
    /**
     * The adapter and the IndexBar share this instance, which is cleared and refilled in place on
     * each reload.
     */
    private List<AppoinStudentDTO> datas = new ArrayList<>();
    private AppoinStudentAdapter adapter;
    MainPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_appoin_student;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("约课学员");
        initRecyclerView();
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new AppoinStudentAdapter(this, datas);
        adapter.setInterfaceListener(this);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }


    public void refresh() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getStuWhitelist();
    }

    @Override
    public void onDetails(AppoinStudentDTO objct) {
        // The local flag is flipped before the request, for example 0 becomes 1 and then "1" is
        // sent, while 1 becomes 0 and then "2" is sent. The list is reloaded from the server
        // afterwards, whatever the outcome.
        objct.setWhilelist(objct.getWhilelist() != 0 ? 0 : 1);
        showDialog();
        // The id is turned into a string by appending it to "", and the status follows the flag as
        // already flipped above.
        pre.putStuWhitelist(objct.getId() + "", objct.getWhilelist() != 0 ? "1" : "2");
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 244:
                checkSuccess(data);
                break;
            case 245:
                checkSuccess1(data);
                break;
        }
    }

    public void checkSuccess(Object data) {
        AppoinStudentBean objct = (AppoinStudentBean) data;
        // On a non-zero code the rows, letters and index bar stay as they were and only the
        // message is shown.
        if (objct.getCode() == 0) {
            datas.clear();
            datas.addAll(objct.getList());
            setCityData();
        } else {
            UIUtils.showToastSafe(objct.getMsg());
        }
    }

    public void checkSuccess1(Object data) {
        BaseCode objct = (BaseCode) data;
        if (objct.getCode() == 0) {
            UIUtils.showToastSafe("操作成功");
            // Both branches reload, so the flag changed locally in onDetails is replaced by what
            // the server returns.
            refresh();
        } else {
            UIUtils.showToastSafe(objct.getMsg());
            refresh();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNet, Throwable t) {
        // On failure the dialog is closed; a failed whitelist change reloads the list from the server.
        super.onFaild(requestCode, isNet, t);
        dismissDialog();
        if (requestCode == 245) {
            refresh();
        }
    }

    /**
     * 处理学员名称首字母
     */
    private void setCityData() {
        for (int i = 0; i < datas.size(); i++) {
            // Every row gets its letter before the adapter and the index bar receive the list, so
            // both see a letter for each row.
            datas.get(i).setCityPin(getLetter(datas.get(i).getName()));
        }
        adapter.setData(datas);
        setIndexBar(manager);
    }

    /**
     * 设置IndexBar
     */
    private void setIndexBar(LinearLayoutManager manager) {
        // Called after each reload, so the index bar is configured again with the same list
        // instance and manager.
        index_bar.setmPressedShowTextView(tv_sidebar_hint)//设置HintTextView
                .setNeedRealIndex(false)//设置不需要真实的索引
                .setmLayoutManager(manager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(datas);//设置数据
    }

    /**
     * 获取汉字拼音首字母
     */
    private String getLetter(String s) {
        StringBuilder sb = new StringBuilder();
        // Every character is converted, though only the first letter of the result is used; for
        // example, "李明" becomes "LIMING" and the method returns "L".
        for (int i = 0; i < s.length(); i++) {
            sb.append(Pinyin.toPinyin(s.charAt(i)).toUpperCase());
        }
        // An empty name returns "#".
        if (sb.length() == 0) {
            return "#";
        }
        String mStr = sb.toString().substring(0, 1);
        // A first character outside A to Z also falls under "#", so such names share one group.
        if (mStr.matches("[A-Z]")) {
            return mStr;
        }
        return "#";
    }

}
