/*
 * Shows a tabbed exam-arrangement screen with one FragmentExam per subject key, built from a fixed
 * list of five tabs. initData fills lists with key/title pairs and schedules setupViewPager
 * through the handler. setupViewPager reconciles the fragments list with lists by key, then wires
 * the ViewPager and tab bar. mTebIndex tracks the selected page so getKey can report the current
 * tab's key, and the search box only broadcasts its text on the EventBus.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.fragment.manage.FragmentExam;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GlExamArrangeActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tabers)
    XTabLayout tabers;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in tab order; setupViewPager keeps each entry's "key" argument in step with the entry
     * of lists at the same index.
     */
    List<FragmentExam> fragments = new ArrayList<>();
    /**
     * Tab definitions as objects with "key" and "title"; entry i describes page i.
     */
    private JSONArray lists=new JSONArray();
    /**
     * Last selected page, updated by the page-change listener and clamped when pages are rebuilt.
     */
    private int mTebIndex=0 ;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("考试安排");
        // Posted each time this screen initialises, before the tabs exist.
        EventBus.getDefault().post(new IEvent("event_refresh_home_data",""));

        et_search.setHint("学员姓名查询");
        //写死tab数据
        lists.clear();
        // "all" is the first tab, so getKey returns "all" until another page is selected.
        addJson(lists, "all","全部");
        addJson(lists, "1","科一");
        addJson(lists, "2","科二");
        addJson(lists, "3","科三");
        addJson(lists, "4","科四");

        // The pages are built when the handler receives 2048, not inline in initData.
        handler.sendEmptyMessage(2048);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; other actions return false so
                // default handling still applies.
                if (i== EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(),et_search);
                    // Sends the untrimmed text, even when empty, to whatever listens for this
                    // event.
                    EventBus.getDefault().post(new IEvent("event_search_xueyuan_subject_data",et_search.getText().toString()));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void handler(Message message) {
        switch (message.what) {
            case 2048:
                setupViewPager(lists);
                break;
        }
    }

    public String getKey() {
        // Reads lists at the selected index; e.g. mTebIndex 2 gives key "2".
        JSONObject type = JsonUtils.getJsonObject(lists, mTebIndex);
        return JsonUtils.getJsonString(type, "key");
    }

    private void addJson(JSONArray array,String key,String title) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("title", title);
        array.add(object);
    }

    private void setupViewPager(JSONArray array) {
        String key ;
        // Rebuild path: existing fragments are reused by position with their key argument
        // rewritten when it differs, and entries beyond the old size are appended.
        if (fragments.size() > 0) {
            for (int i =0; i < array.size(); i++) {
                JSONObject type = JsonUtils.getJsonObject(array, i);
                 key = JsonUtils.getJsonString(type, "key");
                if (fragments.size() > i) {
                    if (!key.equals(fragments.get(i).getKey())) {
                        fragments.get(i).getArguments().putString("key", key);
                    }
                } else {
                    fragments.add(FragmentExam.newInstance(key));
                }
            }
        } else {
            for (int i = 0; i < array.size(); i++) {
                JSONObject type = JsonUtils.getJsonObject(array, i);
                key = JsonUtils.getJsonString(type, "key");
                fragments.add(FragmentExam.newInstance(key));
            }
        }
        // Drops fragments whose key no longer appears in array, so removed tabs lose their pages.
        remove(fragments, array);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, array));
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tabers.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTebIndex =position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        int index=0;
        // Restores the previous selection, clamped to the last tab; e.g. mTebIndex 4 with three
        // tabs selects index 2.
        if (mTebIndex >= array.size()) {
            index = array.size() - 1;
        }else {
            index=mTebIndex;
        }
        viewPager.setCurrentItem(index);
    }

    private void remove(List<FragmentExam> list, JSONArray array) {
        Iterator<FragmentExam> iterator =list.iterator();
        while (iterator.hasNext()){
            FragmentExam fragment=iterator.next();
            // Reads the key straight from the arguments bundle, the same bundle the rebuild path
            // writes to.
            String key = fragment.getArguments().getString("key");
            boolean isIn =isInArray(array, key);
            if (!isIn) {
                iterator.remove();
            }
        }
    }

    /**
     * Linear scan by key that stops at the first match.
     */
    private boolean isInArray(JSONArray array,String key) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject =JsonUtils.getJsonObject(array, i);
            String key1 = JsonUtils.getJsonString(jsonObject, "key");
            if (key1.equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_exam_arrange;
    }

    class MyPagerAdapter extends FragmentPagerAdapter{
        private List<FragmentExam> fragments;
        private JSONArray lists;

        public MyPagerAdapter(FragmentManager fm, List<FragmentExam> fragments, JSONArray list) {
            super(fm);
            this.fragments=fragments;
            this.lists=list;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the list entry at the same index; a position past its end gets an
            // empty title.
            if (position < lists.size()) {
                JSONObject jsonObject=JsonUtils.getJsonObject(lists, position);
                return JsonUtils.getJsonString(jsonObject,"title");
            }
            return "";
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the fragment object, so a new instance at a position gets a new id and
            // is not confused with the one it replaces.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports an existing fragment's current index by its key, or POSITION_NONE so the
            // ViewPager removes a page whose key is gone.
            FragmentExam f =(FragmentExam)object;
            String key = f.getKey();
            int newPosition = getFragmentPosition(fragments, key);
            if (newPosition != -1) {
                return newPosition;
            } else {
                return POSITION_NONE;
            }
        }
    }

    /**
     * Returns the first index whose fragment key equals key, or -1 when none does; getItemPosition
     * relies on the -1.
     */
    public int getFragmentPosition(List<FragmentExam> tabs,String key) {
        for (int i = 0; i < tabs.size(); i++) {
            if(key.equals(tabs.get(i).getKey())){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }
}
