/*
 * Route editor. Each tap on a station in the grid records the latest location fix as a stop, marks
 * it on the map and adds it to the horizontal strip, and the save icon uploads the stops collected
 * so far. Location starts once permissions are granted, either at once in initData or later in
 * permissionGranted. onReceiveLocation keeps curLocation current and updates the GPS icon.
 * doUpload packs the stops with the light id and title from the Bundle sent by AddNewPlanActivity.
 * success closes the screen with RESULT_OK so that caller closes as well, while onFaild only shows
 * a toast and hides the progress dialog.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.Manifest.permission;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.EditPlanGridAdapter;
import com.velrarex.jkjl_ter.adapter.EditPlanHorizatlAdapter;
import com.velrarex.jkjl_ter.adapter.Sub3VoiceAdapter;
import com.velrarex.jkjl_ter.base.JKBaiduActivity;
import com.velrarex.jkjl_ter.bean.PlanBean;
import com.velrarex.jkjl_ter.bean.PlanDataBean;
import com.velrarex.jkjl_ter.pre.EditePlanPre;
import com.velrarex.jkjl_ter.utils.JKDistanceUtils;
import com.velrarex.jkjl_ter.utils.media.PlayUtils;
import com.velrarex.jkjl_ter.utils.media.bean.MediaBaseBean;
import com.velrarex.jkjl_ter.view.SpaceItemDecoration;
import com.velrarex.jkjl_ter.viewholder.EditPlanHorizatlViewHolder;
import com.velrarex.jkjl_ter.viewholder.Sub3VoiceViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建路线页面
 */
public class EditePlanActivity extends JKBaiduActivity implements Sub3VoiceAdapter.OnRecycleItemClickListener, EditPlanGridAdapter.OnRecycleItemClickListener, EditPlanHorizatlAdapter.OnHorizatlItemClickListener {
    /**
     * Request code given to requestPermit for the two location permissions.
     */
    private static final int ACCESS = 111;

    @Bind(R.id.editeplan_gpsstatus)
    ImageView gpsstatus;
    @Bind(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.editeplan_recycler)
    RecyclerView editeplan_recycler;
    @Bind(R.id.bmapView)
    MapView mapView;

    EditePlanPre pre;
    EditPlanGridAdapter adapter  ;
    EditPlanHorizatlAdapter horizatlAdapter;

    /**
     * Stops in tap order; the first one gives the start coordinates, and each pair of neighbours
     * adds one segment to the distance.
     */
    List<PlanDataBean>points=new ArrayList<>();

   /**
    * True until the first location fix, which plays the GPS clip once; it is also passed to
    * setMyLocationData.
    */
   boolean isFirst=true;
//    定位用的数据
    private BDLocation curLocation;
    BaiduMap baiduMap;

    /**
     * These are compared with getGpsAccuracyStatus(); both good and mid count as a usable fix for
     * the icon and the sound.
     */
    int GPS_ACCURACY_GOOD = 1;
    int GPS_ACCURACY_MID = 2;
    int GPS_ACCURACY_BAD = 3;
    int GPS_ACCURACY_UNKNOWN = 0;



    @Override
    public int setLayoutId() {
        return R.layout.activity_edite_plan;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre=new EditePlanPre(this);
        setTitleText("创建新路线");
        showBackImag(0);
        showBackId(R.id.title_back_imag);
        showRightImag(R.mipmap.icon_save);
        baiduMap = mapView.getMap();
        setMapView(mapView);
    }

    @Override
    public void initData() {
        // initBottom runs before initRecyclerView, so horizatlAdapter exists before any grid click
        // can use it.
        initSlidingUoPanel();

        initBottom();
        initRecyclerView();

        // If the permissions are already held, location starts here; otherwise permissionGranted
        // starts it once the user allows them.
        if (requestPermit(ACCESS,permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)) {

            initLocation();
        }

    }

    @Override
    public void doLeftImageClick() {
        super.doLeftImageClick();
        finish();
    }

    @Override
    public void doRightImageClick() {
        super.doRightImageClick();
        doUpload();
    }

    @Override
    public void success(Object beans, int requestCode) {
        super.success(beans, requestCode);
        BaseBean baseBean= (BaseBean) beans;
        // Only status 200 counts as success; any other status leaves the screen open.
        if (baseBean!=null&&baseBean.getStatus()==200){

            UIUtils.showToastSafe("创建成功");
            dismissDialog();
			setResult(RESULT_OK);
			finish();
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        UIUtils.showToastSafe("请保持网络畅通哟~");
        dismissDialog();
    }

    private void doUpload() {

        // An empty list only shows a toast. Otherwise a progress dialog stays up until success or
        // onFaild dismisses it.
        if (points.size()==0){
            UIUtils.showToastSafe("请至少选择一个站点");
        }else {
            showDialog();
            PlanBean planBean=new PlanBean();
            planBean.setData(points);
            planBean.setTimeId(System.currentTimeMillis());
            planBean.setDistancekm(getDistance());
            // These keys match the ones AddNewPlanActivity puts in its Bundle.
            planBean.setLightId(getActivityData().getInt("lightid"));
            planBean.setTitle(getActivityData().getString("title"));
            // points is non-empty in this branch, so index 0 exists.
            planBean.setStartLat(points.get(0).getLat());
            planBean.setStartLon(points.get(0).getLon());
            pre.uploadPlan(planBean);
        }


    }

    public String getDistance(){
        String distance="全长0千米";
        int knum=0;

        // Fewer than two stops give no segment, so the text reports zero kilometres.
        if (points==null||points.size()==0||points.size()==1){
            return distance;
        }

        for (int i = 0; i <points.size() -1; i++) {
            double number=JKDistanceUtils.getDistance(points.get(i).getLon(),points.get(i).getLat(),points.get(i+1).getLon(),points.get(i+1).getLat());
            // The running total is an int, so the fraction of each segment is dropped as it is
            // added: segments of 1500.7 and 800.4 give 1500, then 2300, which is shown as 2.30
            // after dividing by 1000.
            knum= (int) (knum+number);
        }

        // With the "#.00" pattern, a total under 1000 has no leading digit; for example, 450 gives
        // ".45".
        DecimalFormat   df  = new DecimalFormat("#.00");
        String  ss=df.format(knum/1000.0);
        distance="全长"+ss+"千米";
        return distance;
    }

    /**
     * Stores the lat, lon and station id, appended in the order the stations were tapped.
     */
    public void addPlanPoint(double lat,double lon,int siteid){

        PlanDataBean dataBean=new PlanDataBean();
        dataBean.setSiteid(siteid);
        dataBean.setLat(lat);
        dataBean.setLon(lon);

        points.add(dataBean);


    }
    private void initSlidingUoPanel() {

        sliding_layout.setCoveredFadeColor(Color.parseColor("#00000000"));//设置灰色遮罩色为透明
        // Tapping the faded area collapses the panel; the panel starts out expanded.
        sliding_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
    @Override
    public void initRecyclerView() {
         // 第一步
        adapter=new EditPlanGridAdapter(this,this) ;
        // 第二步
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        // Four columns of station buttons, with the x30 dimension as the spacing between items.
        list.setLayoutManager(gridLayoutManager);
        // 第三步
        list.setAdapter(adapter);


        // 第四步 设置item间距

        int spacingInPixels =getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration spaceItemDecoration = new   SpaceItemDecoration(spacingInPixels);
        list.addItemDecoration(spaceItemDecoration);

    }


    @Override
    public void onRecycleItemClick(Sub3VoiceViewHolder holder, int position ,int buttonState) {
// 点击添加站点
        if (curLocation==null){
            UIUtils.showToastSafe("正在定位，请稍后再试");
            return;
        }
        try {
            PlayUtils.playID(this,R.raw.sitesetsuccess);
            // The station at position is read from UserData's site list for each step. If any step
            // throws, the later steps are skipped for this tap and the exception is swallowed.
            horizatlAdapter.addPoint(((MediaBaseBean) UserData.getMediaBean().getSites().get(position)).getTvname()
            ,((MediaBaseBean) UserData.getMediaBean().getSites().get(position)).getImagid());
            // 添加 站点
            addOverlay(baiduMap,curLocation.getLatitude(),curLocation.getLongitude(),R.mipmap.icon_tag_red);
            // 添加站点
            addPlanPoint(curLocation.getLatitude(),curLocation.getLongitude(),((MediaBaseBean) UserData.getMediaBean().getSites().get(position)).getId());
        }catch (Exception e){

        }


        runDelayMethod(500);
    }


    @Override
    public void runDelay() {
        super.runDelay();

        try {

            // Scrolls to one before getLastPosition(), or to 0 when that is 0; for example, a last
            // position of 5 scrolls to 4. Errors are ignored.
            editeplan_recycler.scrollToPosition(horizatlAdapter.getLastPosition()==0?0:horizatlAdapter.getLastPosition()-1);
        }catch (Exception e){

        }
    }


    public void initBottom() {



        //第一步
        horizatlAdapter = new EditPlanHorizatlAdapter(this);
        editeplan_recycler.setHasFixedSize(true);
        //第二步
        StaggeredGridLayoutManager   layoutManager =new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        // A single horizontal row, so the added stops form one scrolling strip.
        editeplan_recycler.setLayoutManager(layoutManager);
        //第三步
        editeplan_recycler.setAdapter(horizatlAdapter);
    }

    @Override
    public void onHorizatlItemClick(EditPlanHorizatlViewHolder holder, int position, int buttonState) {

    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);

        initLocation();
    }


    /**
     * 定位
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        super.onReceiveLocation(location);
        curLocation = location;

        // The icon is selected only for good or mid accuracy; a status of 3 or 0 clears it.
        gpsstatus.setSelected(location.getGpsAccuracyStatus()==GPS_ACCURACY_GOOD||location.getGpsAccuracyStatus()==GPS_ACCURACY_MID);
        setMyLocationData(baiduMap,location,isFirst);
        // On the first fix only, plays the gpsgood or gpsnogood clip based on the same accuracy
        // test, then clears the flag.
        if (isFirst){

            if (location.getGpsAccuracyStatus()==GPS_ACCURACY_GOOD||location.getGpsAccuracyStatus()==GPS_ACCURACY_MID){
                PlayUtils.playID(this,R.raw.gpsgood);
            }else {
                PlayUtils.playID(this,R.raw.gpsnogood);
            }
            isFirst=false;
        }
    }
}
