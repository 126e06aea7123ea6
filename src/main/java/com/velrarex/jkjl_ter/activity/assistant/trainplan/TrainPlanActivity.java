/*
 * Shows training plans in one tab and one pager page per entry of Constants.Subjects. initView
 * builds the tabs and their TrainPlanFragment instances first, giving each an examType argument,
 * and then hands the fragment list to the pager adapter. Tab selections move the pager and page
 * swipes move the tabs. The add button opens TrainPlanEditActivity, and a "refresh" result for
 * request code 2000 reloads the fragment on the current page.
 */
package com.velrarex.jkjl_ter.activity.assistant.trainplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.MyViewPagerFragmentAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * des 训练计划
 */
public class TrainPlanActivity extends JKActivity implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tv_add)
    ImageView tvAdd;

    /**
     * Filled in aboutTabLayout with one fragment per tab, so a list index always matches a tab
     * position and a pager page.
     */
    private List<Fragment> dataSource_fragment = new ArrayList<>();
    private MyViewPagerFragmentAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_train_plan;
    }

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, TrainPlanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("训练管理");
        // Order matters: the tabs must fill dataSource_fragment before the pager adapter is built
        // from it.
        aboutTabLayout();
        aboutViewPager();
    }

    @Override
    public void initData() {
    }


    /**
     * 关于ViewPager
     */
    private void aboutViewPager() {
        adapter = new MyViewPagerFragmentAdapter(getSupportFragmentManager(), dataSource_fragment);
        viewPager.setAdapter(adapter);
        // Carries page swipes to the tab strip; onTabSelected covers the opposite direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * 关于TabLayout
     */
    private void aboutTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < Constants.Subjects.length; i++) {
            //添加tabItem
            tabLayout.addTab(tabLayout.newTab().setText(Constants.Subjects[i]));
            TrainPlanFragment fragment = new TrainPlanFragment();
            Bundle paras = new Bundle();
            // examType is 1-based: the first subject gets 1 and the second gets 2.
            paras.putInt("examType", (i+1));
            fragment.setArguments(paras);
            dataSource_fragment.add(fragment);
        }
        tabLayout.setOnTabSelectedListener(this);
    }

    @OnClick({R.id.title_back_imag, R.id.title_back})
    public void goBack() {
        finish();
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(),true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @OnClick(R.id.tv_add)
    public void onClick() {
        // onActivityResult acts only on request code 2000 and a "refresh" result.
        TrainPlanEditActivity.goToActivityForResult(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored whatever its code.
        if (data != null) {
            switch (requestCode) {
                case 2000:
                    String result = data.getStringExtra("result");
                    if (TextUtils.equals(result, "refresh")) {
                        //刷新当前页面的计划
                        TrainPlanFragment fragment = (TrainPlanFragment) dataSource_fragment.get(viewPager.getCurrentItem());
                        fragment.initData(null);
                    }
                    break;
            }
        }
    }
}
