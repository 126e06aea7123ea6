/*
 * Drives the promotions screens, which list three kinds: free trial, reduction and group buy. Each
 * form is filled through the UI, refused once for a bad field and then accepted. The saved record
 * is read back from the server with saved(), and the list is reopened to check how titles and
 * states are shown. Two tests log in new coaches, to check that the list follows the login and
 * that a decimal amount is handled.
 */
package com.velrarex.jkjl_ter.tools;

import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.tools.DiscountActivity;
import com.velrarex.jkjl_ter.activity.tools.FreeTrialActivity;
import com.velrarex.jkjl_ter.activity.tools.FreeTrialAddActivity;
import com.velrarex.jkjl_ter.activity.tools.GroupBuyActivity;
import com.velrarex.jkjl_ter.activity.tools.ReductionActivity;
import com.velrarex.jkjl_ter.activity.tools.ReductionAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

    /**
     * Reads coach 1's saved promotion of one kind; the tests use type 1 for the free trial, 2 for
     * the reduction and 3 for the group buy.
     */
    private static JSONObject saved(String type) {
        return AppDriver.post("/jljl/api/enrollmentActivities/enrollmentActivitiesInfo", "jlId=1&type=" + type).getJSONObject("data");
    }

    /**
     * Taps the checkbox only when it is not already in the wanted state, so calling it twice
     * leaves it as set.
     */
    private static void check(AppDriver driver, String id, boolean on) {
        CheckBox box = (CheckBox) driver.find(id);
        if (box.isChecked() != on) driver.tap(id);
    }

    /** A text of the list row that shows another text. */
    private static String rowText(AppDriver driver, String shown, String idName) {
        return ((TextView) driver.inRow(shown, idName)).getText().toString();
    }

    /**
     * Opens the promotions list from the main screen and expects its three kinds as rows.
     */
    private static AppDriver promotions(AppDriver driver) {
        assertTrue(driver.tap("iv_activity") instanceof DiscountActivity);
        assertEquals(3, driver.rows("recyclerView"));
        return driver;
    }

    /** A second coach sees his own group buy, not the seeded coach's: the list answers for the login's session. */
    @Test
    public void anotherCoachSeesHisOwnPromotions() {
        int id = AppDriver.newCoach("13912341801", null).getId();
        // The group buy is written for the new coach straight through the API, so only his
        // session's list can show it.
        AppDriver.post("/jljl/api/enrollmentActivities/updateCollageInfo", "jlId=" + id + "&title=C2自动班&ptPrice=3000&yPrice=3600");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        promotions(driver);
        assertEquals("C2自动班", rowText(driver, "拼团优惠", "tv_title"));
    }

    /** A decimal reduction goes on to the next check instead of crashing the screen. */
    @Test
    public void aDecimalReductionIsChecked() {
        AppDriver.newCoach("13912341802", null);
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        promotions(driver).tapText("满减优惠");
        assertTrue(driver.tap("iv_add_activity") instanceof ReductionAddActivity);
        driver.type("ev_price", "4200");
        // With a price and a decimal amount entered and no dates chosen, the refusal names the
        // missing start time.
        driver.type("et_deduc_amount", "99.5");
        driver.tap("tv_submit");
        assertEquals("请选择活动开始时间", AppDriver.toast());
    }

    @Test
    public void freeTrialRefusesAnEndBeforeItsStartThenRuns() {
        AppDriver driver = promotions(AppDriver.startLoggedIn());
        driver.tapText("免费试学");
        assertTrue(driver.current() instanceof FreeTrialActivity);
        assertTrue(driver.tap("iv_add_activity") instanceof FreeTrialAddActivity);

        driver.tap("tv_time");
        // The dialog entry 2 sets the trial length, saved as hourTime and shown as the 2 in the
        // list title.
        driver.tapTextInDialog("2");
        driver.tap("tv_start_time");
        Ui.pickDate(driver, 2025, 6, 10);
        driver.tap("tv_end_time");
        // An end date before the start is refused, and the form stays open.
        Ui.pickDate(driver, 2025, 6, 1);
        driver.type("et_discount_desc", "新学员免费试学两小时");
        check(driver, "cb_auto_publish", true);
        driver.tap("tv_submit");
        assertEquals("结束时间必须大于开始时间", AppDriver.toast());
        assertTrue(driver.current() instanceof FreeTrialAddActivity);

        driver.tap("tv_end_time");
        // An end date far ahead with auto publish on saves the trial as running, state 1, shown as
        // 进行中.
        Ui.pickDate(driver, 2099, 6, 1);
        driver.tap("tv_submit");
        assertEquals("操作成功", AppDriver.toast());
        assertTrue(driver.current() instanceof DiscountActivity);
        JSONObject trial = saved("1");
        assertEquals("2", trial.getString("hourTime"));
        assertEquals("2099-06-01", trial.getString("endTime"));
        assertEquals(1, trial.getIntValue("state"));

        driver.back();
        driver.tap("iv_activity");
        // The title is built from the saved hours.
        assertEquals("免费试学2小时", rowText(driver, "免费试学", "tv_title"));
        assertEquals("进行中", rowText(driver, "免费试学", "tv_state"));
        driver.tapText("免费试学");
        assertEquals("2", driver.text("tv_free_amount"));
    }

    @Test
    public void reductionAndGroupBuyAreSavedOnAndOff() {
        AppDriver driver = promotions(AppDriver.startLoggedIn());
        driver.tapText("满减优惠");
        assertTrue(driver.current() instanceof ReductionActivity);
        assertTrue(driver.tap("iv_add_activity") instanceof ReductionAddActivity);
        driver.type("ev_price", "1000");
        driver.type("et_deduc_amount", "300");
        driver.tap("tv_submit");
        // A learning price of 1000 is below the floor of 1200 and is refused.
        assertEquals("学车价格不得低于1200", AppDriver.toast());
        driver.type("ev_price", "4200");
        driver.tap("tv_start_time");
        Ui.pickDate(driver, 2025, 7, 1);
        driver.tap("tv_end_time");
        Ui.pickDate(driver, 2025, 8, 31);
        driver.type("et_discount_desc", "暑期报名立减300元");
        // With auto publish off, the reduction is saved with state 2, later shown as 未开启.
        check(driver, "cb_auto_publish", false);
        driver.tap("tv_submit");
        assertEquals("操作成功", AppDriver.toast());
        JSONObject reduction = saved("2");
        assertEquals("4200", reduction.getString("originalPrice"));
        assertEquals("300", reduction.getString("reductionPrice"));
        assertEquals(2, reduction.getIntValue("state"));

        driver.tapText("拼团优惠");
        assertTrue(driver.current() instanceof GroupBuyActivity);
        driver.type("et_class_type", "C1普通班");
        driver.type("et_group_price", "3900");
        driver.type("et_learn_price", "3800");
        driver.type("tv_content", "三人成团，每人立减");
        check(driver, "cb_activity", false);
        driver.tap("iv_add_activity");
        // 3900 is not below the learning price of 3800, so the group buy is refused and the screen
        // stays.
        assertEquals("拼团价格必须低于学车价格", AppDriver.toast());
        assertTrue(driver.current() instanceof GroupBuyActivity);
        // At 3200 the group price is below the learning price, and saving returns to the
        // promotions list.
        driver.type("et_group_price", "3200");
        driver.tap("iv_add_activity");
        assertEquals("保存成功", AppDriver.toast());
        assertTrue(driver.current() instanceof DiscountActivity);
        JSONObject group = saved("3");
        assertEquals("3200", group.getString("ptPrice"));
        assertEquals("3800", group.getString("yprice"));
        // With cb_activity off, the group buy is saved with state 0, which the list also shows as
        // 未开启.
        assertEquals(0, group.getIntValue("state"));

        driver.back();
        driver.tap("iv_activity");
        // The reduction title is built from its price and reduction amount, here 4200 and 300.
        assertEquals("报名满4200减300", rowText(driver, "满减优惠", "tv_title"));
        assertEquals("未开启", rowText(driver, "满减优惠", "tv_state"));
        assertEquals("C1普通班", rowText(driver, "拼团优惠", "tv_title"));
        assertEquals("未开启", rowText(driver, "拼团优惠", "tv_state"));
    }
}
