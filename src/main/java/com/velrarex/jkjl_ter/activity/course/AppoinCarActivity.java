/*
 * Shows a schedule split into one tab per date. MainPre.getRestList returns dates with counts, and
 * each date becomes a FragmentAppoinCar page in a NoScrollViewPager tied to a TabLayout. Each tab
 * view reads 工作 for a count of 0 and 休息 otherwise. initData posts an event and message 2048, whose
 * handler runs refresh, and refresh also runs on the event_refresh_yueke_online event. The first
 * reply builds the pages; later replies only rewrite the tab labels and refresh the current page.
 * The cached yuekeKaiGuan flag decides whether emptyView is visible, and tv_open_now sends the
 * switch request that hides it.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.android.material.tabs.TabLayout;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.RestListBean;
import com.velrarex.jkjl_ter.bean.RestListDTO;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.fragment.course.FragmentAppoinCar;
import com.velrarex.jkjl_ter.myview.NoScrollViewPager;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 约车管理
 */
public class AppoinCarActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private MainPre pre;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * One tv_work label per tab, in tab order, added by getTabView. A non-empty list tells
     * checkSuccess that the pages are already built.
     */
    private List<TextView> texts = new ArrayList<>();
    /**
     * One count per date, in list order, read when the tab labels are built.
     */
    public List<Integer> counts = new ArrayList<>();

    /**
     * Set in initView. The weak reference lets other code reach the live instance without the
     * static keeping it alive.
     */
    public static WeakReference<AppoinCarActivity> weak;

    public static AppoinCarActivity getWeak() {
        // Returns null both before initView has run and after the activity has been collected.
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else {
            return null;
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
        weak = new WeakReference<>(this);
    }

    @Override
    public void initData() {
        setTitleText("在线课表");
        setRightImg(R.mipmap.yueke_shezhi);
        viewPager.setNoScroll(true);

        EventBus.getDefault().post(new IEvent("event_refresh_home_data", ""));

        // The first load goes through the handler's 2048 case rather than a direct call to
        // refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                refresh();
                break;
        }
    }

    private void refresh() {
        String yuekeOpen = SharePreUtils.get().getStringCache("yuekeKaiGuan");
        // emptyView is shown only when the cached value is exactly "0"; a missing, empty or other
        // value hides it.
        if (LjUtils.isNotNull(yuekeOpen) && "0".equals(yuekeOpen)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The dialog is closed in success or onFaild once the request returns.
        showDialog();
        pre.getRestList();
    }


    @Override
    public void onEvent(IEvent event) {
        if ("event_refresh_yueke_online".equals(event.getType())) {
            refresh();
        }
    }

    @OnClick({R.id.fl_right, R.id.ll_statistics, R.id.tv_open_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right:
                gotoActivity(CourseSetActivity.class);
                break;
            case R.id.ll_statistics:
                gotoActivity(CourseStatisticsActivity.class);
                break;
            case R.id.tv_open_now:
                pre.putAppointSwitch("1");
                break;
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 235:
                checkSuccess(data);
                break;
            case 217:
                checkSuccess1(data);
                break;
        }
    }

    public void checkSuccess(Object data) {
        RestListBean bean = (RestListBean) data;
        if (bean.getCode() == 0) {
            // Stores the state as a string, so a state of 0 is cached as "0".
            SharePreUtils.get().putStringCache("TemplateState", bean.getTemplateState() + "");
            // The prompt does not block: its confirm opens CourseAppointSetActivity, its cancel
            // finishes the screen, and the label and page update below still run.
            if (bean.getTemplateState() == 0) {
                DialogHelper.showDialogTips(this, "提示", "未进行约课设置，请先前往设置才能进行约课", "退出", "去设置", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        gotoActivity(CourseAppointSetActivity.class);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
            // Non-empty texts means initValue already ran. The loop indexes texts by list
            // position, so it assumes the new list is no longer than the tab count; for example, 7
            // tabs and a 7-date list update labels 0 to 6.
            if (texts.size() > 0) {
                counts.clear();
                for (int i = 0; i < bean.getList().size(); i++) {
                    counts.add(bean.getList().get(i).getCount());
                    texts.get(i).setText(bean.getList().get(i).getCount() == 0 ? "工作" : "休息");
                }
                // The cast holds because initValue adds only FragmentAppoinCar pages.
                FragmentAppoinCar fragment = (FragmentAppoinCar) fragments.get(viewPager.getCurrentItem());
                fragment.refresh();
            } else {
                initValue(bean.getList());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess1(Object data) {
        BaseCode code = (BaseCode) data;
        if (code.getCode() == 0) {
            // Caches "1" so a later refresh keeps emptyView hidden.
            SharePreUtils.get().putStringCache("yuekeKaiGuan", "1");
            emptyView.setVisibility(View.GONE);
        } else {
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isShow, Throwable t) {
        super.onFaild(requestCode, isShow, t);
        dismissDialog();
    }

    private void initValue(List<RestListDTO> list) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // counts and titles fill in the same order as fragments, so index i refers to the same
            // date in all three lists.
            counts.add(list.get(i).getCount());
            fragments.add(FragmentAppoinCar.newInstance(list.get(i).getClickDate(), i));
            titles.add(list.get(i).getClickDate());
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter, so the custom views can only be
        // set after this call.
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < counts.size(); i++) {
            tabs.getTabAt(i).setCustomView(getTabView(i, counts.get(i)));
        }
        viewPager.setCurrentItem(0);
    }

    public View getTabView(int position, int count) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_yuek, null);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_week = (TextView) v.findViewById(R.id.tv_week);
        TextView tv_work = (TextView) v.findViewById(R.id.tv_work);
        // titles holds the date strings from the list; a parsed March 5 is shown as 03月05日.
        DateTime dateTime = DateUtil.parse(titles.get(position));
        tv_title.setText(DateUtil.format(dateTime, "MM月dd日"));
        tv_week.setText(getWeekOfDate(DateUtil.dayOfWeek(dateTime)));
        tv_work.setText(count == 0 ? "工作" : "休息");
        // Appended in call order, so a label's index in texts matches its tab only because
        // initValue calls this for i from 0 upward.
        texts.add(tv_work);
        return v;
    }

    public static String getWeekOfDate(int week) {
        String[] weekOfDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // hutool's dayOfWeek gives 1 for Sunday through 7 for Saturday, so week - 1 indexes the
        // array; for example, 2 gives 周一. A value outside 1 to 7 would throw.
        return weekOfDays[week - 1];
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_appoin_car;
    }
}
