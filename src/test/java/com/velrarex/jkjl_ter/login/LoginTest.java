/*
 * Tests both login paths from a logged-out start. The SMS path is refused until the agreement box
 * is ticked, rejects a wrong code without logging in, and then accepts the real one. The password
 * path rejects a wrong password, then logs in as coach 1 with the right one.
 */
package com.velrarex.jkjl_ter.login;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginCaptchaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: log in with an SMS code, or with the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void loggedOut() {
        UserData.logout();
    }

    @Test
    public void smsLoginStaysOnAWrongCodeThenLogsIn() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_login");
        driver.type("et_phone", AppDriver.PHONE);
        driver.tap("tv_get_code");
        // Without iv_checked ticked, asking for a code only shows the agreement toast.
        driver.waitForToast("请仔细阅读并勾选同意隐私协议和用户协议");
        driver.tap("iv_checked");
        driver.tap("tv_get_code");
        driver.waitForScreen(LoginCaptchaActivity.class);

        String code = AppDriver.smsCode(AppDriver.PHONE);
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        driver.type("et_security_code", code.equals("000000") ? "111111" : "000000");
        driver.waitForToast("验证码错误");
        driver.waitForScreen(LoginCaptchaActivity.class);
        // A wrong code keeps the captcha screen and leaves no session.
        assertFalse(UserData.isLogin());

        driver.type("et_security_code", code);
        driver.waitForScreen(MainActivity.class);
        assertEquals(AppDriver.PHONE, UserData.getLogin().getPhone());
        driver.tap("tv_tab_my");
        // The nickname comes straight from the server, so the header is checked against live data
        // rather than a fixed string.
        String nickName = AppDriver.post("/jljl/api/enrollmentCard/userEssentialInformationInfo", "jlId=1")
                .getJSONObject("jlAppUserEntity").getString("nickName");
        driver.waitForText("tv_user_name", nickName);
    }

    @Test
    public void passwordLoginChecksThePassword() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_login");
        driver.tap("iv_checked");
        driver.type("et_phone", AppDriver.PHONE);
        driver.type("et_password", "wrong-password");
        driver.tap("tv_pwd_login");
        driver.waitForToast("账号或密码错误");
        assertFalse(UserData.isLogin());

        driver.type("et_password", AppDriver.PASSWORD);
        driver.tap("tv_pwd_login");
        driver.waitForScreen(MainActivity.class);
        // The PHONE and PASSWORD pair belongs to coach id 1.
        assertEquals(1, UserData.getLogin().getId());
        assertTrue(driver.back() instanceof MainActivity);
        // back() returns MainActivity, and it is finishing, so no login screen remains beneath it.
        assertTrue(driver.current().isFinishing());
    }
}
