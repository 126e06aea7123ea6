// Stand-in for the Baidu map SDK's MapView (not served on Maven Central; a renderer): draws the camera centre, the user's position and markers on a plain ground, and pans and taps like a map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean zoomControls = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only adds the zoom level to the text line drawn at the bottom; the SDK shows or hides its
     * on-screen zoom buttons instead.
     */
    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    /**
     * Empty here, as there is no rendering to resume; the SDK's MapView needs this call to restart
     * its map drawing.
     */
    public void onResume() {
    }

    /**
     * Empty here, as there is no rendering to pause; the SDK's MapView pauses its map drawing on
     * this call.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Degrees of longitude per pixel at the current level (256-pixel tiles, level 0 = whole world). */
    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, map.getMapStatus().zoom));
    }

    private LatLng pointToLatLng(float x, float y) {
        LatLng c = map.getMapStatus().target;
        double d = degreesPerPixel();
        double cos = Math.max(0.01, Math.cos(Math.toRadians(c.latitude)));
        double lng = c.longitude + (x - getWidth() / 2f) * d;
        double lat = c.latitude - (y - getHeight() / 2f) * d * cos;
        return new LatLng(lat, lng);
    }

    private float[] latLngToPoint(LatLng p) {
        LatLng c = map.getMapStatus().target;
        double d = degreesPerPixel();
        double cos = Math.max(0.01, Math.cos(Math.toRadians(c.latitude)));
        float x = (float) (getWidth() / 2f + (p.longitude - c.longitude) / d);
        float y = (float) (getHeight() / 2f - (p.latitude - c.latitude) / (d * cos));
        return new float[]{x, y};
    }

    /**
     * Only one-finger pans and taps are handled, with no pinch or double-tap zoom, unlike the SDK,
     * whose map zooms by gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.dragStart();
                }
                if (dragging) {
                    // The ground follows the finger, so the new centre is the point now under the old centre's spot.
                    LatLng target = pointToLatLng(getWidth() / 2f - (event.getX() - lastX),
                            getHeight() / 2f - (event.getY() - lastY));
                    map.dragTo(target);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.dragEnd();
                } else {
                    map.clicked(pointToLatLng(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.dragEnd();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        float density = getResources().getDisplayMetrics().density;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        // Each marker is drawn as a plain red dot, and its icon is ignored; the SDK draws the
        // marker's bitmap image instead.
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                float[] p = latLngToPoint(((Marker) overlay).position);
                canvas.drawCircle(p[0], p[1], 6 * density, paint);
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            float[] p = latLngToPoint(new LatLng(map.myLocationData.latitude, map.myLocationData.longitude));
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(p[0], p[1], 7 * density, paint);
        }

        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(density);
        float arm = 10 * density;
        canvas.drawLine(w / 2f - arm, h / 2f, w / 2f + arm, h / 2f, paint);
        canvas.drawLine(w / 2f, h / 2f - arm, w / 2f, h / 2f + arm, paint);

        MapStatus status = map.getMapStatus();
        paint.setTextSize(12 * density);
        String text = String.format(Locale.US, "%.6f, %.6f", status.target.latitude, status.target.longitude);
        if (zoomControls) {
            text += String.format(Locale.US, "  z%.0f", status.zoom);
        }
        canvas.drawText(text, 8 * density, h - 8 * density, paint);
    }
}
