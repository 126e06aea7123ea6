/*
 * Exercises the enquiry, profit and manage tabs against the server: the enquiry list's first page
 * and paging, the balance and the withdrawal dialog's checks, the settled, unsettled and income
 * lists, and the syllabus. It also checks that a coach tab needs a login. Each test reads the
 * server's values before or after opening the screen and compares the shown text with them.
 */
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

    @Test
    public void enquiryTabListsTheNewestEnquiriesPaged() {
        AppDriver.login();
        // Page 0 with limit 10 is the page the tab first shows, so its first item must be the
        // content of the top row.
        JSONArray newest = AppDriver.post("/jljl/api/studentinquiry/getAppAccompanyList", "jlId=1&page=0&limit=10").getJSONArray("data");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_clue");
        driver.waitForRows("recyclerView", 10);
        assertEquals("学员询价", driver.text("tv_theme"));
        assertEquals(10, driver.rows("recyclerView"));
        assertEquals(newest.getJSONObject(0).getString("content"), driver.text("tv_content"));

        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        driver.waitForRows("recyclerView", 11);
        // The test expects 12 enquiries in all, so loading more adds a short page of two.
        assertEquals(12, driver.rows("recyclerView"));
    }

    @Test
    public void profitTabShowsTheBalanceAndChecksTheWithdrawalAmount() {
        AppDriver.login();
        JSONObject money = AppDriver.post("/jljl/api/fenXiao/getFenXiaoMoney", "userId=1");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_profit");
        // Waiting until the balance is not 0.00 needs the coach's balance to be above zero.
        driver.waitFor("the balance", () -> !driver.text("tv_balance").equals("0.00"));
        driver.waitForRows("recyclerView", 2);
        // setScale(2) renders the balance the way the screen does, e.g. 12.5 as 12.50. Without a
        // rounding mode, setScale throws if the value has more than two decimals.
        assertEquals(money.getBigDecimal("weiTixianMoney").setScale(2).toPlainString(), driver.text("tv_balance"));
        assertEquals(money.getString("yiTixianMoney"), driver.text("tv_withdrawn"));
        assertTrue(driver.rows("recyclerView") >= 2);

        // Three checks run in order in one dialog: an empty amount, then the balance plus 0.01,
        // and last the whole balance via tv_all, which gets a message dialog instead of a toast.
        driver.tap("tv_withdrawal");
        ((EditText) AppDriver.inDialog("ev_money")).setText("");
        driver.tapInDialog("tv_confirm");
        assertEquals("请输入提现金额", AppDriver.toast());
        BigDecimal tooMuch = money.getBigDecimal("weiTixianMoney").add(new BigDecimal("0.01"));
        ((EditText) AppDriver.inDialog("ev_money")).setText(tooMuch.toPlainString());
        driver.tapInDialog("tv_confirm");
        assertEquals("提现金额不能大于可提现余额", AppDriver.toast());
        driver.tapInDialog("tv_all");
        driver.tapInDialog("tv_confirm");
        driver.waitFor("the message", () -> AppDriver.inDialog("tv_message") != null);
        assertTrue(AppDriver.dialogText("tv_message").contains("请联系客服办理"));
    }

    @Test
    public void withdrawalAndIncomeDetails() {
        AppDriver driver = AppDriver.startLoggedIn();
        driver.tap("tv_tab_profit");
        assertTrue(driver.tap("tv_details") instanceof WithdDetailActivity);
        // state=1 lists the settled withdrawals, which is the list shown first. Page 0 with size
        // 10 is compared with the rows on screen.
        int settled = AppDriver.post("/jljl/api/fenXiao/getTiXinaList", "jlId=1&state=1&currentPage=0&pageSize=10").getJSONArray("list").size();
        driver.waitForRows("recyclerView", settled);
        assertEquals(settled, driver.rows("recyclerView"));
        assertEquals("已结算", driver.text("tv_state"));
        driver.tap("ll_unsettled");
        driver.waitForText("tv_state", "未结算");
        assertEquals("未结算", driver.text("tv_state"));

        driver.tap("rb_income");
        LocalDate now = LocalDate.now();
        // The month is zero-padded, e.g. 5 becomes 05, and the page's prices are summed.
        // stripTrailingZeros drops trailing zeros, so 30.00 + 12.50 shows as 收入：42.5.
        JSONArray page = AppDriver.post("/jljl/api/fenXiao/getShouRuInfoList", "jlId=1&year=" + now.getYear()
                + "&month=" + String.format("%02d", now.getMonthValue()) + "&currentPage=0&pageSize=10").getJSONArray("list");
        driver.waitForRows("recyclerView", page.size());
        assertEquals(page.size(), driver.rows("recyclerView"));
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < page.size(); i++) sum = sum.add(page.getJSONObject(i).getBigDecimal("price"));
        assertEquals("收入：" + sum.stripTrailingZeros().toPlainString(), driver.text("tv_price"));
    }

    @Test
    public void manageTabOpensTheSyllabusAndItsDetails() {
        AppDriver driver = AppDriver.startLoggedIn();
        driver.tap("tv_tab_manage");
        assertTrue(driver.tap("tv_syllabus") instanceof SyllabusActivity);
        // The title is awaited because the syllabus loads after the screen opens.
        driver.waitFor("the syllabus", () -> !driver.text("tv_title").isEmpty());
        assertEquals("第一阶段 科目一", driver.text("tv_title"));
        assertTrue(driver.tap("layout") instanceof SyllabusDetailsActivity);
        assertEquals("道路交通安全法律法规", driver.text("tv_theme"));
    }

    @Test
    public void coachTabsNeedALogin() {
        UserData.logout();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        // Unlike the home tab, the profit tab opens the login screen when logged out.
        assertTrue(driver.tap("tv_tab_profit") instanceof LoginActivity);
        assertEquals("请先登录", AppDriver.toast());
    }
}
