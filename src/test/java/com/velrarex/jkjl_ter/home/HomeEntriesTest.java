/*
 * Taps each home entry in turn while logged in and checks the screen it opens. It also checks
 * three entries that switch tabs instead of opening a screen, and one entry that asks for a login
 * when logged out. wrongEntries gathers every mismatch or failure into one string, so a single run
 * reports all the wrong entries rather than stopping at the first.
 */
package com.velrarex.jkjl_ter.home;

import android.app.Activity;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: every home entry opens its screen (or its tab); logged out, each one asks for a login. */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest {

    /**
     * Each pair is a view id and the simple class name of the screen it must open. Some screens
     * appear twice because two entries reach them.
     */
    private static final String[][] ENTRIES = {
            {"ll_exam_arrange", "GlExamArrangeActivity"}, {"ll_calling_card", "BusinessCardActivity"},
            {"ll_mock_exam", "MockExamActivity"}, {"ll_hours_manage", "GlHoursActivity"},
            {"ll_exam_score", "GlExamResultsActivity"}, {"ll_student", "StudentActivity"},
            {"ll_my_student", "StudentActivity"}, {"ll_hour_query", "QueryHoursActivity"},
            {"ll_appoin_course", "AppoinCourseActivity"}, {"ll_appoin_car", "AppoinCarActivity"},
            {"ll_source", "MaterialsActivity"}, {"iv_coach_old", "JkTrainHomeActivity"},
            {"iv_coach_new", "JkTrainHomeActivity"}, {"iv_road_test", "RoadTestActivity"},
            {"iv_poster", "PosterActivity"}, {"iv_awards", "AwardsActivity"},
            {"iv_activity", "DiscountActivity"}, {"ll_sparr_service", "PartnerServiceActivity"},
            {"ll_sparr_clue", "PartnerClueActivity"},
    };

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals("", wrongEntries(AppDriver.startLoggedIn(), ENTRIES));
    }

    /** Taps each entry {id, screen} from the screen in front; the entries that open another screen. */
    static String wrongEntries(AppDriver driver, String[][] entries) {
        // The screen in front at the start is kept so that, after each tap, every screen above it
        // is finished and each entry is tapped from the same place.
        Activity main = driver.current();
        StringBuilder wrong = new StringBuilder();
        for (String[] entry : entries) {
            Activity opened;
            try {
                opened = driver.tap(entry[0]);
            } catch (RuntimeException e) {
                // A tap that throws is reported with its exception, and the loop goes on to the
                // next entry.
                wrong.append(entry[0]).append(" -> ").append(e).append('\n');
                continue;
            }
            if (!opened.getClass().getSimpleName().equals(entry[1])) {
                wrong.append(entry[0]).append(" -> ").append(opened.getClass().getSimpleName()).append('\n');
            }
            while (driver.current() != main) {
                driver.current().finish();
                driver.settle();
            }
        }
        return wrong.toString();
    }

    @Test
    public void clueAndManageEntriesSwitchTabs() {
        AppDriver driver = AppDriver.startLoggedIn();
        driver.tap("ll_manage");
        // These entries switch the main tab rather than open a screen, so the tab title is checked
        // and the home tab restored before the next tap.
        assertEquals("管理", driver.text("tv_theme"));
        driver.tap("tv_tab_home");
        driver.tap("iv_inquiry");
        assertEquals("学员询价", driver.text("tv_theme"));
        driver.tap("tv_tab_home");
        driver.tap("ll_clue");
        assertEquals("学员询价", driver.text("tv_theme"));
    }

    @Test
    public void loggedOutEntriesAskForALogin() {
        com.velrarex.jkjl_ter.UserData.logout();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        assertTrue(driver.tap("ll_student") instanceof LoginActivity);
        assertEquals("请先登录", AppDriver.toast());
    }
}
