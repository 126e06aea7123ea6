// Stand-in for the Baidu location SDK (not served on Maven Central; a device service): the fix comes from System properties, none when they are unset.
// Settings: jkjl.location.lat, jkjl.location.lng (bd09ll degrees; both needed for a fix), jkjl.location.province,
// jkjl.location.city, jkjl.location.district, jkjl.location.adcode, jkjl.location.address, jkjl.location.citycode
// (Baidu city code, used by the geocoder stand-in).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = fromSettings();
            if (location != null) {
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    /**
     * The location the settings name, or null when jkjl.location.lat / jkjl.location.lng are unset
     * or not numbers.
     */
    public static BDLocation fromSettings() {
        String lat = System.getProperty("jkjl.location.lat");
        String lng = System.getProperty("jkjl.location.lng");
        if (lat == null || lng == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        try {
            location.latitude = Double.parseDouble(lat.trim());
            location.longitude = Double.parseDouble(lng.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        location.radius = 30f;
        location.province = System.getProperty("jkjl.location.province");
        location.city = System.getProperty("jkjl.location.city");
        location.district = System.getProperty("jkjl.location.district");
        location.adCode = System.getProperty("jkjl.location.adcode");
        return location;
    }
}
