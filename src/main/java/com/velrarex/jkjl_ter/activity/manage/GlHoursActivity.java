/*
 * Shows the student-hours home page as a tab strip over a ViewPager of FragmentHours pages.
 * initData builds seven tab descriptors, each a key and a title, and posts message 2048. The
 * handler then runs setupViewPager, which makes one fragment per key and attaches a MyPagerAdapter
 * that takes its titles from the same descriptors. On a later run, existing fragments are reused
 * and their keys rewritten, missing ones are added, and those whose key is no longer in the tabs
 * are dropped. mTebIndex follows the selected page so getKey can report its key; the search and
 * add-student rows open other activities.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.student.StudentAddActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.fragment.manage.FragmentHours;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 管理端学员学时首页
 */
public class GlHoursActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View                  statusbar;
    @BindView(R.id.tv_search)
    TextView              tv_search;
    @BindView(R.id.tabers)
    XTabLayout            tabers;
    @BindView(R.id.viewPager)
    ViewPager             viewPager;
    /**
     * Kept in step with lists: the fragment at index i serves the tab at index i.
     */
    List<FragmentHours> fragments = new ArrayList<>();
    // 全部，待办，科一，科二，科三，科四，拿证
    private JSONArray lists = new JSONArray();
    // 当前Tabs位置
    private int mTebIndex = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_hours;
    }


    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setTitleText("学员学时");
        tv_search.setText("学员姓名查询");
        // Clearing first keeps a repeated initData from appending the seven tabs a second time.
        lists.clear();
        addJson(lists, "all", "全部");
        addJson(lists, "0", "待办");
        addJson(lists, "1", "科一");
        addJson(lists, "2", "科二");
        addJson(lists, "3", "科三");
        addJson(lists, "4", "科四");
        addJson(lists, "5", "拿证");
        // The ViewPager is built later, when message 2048 reaches handler, not inside initData.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            setupViewPager(lists);
        }
    }

    /**
     * 组装Teb的Json数据
     */
    private void addJson(JSONArray lists, String key, String title) {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("title", title);
        lists.add(json);
    }

    /**
     * Returns the key of the selected tab; for example, mTebIndex 2 gives "1", the 科一 tab.
     */
    public String getKey() {
        JSONObject json = JsonUtils.getJsonObject(lists, mTebIndex);
        return JsonUtils.getJsonString(json, "key");

    }

    /**
     * 创建多个fragment
     */
    private void setupViewPager(JSONArray tabs) {
        // On the first run the list is empty and the else branch creates one fragment per tab,
        // seven in all.
        if (fragments.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                String key = JsonUtils.getJsonString(JsonUtils.getJsonObject(tabs, i), "key");
                if (fragments.size() > i) {
                    // A fragment whose key already matches is left untouched.
                    if (!key.equals(fragments.get(i).getKey())) {// key发生了变化
                        // Rewrites the key in the existing fragment's arguments, so the same
                        // instance is kept rather than replaced.
                        fragments.get(i).getArguments().putString("key", key);// 将新的key写入fragment的参数中
                    }
                } else {
                    // Tabs beyond the current fragment count get new fragments appended at the
                    // end.
                    fragments.add(FragmentHours.newInstance(key));
                }
            }
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                String key = JsonUtils.getJsonString(JsonUtils.getJsonObject(tabs, i), "key");
                fragments.add(FragmentHours.newInstance(key));
            }
        }
        // Runs after the loops, so it only drops fragments whose argument key matches no tab key.
        remove(fragments, tabs);// 将不需要的fragment删除
        // A new adapter is built on every run, over the same fragments list the activity holds.
        MyPagerAdapter adapters = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        //给viewpager设置适配器
        viewPager.setAdapter(adapters);
        //预加载页面数量
        viewPager.setOffscreenPageLimit(1);
        //将tabLayout与viewpager关联起来
        tabers.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}

            @Override
            public void onPageSelected(int position) {
                mTebIndex = position;
            }
        });
        // Clamps the saved index to the last tab; for example, index 6 with four tabs selects
        // index 3.
        int index = mTebIndex >= tabs.size() ? tabs.size() - 1 : mTebIndex;
        viewPager.setCurrentItem(index);// 默认选中
    }

    /**
     * Adapts the shared fragment list and the tab descriptors to the ViewPager.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<FragmentHours> fragments;

        private JSONArray lists;

        public MyPagerAdapter(FragmentManager fm, List<FragmentHours> fragments, JSONArray lists) {
            super(fm);
            this.fragments = fragments;
            this.lists = lists;
            // Called right away, while the adapter is not yet attached to any ViewPager.
            notifyDataSetChanged();
        }

        @Override

        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            // Counts fragments, not tabs, so a tab with no fragment gets no page.
            return fragments != null ? fragments.size() : 0;
        }

        //重写这个方法，将设置每个Tab的标题
        @Override
        public CharSequence getPageTitle(int position) {
            // A position with no descriptor gets an empty title instead of failing.
            if (position < lists.size()) {
                return JsonUtils.getJsonString(JsonUtils.getJsonObject(lists, position), "title");
            }
            return "";
        }

        /**
         * FragmentPagerAdapter uses this id to find a fragment it added earlier, so an id from the
         * instance keeps a new fragment at a reused position from being matched to the old one.
         */
        @Override
        public long getItemId(int position) {
            //获取当前fragment对象的hash值，作为fragment的id
            return fragments.get(position).hashCode();
        }

        /**
         * 利用当前fragment的主键，然后去ListFragment里面查找是否有该key
         */
        @Override
        public int getItemPosition(Object object) {
            // Finds a page by its key; for example, the fragment keyed "3" sits at index 4 and
            // returns 4.
            FragmentHours frag = (FragmentHours) object;
            int index = getFragmentPosition(fragments, frag.getKey());
            // POSITION_NONE tells the ViewPager to remove a page whose key is no longer in the
            // list.
            return index != -1 ? index : POSITION_NONE;

        }
    }

    /**
     * 将不需要的fragment删除
     */
    private void remove(List<FragmentHours> fragments, JSONArray tabs) {
        // Removes through the iterator so the list can shrink while it is being walked.
        Iterator<FragmentHours> its = fragments.iterator();
        while (its.hasNext()) {
            FragmentHours job         = its.next();
            Bundle                fs  = job.getArguments();
            // Reads the key from the argument bundle, where the update loop in setupViewPager
            // writes new keys.
            String                key = fs.getString("key");
            boolean               isHave;
            isHave = isInArray(tabs, key);
            if (!isHave) {
                its.remove();
            }
        }
    }

    /**
     * 判读是否在这数组中
     */
    private boolean isInArray(JSONArray array, String tag) {
        // A linear scan over the tabs that stops at the first matching key.
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = JsonUtils.getJsonObject(array, i);
            String     key  = JsonUtils.getJsonString(json, "key");
            if (key.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获得fragment在该集合中的位置
     */
    public int getFragmentPosition(List<FragmentHours> fragments, String key) {
        // Returns the first match, or -1 when no fragment has the key.
        for (int i = 0; i < fragments.size(); i++) {
            if (key.equals(fragments.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }

    /**
     * Both rows are routed to this one method, which tells them apart by view id.
     */
    @OnClick({R.id.ll_search, R.id.ll_add_student})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // 学员学时查询功能
                gotoActivity(GlHoursSearchActivity.class);
                break;
            case R.id.ll_add_student:
                // 添加学员功能
                gotoActivity(StudentAddActivity.class);
                break;
        }
    }
}
