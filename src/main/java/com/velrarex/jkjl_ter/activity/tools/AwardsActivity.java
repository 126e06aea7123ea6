/*
 * Shows three FragmentAwards pages (indexes 0, 1, 2) in a ViewPager that is kept in step with a
 * RadioGroup. initData queues message 2048, and handler() then builds the pages and titles, sets
 * the adapter and attaches two listeners. Swiping a page checks the radio button at the same child
 * index, and checking a button moves the pager to its page. Each direction triggers the other
 * once, but it only re-selects the page or button that is already current.
 */
package com.velrarex.jkjl_ter.activity.tools;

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
import com.velrarex.jkjl_ter.fragment.tools.FragmentAwards;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class AwardsActivity extends JLActivity{
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept index-aligned with tebers, so page i is titled tebers.get(i).
     */
    ArrayList<Fragment> fragments  =  new ArrayList<>();
    List<String> tebers = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setBack();
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message message) {
        if(message.what == 2048){
            // Clearing first means a repeated 2048 message does not add duplicate pages.
            fragments.clear();
            tebers.clear();

            fragments.add(FragmentAwards.newInstance(0));
            tebers.add("发奖状");

            fragments.add(FragmentAwards.newInstance(1));
            tebers.add("毕业证书");

            fragments.add(FragmentAwards.newInstance(2));
            tebers.add("入学通知书");


            ViewPagerAdapter adapter  =  new ViewPagerAdapter(getSupportFragmentManager(), fragments,tebers);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // Attached after the adapter is set, so the setCurrentItem(0) call above runs before
            // either listener exists.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Relies on the radio children being in page order; for example, page 1 checks
                    // the second child.
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                    radioButton.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each button id maps to a fixed page index; any other id is ignored.
                    switch (checkedId) {
                        case R.id.rb_award:
                            viewPager.setCurrentItem(0);
                            break;
                        case R.id.rb_certificate:
                            viewPager.setCurrentItem(1);
                            break;
                        case R.id.rb_notice:
                            viewPager.setCurrentItem(2);
                            break;
                    }
                }
            });
        }
    }

    /**
     * This screen handles no events.
     */
    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_awards;
    }
}
