/*
 * Checks the My tab of a logged-in coach against the server. The first test reads the live setting
 * from the server. It then opens the tab, waits until the app holds its own copy of that setting,
 * and compares the header labels and maxTotal with it. It ends by tapping two share rows, each
 * answered by a toast. The second test hands the ENTRIES table of view ids and expected screens to
 * HomeEntriesTest.wrongEntries.
 */
package com.velrarex.jkjl_ter.home;

import android.Manifest;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the My tab of a logged-in coach: header, live settings, invite sharing and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Each pair is a view id name and the simple name of the screen it should open. The table has
     * 15 pairs, and several ids share a target: three open MyQRCodeStudentActivity and two open
     * MyUserInfoActivity.
     */
    private static final String[][] ENTRIES = {
            {"fl_right", "MySetupActivity"}, {"iv_renzheng", "AuthenActivity"},
            {"iv_jkjl", "MyQRCodeStudentActivity"}, {"ll_my_recommend", "MyQRCodeStudentActivity"},
            {"ll_recom_students", "MyQRCodeStudentActivity"}, {"iv_ranking", "MyUserInfoActivity"},
            {"iv_avatar", "MyUserInfoActivity"}, {"ll_exam_schedule", "GlExamArrangeActivity"},
            {"ll_set_avatar", "MyAvatarSetActivity"}, {"ll_my_traingd", "MyFieldActivity"},
            {"ll_teaching_video", "MyTeachingVideoActivity"}, {"ll_my_signup", "SignupPlaceActivity"},
            {"ll_class_type", "ClassTypeListActivity"}, {"ll_mass_texting", "MyMassSmsActivity"},
            {"ll_my_live", "CaptureActivity"},
    };

    @Test
    public void myTabShowsTheCoachAndSharesTheInvite() {
        AppDriver.login();
        // The server's own copy of the live setting is the reference for the assertion on maxTotal
        // further down.
        JSONObject setting = AppDriver.post("/live-client/setting", "").getJSONObject("body");
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_my");
        // The null check comes first so that polling doesn't throw before the setting has arrived.
        driver.waitFor("the live setting", () -> UserData.getLiveSetting() != null && UserData.getLiveSetting().getMaxTotal() > 0);
        assertEquals("王教练", driver.text("tv_user_name"));
        assertEquals("东城驾校", driver.text("tv_jiaxiao"));
        assertEquals("9年教龄", driver.text("tv_jiaoling"));
        assertEquals(View.VISIBLE, driver.find("ll_user_data").getVisibility());
        assertNotNull(UserData.getLiveSetting());
        assertEquals(setting.getIntValue("maxTotal"), UserData.getLiveSetting().getMaxTotal());

        driver.tap("ll_qq");
        // Each share toast is awaited before the assertion reads the latest toast, so a slow
        // callback can't make the check read an older one.
        driver.waitForToast("QQ 分享成功啦");
        assertEquals("QQ 分享成功啦", AppDriver.toast());
        driver.tap("ll_weixin_circle");
        driver.waitForToast("WEIXIN_CIRCLE 分享成功啦");
        assertEquals("WEIXIN_CIRCLE 分享成功啦", AppDriver.toast());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // CAMERA is granted before the app starts because the ll_my_live entry is expected to
        // reach CaptureActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver driver = AppDriver.startLoggedIn();
        driver.tap("tv_tab_my");
        // An empty string means every entry matched; any other text becomes the failure message of
        // assertEquals.
        assertEquals("", HomeEntriesTest.wrongEntries(driver, ENTRIES));
    }
}
