/*
 * Student list tab with one page per entry in Constants.Subjects. Each page is a
 * MySubjectStudentFragment whose examType argument is its index plus one. TabLayout and ViewPager
 * are kept in step in both directions. The add icon and edit() open screens for a result, passing
 * the current subject the same way. A result carrying "refresh" makes every child page reload.
 */
package com.velrarex.jkjl_ter.fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.mystu.MyStudentAddStudentActivity;
import com.velrarex.jkjl_ter.activity.mystu.MyStudentEditActivity;
import com.velrarex.jkjl_ter.activity.mystu.MySubjectStudentFragment;
import com.velrarex.jkjl_ter.adapter.MyViewPagerFragmentAdapter;
import com.velrarex.jkjl_ter.base.JKFragment;

import java.util.ArrayList;
import java.util.List;

public class MyStuFragment extends JKFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    TabLayout tabLayout;
    ViewPager viewPager;
    ImageView iv_add;
    private MyViewPagerFragmentAdapter adapter;

    //数据源
    private List<Fragment> dataSource_fragment;

    {
        // The list is created in an instance initializer, so it exists before initView fills it.
        dataSource_fragment = new ArrayList<>();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_mystu;
    }

    @Override
    public void initView(View view) {
        tabLayout = (TabLayout) view.findViewById(R.id.myStudent_tabLayout);
        viewPager = (ViewPager) view.findViewById(R.id.myStudent_viewPager);
        iv_add = (ImageView) view.findViewById(R.id.myStudent_iv_add);
        // aboutTabLayout fills dataSource_fragment before aboutViewPager hands that list to the
        // adapter.
        aboutTabLayout();
        aboutViewPager();
    }

    @Override
    public void addListener() {
        super.addListener();
        iv_add.setOnClickListener(this);
    }

    private void aboutViewPager() {
        adapter = new MyViewPagerFragmentAdapter(this.getChildFragmentManager(), dataSource_fragment);
        viewPager.setAdapter(adapter);
        // Swiping a page selects the matching tab, and onTabSelected handles the other direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void aboutTabLayout() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < Constants.Subjects.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(Constants.Subjects[i]));
            MySubjectStudentFragment sub = new MySubjectStudentFragment();
            Bundle bundle = new Bundle();
            // examType is 1-based: tab 0 gets 1 and tab 1 gets 2, which matches the
            // getCurrentItem() + 1 used when opening other screens.
            bundle.putInt("examType", i + 1);
            sub.setArguments(bundle);
            dataSource_fragment.add(sub);
        }
        tabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void initData(View view) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void edit() {
        // The current page index plus one gives the same examType its tab was created with.
        MyStudentEditActivity.goToActivityForResult(this, viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a plain back press, is ignored.
        if (data == null) return;
        switch (requestCode) {
            // Both request codes get the same handling.
            case 2004:
            case 2008:
                if (data.hasExtra("result")) {
                    String str = data.getStringExtra("result");
                    // Only the exact string "refresh" triggers a reload, and any other value is
                    // dropped.
                    if ("refresh".equals(str)) refreshData();
                }
                break;
            default:
                break;
        }
    }

    public void refreshData() {
        // The cast holds because aboutTabLayout adds only MySubjectStudentFragment instances.
        // initData gets a null view, so the child's reload must not use that argument.
        for (int i = 0; i < dataSource_fragment.size(); i++) {
            ((MySubjectStudentFragment) dataSource_fragment.get(i)).initData(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myStudent_iv_add:
                MyStudentAddStudentActivity.goToActivityForResult(this, viewPager.getCurrentItem() + 1);
                break;
            default:
                break;
        }
    }
}
