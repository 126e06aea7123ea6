/*
 * Adds map and location support to JLActivity using the Baidu location and map SDKs. locationOnce
 * builds a fresh LocationClient that reports to this activity's onReceiveLocation. A MapView
 * passed to setMapView has the activity's resume, pause and destroy calls passed on to it.
 * addOverlay places a marker, and requestPermit with onRequestPermissionsResult turns runtime
 * permission answers into permissionGranted or permissionDenied calls carrying the request code.
 */
package com.velrarex.jkjl_ter.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.utils.Logs;

public abstract class JLMapActivity extends JLActivity implements BDLocationListener{
    private LocationClient mLocationClient;
    public boolean isTrigger = false;
    private MapView mapView;
    private void initLocation() {
        // Stops the previous client, so repeated locationOnce calls do not leave an old client
        // running and reporting.
        if(mLocationClient!=null){
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(JKapp.getApplication());     //声明LocationClient类
        mLocationClient.registerLocationListener(this);    //注册监听函数
    }
    
	private LocationClientOption optionOnce(){
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
		option.setCoorType("bd09ll");//返回bd09ll坐标系的定位结果，配合百度地图使用
		option.setScanSpan(0);//只定位一次
		option.setIsNeedAddress(true);//需要地址信息
		option.setAddrType("all");
		option.setPriority(1);
		option.setOpenGps(true);//打开GPS
		option.setLocationNotify(false);
		option.setIsNeedLocationDescribe(true);//需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
		option.setIsNeedLocationPoiList(false);//不需要POI结果
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		return option;
	}
    /**
     * 开启只需定位一次
     */
	protected void locationOnce(){
        Log.e("monkey", "走了吗--------5");

		// Order matters: the client must exist before its options are set and before it is
		// started.
		initLocation();
		LocationClientOption option = optionOnce();
		option.setScanSpan(0);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
    }
    
    
	@Override
	public void onReceiveLocation(BDLocation location) {
        Logs.e("定位回调。。。。。。。。。");
		
	}
	
	/**
	 * Must be called for the MapView to get lifecycle calls; without it the map is never paused,
	 * resumed or destroyed here.
	 */
	public void setMapView(MapView mapView){
		this.mapView=mapView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(mapView!=null){
			mapView.onResume();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(mapView!=null){
			mapView.onPause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops location updates before the map is destroyed; both checks let the activity end
		// even if neither feature was used.
		if(mLocationClient!=null){
			mLocationClient.stop();
		}
		if(mapView!=null){
			mapView.onDestroy();
		}
	}

    /**
     * The marker is added to baiduMap at once. The returned options are the same object that was
     * added, not a handle to the marker itself.
     */
    public OverlayOptions addOverlay(BaiduMap baiduMap , double latitude , double longitude , int resId){

        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resId);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(option);
        return option ;
    }

    /**
     * On Android 6.0 (API 23) and above it asks the user and returns false, so the caller must
     * wait for permissionGranted or permissionDenied. Below that, permissions are granted at
     * install, so it returns true and no callback follows.
     */
    public boolean requestPermit( int requestCode , String... permiss){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            requestPermissions( permiss ,requestCode);
            return false ;
        }else {
            return true ;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides: with several permissions, a later denial is ignored. An
        // empty result array, as when the request is interrupted, calls neither hook.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                permissionGranted(requestCode);

            } else {

                permissionDenied(requestCode);
            }
        }
    }

    public void permissionGranted(int requestCode){

    }

    public void permissionDenied(int requestCode){

    }

}
