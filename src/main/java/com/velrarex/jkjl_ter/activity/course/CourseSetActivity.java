/*
 * Shows one tab per date returned by the rest-list request and lets the user switch the shown date
 * between "工作" and "休息". Each tab shows the date, its weekday and that label. Loading starts in
 * handler() on message 2048 and goes through MainPre. The reply comes back in success(), which
 * routes it by request code. titles, fragments, counts and texts are parallel lists indexed by
 * pager position, and check_rest's selected state follows the count of the page being shown. The
 * cached yuekeKaiGuan value decides whether emptyView is visible; it is rewritten to "1" when the
 * switch is turned on from this screen.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.velrarex.jkjl_ter.fragment.course.FragmentCourseSet;
import com.velrarex.jkjl_ter.myview.NoScrollViewPager;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseSetActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.check_rest)
    ImageView check_rest;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Created in initView, so initData and later clicks can use it.
     */
    private MainPre pre;
    /**
     * One of four parallel lists indexed by pager position: date string, page fragment, rest
     * count, and the tab's label view. initValue rebuilds all four together. texts is filled
     * inside getTabView in tab order, which keeps its indices lined up with the others.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<Integer> counts = new ArrayList<>();
    private List<TextView> texts = new ArrayList<>();

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("课程设置");
        setRightText("约课设置");
        viewPager.setNoScroll(true);
        // The first load runs through handler(), which acts only when what == 2048.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            refresh();
        }
    }

    private void refresh() {
        checkEmpty();
        // success and onFaild both call dismissDialog, which closes this dialog.
        showDialog();
        pre.getRestList();
    }

    private void checkEmpty() {
        String kaiguan = SharePreUtils.get().getStringCache("yuekeKaiGuan");
        // emptyView is visible only when the cached value is exactly "0". A missing value, an
        // empty one, or any other value hides it; for example, "1" and "" both hide it.
        if (TextUtils.isEmpty(kaiguan) || !kaiguan.equals("0")) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // checkSuccess1 posts this event type after a successful rest toggle.
        if ("event_refresh_yueke_online".equals(event.getType())) {
            checkEmpty();
        }
    }

    @OnClick({R.id.check_rest, R.id.fl_right, R.id.tv_kaiqi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_rest:
                // Guards titles.get when initValue has not built any tabs yet, for example when
                // the list request failed or returned no dates.
                if (titles.isEmpty()) break;
                showDialog();
                // Sends the shown page's date. The local toggle happens only once the reply
                // succeeds, in checkSuccess1.
                pre.putRestDate(titles.get(viewPager.getCurrentItem()));
                break;
            case R.id.fl_right:
                gotoActivity(CourseAppointSetActivity.class);
                break;
            case R.id.tv_kaiqi:
                // Unlike check_rest, this request shows no progress dialog first.
                pre.putAppointSwitch("1");
                break;
        }
    }

    @Override
    public void success(Object o, int i) {
        super.success(o, i);
        // dismissDialog runs for every request code, before the code is routed.
        dismissDialog();
        switch (i) {
            // Going by the casts in the handlers, 235 carries a RestListBean, and 241 and 217 each
            // carry a BaseCode.
            case 235:
                checkSuccess(o);
                break;
            case 241:
                checkSuccess1(o);
                break;
            case 217:
                checkSuccess2(o);
                break;
        }
    }

    public void checkSuccess(Object o) {
        RestListBean bean = (RestListBean) o;
        if (bean.getCode() == 0) {
            // The template state is cached as a string; for example, 2 becomes "2".
            SharePreUtils.get().putStringCache("TemplateState", "" + bean.getTemplateState());
            initValue(bean.getList());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess1(Object o) {
        BaseCode bean = (BaseCode) o;
        if (bean.getCode() == 0) {
            int position = viewPager.getCurrentItem();
            // Flips the shown date in place without refetching it. Any count above zero becomes 0,
            // and 0 becomes 1, so a count of 3 goes to 0 and then to 1.
            counts.set(position, counts.get(position) > 0 ? 0 : 1);
            // The button, the page fragment and the tab label are all updated from the new count,
            // so the three stay in step.
            check_rest.setSelected(counts.get(position) > 0);
            ((FragmentCourseSet) fragments.get(position)).refresh(counts.get(position));
            texts.get(position).setText(counts.get(position) == 0 ? "工作" : "休息");
            EventBus.getDefault().post(new IEvent("event_refresh_yueke_online", ""));
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess2(Object o) {
        BaseCode bean = (BaseCode) o;
        if (bean.getCode() == 0) {
            // Caches the switch as on, so later checkEmpty calls also hide emptyView.
            SharePreUtils.get().putStringCache("yuekeKaiGuan", "1");
            emptyView.setVisibility(View.GONE);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int i, boolean b, Throwable throwable) {
        // Dismissing here keeps the dialog from staying up after a failed request.
        super.onFaild(i, b, throwable);
        dismissDialog();
    }

    private void initValue(List<RestListDTO> list) {
        // An empty reply leaves the previous tabs and lists as they were.
        if (list.size() <= 0) return;
        fragments.clear();
        titles.clear();
        counts.clear();
        texts.clear();
        // Each entry adds to fragments, titles and counts at the same index, which keeps the lists
        // parallel.
        for (int i = 0; i < list.size(); i++) {
            fragments.add(FragmentCourseSet.newInstance(list.get(i).getClickDate(), list.get(i).getCount()));
            titles.add(list.get(i).getClickDate());
            counts.add(list.get(i).getCount());
        }

        // A new adapter is built on every load, so a refresh replaces all the pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) exists for each
        // title. Custom views can be set only after this call.
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = tabs.getTabAt(i);
            // getTabView appends to texts, so after this loop texts holds one label per tab, in
            // tab order.
            tabAt.setCustomView(getTabView(i, list.get(i).getCount()));
        }

        viewPager.setCurrentItem(0);
        // This listener is attached after setCurrentItem(0), so the first page's button state
        // comes from the explicit call below.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                check_rest.setSelected(counts.get(position) > 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        check_rest.setSelected(counts.get(0) > 0);
    }

    public View getTabView(int position, int count) {
        // Reads titles, so it needs the titles that initValue fills before it creates the tabs.
        // The date string is parsed, shown as month and day, and its weekday is named.
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_yuek, null);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_week = (TextView) v.findViewById(R.id.tv_week);
        TextView tv_work = (TextView) v.findViewById(R.id.tv_work);
        DateTime parse = DateUtil.parse(titles.get(position));
        tv_title.setText(DateUtil.format(parse, "MM月dd日"));
        tv_week.setText(getWeekOfDate(DateUtil.dayOfWeek(parse)));
        tv_work.setText(count == 0 ? "工作" : "休息");
        texts.add(tv_work);
        return v;
    }

    /**
     * Maps 1 to 7 onto the seven labels starting at 周日, so 1 gives index 0 and 7 gives index 6.
     * hutool's dayOfWeek counts Sunday as 1, so the order matches. A value outside 1 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getWeekOfDate(int dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return weekDays[dt - 1];
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_set;
    }
}
