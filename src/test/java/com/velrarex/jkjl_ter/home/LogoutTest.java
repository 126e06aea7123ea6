/*
 * Logs out from the settings screen under the My tab. It then checks that control returns to the
 * same home activity with the user data cleared, on both the My tab and the Home tab.
 */
package com.velrarex.jkjl_ter.home;

import android.view.View;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.my.MySetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5: logging out from the settings screen returns Home and My to their logged-out state. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutReturnsHomeAndMyToLoggedOut() {
        AppDriver driver = AppDriver.startLoggedIn();
        // The activity is kept to prove that logout returns to it rather than starting a new one.
        MainActivity main = (MainActivity) driver.current();
        driver.tap("tv_tab_my");
        assertTrue(driver.tap("fl_right") instanceof MySetupActivity);
        driver.tap("tv_logout");
        driver.tapInDialog("tv_confirm");

        assertTrue(driver.current() == main);
        assertFalse(UserData.isLogin());
        assertEquals("登录/注册", driver.text("tv_login"));
        // On the My tab, the login text and the hidden user block show the logged-out state.
        assertEquals(View.GONE, main.findViewById(R.id.ll_user_data).getVisibility());
        driver.tap("tv_tab_home");
        assertEquals("hi，您还没有登录，请尽快登录", driver.text("tv_login"));
    }
}
