/*
 * Shows withdrawal details and income details as two pages of a ViewPager, kept in step with a
 * RadioGroup of tab buttons. initData fills the fragment list and the title list in the same
 * order, hands both to the adapter, and then registers this activity as the group's listener.
 * Swiping a page checks the radio child at the same index, and checking a button moves the pager
 * to page 0 or 1. Both directions rely on the group's child order matching the fragment order.
 */
package com.velrarex.jkjl_ter.activity.profit;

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
import com.velrarex.jkjl_ter.fragment.profit.FragmentIncome;
import com.velrarex.jkjl_ter.fragment.profit.FragmentWithd;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdDetailActivity extends JLActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel lists: index i of fragments and index i of tebers describe page i, and index i is
     * also the RadioGroup child checked when page i is selected.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> tebers = new ArrayList<>();

    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Gives the placeholder view the status bar height so the content starts below the
        // light-mode status bar.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setBack();

        fragments.add(FragmentWithd.newInstance());
        tebers.add("提现明细");
        fragments.add(FragmentIncome.newInstance());
        tebers.add("收入明细");

        // The titles go to the adapter together with the fragments field, so both lists must be
        // filled before this call.
        setupViewPager(tebers);
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void setupViewPager(List<String> tebers) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments,tebers);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        // Checking a button here calls onCheckedChanged, which sets the pager to the page it is
        // already on, so the two listeners do not bounce between pages.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            // The cast assumes that child number position of the group is a RadioButton; for
            // example, selecting page 1 checks the second child.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_withd_detail;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button id to its page index, withdrawal to 0 and income to 1.
        switch (checkedId) {
            case R.id.rb_withdrawal:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_income:
                viewPager.setCurrentItem(1);
                break;
            // Any other id leaves the current page unchanged.
            default:
                break;
        }
    }
}
