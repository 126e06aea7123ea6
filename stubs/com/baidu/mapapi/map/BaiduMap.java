// Stand-in for the Baidu map SDK (not served on Maven Central; a renderer and outside service): the camera, overlays and listeners of a MapView, without tiles.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // The SDK opens on Beijing at level 12 until told otherwise.
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    final List<Overlay> overlays = new ArrayList<>();
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private boolean compassEnabled = true;
    private OnMapClickListener clickListener;
    private OnMapTouchListener touchListener;
    private OnMapStatusChangeListener statusChangeListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent motionEvent);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(status), OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        moveTo(update.applyTo(status), OnMapStatusChangeListener.REASON_API_ANIMATION);
    }

    /**
     * The camera moves at once; the listener hears start, change and finish afterwards on the main
     * looper, as it would at the end of the SDK's animation.
     */
    private void moveTo(final MapStatus to, final int reason) {
        status = to;
        mapView.invalidate();
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusChangeListener;
                if (l != null) {
                    l.onMapStatusChangeStart(to);
                    l.onMapStatusChangeStart(to, reason);
                    l.onMapStatusChange(to);
                    l.onMapStatusChangeFinish(to);
                }
            }
        });
    }

    void dragStart() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_GESTURE);
        }
    }

    void dragTo(LatLng target) {
        status = new MapStatus(target, status.zoom);
        mapView.invalidate();
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
    }

    void dragEnd() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    void touched(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(event);
        }
    }

    void clicked(LatLng latLng) {
        if (clickListener != null) {
            clickListener.onMapClick(latLng);
        }
    }

    /**
     * The flag is stored but nothing draws a compass, whereas the SDK shows or hides its compass
     * with this call.
     */
    public void setCompassEnable(boolean enable) {
        compassEnabled = enable;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mapView.invalidate();
    }

    /**
     * The configuration is kept but never read when drawing, so its mode and custom marker change
     * nothing here; in the SDK they set how the user's position is shown.
     */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        mapView.invalidate();
    }
}
