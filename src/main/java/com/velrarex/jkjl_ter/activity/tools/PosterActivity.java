/*
 * Shows two poster lists in a ViewPager and keeps the pager in step with a RadioGroup tab bar.
 * initData posts message 2048 through the base class handler, and handler builds the pages, the
 * adapter and both listeners. Selecting a page checks the radio button at the same index, and
 * checking a button moves the pager. Because of this, the RadioGroup's child order must match the
 * page order.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Message;
import android.view.View;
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
import com.velrarex.jkjl_ter.fragment.tools.FragmentPoster;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class PosterActivity extends JLActivity {


    /**
     * fragments and tabers are parallel lists: entry i of tabers is the title for page i in
     * fragments.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> tabers = new ArrayList<>();
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView() {

        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {

        setBack();

        // Page setup is not done inline here; it happens later, in handler, when the 2048 message
        // is processed.
        handler.sendEmptyMessage(2048);


    }

    @Override
    public void handler(Message msg) {

        if (msg.what == 2048) {
            // Clearing first means a repeated 2048 message rebuilds the two pages instead of
            // appending to make four.
            fragments.clear();
            tabers.clear();
            // Type "1" is page 0 and type "2" is page 1, the same indices the radio listener below
            // moves to.
            fragments.add(FragmentPoster.newInstance("1"));
            tabers.add("每日海报");
            fragments.add(FragmentPoster.newInstance("2"));
            tabers.add("招生海报");
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabers);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(0);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Checking a button that is already checked fires no new event, so the pager
                    // listener and this listener do not call each other in a loop. Any id other
                    // than the two cases is ignored.
                    switch (checkedId) {

                        case R.id.rb_day:

                            viewPager.setCurrentItem(0);
                            break;
                        case R.id.rb_recruit:

                            viewPager.setCurrentItem(1);

                            break;


                    }
                }
            });
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_poster;
    }


    @Override
    public void onEvent(IEvent event) {

    }
}
