package com.velrarex.jkjl_ter.home;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.activity.manage.SyllabusActivity;
import com.velrarex.jkjl_ter.activity.manage.SyllabusDetailsActivity;
import com.velrarex.jkjl_ter.activity.profit.WithdDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: the five tabs; enquiries, profit (withdrawal, details) and manage (syllabus). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        Screens.clicksEnabled();
    }

    @Test
    public void enquiryTabListsTheNewestEnquiriesPaged() {
        AppDriver.login();
        JSONArray newest = AppDriver.post("/jljl/api/studentinquiry/getAppAccompanyList", "jlId=1&page=0&limit=10").getJSONArray("data");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_clue");
        Screens.waitForRows(driver, 10);
        assertEquals("学员询价", Screens.text(driver, "tv_theme"));
        assertEquals(10, Screens.rows(driver));
        assertEquals(newest.getJSONObject(0).getString("content"), Screens.text(driver, "tv_content"));

        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        Screens.waitForRows(driver, 11);
        assertEquals(12, Screens.rows(driver));
    }

    @Test
    public void profitTabShowsTheBalanceAndChecksTheWithdrawalAmount() {
        AppDriver.login();
        JSONObject money = AppDriver.post("/jljl/api/fenXiao/getFenXiaoMoney", "userId=1");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_profit");
        Screens.waitFor(driver, () -> !Screens.text(driver, "tv_balance").equals("0.00"));
        Screens.waitForRows(driver, 2);
        assertEquals(money.getBigDecimal("weiTixianMoney").setScale(2).toPlainString(), Screens.text(driver, "tv_balance"));
        assertEquals(money.getString("yiTixianMoney"), Screens.text(driver, "tv_withdrawn"));
        assertTrue(Screens.rows(driver) >= 2);

        driver.tap("tv_withdrawal");
        ((EditText) Screens.inDialog("ev_money")).setText("");
        Screens.click(driver, "tv_confirm");
        assertEquals("请输入提现金额", Screens.toast());
        BigDecimal tooMuch = money.getBigDecimal("weiTixianMoney").add(new BigDecimal("0.01"));
        ((EditText) Screens.inDialog("ev_money")).setText(tooMuch.toPlainString());
        Screens.click(driver, "tv_confirm");
        assertEquals("提现金额不能大于可提现余额", Screens.toast());
        Screens.click(driver, "tv_all");
        Screens.click(driver, "tv_confirm");
        Screens.waitFor(driver, () -> Screens.inDialog("tv_message") != null);
        assertTrue(((android.widget.TextView) Screens.inDialog("tv_message")).getText().toString().contains("请联系客服办理"));
    }

    @Test
    public void withdrawalAndIncomeDetails() {
        AppDriver.login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_profit");
        assertTrue(driver.tap("tv_details") instanceof WithdDetailActivity);
        int settled = AppDriver.post("/jljl/api/fenXiao/getTiXinaList", "jlId=1&state=1&currentPage=0&pageSize=10").getJSONArray("list").size();
        Screens.waitForRows(driver, settled);
        assertEquals(settled, Screens.rows(driver));
        assertEquals("已结算", Screens.text(driver, "tv_state"));
        driver.tap("ll_unsettled");
        Screens.waitFor(driver, () -> Screens.text(driver, "tv_state").equals("未结算"));
        assertEquals("未结算", Screens.text(driver, "tv_state"));

        driver.tap("rb_income");
        LocalDate now = LocalDate.now();
        JSONArray page = AppDriver.post("/jljl/api/fenXiao/getShouRuInfoList", "jlId=1&year=" + now.getYear()
                + "&month=" + String.format("%02d", now.getMonthValue()) + "&currentPage=0&pageSize=10").getJSONArray("list");
        Screens.waitForRows(driver, page.size());
        assertEquals(page.size(), Screens.rows(driver));
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < page.size(); i++) sum = sum.add(page.getJSONObject(i).getBigDecimal("price"));
        assertEquals("收入：" + sum.stripTrailingZeros().toPlainString(), Screens.text(driver, "tv_price"));
    }

    @Test
    public void manageTabOpensTheSyllabusAndItsDetails() {
        AppDriver.login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_manage");
        assertTrue(driver.tap("tv_syllabus") instanceof SyllabusActivity);
        Screens.waitForText(driver, "tv_title");
        assertEquals("第一阶段 科目一", Screens.text(driver, "tv_title"));
        assertTrue(driver.tap("layout") instanceof SyllabusDetailsActivity);
        assertEquals("道路交通安全法律法规", Screens.text(driver, "tv_theme"));
    }

    @Test
    public void coachTabsNeedALogin() {
        UserData.logout();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        assertTrue(driver.tap("tv_tab_profit") instanceof LoginActivity);
        assertEquals("请先登录", Screens.toast());
    }
}
