// Stand-in for the Baidu geocoding SDK (not served on Maven Central; an outside service): answers from the location settings LocationClient reads, or with no result when they are unset.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * The asked point keeps its place; its address is jkjl.location.address, and the place the
     * settings name (jkjl.location.lat / lng) is listed as the one nearby POI.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        String address = System.getProperty("jkjl.location.address");
        if (address == null || address.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = address;
            result.location = option.location;
            try {
                result.cityCode = Integer.parseInt(System.getProperty("jkjl.location.citycode", "0").trim());
            } catch (NumberFormatException e) {
                result.cityCode = 0;
            }
            result.poiList = new ArrayList<>();
            LatLng place = settingsPoint();
            if (place != null) {
                PoiInfo poi = new PoiInfo();
                poi.name = address;
                poi.address = address;
                poi.city = System.getProperty("jkjl.location.city");
                poi.location = place;
                result.poiList.add(poi);
            }
        }
        final OnGetGeoCoderResultListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    static LatLng settingsPoint() {
        try {
            return new LatLng(Double.parseDouble(System.getProperty("jkjl.location.lat").trim()),
                    Double.parseDouble(System.getProperty("jkjl.location.lng").trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
