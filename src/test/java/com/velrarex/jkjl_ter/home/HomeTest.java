package com.velrarex.jkjl_ter.home;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.MaterialsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the logged-in home page's counts and materials, and the whole materials list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        Screens.clicksEnabled();
    }

    @Test
    public void homeShowsTheCoachsCountsAndFirstPageOfMaterials() {
        AppDriver.login();
        JSONObject num = AppDriver.post("/jljl/api/homePage/getHomePageNumber", "jlId=1");
        JSONObject today = AppDriver.post("/jljl/api/studentinquiry/getAppAccompanyCount", "jlId=1&time=" + Screens.today());
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        Screens.waitForText(driver, "tv_student_num");
        Screens.waitForText(driver, "tv_clue_num");
        Screens.waitForRows(driver, 10);

        assertTrue(Screens.text(driver, "tv_login").contains("王教练"));
        assertEquals(num.getString("stuNum"), Screens.text(driver, "tv_student_num"));
        assertTrue(num.getIntValue("stuNum") > 1);
        assertEquals(today.getString("data"), Screens.text(driver, "tv_clue_num"));
        assertTrue(today.getIntValue("data") > 1);
        assertEquals(10, Screens.rows(driver));

        String first = Screens.text(driver, "tv_title");
        driver.tap("tv_copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        driver.tap("tv_share");
        Screens.waitFor(driver, () -> Screens.toast() != null && Screens.toast().contains("分享"));
        assertEquals("WEIXIN_CIRCLE 分享成功啦", Screens.toast());
    }

    @Test
    public void materialsScreenPagesThroughTheWholeList() {
        AppDriver.login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        assertTrue(driver.tap("ll_source") instanceof MaterialsActivity);
        Screens.waitForRows(driver, 10);
        assertEquals(10, Screens.rows(driver));

        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        Screens.waitForRows(driver, 11);
        int all = Screens.rows(driver);
        assertEquals(12, all);

        // The last page came back short, so there is no more to load; a refresh starts again.
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        Screens.waitFor(driver, () -> Screens.rows(driver) == 10);
        assertEquals(10, Screens.rows(driver));
    }
}
