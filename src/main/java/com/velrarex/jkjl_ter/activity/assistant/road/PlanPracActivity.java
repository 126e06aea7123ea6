/*
 * Runs a route practice screen that shows a plan's points either on a Baidu map or as a list, and
 * tracks the device location. Each fix arrives in onReceiveLocation and is kept in curLocation.
 * Turning practice on posts examRunnable, which sends the current state to examHandler so that
 * step's audio plays. doComplete advances state and reposts examRunnable on the base class
 * handler. The steps run ready, start, an optional light step, and then a site loop that broadcast
 * keeps rescheduling.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.PlanPracAdapter;
import com.velrarex.jkjl_ter.base.JKBaiduActivity;
import com.velrarex.jkjl_ter.bean.PlanBean;
import com.velrarex.jkjl_ter.bean.PlanDataBean;
import com.velrarex.jkjl_ter.impl.OnRecyclerItemClickListener;
import com.velrarex.jkjl_ter.utils.JKDistanceUtils;
import com.velrarex.jkjl_ter.utils.media.PlayUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanPracActivity extends JKBaiduActivity implements OnRecyclerItemClickListener {
    @Bind(R.id.planprac_list)
    RecyclerView planprac_list;
    @Bind(R.id.planprac_button)
    ImageView planprac_button;
    PlanPracAdapter adapter;
    private static final int SITEPRAC = 123;
    @Bind(R.id.planprac_map)
    TextView mapmode;
    @Bind(R.id.planprac_site)
    TextView sitemode;
    @Bind(R.id.bmapView)
    MapView mapView;
    @Bind(R.id.gps_status)
    ImageView gps_status;

    PlanBean data = null;
    BaiduMap baiduMap;
    /**
     * A plan point is announced at most MAX_TIMES times while the device stays within MAX_DISTANCE
     * of it. The distance comes from JKDistanceUtils.getDistance.
     */
    int MAX_TIMES = 3;
    double MAX_DISTANCE = 60;
    int time = 1000;
    /**
     * isFirst stays true until the first fix handled in the foreground. pract is true while
     * practice is on; it gates live map tracking and the ready and start transitions in
     * doComplete.
     */
    boolean isFirst = true;
    boolean pract = false;
    private BDLocation curLocation;


    @Override
    public int setLayoutId() {
        return R.layout.activity_plan_prac;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        regist();
        changeMode(R.id.planprac_map);
        baiduMap = mapView.getMap();
        setMapView(mapView);
    }

    @Override
    public void initData() {
        initList();
        // initLocation runs here when requestPermit returns true. Otherwise it runs later from
        // permissionGranted with SITEPRAC.
        if (requestPermit(SITEPRAC, Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation();
        }
    }

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    public void initList() {
        try {
            // The plan comes from the activity extras under "data". Any failure here is swallowed,
            // which leaves data null and the title unset, and the adapter is then built with that
            // null.
            data = (PlanBean) getActivityData().getSerializable("data");
            setTitleText(data.getTitle());
        } catch (Exception e) {

        }
        adapter = new PlanPracAdapter(data, this);
        planprac_list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        planprac_list.setLayoutManager(layoutManager);
        planprac_list.setAdapter(adapter);
    }

    @Override
    public void onRecyclerItemClick(int position) {
        adapter.notifyCurPosition(position);
        // Site ids are 1-based: site id 1 plays the first entry of the media site list, so the
        // index is siteid minus 1.
        PlayUtils.playID(this, UserData.getMediaBean().getSites().get(data.getData().get(position).getSiteid() - 1).getWavid());
    }

    @OnClick(R.id.planprac_button)
    public void pracClick(View v) {
        // The button's selected state records whether practice is running. Stopping removes
        // pending steps from both handlers, stops audio and resets every point's announce count.
        // Starting posts the current step.
        if (planprac_button.isSelected()) {
            pract = false;
            examHandler.removeCallbacks(examRunnable);
            // the site broadcast loop reschedules itself on the base handler
            if (handler != null) {
                handler.removeCallbacks(examRunnable);
            }
            PlayUtils.stopID(this);
            planprac_button.setSelected(false);
            clearRecord();
        } else {
            pract = true;
            examHandler.post(examRunnable);
            planprac_button.setSelected(true);
        }
    }

    @OnClick({R.id.planprac_site, R.id.planprac_map})
    public void modeclick(View view) {
        changeMode(view.getId());
    }

    public void changeMode(int id) {
        mapmode.setSelected(id == R.id.planprac_map);
        sitemode.setSelected(id == R.id.planprac_site);
        switch (id) {
            case R.id.planprac_site:
                mapView.setVisibility(View.GONE);
                planprac_list.setVisibility(View.VISIBLE);
                break;
            case R.id.planprac_map:
                mapView.setVisibility(View.VISIBLE);
                planprac_list.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        if (requestCode == SITEPRAC) {
            initLocation();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        super.onReceiveLocation(bdLocation);
        curLocation = bdLocation;
        gps_status.setSelected(bdLocation.getGpsAccuracyStatus() == BDLocation.GPS_ACCURACY_GOOD || bdLocation.getGpsAccuracyStatus() == BDLocation.GPS_ACCURACY_MID);
        // Fixes are stored even in the background, but map updates and first-fix work wait for the
        // foreground. isFirst therefore stays true until a foreground fix arrives.
        if (isAppOnForeground()) {
            if (pract) {
                setMyLocationData(baiduMap, bdLocation, true);
            }
            if (isFirst) {
                // The first foreground fix plays the GPS quality prompt once. It then draws every
                // plan point, centres the map on the device and sets its location marker.
                if (bdLocation.getGpsAccuracyStatus() == BDLocation.GPS_ACCURACY_GOOD || bdLocation.getGpsAccuracyStatus() == BDLocation.GPS_ACCURACY_MID) {
                    PlayUtils.playID(this, R.raw.gpsgood);
                } else {
                    PlayUtils.playID(this, R.raw.gpsnogood);
                }
                addFirstOverlays();
                setMapCenter(baiduMap, bdLocation.getLatitude(), bdLocation.getLongitude());
                setMyLocationData(baiduMap, bdLocation, false);
                isFirst = false;
            }
        }
    }

    public void addFirstOverlays() {
        try {
            for (int i = 0; i < data.getData().size(); i++) {
                PlanDataBean dataBean = data.getData().get(i);
                addOverlay(baiduMap, dataBean.getLat(), dataBean.getLon(), R.mipmap.icon_tag_red);
            }
        } catch (Exception e) {
        }
    }

    private static final int EXAM_GPS = 9;
    private static final int EXAM_READY = 10;
    private static final int EXAM_START = 11;
    private static final int EXAM_LIGHT = 12;
    private static final int EXAM_SITE = 13;
    private static final int EXAM_END = 14;
    /**
     * Current practice step, starting at EXAM_GPS. examRunnable sends it as the message code, so
     * examHandler plays that step's audio.
     */
    private int state = 9;
    private Handler examHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case EXAM_READY:
                    PlayUtils.playID(PlanPracActivity.this, R.raw.goontrain);
                    break;
                case EXAM_START:
                    PlayUtils.playID(PlanPracActivity.this, R.raw.startcar);
                    break;
                case EXAM_LIGHT:
                    // Light ids are 1-based like site ids. A light id of 0 means the plan has no
                    // light step, and doComplete skips this case.
                    PlayUtils.playID(PlanPracActivity.this, UserData.getMediaBean().getLights().get(data.getLightId() - 1).getWavid());
                    break;
                case EXAM_SITE:
                    broadcast(curLocation);
                    break;

            }
            return false;
        }
    });
    private Runnable examRunnable = new Runnable() {
        @Override
        public void run() {
            examHandler.sendEmptyMessage(state);
        }
    };

    @Override
    public void doComplete(int id) {
        // Each call advances state one step. EXAM_GPS becomes EXAM_READY and nothing is scheduled.
        // While pract is true, EXAM_READY becomes EXAM_START, and EXAM_START becomes EXAM_LIGHT,
        // or EXAM_SITE when the light id is 0; each of these posts the next step 2000 ms later.
        // EXAM_LIGHT becomes EXAM_SITE at once.
        super.doComplete(id);
        switch (state) {
            case EXAM_GPS:
                state = EXAM_READY;
                break;
            case EXAM_READY:
                if (!pract) break;
                state = EXAM_START;
                handler.postDelayed(examRunnable, 2000);
                break;
            case EXAM_START:
                if (!pract) break;
                if (data.getLightId() == 0) {
                    state = EXAM_SITE;
                } else {
                    state = EXAM_LIGHT;
                }
                handler.postDelayed(examRunnable, 2000);
                break;
            case EXAM_LIGHT:
                state = EXAM_SITE;
                handler.post(examRunnable);
                break;
        }
    }

    @Override
    public void doError(int id) {
        // Follows the same path as doComplete but ignores pract and schedules nothing. After an
        // error, the next step waits for a later post of examRunnable.
        super.doError(id);
        switch (state) {
            case EXAM_GPS:
                state = EXAM_READY;
                break;
            case EXAM_READY:
                state = EXAM_START;
                break;
            case EXAM_START:
                if (data.getLightId() == 0) {
                    state = EXAM_SITE;
                } else {
                    state = EXAM_LIGHT;
                }
                break;
            case EXAM_LIGHT:
                state = EXAM_SITE;
                break;
        }
    }
    public void clearRecord(){
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            for (int i = 0; i < data.getData().size(); i++) {
                data.getData().get(i).setTimes(0);
            }
        }
    }
    public void broadcast(BDLocation bdLocation) {
        // With a null or empty plan nothing is rescheduled, so the site loop ends here. Without a
        // fix yet, it retries after time ms.
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            if (bdLocation == null) {
                handler.postDelayed(examRunnable, time);
                return;
            }
            List<PlanDataBean> need = new ArrayList<>();
            for (int i = 0; i < data.getData().size(); i++) {

                PlanDataBean dataBean = data.getData().get(i);
                double distance = JKDistanceUtils.getDistance(bdLocation.getLongitude(), bdLocation.getLatitude(), dataBean.getLon(), dataBean.getLat());
                // Example: a point 40 away with count 2 is announced and its count reaches 3. It
                // is then skipped while still in range. Once a check finds it beyond 60, its count
                // returns to 0 and it can be announced again.
                if (distance <= MAX_DISTANCE) {
                    if (dataBean.getTimes() < MAX_TIMES) {
                        need.add(dataBean);
                    }
                } else {
                    dataBean.setTimes(0);
                }
            }
            if (need.size() > 0) {
                // Only the first in-range point in plan order is announced per check. The next
                // check is pushed out by an extra 3000 ms, so 4000 ms with the default time.
                need.get(0).setTimes(need.get(0).getTimes() + 1);
                PlayUtils.playID(PlanPracActivity.this, UserData.getMediaBean().getSites().get(need.get(0).getSiteid() - 1).getWavid());
                adapter.notifySiteId(need.get(0).getSiteid());
                handler.postDelayed(examRunnable, time + 3000);
            }else{
                handler.postDelayed(examRunnable, time);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PlayUtils.stopID runs only when the base handler exists. Both handlers drop any pending
        // examRunnable.
        if (handler != null) {
            handler.removeCallbacks(examRunnable);
            PlayUtils.stopID(this);
        }
        if (examHandler != null) {
            examHandler.removeCallbacks(examRunnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio is paused here, not stopped. Pending step and site posts remain queued.
        PlayUtils.pauseID(this);
    }
}
