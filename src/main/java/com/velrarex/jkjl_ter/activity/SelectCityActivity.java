/*
 * Shows a searchable city picker: a three-column grid of hot cities above an alphabetical list
 * with a side index bar, both filled from one MainPre.getCitys response. initData reads the
 * caller's type, cityCode and cityName, wires both adapters and queues message 2048, which
 * handler() turns into the first getCitys call. The keyboard search action runs getCitys again
 * with the trimmed search text. success turns each returned city into a CityBean with a pinyin
 * initial, collects hot-city candidates along the way, and refreshes both lists. A tap in either
 * list reaches onDetails, which posts an EventBus event or opens SelectDSchActivity depending on
 * type, then finishes.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.CityHotAdapter;
import com.velrarex.jkjl_ter.adapter.CityListAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CityBean;
import com.velrarex.jkjl_ter.bean.CityHotDTO;
import com.velrarex.jkjl_ter.bean.CityListBean;
import com.velrarex.jkjl_ter.bean.CityListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.IndexBar;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends JLActivity implements CityHotAdapter.OnInterfaceListener, CityListAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    MainPre pre;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sidebar_hint)
    TextView tv_sidebar_hint;
    @BindView(R.id.index_bar)
    IndexBar index_bar;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private CityHotAdapter hc_adapter;
    private CityListAdapter adapter;
    /**
     * Hot-grid items; this list is handed to hc_adapter both at construction and in sortHotCity,
     * so it is cleared and refilled in place rather than replaced.
     */
    private List<CityHotDTO> hc_datas = new ArrayList<>();
    /**
     * Full city list shared by adapter and the index bar; success clears it before each rebuild,
     * so a new search replaces the rows rather than appending to them.
     */
    private List<CityBean> datas = new ArrayList<>();
    private LinearLayoutManager manager;

    /**
     * Decides what a tap does in onDetails: "que", "lukaoyi" and "dschool" each post their own
     * event, and any other value opens SelectDSchActivity.
     */
    private String type = "";
    /**
     * City pinned first in the hot grid with priority 0; it is also passed to hc_adapter together
     * with the grid data.
     */
    private String cityName = "";
    private String cityCode = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar,ViewGroup.LayoutParams.MATCH_PARENT,UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("选择城市");
        Bundle bundle = getActivityData();
        if(bundle != null){
            type = bundle.getString("type");
            cityCode = bundle.getString("cityCode");
            cityName = bundle.getString("cityName");
        }
        // Runs whether or not a bundle arrived, so all three fields go through LjUtils.checkStr
        // even when getString returned null for a missing key.
        type = LjUtils.checkStr(type);
        cityCode = LjUtils.checkStr(cityCode);
        cityName = LjUtils.checkStr(cityName);

        Logs.e("type = " + type + ", cityCode = " + cityCode + ", cityName = " + cityName);

        hc_adapter = new CityHotAdapter(this,hc_datas);
        hc_adapter.setInterfaceListener(this);
        rv_city.setLayoutManager(new GridLayoutManager(this,3));
        rv_city.setAdapter(hc_adapter);

        adapter = new CityListAdapter(this,datas);
        adapter.setInterfaceListener(this);
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        et_search.setOnEditorActionListener(new EditText.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads with the current text; returning true
                // consumes it, while other actions return false and keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);
                    getCitys();
                    return true;
                }
                return false;
            }
        });

        // The first load is queued on the base class handler instead of calling getCitys directly;
        // handler() maps message 2048 to getCitys.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if(msg.what == 2048){
            getCitys();
        }
    }

    @Override
    public void onDetails(CityHotDTO dto) {
        JSONObject jb = new JSONObject();
        jb.put("cityName", dto.getCity());
        jb.put("cityCode", dto.getCityCode());
        if("que".equals(type)){
            IEvent event = new IEvent("event_select_city", jb);
            EventBus.getDefault().post(event);
        }else if("lukaoyi".equals(type)){
            IEvent event = new IEvent("event_lky_select_city", jb);
            EventBus.getDefault().post(event);
        }else if("dschool".equals(type)){
            IEvent event = new IEvent("event_jx_select_city", jb);
            EventBus.getDefault().post(event);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("cityName", dto.getCity());
            bundle.putString("cityCode", dto.getCityCode());
            gotoActivity(SelectDSchActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void onDetails(CityBean bean) {
        JSONObject jb = new JSONObject();
        jb.put("cityName", bean.getCity());
        jb.put("cityCode", bean.getCityCode());
        if("que".equals(type)){
            IEvent event = new IEvent("event_select_city", jb);
            EventBus.getDefault().post(event);
        }else if("lukaoyi".equals(type)){
            IEvent event = new IEvent("event_lky_select_city", jb);
            EventBus.getDefault().post(event);
        }else if("dschool".equals(type)){
            IEvent event = new IEvent("event_jx_select_city", jb);
            EventBus.getDefault().post(event);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("cityName", bean.getCity());
            bundle.putString("cityCode", bean.getCityCode());
            gotoActivity(SelectDSchActivity.class, bundle);
        }
        finish();
    }

    /**
     * Shows the progress dialog that success or onFaild closes; the request carries the trimmed
     * search text, which may be empty.
     */
    public void getCitys(){
        showDialog();
        pre.getCitys("" + et_search.getText().toString().trim());
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void success(Object obj, int caseCode) {
        super.success(obj, caseCode);
        // The dialog is closed before the case check, so a response with any case code ends it.
        dismissDialog();
        // Only code 174 is cast to CityListBean; a nonzero bean code leaves the previous lists on
        // screen and shows the server message.
        if(caseCode == 174){
            CityListBean bean = (CityListBean) obj;
            if(bean.getCode() == 0){
                datas.clear();
                setCityData(bean.getList());
            }else{
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int caseCode, boolean isNetError, Throwable t) {
        super.onFaild(caseCode, isNetError, t);
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds list rows and hot-grid candidates in one pass in server order, then publishes the
     * list and index bar before sorting the hot grid; tv_tips shows only when no city came back.
     */
    private void setCityData(List<CityListDTO> list){
        List<CityHotDTO> l_hc_city = new ArrayList<>();
        for(int i = 0;i<list.size();i++){
            CityBean bean = new CityBean();
            // For entries named 直辖区 the row uses the short name plus 市, so a short name 北京 becomes
            // 北京市 with initial B and can then match the fixed names in checkHotCity.
            if("直辖区".equals(list.get(i).getName())){
                bean.setCityPin(getLetter(list.get(i).getShortName() + "市"));
                bean.setCity(list.get(i).getShortName() + "市");
            }else{
                bean.setCityPin(getLetter(list.get(i).getName()));
                bean.setCity(list.get(i).getName());
            }
            // Id and area code are stored as strings by concatenating them with an empty string.
            bean.setId(list.get(i).getId()+"");
            bean.setCityCode(list.get(i).getAreaCode()+"");

            checkHotCity(l_hc_city, bean);
            datas.add(bean);
        }
        adapter.setData(datas);
        setIndexBar(manager);

        sortHotCity(l_hc_city);

        if(datas.size()>0){
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The current city gets priority 0 so it sorts first. Each fixed city gets priority 1 to 9 and
     * is skipped when it equals cityName, so it never appears twice. There can be ten candidates
     * when cityName is not one of the fixed cities. addHotCity keeps the first nine in server
     * order plus the current city, so a dropped fixed city depends on that order, not on priority.
     */
    private void checkHotCity(List<CityHotDTO> l_hc_city, CityBean bean){
        if(LjUtils.isNotNull(cityName) && cityName.equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(0, bean.getCityCode(), bean.getCity()));
        }
        if(!"上海市".equals(cityName) && "上海市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(1, bean.getCityCode(), bean.getCity()));
        }
        if(!"广州市".equals(cityName) && "广州市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(2, bean.getCityCode(), bean.getCity()));
        }
        if(!"杭州市".equals(cityName) && "杭州市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(3, bean.getCityCode(), bean.getCity()));
        }
        if(!"南京市".equals(cityName) && "南京市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(4, bean.getCityCode(), bean.getCity()));
        }
        if(!"北京市".equals(cityName) && "北京市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(5, bean.getCityCode(), bean.getCity()));
        }
        if(!"成都市".equals(cityName) && "成都市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(6, bean.getCityCode(), bean.getCity()));
        }
        if(!"武汉市".equals(cityName) && "武汉市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(7, bean.getCityCode(), bean.getCity()));
        }
        if(!"天津市".equals(cityName) && "天津市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(8, bean.getCityCode(), bean.getCity()));
        }
        if(!"济南市".equals(cityName) && "济南市".equals(bean.getCity())){
            addHotCity(l_hc_city, new CityHotDTO(9, bean.getCityCode(), bean.getCity()));
        }
    }

    /**
     * Ascending priority puts the current city (0) first, and subtracting cannot overflow because
     * priorities stay within 0 to 9. Example: if all nine fixed cities were accepted and the
     * current city arrived tenth, the sorted list is 0, 1, …, 9 and the i < 9 cut keeps 0 to 8,
     * dropping priority 9 (济南市).
     */
    private void sortHotCity(List<CityHotDTO> list){
        Collections.sort(list, new Comparator<CityHotDTO>() {
            @Override
            public int compare(CityHotDTO o1, CityHotDTO o2) {
                return o1.getPriority() - o2.getPriority();
            }
        });
        hc_datas.clear();
        for(int i = 0;i<list.size();i++){
            if(i < 9){
                hc_datas.add(list.get(i));
            }
        }

        // cityName is passed with the data, so the adapter receives the current city alongside the
        // grid.
        hc_adapter.setData(hc_datas, cityName);
    }

    private void addHotCity(List<CityHotDTO> list, CityHotDTO dto){
        // Caps the candidate list at nine; later candidates are ignored, except the current city.
        if(list.size() < 9 || dto.getPriority() == 0){
            list.add(dto);
        }
    }

    /**
     * Called after each rebuild, so the index bar gets the refreshed datas list together with the
     * list's layout manager and the hint view.
     */
    private void setIndexBar(LinearLayoutManager manager){
        index_bar.setmPressedShowTextView(tv_sidebar_hint)//设置HintTextView
                .setNeedRealIndex(false)
                .setmLayoutManager(manager)
                .setmSourceDatas(datas);
    }

    /**
     * Converts every character to upper-case pinyin and keeps the first character of the result:
     * 上海市 gives SHANGHAISHI and so S. When that first character is not A to Z, the row is grouped
     * under #.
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
