/*
 * Lets the user pick a place on a map, either by moving or tapping the map or by typing in a
 * search box, then posts the chosen point's latitude, longitude and name on the EventBus and
 * closes. Optional lat, lon and address values from the launching Intent's "data" bundle set the
 * starting camera and decide which list row is preselected. When the camera stops moving,
 * onMapStatusChangeFinish reverse-geocodes the map centre if isUseGeoCoder is set, and the result
 * refills infos with the centre's own address followed by nearby POIs. Typed text starts a
 * suggestion search whose results also replace infos. The infos list is shared by both callbacks
 * and the adapter, and poiInfo holds the row that the confirm button sends.
 */
package com.velrarex.jkjl_ter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.AddressAdapter;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the adapter's row-click listener through onDetails.
 */
public class SelectAddressActivity extends FragmentActivity implements AddressAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private BaiduMap map;
    /**
     * Only the first location fix centres the map and triggers a reverse geocode; later fixes are
     * ignored.
     */
    private boolean isFirstLoc = true;

    private LocationClient client;
    private double lantitude;
    private double longtitude;
    private GeoCoder mGeoCoder = null;
    private AddressAdapter adapter;
    private InputMethodManager manager;
    /**
     * Point that the locate button and an emptied search box return to: the camera target read in
     * initMyLocation, replaced by the first device fix.
     */
    private LatLng mLatLng;
    private PoiInfo mCurentInfo;
    /**
     * Shared list that the adapter renders; the suggestion and reverse-geocode callbacks both
     * clear and rebuild it, so it holds whichever result arrived last.
     */
    private List<PoiInfo> infos = new ArrayList<>();
    private SuggestionSearch mSearch;
    /**
     * Place sent by the confirm button; while it is null, confirm does nothing.
     */
    private PoiInfo poiInfo;
    private MyBDLocationListner mListner = null;
    private MKOfflineMap mOffline;
    /**
     * When false, the next camera stop does not reverse geocode, so tapping a list row moves the
     * map without replacing the list it came from; touch release, map clicks, the locate button
     * and an emptied search box set it back to true.
     */
    private boolean isUseGeoCoder = true;
    /**
     * Values from the launching Intent; address is matched against result names to pick the
     * preselected row.
     */
    private String lat = "";
    private String lon = "";
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        // Views must be bound here, before initView and initEvent read the annotated fields.
        ButterKnife.bind(this);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the status bar placeholder to the status bar height so the content sits below the
        // transparent bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        initView();
        initEvent();
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The offline map is given an empty listener and is otherwise only destroyed in onDestroy.
        mOffline = new MKOfflineMap();
        mOffline.init(new MKOfflineMapListener() {
            @Override
            public void onGetOfflineMapState(int i, int i1) {

            }
        });
    }

    private void initView() {
        tv_theme.setText("选择位置");
        tv_right.setText("确定");
        tv_right.setTextColor(getResources().getColor(R.color.blue1));

        Intent intent = getIntent();
        // When the bundle is absent, lat, lon and address keep their empty-string defaults.
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            lat = bundle.getString("lat");
            lon = bundle.getString("lon");
            address = bundle.getString("address");
        }
    }


    private void initEvent() {
        map = mapView.getMap();
        // The adapter receives the same infos instance that the callbacks later rebuild.
        adapter = new AddressAdapter(this, infos);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        et_search.addTextChangedListener(new SearchDevicesTextWatcher());

        // Must run after map is assigned above, because it configures that map.
        initMyLocation();
        map.setCompassEnable(false);
    }

    @OnClick({R.id.fl_back, R.id.fl_right, R.id.iv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            // Appending a double to "" gives its string form, e.g. 39.9 becomes "39.9". The point
            // is posted as the event_select_address event and the screen closes only if some
            // result or row click has set poiInfo.
            case R.id.fl_right:
                if (poiInfo != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("lat", poiInfo.getLocation().latitude + "");
                    jsonObject.put("lon", poiInfo.getLocation().longitude + "");
                    jsonObject.put("name", poiInfo.getName());
                    EventBus.getDefault().post(new IEvent("event_select_address", jsonObject));
                    finish();

                }
                break;
            // Animates back to mLatLng at zoom 17 and re-enables reverse geocoding, so the list is
            // refreshed for that spot once the camera settles.
            case R.id.iv_location:
                if (mLatLng != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(mLatLng).zoom(17.0f);
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    isUseGeoCoder = true;
                }
                break;
        }
    }

    /**
     * 显示软键盘并获得焦点
     *
     * @param mEditText 输入框
     */
    public void showInput(EditText mEditText) {
        // Focus is requested even without an InputMethodManager; the keyboard is shown only when
        // the manager reports itself active.
        mEditText.requestFocus();
        if (manager == null) {
            return;
        }
        if (manager.isActive() != false) {
            manager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 百度定位
     */
    private void initMyLocation() {
        mapView.showZoomControls(false);
        // Starting camera is the passed lat/lon at zoom 17 when lat is non-empty; otherwise only
        // the zoom is set, at the map's default centre.
        if (LjUtils.isNotNull(lat)) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(LjUtils.getDouble(lat), LjUtils.getDouble(lon))).zoom(17.0f);
            map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            map.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
        }
        // Acts as the return point until the first device fix replaces it.
        mLatLng = map.getMapStatus().target;
        //开启定位图层
        map.setMyLocationEnabled(true);
        client = new LocationClient(this);
        mListner = new MyBDLocationListner();
        client.registerLocationListener(mListner);
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");   //返回的定位结果是百度经纬度
        option.setIsNeedAddress(true);  //返回的定位结果包含地址信息
        client.setLocOption(option);
        //开启定位SDK
        client.start();
        // Geocoder results arrive in mGeoListener; its requests come from the camera-stop callback
        // and the first location fix.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(mGeoListener);
        map.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clears overlays and re-highlights the row matching address, or row 0, in the
                // current list. It then centres on the tapped point, and the list itself refreshes
                // when the camera stops.
                map.clear();
                if (LjUtils.isNotNull(address)) {
                    int index = getInfoIndex();
                    adapter.changeSelected(index);
                    recyclerView.smoothScrollToPosition(index);
                } else {
                    adapter.changeSelected(0);
                    recyclerView.smoothScrollToPosition(0);
                }
                map.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                isUseGeoCoder = true;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // A POI tap only recentres the map; the list is rebuilt by the reverse geocode
                // that follows the camera stop.
                map.clear();
                map.animateMapStatus(MapStatusUpdateFactory.newLatLng(mapPoi.getPosition()));
                isUseGeoCoder = true;
            }
        });


        map.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Lifting a finger after a drag turns reverse geocoding back on after a row click
                // had turned it off.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isUseGeoCoder = true;
                }
            }
        });

        map.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Fires after every camera move, including those started by row clicks and the
                // location listener; isUseGeoCoder decides whether the move refreshes the list.
                map.clear();
                if (isUseGeoCoder) {
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                }
            }
        });

        // 获取地址建议检索实例
        mSearch = SuggestionSearch.newInstance();
        mSearch.setOnGetSuggestionResultListener(listener);

    }


    /**
     * Turns each non-null suggestion into a PoiInfo named by its key and replaces infos with them.
     * The entry matching address, or the first one, becomes poiInfo; with no suggestions, poiInfo
     * keeps its previous value.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {

        public void onGetSuggestionResult(SuggestionResult res) {
            List<SuggestionResult.SuggestionInfo> list = res.getAllSuggestions();
            infos.clear();
            if (list != null) {
                for (SuggestionResult.SuggestionInfo suggestionInfo : list) {
                    if (suggestionInfo == null) {
                        continue;
                    }
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.address = suggestionInfo.getAddress();
                    poiInfo.location = suggestionInfo.pt;
                    poiInfo.city = suggestionInfo.city;
                    poiInfo.name = suggestionInfo.getKey();
                    infos.add(poiInfo);
                }
                if (!infos.isEmpty()) {
                    if (LjUtils.isNotNull(address)) {
                        poiInfo = infos.get(getInfoIndex());
                    } else {
                        poiInfo = infos.get(0);
                    }
                }
            }
            // content is the text that started the search, stored by the text watcher, so the
            // no-results message can quote it.
            handleRelativeAddressResult(content);
        }

    };


    OnGetGeoCoderResultListener mGeoListener = new OnGetGeoCoderResultListener() {


        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Only a network error is shown to the user; other errors leave the list and selection
            // unchanged.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                    Toast.makeText(SelectAddressActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Row 0 is an entry for the map centre itself, named by its formatted address, and
                // the returned nearby POIs follow it.
                mCurentInfo = new PoiInfo();
                mCurentInfo.address = reverseGeoCodeResult.getAddress();
                mCurentInfo.location = reverseGeoCodeResult.getLocation();
                mCurentInfo.name = reverseGeoCodeResult.getAddress();
                mCurentInfo.city = String.valueOf(reverseGeoCodeResult.getCityCode());
                infos.clear();
                infos.add(mCurentInfo);
                if (reverseGeoCodeResult.getPoiList() != null) {
                    infos.addAll(reverseGeoCodeResult.getPoiList());
                }
                // Highlight, scroll and poiInfo use the same index, so the confirm button sends
                // the row shown as selected.
                if (LjUtils.isNotNull(address)) {
                    int index = getInfoIndex();
                    adapter.changeSelected(index);
                    recyclerView.smoothScrollToPosition(index);
                    poiInfo = infos.get(index);
                } else {
                    adapter.changeSelected(0);
                    recyclerView.smoothScrollToPosition(0);
                    poiInfo = infos.get(0);
                }
                adapter.setData(infos);
            }


        }
    };

    /**
     * Returns the position of the first entry whose name exactly equals address, or 0 when nothing
     * matches; e.g. address "A" in names [X, A, A] gives 1, and in [X, Y] gives 0.
     */
    private int getInfoIndex() {
        for (int i = 0; i < infos.size(); i++) {
            PoiInfo poiInfo = infos.get(i);
            if (address.equals(poiInfo.getName())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDetails(PoiInfo poi, int position) {
        SoftKeyBoardListener.get().isSoftShowing(this);
        // Turned off before the animation, so the camera-stop callback keeps the current list
        // instead of replacing it with a reverse-geocode result.
        isUseGeoCoder = false;
        map.clear();
        map.animateMapStatus(MapStatusUpdateFactory.newLatLng(poi.location));
        // The tapped row becomes the confirm target even though the map moves to it.
        poiInfo = poi;
        adapter.changeSelected(position);
    }

    /**
     * Latest search box text, read by the suggestion callback for the no-results message.
     */
    private String content;

    class SearchDevicesTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            content = s.toString();
            // Non-empty text starts a suggestion search with the fixed city string. Empty text
            // animates back to mLatLng and turns reverse geocoding back on, so the list returns to
            // places near that point.
            if (!(content == null || content.isEmpty()) || !"".equals(content)) {
                // 发起检索请求

                mSearch.requestSuggestion(
                        new SuggestionSearchOption().city("中国")
                                .keyword(content));
            } else {
                if (mLatLng != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(mLatLng).zoom(17.0f);
                    map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    isUseGeoCoder = true;
                }

            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Pushes infos to the adapter and toggles the empty state.
     */
    private void handleRelativeAddressResult(String content) {
        adapter.setData(infos);
        if (infos.size() == 0) {
            ll_no_data.setVisibility(View.VISIBLE);
            String content1 = String.format("没有找到“%1$s”相关内容", content);
            SpannableStringBuilder style = new SpannableStringBuilder(content1);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.c99));
            // Finds the search text inside the formatted message and colours only that span; e.g.
            // for "ab" the span runs from the position of "ab" to two characters later.
            int index = content1.indexOf(content);
            style.setSpan(span, index, index + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_no_data.setText(style);
        } else {
            ll_no_data.setVisibility(View.GONE);

        }
    }

    /**
     * Acts only on the first fix. It shows the location dot with its accuracy radius, stores the
     * fix as mLatLng, centres the map and requests a reverse geocode for that point directly.
     */
    private class MyBDLocationListner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //map view 销毁后不在处理新接收的位置
            if (bdLocation == null || mapView == null) {
                return;
            }
            if (isFirstLoc) {
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                map.setMyLocationData(locationData);
                // Normal mode without direction, and null means the default location marker.
                map.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null));
                lantitude = bdLocation.getLatitude();
                longtitude = bdLocation.getLongitude();

                mLatLng = new LatLng(lantitude, longtitude);
                //记住第一次进来的位置
                isFirstLoc = false;
                map.animateMapStatus(MapStatusUpdateFactory.newLatLng(mLatLng));
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
            }
        }
    }

    /**
     * The map view must follow the activity's resume and pause, so each lifecycle call is
     * forwarded to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, location layer, location client, geocoder, suggestion search and
        // offline map created during setup.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mapView != null) {
            mapView.onDestroy();
        }
        //关闭定位图层
        map.setMyLocationEnabled(false);
        //退出时销毁定位
        if (client != null) {
            client.stop();
        }
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        if (mOffline != null) {
            mOffline.destroy();
        }

    }
}
