/*
 * Shows the locally cached list of past hours queries and lets the user either open a record's
 * stored result or run its query again. initView creates the presenter, then initData loads the
 * cached records, builds the list and toggles the empty view. The adapter calls back into
 * onDetails or onQuery. onQuery remembers the chosen record in object and resets the retry counter
 * before calling the presenter. success then routes type 246 responses to checkSuccess, which
 * opens the result screen or schedules a retry.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.QueryHoursBean;
import com.velrarex.jkjl_ter.bean.QueryHoursDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HoursRecordsActivity extends JLActivity implements HoursRecordsAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Starts as an empty list, so the size check in initData works when nothing is cached;
     * otherwise it is replaced wholesale by the cached records.
     */
    private List<HoursRecordsBean> datas = new ArrayList<>();
    private HoursRecordsAdapter adapter;
    /**
     * Created in initView and used for every query, including delayed retries, so initView must
     * run before any onQuery.
     */
    private MainPre pre;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("查询记录");

        // The cached records are read only when the raw cache entry is non-empty; otherwise datas
        // stays the empty list.
        String xueshijilu = SharePreUtils.get().getStringCache("xueshijilu");
        if(!TextUtils.isEmpty(xueshijilu)){
            datas = UserData.getXueshiJiLu();
        }

        // Built after datas is settled, so the adapter is constructed with the final list.
        initRecyclerView();

        setEmptyView(datas.size()==0);
    }

    public void initRecyclerView(){
        adapter = new HoursRecordsAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Shows the placeholder with its image and text when show is true and hides it otherwise;
     * initData calls it once with whether the list is empty.
     */
    public void setEmptyView(boolean show) {
        if(show){
            emptyView.setVisibility(View.VISIBLE);

            iv_empty.setImageResource(R.mipmap.zanwuzhuanqianmingxi);
            tv_empty.setText("暂无查询记录");
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_hours_records;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void onDetails(HoursRecordsBean bean) {
        // Opens the result screen from the body already stored in the record, with no network
        // call.
        gotoShowHoursActivity(bean.getBody(), bean.getGov12123Name(), bean.getGov12123Mobile(), bean.getGov12123IdCardNo());
    }

    @Override
    public void onQuery(HoursRecordsBean bean) {
        // Remembered so checkSuccess and any delayed retry know whose name, mobile, ID card and
        // province to use; a later onQuery replaces it.
        object = bean;

        showDialog();
        // Each new query gets a fresh budget of two retries.
        queryFaildTime = 0;

        pre.getQueryHours(bean.getGov12123IdCardNo(), bean.getGov12123Name(), bean.getGov12123Mobile(), getPrioCode(bean.getGov12123Priovince()));
    }

    /**
     * Packs the result list and the person's details into a bundle; because of the cast, the list
     * passed in must be a Serializable implementation at runtime.
     */
    private void gotoShowHoursActivity(List<QueryHoursDTO> list, String name, String mobile, String idCard){
        Bundle bundle = new Bundle();
        bundle.putSerializable("hours", (Serializable) list);
        bundle.putString("name", name);
        bundle.putString("mobile", mobile);
        bundle.putString("card", idCard);
        gotoActivity(ShowHoursActivity.class, bundle);
    }



    /**
     * Counts the retries of the current query and is compared against 2 in checkSuccess.
     */
    private int queryFaildTime = 0;
    /**
     * Has the same name as the object parameters of success and checkSuccess, so those methods
     * must reach it as this.object.
     */
    private HoursRecordsBean object = null;
    @Override
    public void success(Object object, int type){
        super.success(object, type);
        // The dialog is dismissed for every response, so a scheduled retry runs with no dialog
        // showing.
        dismissDialog();

        // Only responses of type 246 are handled here.
        if (type == 246) {
            checkSuccess(object);
        }
    }

    /**
     * Code 0 opens the result screen for the remembered record. If the message contains either
     * matched phrase, a retry is scheduled while the counter is below 2: the first failure takes
     * it from 0 to 1, the second from 1 to 2, and the third finds 2 and falls through to the
     * toast. That makes at most three requests per onQuery, and any other message is toasted at
     * once.
     */
    public void checkSuccess(Object object){
        QueryHoursBean data = (QueryHoursBean) object;
        if(data.getCode() == 0){
            if(this.object == null){
                // Nothing is shown if no record was remembered, for example a response that
                // arrives before any onQuery.
                return;
            }

            gotoShowHoursActivity(data.getBody(), this.object.getGov12123Name(), this.object.getGov12123Mobile(), this.object.getGov12123IdCardNo());
        }else{
            // Retry up to two times, 3 seconds apart, when the service reports a transient failure
            if(data.getMsg().contains("认证失败") || data.getMsg().contains("请稍后再试")){
                if(queryFaildTime < 2){
                    queryFaildTime ++;
                    if(this.object == null){
                        return;
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads this.object when the runnable fires, so a record chosen in the
                            // 3 seconds before it runs is the one queried.
                            pre.getQueryHours(HoursRecordsActivity.this.object.getGov12123IdCardNo(), HoursRecordsActivity.this.object.getGov12123Name(), HoursRecordsActivity.this.object.getGov12123Mobile(), getPrioCode(HoursRecordsActivity.this.object.getGov12123Priovince()));
                        }
                    }, 3000);
                    // Returns so the failure message is not toasted while a retry is pending.
                    return;
                }
            }

            UIUtils.showToastSafe(data.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean isShow, Throwable throwable){
        super.onFaild(code, isShow, throwable);
        dismissDialog();
    }

    /**
     * Maps a province name to its two-letter code, e.g. 河南 gives ha while 湖南 gives hn. Any name
     * not listed falls back to sd, the same code as 山东. prioName must not be null, since switching
     * on a null String throws NullPointerException.
     */
    private String getPrioCode(String prioName) {
        String code = "sd";
        switch (prioName){
            case "山东":
                code = "sd";
                break;
            case "河北":
                code = "he";
                break;
            case "河南":
                code = "ha";
                break;
            case "北京":
                code = "bj";
                break;
            case "陕西":
                code = "sn";
                break;
            case "福建":
                code = "fj";
                break;
            case "海南":
                code = "hi";
                break;
            case "重庆":
                code = "cq";
                break;
            case "天津":
                code = "tj";
                break;
            case "云南":
                code = "yn";
                break;
            case "宁夏":
                code = "nx";
                break;
            case "上海":
                code = "sh";
                break;
            case "安徽":
                code = "ah";
                break;
            case "内蒙古":
                code = "nm";
                break;
            case "山西":
                code = "sx";
                break;
            case "广西":
                code = "gx";
                break;
            case "吉林":
                code = "jl";
                break;
            case "江苏":
                code = "js";
                break;
            case "甘肃":
                code = "gs";
                break;
            case "湖南":
                code = "hn";
                break;
            case "浙江":
                code = "zj";
                break;
            case "广东":
                code = "gd";
                break;
            case "黑龙江":
                code = "hl";
                break;
            case "江西":
                code = "jx";
                break;
            case "四川":
                code = "sc";
                break;
            case "湖北":
                code = "hb";
                break;
            case "贵州":
                code = "gz";
                break;
            case "青海":
                code = "qh";
                break;
            case "辽宁":
                code = "ln";
                break;
            case "西藏":
                code = "xz";
                break;
            case "新疆":
                code = "xj";
                break;
        }
        return code;
    }

}
