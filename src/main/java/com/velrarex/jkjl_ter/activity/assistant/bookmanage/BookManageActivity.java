/*
 * Builds the assistant-side booking-management screen: a fixed TabLayout whose tab titles come
 * from Constants.Status, above a ViewPager that pages through three list fragments. Tabs and pages
 * stay in step in both directions. Picking a tab moves the pager through onTabSelected, and
 * swiping the pager moves the tab through TabLayoutOnPageChangeListener.
 */
package com.velrarex.jkjl_ter.activity.assistant.bookmanage;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
 * 预约管理界面（助教端）
 */
public class BookManageActivity extends JKActivity implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * This list is filled in aboutTabLayout. Fragment i is the page for tab i, so its order has to
     * follow the order of Constants.Status.
     */
    private List<Fragment> dataSource_fragment = new ArrayList<>();
    private MyViewPagerFragmentAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_book_manage;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * Starts the screen from the given Context with an Intent that carries no extras.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, BookManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("预约管理");
        // The order matters here: aboutTabLayout fills dataSource_fragment, and aboutViewPager
        // then hands that list to the adapter.
        aboutTabLayout();
        aboutViewPager();
    }

    @Override
    public void initData() {

    }

    private void aboutViewPager() {
        adapter = new MyViewPagerFragmentAdapter(getSupportFragmentManager(), dataSource_fragment);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void aboutTabLayout() {
        // MODE_FIXED spreads every tab across the bar's width instead of letting the bar scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < Constants.Status.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(Constants.Status[i]));
        }

        dataSource_fragment.add(new BookManageWaitTrainFragment());
        dataSource_fragment.add(new BookManageHaveTrainFragment());
        dataSource_fragment.add(new BookManageNoTrainFragment());

        // This listener covers only the tab-to-page direction; aboutViewPager sets up the
        // page-to-tab direction.
        tabLayout.setOnTabSelectedListener(this);
    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goBack() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passing true animates the move to the page at the selected tab's index.
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
