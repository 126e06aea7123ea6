/*
 * Shows two FragmentMockExam pages in a ViewPager under a header of two labels, each with an
 * underline. initData posts message 2048. Its handler creates the pages with the arguments "1" and
 * "4" and the titles 科目一 and 科目四, attaches a ViewPagerAdapter and registers a page listener. A
 * header tap only moves the pager, and the page listener restyles the header through initTebView.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.graphics.Typeface;
import android.os.Message;
import android.util.TypedValue;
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
import com.velrarex.jkjl_ter.fragment.tools.FragmentMockExam;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

public class MockExamActivity extends JLActivity {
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
    /**
     * fragments and tebers are parallel lists passed together to ViewPagerAdapter: index 0 is the
     * first tab and index 1 is the second.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> tebers = new ArrayList<>();

    @Override
    public int setLayoutId() {
        // ModelResultsActivity returns the same layout, so both bindings look up the same ids.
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
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            // Clearing first keeps each list at two entries if message 2048 is handled again.
            fragments.clear();
            tebers.clear();
            fragments.add(FragmentMockExam.newInstance("1"));
            tebers.add("科目一");
            fragments.add(FragmentMockExam.newInstance("4"));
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
                    // Every selection, whether by swipe or by a header tap, restyles the header
                    // from the new position.
                    initTebView(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Position 0 makes tv_one 20sp bold with line_one visible, and sets tv_two to 18sp normal with
     * line_two INVISIBLE; position 1 swaps the two. INVISIBLE keeps the hidden underline's space,
     * so the header does not shift. Any other position changes nothing.
     */
    private void initTebView(int position) {
        if (position == 0) {
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv_one.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            line_one.setVisibility(View.VISIBLE);
            tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_two.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            line_two.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv_one.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            line_one.setVisibility(View.INVISIBLE);
            tv_two.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv_two.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            line_two.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.teb_one, R.id.teb_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.teb_one:
                // Only the page changes here; the header follows through onPageSelected.
                viewPager.setCurrentItem(0);
                break;
            case R.id.teb_two:
                viewPager.setCurrentItem(1);
                break;
        }
    }

}
