/*
 * Shows teaching statistics on three pages (year, month and day) in a ViewPager, with a RadioGroup
 * serving as its tabs. The pages are set up in handler() when message 2048, sent from initData,
 * arrives. Two listeners keep the pager and the radio group in step. A page change checks the
 * radio child at the same index, and a checked radio moves the pager to its page.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.fragment.course.FragmentCourseDay;
import com.velrarex.jkjl_ter.fragment.course.FragmentCourseMonth;
import com.velrarex.jkjl_ter.fragment.course.FragmentCourseYear;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseStatisticsActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel with tebers: index i holds a page and its title.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> tebers = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("授课统计");
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // Both lists are cleared first, so handling 2048 again rebuilds the three pages instead of
        // adding three more.
        if (msg.what == 2048){
            fragments.clear();
            tebers.clear();
            // Each fragment gets its own argument, "1", "2" or "3", which is its page index plus
            // one.
            fragments.add(FragmentCourseYear.newInstance("1"));
            tebers.add("年");
            fragments.add(FragmentCourseMonth.newInstance("2"));
            tebers.add("月");
            fragments.add(FragmentCourseDay.newInstance("3"));
            tebers.add("日");
            ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tebers);
            viewPager.setAdapter(adapter);
            // Opens on the month page. The listeners are attached after this call, so neither
            // fires for this first move, and the radio group's starting check comes from the
            // layout.
            viewPager.setCurrentItem(1);

            // onPageSelected casts radioGroup.getChildAt(i) to RadioButton and checks it. The
            // group's first three children must therefore be the year, month and day buttons, in
            // that order.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    ((RadioButton)radioGroup.getChildAt(i)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // A radio checked from onPageSelected lands here and asks for the page already
                    // shown. ViewPager does not fire onPageSelected again for the same item, so
                    // the two listeners do not loop. Other ids are ignored.
                    switch (i) {
                        case R.id.rb_year:
                            viewPager.setCurrentItem(0);
                            break;
                        case R.id.rb_month:
                            viewPager.setCurrentItem(1);
                            break;
                        case R.id.rb_day:
                            viewPager.setCurrentItem(2);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_course_statistics;
    }
}
