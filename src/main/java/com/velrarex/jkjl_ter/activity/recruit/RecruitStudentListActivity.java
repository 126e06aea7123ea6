/*
 * Lists enrolled students in a pull-to-refresh list and lets the user call one after asking for
 * the call permission. initView builds the presenter, title and adapter. initData, onRefresh and
 * onLoadMore each request the list through MyStuPre, and success for request code 38 flattens the
 * grouped reply into dataSource, which the adapter shows. pageNumber decides whether that reply
 * replaces or extends the rows. current_position carries the tapped row across the asynchronous
 * permission request.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.RecruitStudentListAdapter;
import com.velrarex.jkjl_ter.adapter.viewholder.RecruitStudentListViewHolder;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.MyStudentGroupListBean;
import com.velrarex.jkjl_ter.bean.MyStudentListBean;
import com.velrarex.jkjl_ter.pre.MyStuPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitStudentListActivity extends JKActivity implements RecruitStudentListViewHolder.MyOnClickListener{
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    private RecruitStudentListAdapter adapter;
    /**
     * Shared with the adapter; changes here only appear after notifyDataSetChanged.
     */
    private List<MyStudentListBean> dataSource = new ArrayList<>();
    private MyStuPre pre;

    /**
     * Not sent with the request; it only controls clearing, where 1 replaces the rows and 2 or
     * more appends to them.
     */
    private int pageNumber = 1;
    /**
     * The row whose phone number is dialled once the permission arrives; it is set on every
     * call-button tap.
     */
    private int current_position = 0;
    @Override
    public int setLayoutId() {
        return R.layout.activity_recruit_student_list;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new MyStuPre(this);
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("报名学员");
        aboutPullLoadMore();
    }

    //pullLoadMoreView
    private void aboutPullLoadMore() {
        // Fills the pullLoadMoreRecyclerView field by id before initRecyclerView and setAdapter
        // use it.
        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.pullLoadMoreRecyclerView);
        initRecyclerView();
        adapter = new RecruitStudentListAdapter(dataSource, this);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        pageNumber = 1;
        // pageNumber is reset so the reply replaces any rows instead of appending.
        pullLoadMoreRecyclerView.setRefreshing(true);
        getData();
        // Runs right after the request is sent, not when the reply arrives.
        refreshCompletedRecyclerView();
    }

    @OnClick({R.id.title_back_imag, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_imag:   //返回
            case R.id.title_back:   //返回
                finish();
                break;
        }
    }

    private void getData() {
        showDialog();
        // Sends the same argument, 5, whatever pageNumber is, so refresh and load-more issue an
        // identical request.
        pre.getStudentList(5);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 38://学员列表
                dismissDialog();
                getStudentListSuccess(obj);
                break;
        }
    }

    private void getStudentListSuccess(Object obj) {
        MyStudentGroupListBean bean = (MyStudentGroupListBean) obj;
        if (isSuccess(bean)) {
            if (pageNumber == 1) {
                dataSource.clear();
            }
            // Flattens groups in order: groups holding 3 and 2 students add 5 rows, with the first
            // group's rows first.
            for (int i = 0; i < bean.getData().size(); i++) {
                dataSource.addAll(bean.getData().get(i).getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 38://学员列表
                dismissDialog();
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        getData();
        refreshCompletedRecyclerView();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: after a refresh pageNumber is 1; the first load-more makes it 2, so the reply
        // is added after the existing rows.
        pageNumber++;
        getData();
        refreshCompletedRecyclerView();
    }

    @Override
    public void onCallPhoneClick(View view, int position) {
        current_position = position;
        // If requestPermit returns false, permissionGranted with code 1000 dials later using
        // current_position.
        boolean b = requestPermit(1000, Manifest.permission.CALL_PHONE);
        if (b) {
            aboutCallPhone(dataSource.get(current_position).getPhoneNumber());
        }
    }

    @Override
    public void onGetCouponClick(View view, int position) {
    }
    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        switch (requestCode) {
            case 1000:
                // Reads the row saved by onCallPhoneClick, since the permission callback carries
                // no position.
                aboutCallPhone(dataSource.get(current_position).getPhoneNumber());
                break;
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        switch (requestCode) {
            case 1000:  //拨打
                // Denial only shows a message; no call is placed.
                UIUtils.showToastSafe(R.string.Permission_CallPhone_Denied);
                break;
        }
    }

    //拨打电话
    private void aboutCallPhone(final String phoneNumber) {
        // Confirm hands the number to PhoneUtils.call; cancel does nothing here.
        AlertDialogUtils.showDialog("拨打电话", phoneNumber,
                "拨打", "取消", this,
                new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        PhoneUtils.call(phoneNumber, RecruitStudentListActivity.this);
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
    }

}
