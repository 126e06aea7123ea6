/*
 * Shows one student's name and phone, plus two pages of exam records (one per subject) in a
 * ViewPager kept in step with a two-tab TabLayout. The launching intent supplies studentId,
 * studentUid, name and phoneNumber. initView fills the header, builds the edit popup and wires the
 * tabs and pager; initData then adds two MyStudentDetailFragment pages for exam types 1 and 4,
 * each given studentUid. Editing goes through EditStudentInfoPpw: its OK callback stores the new
 * name and phone and sends the update through MyStuPre, and success for request code 40 copies the
 * stored values into the header.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.BaseFragment;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.StudentDetailPagerAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.ppw.EditStudentInfoPpw;
import com.velrarex.jkjl_ter.pre.MyStuPre;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的学员详情
 */
public class MyStudentDetailActivity extends JKActivity implements TabLayout.OnTabSelectedListener,EditStudentInfoPpw.OnMyBtnClickListener {

    @Bind(R.id.tv_studentName)
    TextView tvStudentName;

    @Bind(R.id.tv_studentPhone)
    TextView tvStudentPhone;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;

    @Bind(R.id.ll_editStudent)
    LinearLayout llEditStudent;

    private StudentDetailPagerAdapter adapter;
    /**
     * Pages shown by the pager. initData fills this list after the adapter already holds it, so
     * notifyDataSetChanged is what makes the pages appear.
     */
    private List<Fragment> dataSource = new ArrayList<>();

    /**
     * studentId is sent with info updates, while studentUid is what the exam-list pages receive;
     * both default to 0 when absent, and goToActivity sets only studentId.
     */
    private int studentId,studentUid;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_student_detail;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    public static void goToActivity(Context context, int studentId) {
        Intent intent = new Intent(context, MyStudentDetailActivity.class);
        intent.putExtra("studentId", studentId);
        context.startActivity(intent);
    }


    public static void goToActivityForResult(BaseFragment context, int studentUid, int studentId,String name,String phoneNumber) {
        Intent intent = new Intent(context.getContext(), MyStudentDetailActivity.class);
        intent.putExtra("studentUid", studentUid);
        intent.putExtra("studentId", studentId);
        intent.putExtra("phoneNumber",phoneNumber);
        intent.putExtra("name",name);
        context.startActivityForResult(intent, 2007);
    }


    private EditStudentInfoPpw ppw;
    private MyStuPre pre;

    /**
     * Values last submitted from the edit popup, kept until the update reply so the header changes
     * only after a successful reply.
     */
    private String phone,name;

    @Override
    public void initView() {
        pre = new MyStuPre(this);
        titleMiddleTv.setText("学员详情");
        titleBackImag.setVisibility(View.VISIBLE);
        studentId = getIntent().getIntExtra("studentId",0);
        studentUid = getIntent().getIntExtra("studentUid",0);
        String stu_phone = getIntent().getStringExtra("phoneNumber");
        String stu_name = getIntent().getStringExtra("name");
        tvStudentName.setText(stu_name);
        tvStudentPhone.setText(stu_phone);


        ppw = new EditStudentInfoPpw();
        ppw.initPopupWindow(this,this);
        aboutTabLayout();
        aboutViewPager();
    }

    /**
     * @desc 加入Fragment
     */
    private void aboutViewPager() {
        adapter = new StudentDetailPagerAdapter(getSupportFragmentManager(),dataSource);
        viewPager.setAdapter(adapter);
        // Swiping the pager moves the tab indicator; the reverse direction goes through
        // onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * @desc 创建 TabLayout,并且设置模式
     */
    private void aboutTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab positions 0 and 1 must follow the order pages are added in initData (exam type 1,
        // then 4), because selection is mapped by position.
        tabLayout.addTab(tabLayout.newTab().setText("科目一"));
        tabLayout.addTab(tabLayout.newTab().setText("科目四"));
        //设置监听
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void initData() {
        // TODO: 考试类型暂时写死
        MyStudentDetailFragment fragment = new MyStudentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("examType",1);
        // The page key is named studentId but carries studentUid.
        bundle.putInt("studentId",studentUid);
        fragment.setArguments(bundle); //传递值到此Fragment中
        dataSource.add(fragment);

        MyStudentDetailFragment fragment1 = new MyStudentDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("examType",4);
        bundle1.putInt("studentId",studentUid);
        fragment1.setArguments(bundle1); //传递值到此Fragment中
        dataSource.add(fragment1);
        // Relies on initView having already created adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 40:
                updateStudtentInfoSuccess(obj);
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * @desc 更新学员信息Success事件处理
     */
    private void updateStudtentInfoSuccess(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        // If the reply is not a success, the header keeps the old name and phone; the stored
        // fields are overwritten by the next OK.
        if (isSuccess(baseBean)) {
            tvStudentName.setText(name);
            tvStudentPhone.setText(phone);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Dismissed for any failed request code, so a failed update still closes the progress
        // dialog shown in onEditStuInfoOkClick.
        dismissDialog();
    }


    @OnClick(R.id.ll_editStudent)
    public void onClick() {
        // ppw is normally created in initView; this guard rebuilds it if it is missing.
        if (ppw == null) {
            ppw = new EditStudentInfoPpw();
            ppw.initPopupWindow(this,this);
        }
        ppw.showPpw(R.layout.activity_my_student_detail);
    }

    /**
     * @desc tablayer 的回调
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * @desc 编辑学员信息 回调
     */
    @Override
    public void onEditStuInfoOkClick(String name, String phone) {
        showDialog();
        this.phone = phone;
        this.name = name;
        // The fields are set before the request so updateStudtentInfoSuccess can show them. The
        // popup closes right away, while the dialog stays up until success or onFaild.
        pre.updateStudentInfo(0,2,this.phone,this.name,studentId);
        ppw.dismiss();
    }


    @Override
    public void onEditStuInfoCancelClick() {
        ppw.dismiss();
    }


    @OnClick(R.id.title_back)
    public void goBack() {
        finish();
    }
}
