/*
 * Tests the first SMS login of an unknown phone, which leads to LoginInfoActivity. The profile
 * cannot be submitted until the school is chosen through the city and school lists. The address is
 * then filled on SelectAddressActivity. Location comes from the PLACE system properties, set
 * before each test and cleared after it. The result is checked in the session and in the server's
 * coach record. A second test searches the city and school lists on their own.
 */
package com.velrarex.jkjl_ter.login;

import android.Manifest;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectAddressActivity;
import com.velrarex.jkjl_ter.activity.SelectCityActivity;
import com.velrarex.jkjl_ter.activity.SelectDSchActivity;
import com.velrarex.jkjl_ter.activity.login.LoginInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the first login of a new coach completes the profile: school through city, address, names. */
@RunWith(RobolectricTestRunner.class)
public class FirstLoginTest {

    /**
     * Key/value pairs read two at a time: even indexes are property names and odd indexes their
     * values.
     */
    private static final String[] PLACE = {"jkjl.location.lat", "39.98", "jkjl.location.lng", "116.31",
            "jkjl.location.city", "北京市", "jkjl.location.adcode", "110108", "jkjl.location.address", "海淀区中关村大街27号"};

    @Before
    public void setUp() {
        UserData.logout();
        // Location permissions are granted so the location fix used when picking a school can be
        // taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (int i = 0; i < PLACE.length; i += 2) System.setProperty(PLACE[i], PLACE[i + 1]);
    }

    @After
    public void tearDown() {
        for (int i = 0; i < PLACE.length; i += 2) System.clearProperty(PLACE[i]);
    }

    @Test
    public void newCoachCompletesTheProfileAfterTheFirstLogin() {
        String phone = "13912340201";
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_login");
        driver.tap("iv_checked");
        driver.type("et_phone", phone);
        driver.tap("tv_get_code");
        driver.type("et_security_code", AppDriver.smsCode(phone));
        // Typing the code alone moves on; no submit tap is needed before LoginInfoActivity.
        driver.waitForScreen(LoginInfoActivity.class);
        // The phone that logged in is carried into the profile form.
        assertEquals(phone, driver.text("et_phone"));

        driver.type("et_name", "林教练");
        driver.type("et_realName", "林小东");
        driver.type("et_idcard", "11010519491231002X");
        driver.tap("tv_submit");
        // Name and ID are filled, but submitting without a school is refused first.
        driver.waitForToast("请选择驾校");

        // no city known yet: one location fix names it, then the city list opens
        driver.tap("tv_school");
        driver.waitForScreen(SelectCityActivity.class);
        driver.tap("layout");
        driver.waitForScreen(SelectDSchActivity.class);
        // The city list row leads to the school list, which shows the city from the fix and its
        // school.
        driver.waitForText("tv_city", "北京市");
        driver.waitForText("tv_name", "东城驾校");
        driver.tap("layout");
        driver.waitForScreen(LoginInfoActivity.class);
        driver.waitForText("tv_school", "东城驾校");

        driver.tap("tv_address");
        driver.waitForScreen(SelectAddressActivity.class);
        // fl_right fills the address from the location fix, matching the jkjl.location.address
        // value.
        driver.tap("fl_right");
        driver.waitForText("tv_address", "海淀区中关村大街27号");

        driver.tap("tv_submit");
        driver.waitForScreen(MainActivity.class);
        assertEquals("东城驾校", UserData.getLogin().getSchoolName());
        JSONObject coach = AppDriver.coach(UserData.getLogin().getId());
        assertEquals(phone, coach.getString("phone"));
        assertEquals("林小东", coach.getString("realName"));
        // schoolId 1 is the id the server gives 东城驾校.
        assertEquals(1, coach.getIntValue("schoolId"));
        assertEquals("北京市", coach.getString("city"));
        assertEquals("海淀区中关村大街27号", coach.getString("registrationPoint"));
        // the one home screen came back: back leaves the app, no login screen under it
        assertTrue(driver.back() instanceof MainActivity);
        // back() returns MainActivity, and it is finishing, so nothing was left beneath it.
        assertTrue(driver.current().isFinishing());
    }

    @Test
    public void citiesAndSchoolsAreSearched() {
        AppDriver driver = new AppDriver();
        android.os.Bundle bundle = new android.os.Bundle();
        // SelectCityActivity is started alone with its extras in a Bundle under "data".
        bundle.putString("type", "ziliao");
        driver.start(new android.content.Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("data", bundle));
        driver.search("et_search", "州");
        driver.waitForText("tv_city", "广州市");
        driver.tap("layout");
        driver.waitForText("tv_name", "天河驾校");
        driver.search("et_search", "没有这所");
        // A search with no match shows tv_tips.
        assertEquals(android.view.View.VISIBLE, driver.find("tv_tips").getVisibility());
    }
}
