/*
 * Hosts two pages of withdrawal records in a ViewPager, each a FragmentWithdChild built with a
 * type argument of "1" or "0". Tapping ll_settled or ll_unsettled switches the pager to page 0 or
 * 1. Each page change then calls setTeberView, which bolds the matching label and shows only its
 * marker view, settled or unsettled.
 */
package com.velrarex.jkjl_ter.fragment.profit;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 * 分 已结算 和 未结算 两个页面
 */
public class FragmentWithd extends JLFragment {
    @BindView(R.id.tv_settled)
    TextView tv_settled;
    @BindView(R.id.settled)
    View settled;
    @BindView(R.id.tv_unsettled)
    TextView tv_unsettled;
    @BindView(R.id.unsettled)
    View unsettled;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragments and tebers are parallel lists: index i of each holds page i's fragment and its tab
     * title, and the adapter receives them together.
     */
    ArrayList<Fragment> fragments=new ArrayList<>();
    List<String> tebers=new ArrayList<>();

    public static FragmentWithd newInstance()
    {
        FragmentWithd fragment = new FragmentWithd();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData(View view) {
       // Both lists are cleared first, so running initData again does not append a second pair of
       // pages.
       fragments.clear();
       tebers.clear();
       // Page 0 gets type "1" and page 1 gets type "0"; onClick and setTeberView rely on this
       // order.
       fragments.add(FragmentWithdChild.newInstance("1"));
       tebers.add("已结算");
       fragments.add(FragmentWithdChild.newInstance("0"));
       tebers.add("未结算");
       setupViewPager(tebers);
    }
    private void setupViewPager(List<String> tabs) {
        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),fragments, tabs);
        viewPager.setAdapter(viewPagerAdapter);
        // The listener is attached after this call, so selecting page 0 here does not pass through
        // setTeberView.
        viewPager.setCurrentItem(0); // 默认选中第一页
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
               setTeberView(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @OnClick({R.id.ll_settled,R.id.ll_unsettled})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_settled:
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_unsettled:
                viewPager.setCurrentItem(1);
                break;
        }
    }
    private void setTeberView(int position) {
        // Any position other than 0 is treated as the second page, since only two pages are added.
        if(position==0){
            tv_settled.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_unsettled.setTypeface(Typeface.DEFAULT);
            settled.setVisibility(View.VISIBLE);
            unsettled.setVisibility(View.GONE);
        }else {
            tv_unsettled.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_settled.setTypeface(Typeface.DEFAULT);
            unsettled.setVisibility(View.VISIBLE);
            settled.setVisibility(View.GONE);
        }
    }
    @Override
    public void initView(View view) {

    }
    @Override
    public void onEvent(IEvent event) {

    }
    @Override
    public int setLayoutId() {
        return R.layout.fragment_withd;
    }
}
