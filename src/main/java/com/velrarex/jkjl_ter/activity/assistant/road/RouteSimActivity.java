/*
 * Lists route plans fetched for the user's current location and offers a delete mode for removing
 * chosen plans. With a network, a single location fix leads to getData, which asks RouteSimPre for
 * plans and opens a progress dialog. Results come back through success under request code 16 (the
 * list) or 17 (a delete). A failed list request, or no network at all, falls back to the route
 * cached in UserData. The right title button switches between normal and delete modes, and the
 * select-all checkbox is kept in step with item taps through the isAuto flag.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.draralor.BaseBean;
import com.draralor.utils.LogUtils;
import com.draralor.utils.NetUtils;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.RouteSimAdapter;
import com.velrarex.jkjl_ter.base.JKBaiduActivity;
import com.velrarex.jkjl_ter.bean.PlanBean;
import com.velrarex.jkjl_ter.bean.RouteSimBean;
import com.velrarex.jkjl_ter.pre.RouteSimPre;
import com.velrarex.jkjl_ter.viewholder.RouteSimViewHolder;

import java.util.List;

public class RouteSimActivity extends JKBaiduActivity implements RouteSimAdapter.OnRecycleItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Request code for AddNewPlanActivity; onActivityResult reloads the list only for this code
     * with RESULT_OK.
     */
    private static final int PLAN_FRESH = 155;
    RouteSimAdapter adapter;
    @Bind(R.id.route_recycle)
    RecyclerView recyclerView;
    //步骤：定位，获取路线，显示
    RouteSimPre pre;
    @Bind(R.id.routesim_checkbox)
    CheckBox routesim_checkbox;
    /**
     * Cleared after the first location callback, so later fixes never start more plan requests.
     */
    boolean isFirst = true;
    /**
     * lat and lon stay 0 when location permission is denied, and getData then sends 0,0 to the
     * presenter.
     */
    double lat = 0;
    double lon = 0;
    @Bind(R.id.route_addplan)
    LinearLayout routeAddplan;
    @Bind(R.id.route_deleteplan)
    LinearLayout routeDeleteplan;
    /**
     * Set just before onRecycleItemClick changes the checkbox in code, so onCheckedChanged can
     * tell that sync apart from a user tap.
     */
    boolean isAuto = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_route_sim;
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public void initView() {
       setTitleText("科目三线路模拟");
       showBackImag(0);
    }

    @Override
    protected void addListener() {
        super.addListener();
        routesim_checkbox.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        showRightImag(R.mipmap.icon_delete);
        routeAddplan.setVisibility(View.VISIBLE);
        routeDeleteplan.setVisibility(View.GONE);
        initRecyclerView();
        // pre must exist before any location or permission callback reaches getData.
        pre = new RouteSimPre(this);
        //有网络时先定位，定位结束后再获取路线
        if (NetUtils.isNetworkConnected(JKapp.getApplication())) {
            // If this returns false nothing starts here; permissionGranted starts location and
            // permissionDenied fetches without coordinates.
            if (requestPermit(LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                setScanspan(0);
                initLocationOnce();
            }
        } else {
            //离线直接显示缓存下来的数据
            adapter.setData(UserData.getRoute());
        }
    }

    private static final int LOCATION = 222;

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        initLocationOnce();
        setScanspan(0);
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        //没有定位权限，直接获取一次信息
        getData();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        super.onReceiveLocation(bdLocation);
        if (isFirst) {//不要在定位里多次网络请求
            LogUtils.e("bdlocation" + bdLocation.getLatitude() + "longitude" + bdLocation.getLongitude());
            lat = bdLocation.getLatitude();
            lon = bdLocation.getLongitude();
            getData();
            isFirst = false;
        }
    }

    /**
     * Also runs after a successful delete and after a plan is added, so it resets the title button
     * and bottom panels to normal mode each time. The dialog it opens is closed in success or
     * onFaild.
     */
    public void getData() {
        pre.getPlans(lat, lon);
        //初始化状态
        showRightImag(R.mipmap.icon_delete);
        routeAddplan.setVisibility(View.VISIBLE);
        routeDeleteplan.setVisibility(View.GONE);
        showDialog();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            // The list is shown and cached only when the bean is non-null with status 200;
            // otherwise the old list stays, but the dialog still closes.
            case 16:
                RouteSimBean routeSimBean = (RouteSimBean) obj;
                if (routeSimBean != null && routeSimBean.getStatus() == 200) {
                    adapter.setData(routeSimBean);
                    UserData.saveRoute(routeSimBean);
                }
                dismissDialog();
                break;
            // On a successful delete the list is fetched again and the dialog stays open until
            // that fetch returns; any other status just closes it.
            case 17:
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean != null && baseBean.getStatus() == 200) {
                    getData();
                } else {
                    dismissDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Every failure shows a toast and closes the dialog, but only a failed list request swaps
        // in the cached route.
        if (requestCode == 16) {//请求不到数据时显示缓存
            adapter.setData(UserData.getRoute());
        }
        UIUtils.showToastSafe("请保持网络畅通");
        dismissDialog();
    }

    @Override
    public void doLeftClick() {
        super.doLeftImageClick();
        finish();
    }

    @Override
    public void initRecyclerView() {
        // The adapter starts with no data; initData fills it from the cache or from the network.
        adapter = new RouteSimAdapter(this, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRecycleItemClick(RouteSimViewHolder viewHolder, int position, int type) {
        if (adapter != null) {
            // canJump is true in normal mode, where a tap opens practice for that plan; in delete
            // mode a tap toggles the item's selection instead.
            if (adapter.canJump()) {//跳转
                if (!adapter.isEmpty(position)) {
                    PlanBean planBean = adapter.getDataByPosition(position);
                    planBean.initData();
                    Bundle bundle = new Bundle();
                    // The plan travels as a Serializable under the key "data".
                    bundle.putSerializable("data", planBean);
                    gotoActivity(PlanPracActivity.class, bundle);
                }
            } else {
                adapter.setPositionSelect(position);
                // Example: with three plans all selected, deselecting one sets isAuto and then
                // unchecks the box. onCheckedChanged sees false with isAuto true, so the other two
                // stay selected.
                if (adapter.isAllSelected()) {
                    isAuto = true;
                    routesim_checkbox.setChecked(true);
                } else {
                    isAuto = true;
                    routesim_checkbox.setChecked(false);
                }
            }
        }
    }

    @Override
    public void doRightImageClick() {//进入删除状态
        super.doRightImageClick();
        showRightText("取消");
        routeAddplan.setVisibility(View.GONE);
        routeDeleteplan.setVisibility(View.VISIBLE);
        if (adapter != null) {
            adapter.setDeleteData();
        }
    }

    @Override
    public void doRightTVClick() {//进入正常状态
        super.doRightTVClick();
        showRightImag(R.mipmap.icon_delete);
        routeAddplan.setVisibility(View.VISIBLE);
        routeDeleteplan.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setNormalData();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (adapter != null) {
            if (isChecked) {
                adapter.selectAll();
            } else {
                if (!isAuto) {
                    adapter.selectNone();
                }
            }
            isAuto = false;
        }
    }

    @OnClick(R.id.routesim_addplan)
    public void addPlan(View view) {//新增计划
        gotoActivityForResult(AddNewPlanActivity.class, null, PLAN_FRESH);
    }

    @OnClick(R.id.route_deletetv)
    public void deletePlan(View view) {//删除计划
        // A null list does nothing and an empty one shows a toast; otherwise the delete is sent
        // and its result arrives as request code 17.
        List<Integer> list = adapter.getDelete();
        if (list != null) {
            if (list.size() == 0) {
                UIUtils.showToastSafe("请至少选择一个路线");
            } else {
                pre.deletePlans(list);
                showDialog();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from AddNewPlanActivity leaves the list unchanged.
        if (requestCode == PLAN_FRESH && resultCode == RESULT_OK) {//刷新数据
            getData();
        }
    }
}
