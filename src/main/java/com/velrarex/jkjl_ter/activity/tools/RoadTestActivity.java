/*
 * Runs a road-test device order screen: on start it loads an announcement feed with rule HTML and
 * a product list, then lets the user pick a product, city and car type, request an SMS code and
 * submit the order. initData seeds the city from the cached location and posts message 2048, whose
 * handler shows a progress dialog and sends both loading requests through pre. Server replies come
 * back through success with a numeric method id that routes to one checkSuccess handler, while
 * onFaild only dismisses the dialog. Picking a product requests its car types, and that reply
 * rebuilds the car picker, so a car choice needs a product choice first. The city comes from the
 * location cache, a one-shot location fix, or the city-selection event.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.DialogPickerView;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectCityActivity;
import com.velrarex.jkjl_ter.base.JLMapActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;
import com.velrarex.jkjl_ter.bean.RoadCarTypeBean;
import com.velrarex.jkjl_ter.bean.RoadCarTypeDTO;
import com.velrarex.jkjl_ter.bean.RoadProductBean;
import com.velrarex.jkjl_ter.bean.RoadProductDTO;
import com.velrarex.jkjl_ter.bean.RoadTestBean;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;
import com.velrarex.jkjl_ter.myview.MyScrollView;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.SwitchTextUtil;
import com.velrarex.jkjl_ter.utils.TimeCount;
import com.velrarex.jkjl_ter.utils.WheelPickerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 路考一抢购
 */
public class RoadTestActivity extends JLMapActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.statusbar1)
    View statusbar1;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.ll_announce)
    LinearLayout ll_announce;
    @BindView(R.id.tv_announce)
    TextSwitcher tv_announce;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.cs_num)
    CicleAddAndSubView cs_num;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Announcement lines built from the feed reply and handed to SwitchTextUtil; cleared and
     * refilled on each feed reply.
     */
    ArrayList<String> infos = new ArrayList<>();

    /**
     * Parallel to productStr: productStr.get(i) is the title of productList.get(i), and the
     * product picker's position indexes both, so they are always rebuilt together.
     */
    List<RoadProductDTO> productList = new ArrayList<>();
    List<String> productStr = new ArrayList<>();
    //车型弹框
    List<String> carList = new ArrayList<>();
    /**
     * Presenter that sends every network request; its replies arrive in success or onFaild.
     */
    private MainPre pre;
    /**
     * Both pickers stay null until their list reply arrives, which is why the click handlers check
     * for null.
     */
    private DialogPickerView pickerProduct;
    private DialogPickerView pickerCar;
    /**
     * Each place that writes cityCode or cityName passes the value through LjUtils.checkStr before
     * it is shown or sent.
     */
    private String cityCode = "";
    private String cityName = "";


    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);//状态栏变色
        // Spacer sized to the status bar height.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Second spacer is the status bar height plus 48dp converted to pixels.
        ParamsUtils.get().layoutParams(statusbar1, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight + UIUtils.dip2px(48));
        // pre must exist before refresh sends any request.
        pre = new MainPre(this);

    }

    @Override
    public void initData() {
        setTitleText("路考仪");
        cityCode = UserData.getLocationInfo().getCityCode();
        cityName = UserData.getLocationInfo().getCity();
        cityCode = LjUtils.checkStr(cityCode);
        cityName = LjUtils.checkStr(cityName);
        tv_city.setText(cityName);

        initListeners();
        // Loading goes through the handler; 2048 is the only message value handled.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                showDialog();
                refresh();
                break;
        }
    }

    /**
     * Sends the feed request and the product request together; their replies are told apart by
     * method id in success.
     */
    public void refresh() {
        pre.getRoadTest();
        pre.getRoadProduct();
    }

    @Override
    public void onEvent(IEvent event) {
        // Only the city-selection event is handled; its payload is a fastjson JSONObject carrying
        // cityCode and cityName.
        if (event.getType().equals("event_lky_select_city")) {
            JSONObject object = (JSONObject) event.getObject();
            cityCode = JsonUtils.getJsonString(object, "cityCode");
            cityName = JsonUtils.getJsonString(object, "cityName");
            cityCode = LjUtils.checkStr(cityCode);
            cityName = LjUtils.checkStr(cityName);
            tv_city.setText(cityName);

        }
    }

    @OnClick({R.id.tv_code, R.id.tv_product, R.id.tv_city, R.id.tv_car_type, R.id.tv_rush_purchase})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                //获取验证码
                String phone = et_phone.getText().toString().trim();
                // The phone number must be non-empty and exactly 11 characters after trim; trim
                // removes only the ends, so "138 0000 0000" is 13 characters and fails.
                if (!LjUtils.isNull(phone) && phone.length() == 11) {
                    showDialog();
                    pre.getRoadTestCode(phone);
                } else {
                    UIUtils.showToastSafe("请输入正确手机号");
                }
                break;
            case R.id.tv_product:
                // productStr is empty until the first product reply arrives.
                if (productStr.size() <= 0){
                    UIUtils.showToastSafe("暂无产品选择");
                    return;
                }
                if (pickerProduct != null) {
                    WheelPickerUtil.get().onWheelShow(pickerProduct);
                }
                break;
            case R.id.tv_city:
                // If there is no city name and the cached location has no city code, location
                // permission is requested: granting runs a one-shot fix whose result lands in
                // onReceiveLocation, and refusing opens the city list. Every other case opens the
                // city list directly.
                if (LjUtils.isNull(cityName)) {
                    if (LjUtils.isNull(UserData.getLocationInfo().getCityCode())) {
                        PermissionUtils.get().checkPosition(this, false, new PermissionUtils.Callback() {
                            @Override
                            public void onAccept() {
                                locationOnce();
                            }

                            @Override
                            public void onRefuse() {
                                gotoSelectCity();
                            }
                        });
                    } else {
                        gotoSelectCity();
                    }
                } else {
                    gotoSelectCity();
                }
                break;
            case R.id.tv_car_type:
                //底部车型弹框
                if (carList.size()<= 0)
                {
                    // carList stays empty until a product is picked and its car types arrive.
                    UIUtils.showToastSafe("请先选择产品");
                    return;
                }
                if (pickerCar != null) {
                    WheelPickerUtil.get().onWheelShow(pickerCar);
                }
                break;
            case R.id.tv_rush_purchase:
                // Fields are checked in a fixed order (product, city, car type, name, phone, code,
                // address); the first empty one shows a toast and stops. Remarks are optional.
                String title = tv_product.getText().toString();
                if (LjUtils.isNull(title)) {
                    UIUtils.showToastSafe("请选择产品");
                    return;
                }
                if (LjUtils.isNull(cityName)) {
                    UIUtils.showToastSafe("请选择您的安装城市");
                    return;
                }
                String carName = tv_car_type.getText().toString();
                if (LjUtils.isNull(carName)) {
                    UIUtils.showToastSafe("请选择您的教练车型");
                    return;
                }

                String lkyName = et_name.getText().toString().trim();
                if (LjUtils.isNull(lkyName)) {
                    UIUtils.showToastSafe("请填写您的真实姓名");
                    return;
                }
                String trainPhone = et_phone.getText().toString();
                if (LjUtils.isNull(trainPhone)) {
                    UIUtils.showToastSafe("请输入手机号");
                    return;
                }
                String etCode = et_code.getText().toString();
                if (LjUtils.isNull(etCode)) {
                    UIUtils.showToastSafe("请输入手机短信验证码");
                    return;
                }
                String address = et_address.getText().toString().trim();
                if (LjUtils.isNull(address)) {
                    UIUtils.showToastSafe("请填写您的收货地址");
                    return;
                }
              //路考仪
                showDialog();
                // The quantity is sent as a string, so a count of 2 becomes "2".
                pre.postRushPurchase(title, cityName, carName, cs_num.getNum() + "", lkyName, trainPhone,
                        etCode, address, et_remarks.getText().toString());

                break;
        }
    }

    /**
     * Opens the city list with a type tag and the current city code and name.
     */
    private void gotoSelectCity() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "lukaoyi");
        bundle.putString("cityCode", cityCode);
        bundle.putString("cityName", cityName);
        gotoActivity(SelectCityActivity.class, bundle);
    }


    private void initChanpinPicker() {
        Logs.e("选择产品");
        // A new picker is built on every product reply and replaces the previous one.
        pickerProduct = WheelPickerUtil.get().onPickerView(this, "选择产品", productStr, new WheelPickerUtil.OnWheelSelectListener() {
            @Override
            public void onWheelSelect(int position) {
                Logs.e("选择产品 = " + position);
                //产品变化时清空车型 重新拉取车型列表
                if (!productStr.get(position).equals(tv_product.getText().toString()))
                {
                    // Runs only when the picked title differs from the one shown: the car type is
                    // cleared and car types for that product's id are requested. Picking the same
                    // product again keeps the current car type.
                    tv_car_type.setText("");
                    pre.getCarTypeList(productList.get(position).getId() +"");
                }
                tv_product.setText(productStr.get(position));
                // Keeps the wheel on the chosen row the next time it opens.
                pickerProduct.setSelectOptions(position);
            }
        });
    }

    private void initChexingPicker() {
        // Rebuilt on each car-type reply, and it reads from the refilled carList.
        pickerCar = WheelPickerUtil.get().onPickerView(this, "选择车型", carList, new WheelPickerUtil.OnWheelSelectListener() {
            @Override
            public void onWheelSelect(int position) {
                tv_car_type.setText(carList.get(position));
                pickerCar.setSelectOptions(position);
            }
        });
    }

    @Override
    public void success(Object content, int method) {
        // The dialog is dismissed for every reply, including replies to calls that never showed
        // it.
        super.success(content, method);
        dismissDialog();
        switch (method) {
            case 231:
                checkSuccess(content);
                break;
            case 232:
                checkSuccess1(content);
                break;
            case 233:
                checkSuccess2(content);
                break;
            case 234:
                checkSuccess3(content);
                break;
            case 118:
                checkSuccess4(content);
                break;
        }
    }

    //公告列表
    public void checkSuccess(Object content) {
        // On code 0 each entry becomes "name于date成功抢订 1台设备". An empty list hides the announcement
        // bar, and any other code shows the server message.
        RoadTestBean orderBeans = (RoadTestBean) content;
        if (orderBeans.getCode() == 0) {
            infos.clear();
            // The list is read again on each pass; nothing is cached.
            for (int i = 0; i < orderBeans.getData().getList().size(); i++) {
                infos.add(orderBeans.getData().getList().get(i).getName() + "于" +
                        orderBeans.getData().getList().get(i).getCreateDate() + "成功抢订 1台设备");
            }
            if (infos.size() <= 0) {
                ll_announce.setVisibility(View.GONE);
            } else {
                ll_announce.setVisibility(View.VISIBLE);
                // Clears the switcher before SwitchTextUtil is attached again, since a
                // ViewSwitcher refuses more than two children.
                tv_announce.removeAllViews();
                SwitchTextUtil util = new SwitchTextUtil(this, tv_announce, infos);
                util.test();

            }
            //webview加载规则
            aboutWebView(orderBeans.getData().getJlAppRuleVo().getContent());
        } else {
            UIUtils.showToastSafe(orderBeans.getMsg());
        }
    }

    //获取产品列表
    public void checkSuccess1(Object content) {
        // Both parallel lists are cleared and refilled from the same reply before the picker is
        // rebuilt, so their indexes stay aligned.
        RoadProductBean baseBeans = (RoadProductBean) content;
        if (baseBeans.getCode() == 0) {
            productStr.clear();
            productList.clear();
            productList.addAll(baseBeans.getList());
            for (RoadProductDTO bean : productList) {
                productStr.add(bean.getTitle());
            }
            initChanpinPicker();

        } else {
            UIUtils.showToastSafe(baseBeans.getMsg());
        }
    }

    //获取车型列表
    public void checkSuccess2(Object content) {
        RoadCarTypeBean baseBeans = (RoadCarTypeBean) content;
        if (baseBeans.getCode() == 0) {
            carList.clear();
            for (RoadCarTypeDTO dto : baseBeans.getList()) {
                carList.add(dto.getTitle());
            }
            initChexingPicker();

        } else {
            UIUtils.showToastSafe(baseBeans.getMsg());
        }
    }

    //提交信息
    public void checkSuccess3(Object content) {
        // A successful submit closes the screen.
        BaseCode baseCode = (BaseCode) content;
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("提交成功");
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    //发送验证码
    public void checkSuccess4(Object content) {
        BaseCode baseCode = (BaseCode) content;
        // On success a 60000 ms countdown ticking every 1000 ms (60 ticks) is attached to tv_code.
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("发送成功");
            //设置倒计时
            count = new TimeCount(this, 60000, 1000, tv_code);
            count.start();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    /**
     * Kept so onDestroy can stop the countdown.
     */
    private TimeCount count;

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from reaching tv_code after the
        // screen is gone.
        if (count != null) {
            count.cancel();
            count = null;
        }
        super.onDestroy();
    }

    @Override
    public void onFaild(int method, boolean s, Throwable e) {
        super.onFaild(method, s, e);
        dismissDialog();
    }

    /**
     * webview
     */
    private void aboutWebView(String content) {


        // Renders the rule HTML string with a null base URL, which WebView treats as about:blank;
        // a text zoom of 50 shows text at half size.
        WebSettings webSettings = webView.getSettings();
// 设置不可缩放
        webSettings.setBuiltInZoomControls(false);
// 支持js
        webSettings.setJavaScriptEnabled(true);
// 设置web字体大小
        webSettings.setTextZoom(50);
        webView.setWebChromeClient(new WebChromeClient());
//防止打开系统浏览器, 直接加载网页
        webView.setWebViewClient(new WebViewClient());
//加载规则内容
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
    //ScrollView滑动隐藏 显示头部
    private int height;//头部高度，滑动到此高度时标题栏不透明

    private void initListeners() {
        // Posting waits until the header has been laid out, because getHeight returns 0 before
        // layout.
        header.post(new Runnable() {
            @Override
            public void run() {
                height = header.getHeight();//得到头部高度
                scrollView.setListener(new MyScrollView.MyScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        // The title bar's colour stays fixed and only its alpha follows the scroll
                        // offset t.
                        if (t <= 0) {
                            title_bar.setBackgroundColor(Color.argb(0, 64, 205, 177));
                        } else if (t > 0 && t <= height) { //滑动距离小于头部高度时，背景透明度渐变
                            // Alpha grows with t up to the header height: with a height of 300 and
                            // t of 150, scale is 0.5 and alpha is 127.5, cast to 127.
                            float scale = (float) t / height;
                            float alpha = (255 * scale);
                            title_bar.setBackgroundColor(Color.argb((int) alpha, 64, 205, 177));
                        } else {
                            title_bar.setBackgroundColor(Color.argb(255, 64, 205, 177));
                        }
                    }
                });

            }
        });


    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        super.onReceiveLocation(location);
        Logs.e("LuKaoYiActivity 定位信息 == " + location.getLongitude() + "\n" +
                location.getLatitude() +
                "----" + location.getCity() +
                "------" + location.getProvince() + "----" + location.getAdCode());
        UserData.setLocationInfo(new LocationInfoBean(location.getCity(), location.getProvince(),
                location.getDistrict(),
                location.getLongitude(), location.getLatitude(), location.getAdCode()));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cityName = location.getCity();
                cityCode = location.getAdCode();
                cityCode = LjUtils.checkStr(cityCode);
                cityName = LjUtils.checkStr(cityName);
                tv_city.setText(cityName);

            }
        });
    }

    @Override
    public int setLayoutId() {
        // Layout that supplies every view id bound in the binding class.
        return R.layout.activity_road_test;
    }
}
