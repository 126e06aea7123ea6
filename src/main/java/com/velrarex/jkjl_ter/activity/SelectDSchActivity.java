/*
 * Lists driving schools for one city, searchable by name, with an alphabetical index bar, and
 * reports the chosen school through EventBus. initData takes the city from the bundle, wires the
 * adapter and queues message 2048, which runs the first getDSchool. Changing city opens
 * SelectCityActivity with type "dschool"; its event_jx_select_city event comes back through
 * onEvent, which updates cityCode and cityName and reloads. success maps each DSchoolDTO into a
 * CityBean so the adapter and index bar can show schools, and onDetails posts
 * event_zl_select_school and finishes.
 */
package com.velrarex.jkjl_ter.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.my.MyFeedbackActivity;
import com.velrarex.jkjl_ter.adapter.DSchoolAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CityBean;
import com.velrarex.jkjl_ter.bean.DSchoolBean;
import com.velrarex.jkjl_ter.bean.DSchoolDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.IndexBar;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDSchActivity extends JLActivity implements DSchoolAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    MainPre pre;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sidebar_hint)
    TextView tv_sidebar_hint;
    @BindView(R.id.index_bar)
    IndexBar index_bar;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private DSchoolAdapter adapter;
    /**
     * School rows reuse CityBean: city holds the school's full name and id holds the school id.
     * The list is shared with adapter and the index bar, and success clears it before each
     * rebuild.
     */
    private List<CityBean> datas = new ArrayList<>();
    private LinearLayoutManager manager;

    @BindView(R.id.tv_dschool_change)
    TextView tv_dschool_change;
    /**
     * City used for every school request and echoed in the selection event; it starts empty and
     * stays empty unless a bundle or a city event sets it.
     */
    private String cityName = "";
    private String cityCode = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_dsch;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar,ViewGroup.LayoutParams.MATCH_PARENT,UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("选择驾校");
        Bundle bundle = getActivityData();
        // checkStr runs only inside this branch; with no bundle, both fields keep their empty
        // initial values.
        if(bundle != null){
            cityCode = bundle.getString("cityCode");
            cityName = bundle.getString("cityName");
            cityCode = LjUtils.checkStr(cityCode);
            cityName = LjUtils.checkStr(cityName);
            tv_city.setText(cityName);
        }

        Logs.e("cityCode = " + cityCode + ", cityName = " + cityName);

        adapter = new DSchoolAdapter(this,datas);
        adapter.setInterfaceListener(this);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        et_search.setOnEditorActionListener(new EditText.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);
                    // A keyboard search is skipped while no city is set, although the initial load
                    // and onEvent call getDSchool without this check.
                    if(LjUtils.isNotNull(cityName)){
                        getDSchool();
                    }
                    return true;
                }
                return false;
            }
        });

        // Passes the leading prompt segment and the colour #000000 to ResUtils.setTextType for
        // tv_submit's text; the view's visibility then follows UserData.isSelectDshool().
        ResUtils.get().setTextType(tv_submit, "找不到我的驾校？客服微信support_example",
                new String[]{"找不到我的驾校？客服微信"}, "#000000", false);
        if(UserData.isSelectDshool()){
            tv_submit.setVisibility(View.VISIBLE);
        }else{
            tv_submit.setVisibility(View.GONE);
        }

        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if(msg.what == 2048){
            getDSchool();
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // Reacts only to the event SelectCityActivity posts for type "dschool". The JSON payload
        // carries cityCode and cityName, and the list reloads for the new city with the current
        // search text.
        if(event.getType().equals("event_jx_select_city")){
            JSONObject json = (JSONObject) event.getObject();
            cityCode = JsonUtils.getJsonString(json,"cityCode");
            cityName = JsonUtils.getJsonString(json,"cityName");
            cityCode = LjUtils.checkStr(cityCode);
            cityName = LjUtils.checkStr(cityName);
            tv_city.setText(cityName);
            getDSchool();
        }
    }

    @OnClick({R.id.tv_dschool_change,R.id.tv_submit})
    public void onClick(View v){
        int vid = v.getId();
        // Hands the current city to SelectCityActivity, which pins it first in its hot grid; the
        // choice comes back through onEvent.
        if(vid==R.id.tv_dschool_change){
            Bundle bundle = new Bundle();
            bundle.putString("type", "dschool");
            bundle.putString("cityCode", cityCode);
            bundle.putString("cityName", cityName);
            gotoActivity(SelectCityActivity.class, bundle);
        }else if(vid==R.id.tv_submit){
            gotoActivity(MyFeedbackActivity.class);
        }
    }

    @Override
    public void onDetails(CityBean bean) {
        JSONObject jb = new JSONObject();
        jb.put("cityName", cityName);
        jb.put("cityCode", cityCode);
        jb.put("schoolId", bean.getId());
        jb.put("schoolName", bean.getCity());
        IEvent event = new IEvent("event_zl_select_school", jb);
        EventBus.getDefault().post(event);
        finish();
    }

    public void getDSchool(){
        showDialog();
        // Sends the city name and the trimmed search text; the dialog shown here is closed in
        // success or onFaild.
        pre.getDSchool(cityName,et_search.getText().toString().trim());
    }

    @Override
    public void success(Object obj, int caseCode) {
        super.success(obj, caseCode);
        // Only code 173 is cast to DSchoolBean; on a nonzero bean code the old list stays and the
        // server message is shown. The dialog closes after this handling for any case code.
        if(caseCode == 173){
            DSchoolBean bean = (DSchoolBean) obj;
            if(bean.getCode() == 0){
                datas.clear();
                setCityData(bean.getList());
            }else{
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
        dismissDialog();
    }

    @Override
    public void onFaild(int caseCode, boolean isNetError, Throwable t) {
        super.onFaild(caseCode, isNetError, t);
        dismissDialog();
    }

    /**
     * Fills rows in server order with a pinyin initial taken from each full name, then refreshes
     * the adapter and index bar; tv_tips shows only when no school came back.
     */
    private void setCityData(List<DSchoolDTO> list){
        for(int i = 0;i<list.size();i++){
            CityBean bean = new CityBean();
            bean.setCityPin(getLetter(list.get(i).getFullName()));
            bean.setCity(list.get(i).getFullName());
            bean.setAddress(list.get(i).getAddress());
            bean.setId(list.get(i).getId()+"");

            datas.add(bean);
        }
        adapter.setData(datas);
        setIndexBar(manager);

        if(datas.size()>0){
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_tips.setVisibility(View.VISIBLE);
        }
    }

    private void setIndexBar(LinearLayoutManager manager){
        index_bar.setmPressedShowTextView(tv_sidebar_hint)//设置HintTextView
                .setNeedRealIndex(false)
                .setmLayoutManager(manager)
                .setmSourceDatas(datas);
    }

    /**
     * Same initial as SelectCityActivity.getLetter: the first character of the upper-case pinyin
     * of the whole name, or # when that character is not A to Z.
     */
    private String getLetter(String title){
        StringBuilder sr = new StringBuilder();
        for(int i=0;i<title.length();i++){
            sr.append(Pinyin.toPinyin(title.charAt(i)).toUpperCase());
        }
        String letter = sr.toString();
        letter = letter.substring(0, 1);
        if(letter.matches("[A-Z]")){
            return letter;
        }else{
            return "#";
        }
    }
}
