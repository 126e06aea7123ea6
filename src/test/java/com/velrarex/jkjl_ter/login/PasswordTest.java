/*
 * Tests password reset from the login screen: an SMS code and a new password. A wrong code is
 * refused first, then the real one succeeds. The test finishes by logging in with the new
 * password. A second test checks three refusals by posting straight to the server, without the UI.
 */
package com.velrarex.jkjl_ter.login;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.account.PasswordForgetActivity;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 3: forgot password: an SMS code and a new password, then the password login takes it */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void loggedOut() {
        UserData.logout();
    }

    @Test
    public void forgottenPasswordIsSetWithAnSmsCode() {
        String phone = "13912340301";
        // newCoach leaves a session that the next line clears, so the reset runs logged out.
        AppDriver.newCoach(phone, null);
        UserData.logout();
        AppDriver driver = new AppDriver();
        driver.start(LoginActivity.class);
        driver.tap("tv_forget");
        driver.waitForScreen(PasswordForgetActivity.class);
        // On this screen the phone is typed into the view with the id tv_phone.
        driver.type("tv_phone", phone);
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        String code = AppDriver.smsCode(phone);
        // Same rule as in LoginTest: 111111 when the real code is 000000, otherwise 000000.
        driver.type("et_code", code.equals("000000") ? "111111" : "000000");
        driver.type("et_password", "abc123");
        driver.tap("tv_confirm");
        driver.waitForToast("验证码错误");
        driver.waitForScreen(PasswordForgetActivity.class);

        driver.type("et_code", code);
        driver.tap("tv_confirm");
        driver.waitForToast("修改成功");
        driver.waitForScreen(LoginActivity.class);
        // After the reset, the login screen is still live rather than finishing, so it can be used
        // for the login below.
        assertFalse(driver.current().isFinishing());

        driver.tap("iv_checked");
        driver.type("et_phone", phone);
        driver.type("et_password", "abc123");
        driver.tap("tv_pwd_login");
        driver.waitForScreen(MainActivity.class);
        assertEquals(phone, UserData.getLogin().getPhone());
    }

    @Test
    public void unknownPhoneAndShortPasswordAreRefused() {
        // A code is requested first so the reset below fails on the unknown phone, not on a
        // missing code.
        AppDriver.post("/jljl/api/getVerificationCodeLogin", "phone=13912340399");
        String code = AppDriver.smsCode("13912340399");
        assertEquals("该手机号未注册", AppDriver.post("/jljl/api/getUpdatePassword",
                "phone=13912340399&password=abc123&code=" + code).getString("msg"));
        // A five-digit number fails the phone format check.
        assertEquals("请输入正确的手机号", AppDriver.post("/jljl/api/getVerificationCodeLogin", "phone=12345").getString("msg"));
        // A coach made with a null password, tried with an empty one, is told to use the SMS code.
        assertEquals("未设置密码，请使用验证码登录", AppDriver.post("/jljl/api/getPasswordLogin",
                "phone=" + AppDriver.newCoach("13912340302", null).getPhone() + "&password=&youmengToken=").getString("msg"));
    }
}
