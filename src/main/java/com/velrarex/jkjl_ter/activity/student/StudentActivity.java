/*
 * Shows a teacher's students in tabs, one FragmentStudent per status key ("all", then "0" to "5"),
 * paged by an XViewPager whose tab titles come from the same JSON array. initView sets up the
 * status bar spacer and presenter and publishes the instance through a static weak reference.
 * initData reads the launch bundle, builds the tab list and sends message 2048; handler then
 * builds the pager and, for type "first", asks the presenter for all students, whose reply arrives
 * in success with request code 282. A guide mask stays visible until the add-student entry is
 * tapped, and that choice is stored in shared preferences.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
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
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.fragment.student.FragmentStudent;
import com.velrarex.jkjl_ter.myview.XViewPager;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentActivity extends JLActivity {

    /**
     * Weak, so the static addStudentGuide() can read the current screen's flag without keeping a
     * finished activity in memory.
     */
    public static WeakReference<StudentActivity> weak;
    @BindView(R.id.ll_guide_mask)
    FrameLayout ll_guide_mask;
    @BindView(R.id.statusbar)
    View                                 statusbar;
    @BindView(R.id.tv_search)
    TextView                             tv_search;
    @BindView(R.id.tabers)
    XTabLayout                           tabers;
    @BindView(R.id.viewPager)
    XViewPager                           viewPager;
    List<FragmentStudent>                fragments = new ArrayList<>();
    MainPre                              pre;

    private JSONArray lists    = new JSONArray();
    private int       mTebIndex = 0;

    public boolean addStudentGuide = false;

    /**
     * Returns true when no live instance exists; otherwise it returns that instance's guide flag.
     */
    public static boolean addStudentGuide() {
        if (weak == null || weak.get() == null) {
            return true;
        }
        return weak.get().addStudentGuide;
    }

    /**
     * Launch type from the bundle; only "first" triggers loading the full student list once the
     * pager is built.
     */
    private String type="";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
        weak = new WeakReference(this);
    }

    @Override
    public void initData() {

        Bundle bundle= getActivityData();
        if(bundle!=null){
            // getString can yield null here, which is harmless because the later check calls
            // "first".equals(type).
            type=bundle.getString("type");
            Logs.e("type = "+type);
        }
        setTitleText("我的学员");
        setRightText("添加学员");

        EventBus.getDefault().post(new IEvent("event_refresh_home_data", ""));
        // Defaults to false, so on first use the mask is shown and search is ignored.
        addStudentGuide = SharePreUtils.get().getBooleanCache("add_student_guide", false);

        tv_search.setText("学员姓名查询");

        checkAddStudentGuide(addStudentGuide);

        // Clearing first keeps the list at seven tabs if initData runs again.
        lists.clear();

        addJson(lists, "all", "全部");
        addJson(lists, "0", "咨询");
        addJson(lists, "1", "科一");
        addJson(lists, "2", "科二");
        addJson(lists, "3", "科三");
        addJson(lists, "4", "科四");
        addJson(lists, "5", "拿本");

        // Building the pager is left to handler(), which reacts to this message code.
        handler.sendEmptyMessage(2048);

    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            setupViewPager(lists);


            if("first".equals(type)){
                getStuAllList();
            }
        }
    }

    private void addJson(JSONArray objects, String key, String title) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("title", title);
        objects.add(object);
    }


    /**
     * Reads the key of the selected tab; for example, with mTebIndex 2 the entry is
     * {"key":"1","title":"科一"}, so it returns "1".
     */
    public String getKey() {
        JSONObject object = JsonUtils.getJsonObject(lists, mTebIndex);
        return JsonUtils.getJsonString(object, "key");
    }

    /**
     * With add false the mask is shown; the same flag goes to setInterceptTouch on both the tabs
     * and the pager.
     */
    private void checkAddStudentGuide(boolean add) {
        if (add == false) {
            ll_guide_mask.setVisibility(View.VISIBLE);
        } else {
            ll_guide_mask.setVisibility(View.GONE);
        }
        tabers.setInterceptTouch(add);
        viewPager.setInterceptTouch(add);
    }

    /**
     * On later calls existing fragments are reused by position: a fragment whose key differs only
     * gets its "key" argument rewritten, and keys beyond the current count get new fragments.
     */
    private void setupViewPager(JSONArray object) {
        if (fragments.size() > 0) {
            for (int i = 0; i < object.size(); i++) {
                JSONObject subjectBean = JsonUtils.getJsonObject(object, i);
                String key = JsonUtils.getJsonString(subjectBean, "key");
                if (fragments.size() > i) {
                    if (key.equals(fragments.get(i).getKey()) == false) {
                        fragments.get(i).getArguments().putString("key", key);
                    }
                } else {
                    fragments.add(FragmentStudent.newInstance(key));
                }
            }
        } else {
            for (int i = 0; i < object.size(); i++) {
                JSONObject subjectBean = JsonUtils.getJsonObject(object, i);
                String key = JsonUtils.getJsonString(subjectBean, "key");
                fragments.add(FragmentStudent.newInstance(key));
            }
        }

        //去除多余的对象
        remove(fragments, object);

        // A fresh adapter is set on each call, and it shares this activity's fragment list rather
        // than a copy.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, object));
        viewPager.setOffscreenPageLimit(1);
        tabers.setupWithViewPager(viewPager);

        // Each call adds one more listener; every one of them writes the selected position into
        // mTebIndex, which getKey reads.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTebIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Clamps the saved index to the last tab; with 7 tabs and mTebIndex 9 it selects 6.
        int currentItem = mTebIndex >= object.size() ? object.size()-1 : mTebIndex;
        viewPager.setCurrentItem(currentItem);
    }

    private void remove(List<FragmentStudent> list, JSONArray object) {
        // The iterator's own remove is used so elements can be deleted during the loop without a
        // ConcurrentModificationException.
        Iterator<FragmentStudent> it = list.iterator();
        while (it.hasNext()) {
            FragmentStudent x = it.next();
            if (isInArray(object, x.getArguments().getString("key")) == false) {
                it.remove();
            }
        }
    }

    /**
     * Linear scan comparing each entry's "key" with the given key; key1 must not be null for the
     * equals call.
     */
    private boolean isInArray(JSONArray object, String key) {
        for (int i = 0; i < object.size(); i++) {
            JSONObject subjectBean = JsonUtils.getJsonObject(object, i);
            String key1 = JsonUtils.getJsonString(subjectBean, "key");
            if (key1.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by the fragment's getKey; returns -1 when no fragment has that key, and key must be
     * non-null.
     */
    public int getFragmentPosition(List<FragmentStudent> fragments, String key) {
        for (int i = 0; i < fragments.size(); i++) {
            if (key.equals(fragments.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 导航内容适配器
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<FragmentStudent> fragments;
        private JSONArray lists;

        public MyPagerAdapter(FragmentManager fm, List<FragmentStudent> fragments, JSONArray lists) {
            super(fm);
            this.fragments = fragments;
            this.lists = lists;
            // Notifies right after construction so a pager that already had pages refreshes
            // against this list.
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < lists.size()) {
                return JsonUtils.getJsonString(JsonUtils.getJsonObject(lists, position), "title");
            }
            return "";
        }

        /**
         * FragmentPagerAdapter names cached fragments by this id, so using the object's hash lets
         * a reused fragment be found again after it changes position.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        /**
         * Reports the fragment's current index by key, or POSITION_NONE so the pager removes a
         * page whose key is gone.
         */
        @Override
        public int getItemPosition(Object object) {
            FragmentStudent fragment = (FragmentStudent) object;
            int position = getFragmentPosition(fragments, fragment.getKey());
            if (position != -1) {
                return position;
            }
            return POSITION_NONE;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_student;
    }

    @OnClick({R.id.ll_add_student, R.id.ll_search})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.ll_add_student:
                // Tapping add-student ends the guide for good: the mask is hidden and the flag is
                // saved before the add screen opens.
                addStudentGuide = true;
                checkAddStudentGuide(true);
                SharePreUtils.get().putBooleanCache("add_student_guide", true);

                gotoActivity(StudentAddActivity.class);

                break;
            case R.id.ll_search:
                // Search does nothing while the guide is still pending.
                if (addStudentGuide == false) {
                    return;
                }
                gotoActivity(StudentSearchActivity.class);
                break;
        }

    }


    public void getStuAllList() {
        showDialog();
        pre.getStuAllList();
    }


    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);

        dismissDialog();
        switch (requestCode) {
            // 282 is the request code this screen treats as the all-students reply.
            case 282:
                checkSuccess(result);
                break;
        }
    }

    private void checkSuccess(Object object) {
        CourseStudentListBean bean = (CourseStudentListBean) object;
        List listBeans = new ArrayList<>();
        // Only code 0 counts as success; any other code shows the server's message as a toast.
        if (bean.getCode() == 0) {
            listBeans.addAll(bean.getList());

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int requestCode, boolean isLocalHandler, Throwable error) {
        super.onFaild(requestCode, isLocalHandler, error);
        // Dismisses the loading dialog on failure as well as on success, so it never stays open
        // after a request ends.
        dismissDialog();
    }

    @Override
    public void onEvent(IEvent event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
