/*
 * Shows a person's study-hour results, passed in through the launch bundle with their name, mobile
 * and ID card, and lists saved query records read from the shared-preference cache. Tapping a
 * record's details reopens this screen with that record's stored hours. Tapping its query sends a
 * fresh request through MainPre and, on success, opens this screen with the returned hours. The
 * fields object and queryFaildTime are shared between onQuery, checkSuccess and the delayed retry
 * runnable, so a query must start in onQuery before its response is checked.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.Gov12123.HoursRecordsAdapter;
import com.velrarex.jkjl_ter.adapter.Gov12123.HoursShowAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.QueryHoursBean;
import com.velrarex.jkjl_ter.bean.QueryHoursDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowHoursActivity extends JLActivity implements HoursRecordsAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.rc_hours)
    LXRecyclerView rc_hours;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    @BindView(R.id.rc_records)
    RecyclerView rc_records;
    /**
     * Adapter for the result list bound to rc_hours, rebuilt on every initData call.
     */
    private HoursShowAdapter hours_adapter;
    /**
     * Only created when saved records exist, so it stays unset while the record list is hidden.
     */
    private HoursRecordsAdapter adapter;
    private List<QueryHoursDTO> hours=new ArrayList<>();
    private List<HoursRecordsBean> datas =new ArrayList<>();
    private String name="";
    private String mobile="";
    private String card="";
    /**
     * Counts retries for the current query; onQuery resets it, so each new query gets its own
     * retry allowance.
     */
    private int queryFaildTime=0;
    /**
     * The record behind the query in progress, kept so the response handler and retries can reuse
     * its name, mobile, ID card and province.
     */
    private HoursRecordsBean object=null;
    MainPre pre;
    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android keeps returning the first launch intent from getIntent unless setIntent is
        // called, so it runs before initData rebuilds the screen for the new request.
        setIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        setTitleText("学时查询");
        Bundle bundle = getActivityData();
        // With no bundle, the previous hours and identity fields are kept as they were.
        if (bundle!=null){
            hours= (List<QueryHoursDTO>) bundle.getSerializable("hours");
            name=bundle.getString("name");
            mobile=bundle.getString("mobile");
            card=bundle.getString("card");
        }
        // The saved records are loaded only when the cache key holds a non-empty string; otherwise
        // the list starts empty.
        if (!TextUtils.isEmpty(SharePreUtils.get().getStringCache("xueshijilu"))) {
            datas=UserData.getXueshiJiLu();
        }else{
            datas=new ArrayList<>();
        }
        tv_name.setText(name);
        tv_mobile.setText(mobile);
        tv_idcard.setText(card);

        hours_adapter=new HoursShowAdapter(this,hours);
        rc_records.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_hours.setAdapter(hours_adapter);


        // An empty record list hides the whole record section instead of showing an empty list.
        if (datas.size()>0){
            ll_record.setVisibility(View.VISIBLE);
            adapter = new HoursRecordsAdapter(this, datas);
            adapter.setInterfaceListener(this);
            rc_records.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rc_records.setAdapter(adapter);
            // Nested scrolling is turned off so the record list scrolls with its parent rather
            // than on its own.
            rc_records.setNestedScrollingEnabled(false);
        }else{
            ll_record.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gov12123_show_hours;
    }

    @Override
    public void onDetails(HoursRecordsBean bean) {
        // Shows the hours already stored in the record without making a network request.
        gotoShowHoursActivity(bean.getBody(),bean.getGov12123Name(),bean.getGov12123Mobile(),bean.getGov12123IdCardNo());
    }

    private void gotoShowHoursActivity(List<QueryHoursDTO> hours,String name,String mobile,String card){
        Bundle bundle = new Bundle();
        bundle.putSerializable("hours",(Serializable) hours);
        bundle.putString("name",name);
        bundle.putString("mobile",mobile);
        bundle.putString("card",card);
        // Every value travels in the bundle, so the target screen needs nothing else from this
        // instance.
        gotoActivity(ShowHoursActivity.class,bundle);
    }
    @Override
    public void onQuery(final HoursRecordsBean object) {
        this.object=object;
        showDialog();
        queryFaildTime=0;
        pre.getQueryHours(object.getGov12123IdCardNo(),
                object.getGov12123Name(),object.getGov12123Mobile(),getPrioCode(object.getGov12123Priovince()));
    }

    @Override
    public void success(Object ojb, int action) {
        super.success(ojb, action);
        dismissDialog();
        // Only responses tagged with action 246 are treated as hour-query results; the dialog is
        // dismissed for every action.
        if (action==246){
            checkSuccess(ojb);
        }
    }

    public void checkSuccess(Object ojb){
        QueryHoursBean bean= (QueryHoursBean) ojb;
        // On code 0 the screen opens with the hours from the response, under the record's name.
        if (bean.getCode()==0){
            if (object==null)
                return;
            gotoShowHoursActivity(bean.getBody(),object.getGov12123Name(),
                    object.getGov12123Mobile(),object.getGov12123IdCardNo());
        }else{
            // Only the two listed message phrases are retried; any other failure message is shown
            // once as a toast. Trace: first failure, count 0 is below 2 so it becomes 1 and
            // retries; second, 1 becomes 2 and retries; third, 2 is not below 2 so the toast
            // appears. That gives at most three requests per query.
            if (bean.getMsg().contains("认证失败")||bean.getMsg().contains("请稍后再试")){
                if (queryFaildTime<2){
                    queryFaildTime++;
                    if (object==null)
                        return;
                    // retry the query after a short delay
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Repeats the same request as onQuery, reading the stored record at
                            // the moment the runnable runs.
                            pre.getQueryHours(object.getGov12123IdCardNo(),
                                    object.getGov12123Name(),object.getGov12123Mobile(),getPrioCode(object.getGov12123Priovince()));
                        }
                    }, 3000);
                }else{
                    UIUtils.showToastSafe(bean.getMsg());
                }
            }else{
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }
    @Override
    public void onFaild(int code, boolean isFaild, Throwable throwable) {
        super.onFaild(code, isFaild, throwable);
        dismissDialog();
    }

    /**
     * Maps a Chinese province name to a two-letter code for the query request; the name must be
     * non-null because a String switch does not accept null. Any name not listed, such as an empty
     * string, falls through to "sd".
     */
    private String getPrioCode(String priovince) {
        switch (priovince) {
            case "北京":
                return "bj";
            case "天津":
                return "tj";
            case "河北":
                return "he";
            case "山西":
                return "sx";
            case "内蒙古":
                return "nm";
            case "辽宁":
                return "ln";
            case "吉林":
                return "jl";
            case "黑龙江":
                return "hl";
            case "上海":
                return "sh";
            case "江苏":
                return "js";
            case "浙江":
                return "zj";
            case "安徽":
                return "ah";
            case "福建":
                return "fj";
            case "江西":
                return "jx";
            case "河南":
                return "ha";
            case "湖北":
                return "hb";
            case "湖南":
                return "hn";
            case "广东":
                return "gd";
            case "广西":
                return "gx";
            case "海南":
                return "hi";
            case "重庆":
                return "cq";
            case "四川":
                return "sc";
            case "贵州":
                return "gz";
            case "云南":
                return "yn";
            case "西藏":
                return "xz";
            case "陕西":
                return "sn";
            case "甘肃":
                return "gs";
            case "青海":
                return "qh";
            case "宁夏":
                return "nx";
            case "新疆":
                return "xj";
        }
        return "sd";
    }
}
