/*
 * Map screen. It requests fine and coarse location permission and starts the base class's
 * initLocation once permission is held. On each location fix it recentres the Baidu map, keeps the
 * fix in curLocation, and publishes city, province, district and coordinates to UserData.
 * hereClick and setMyLocation both read curLocation, so they can only use a fix that has already
 * arrived.
 */
package com.velrarex.jkjl_ter.activity;

import android.Manifest;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.draralor.utils.LogUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKBaiduActivity;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;

public class MainActivity extends JKBaiduActivity {

    @Bind(R.id.bmapView)
    MapView mapView;
    BaiduMap baiduMap;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // mapView must already be bound when initView runs.
        baiduMap = mapView.getMap();
        setMapView(mapView);
    }

    @Override
    public void initData() {
        // A true result is treated as permission already held. Otherwise initLocation waits for
        // permissionGranted.
        if (requestPermit(ACCESS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation();
        }
    }

    /**
     * permissionGranted calls initLocation without checking which request code it received.
     */
    private static final int ACCESS = 111;

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        initLocation();
    }

    private BDLocation curLocation;

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        super.onReceiveLocation(bdLocation);
        LogUtils.e("bd" + bdLocation.getLatitude() + "-" + bdLocation.getLongitude());
        // curLocation always holds the latest fix, replacing the previous one.
        curLocation = bdLocation;
        setMapCenter(baiduMap, bdLocation.getLatitude(), bdLocation.getLongitude());
        //设置全局对象
        UserData.setLocationInfo(new LocationInfoBean(bdLocation.getCity(), bdLocation.getProvince(), bdLocation.getDistrict(), bdLocation.getLongitude(), bdLocation.getLatitude()));
    }

    //添加位置图片
    public void setMyLocation() {
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
// 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(curLocation.getRadius())
                        // 方向信息，顺时针0-360
                .direction(100)
                .latitude(curLocation.getLatitude())
                .longitude(curLocation.getLongitude())
                .build();
// 设置定位数据
        baiduMap.setMyLocationData(locData);
// 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_cardur);//用户自定义定位图标
        // Direction is enabled, so the custom icon is drawn at the fixed 100-degree heading set
        // above. curLocation must be non-null before setMyLocation is called.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
        baiduMap.setMyLocationConfigeration(config);
        baiduMap.setMyLocationEnabled(true);
    }

    @OnClick(R.id.here)
    public void hereClick(View view) {
        // Before the first fix arrives, curLocation is null and the click does nothing.
        if (curLocation != null) {
            addOverlay(baiduMap, curLocation.getLatitude(), curLocation.getLongitude(), R.mipmap.icon_tag_green);
        }
    }
}
