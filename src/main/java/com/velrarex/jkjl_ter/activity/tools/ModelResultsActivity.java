/*
 * Shows two FragmentModelResults pages in a ViewPager. Both pages are built with the same stuId,
 * one with the argument "1" and one with "4". initData reads stuId from the activity data before
 * posting message 2048, whose handler creates the pages and registers a page listener. Header taps
 * and page changes both bold the chosen label, show its underline and move the pager.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.fragment.tools.FragmentModelResults;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class ModelResultsActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.line_one)
    View line_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.line_two)
    View line_two;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> tebers = new ArrayList<>();

    /**
     * Stays empty when getActivityData returns null. Bundle.getString returns null when the bundle
     * has no "id" key, and both fragments then receive that null.
     */
    private String stuId = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_model_results;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setTitleText("模考成绩");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            stuId = bundle.getString("id");
        }
        // Posted after stuId is read, because each fragment is created with it.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            fragments.clear();
            tebers.clear();
            // The two pages differ only in the second argument. tebers lists their titles in the
            // same order.
            fragments.add(FragmentModelResults.newInstance(stuId, "1"));
            tebers.add("科目一");
            fragments.add(FragmentModelResults.newInstance(stuId, "4"));
            tebers.add("科目四");

            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tebers);
            viewPager.setAdapter(adapter);
            // The page listener is registered after this call, so initTebView does not run for the
            // starting page.
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Fires for swipes and for the page changes caused by onClick.
                    initTebView(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Bolds the selected label, resets the other to Typeface.DEFAULT and shows only the selected
     * underline. GONE removes the hidden underline from the layout. setCurrentItem with the page
     * that is already current does not fire onPageSelected again, so this call does not recurse.
     */
    private void initTebView(int position) {
        switch (position) {
            case 0:
                tv_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_two.setTypeface(Typeface.DEFAULT);
                line_one.setVisibility(View.VISIBLE);
                line_two.setVisibility(View.GONE);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                tv_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_one.setTypeface(Typeface.DEFAULT);
                line_two.setVisibility(View.VISIBLE);
                line_one.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @OnClick({R.id.teb_one, R.id.teb_two})
    public void onClick(View v) {
        // Each tap restyles the header directly and then moves the pager. When the page actually
        // changes, initTebView applies the same styling again.
        switch (v.getId()) {
            case R.id.teb_one:
                tv_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_two.setTypeface(Typeface.DEFAULT);
                line_one.setVisibility(View.VISIBLE);
                line_two.setVisibility(View.GONE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.teb_two:
                tv_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_one.setTypeface(Typeface.DEFAULT);
                line_two.setVisibility(View.VISIBLE);
                line_one.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                break;
        }
    }

}
