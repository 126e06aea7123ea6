/*
 * Lists driving schools for an area and returns the one the user taps to the calling screen.
 * initView creates the SelectCityPre and binds an adapter over the shared dataSource. initData
 * then requests schools using countryId -1 and the stored province and city. The reply arrives in
 * success under code 49, which replaces the list contents and refreshes the adapter. Tapping the
 * area row opens SelectCityActivity for a result, and a CITY_CODE result reloads the list for the
 * chosen countryId. Tapping a school returns schoolName and schoolId with result code 111.
 */
package com.velrarex.jkjl_ter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.SelectDSchoolAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.DSchoolListBean;
import com.velrarex.jkjl_ter.pre.SelectCityPre;

import java.util.ArrayList;

//选择所在驾校activity
public class SelectSchoolActivity extends JKActivity implements AdapterView.OnItemClickListener {

    /**
     * Request code passed to the city picker; onActivityResult reacts only to results carrying
     * this code.
     */
    private static final int CITY_CODE = 11;
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.tv_areaName)
    TextView tvAreaName;
    @Bind(R.id.listView)
    ListView listView;
    private SelectDSchoolAdapter adapter;
    private SelectCityPre pre;
    /**
     * The adapter is built on this same bean, so refilling its data list and calling
     * notifyDataSetChanged updates the screen without a new adapter.
     */
    private DSchoolListBean dataSource = new DSchoolListBean();

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_school;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // getSchoolList calls pre, so pre must exist before any school request is sent.
        pre = new SelectCityPre(this);
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("选择所在驾校");
        aboutListView();
        //获取当前定位的区县名称
        tvAreaName.setText(UserData.getLocationInfo()==null?"": UserData.getLocationInfo().getDistrict());
    }

    private void aboutListView() {
        // Starting with an empty list gives the adapter non-null data before the first reply
        // arrives.
        dataSource.setData(new ArrayList<DSchoolListBean.DataBean>());
        adapter = new SelectDSchoolAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first load passes -1 as countryId instead of an id picked by the user.
        getSchoolList(-1);
    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goBack(View view) {
        // Both back ids finish the activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }

    @OnClick(R.id.ll_school_change)
    public void onClick() {
        //跳转到SelectCityActivity进行选择操作
        gotoActivityForResult(SelectCityActivity.class, null, CITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without an intent returns null data, and this check leaves the current
        // list unchanged.
        if (null == data) {
            return;
        }
        if (requestCode == CITY_CODE && resultCode == RESULT_OK) {
            tvAreaName.setText(data.getStringExtra("name"));
            // Falls back to 0 if the picker sent no countryId.
            int countryId = data.getIntExtra("countryId", 0);
            data.getIntExtra("cityId", 0);
            data.getIntExtra("countryId", 0);
            getSchoolList(countryId);
        }
    }

    private void getSchoolList(int countryId) {
        // The dialog shown here is dismissed in success or onFaild for request code 49, whichever
        // comes back.
        showDialog();
        // When no location fix is stored, province and city become empty strings; the first load
        // with no fix sends getSchoolList(-1, "", "").
        pre.getSchoolList(countryId, UserData.getLocationInfo()==null?"":UserData.getLocationInfo().getProvince(), UserData.getLocationInfo()==null?"":UserData.getLocationInfo().getCity());
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 49:
                //查询该地理位置驾校信息的 接口 回调 数据
                getSchoolListSuccess(obj);
                dismissDialog();
                break;
        }
    }

    /**
     * The cast assumes the code-49 reply is a DSchoolListBean.
     */
    private void getSchoolListSuccess(Object obj) {
        DSchoolListBean bean = (DSchoolListBean) obj;
        if (isSuccess(bean)) {
            // Clear then addAll replaces the list instead of appending to it; a failed reply keeps
            // the old rows.
            dataSource.getData().clear();
            dataSource.getData().addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
        // The server message is toasted on success and on failure alike.
        UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 49:
                //查询该地理位置驾校信息的 接口 回调 dialog
                dismissDialog();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes dataSource directly, which is valid because the adapter shows this same
        // list.
        intent.putExtra("schoolName", dataSource.getData().get(position).getSchoolName());
        intent.putExtra("schoolId", dataSource.getData().get(position).getId());
        // Callers must check for result code 111 to read schoolName and schoolId.
        setResult(111, intent);
        finish();
    }
}
