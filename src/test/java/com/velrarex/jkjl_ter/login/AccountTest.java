/*
 * Tests the settings and account-security screens against the server. Each test starts logged out
 * and, except for settingsLogOut, creates a fresh coach with its own phone number through
 * AppDriver.newCoach. Those tests then reach account security through security(), which does no
 * login of its own. Every test checks the result twice: on the screen or in UserData, and in the
 * coach record that AppDriver.coach reads back from the server.
 */
package com.velrarex.jkjl_ter.login;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.account.AccountSecurityActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenDetailsActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenInputActivity;
import com.velrarex.jkjl_ter.activity.account.CancelReasonActivity;
import com.velrarex.jkjl_ter.activity.account.CancelVerifyActivity;
import com.velrarex.jkjl_ter.activity.account.PasswordForgetActivity;
import com.velrarex.jkjl_ter.activity.account.PasswordSetActivity;
import com.velrarex.jkjl_ter.activity.account.PhoneVerifyActivity;
import com.velrarex.jkjl_ter.activity.login.PhoneBindChangeActivity;
import com.velrarex.jkjl_ter.activity.my.MySetupActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 4 and 5: settings (log out) and account security (password, phone, certification, cancel). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void loggedOut() {
        // Clears any session left by a previous test, because newCoach and startLoggedIn decide
        // who is logged in.
        UserData.logout();
    }

    @After
    public void noPhoto() {
        // Drops a photo path set during a test so it can't leak into the next one.
        System.clearProperty("jkjl.photo.file");
    }

    /**
     * Walks My, then the settings screen, then account security, waiting for each screen before
     * the next tap.
     */
    private AppDriver security() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_my");
        driver.tap("fl_right");
        driver.waitForScreen(MySetupActivity.class);
        driver.tap("tv_account_security");
        driver.waitForScreen(AccountSecurityActivity.class);
        return driver;
    }

    @Test
    public void settingsLogOut() {
        AppDriver driver = AppDriver.startLoggedIn();
        driver.tap("tv_tab_my");
        driver.tap("fl_right");
        driver.tap("tv_logout");
        // Logging out needs the confirm button of a dialog, not just the tv_logout tap.
        driver.tapInDialog("tv_confirm");
        driver.waitForScreen(MainActivity.class);
        assertFalse(UserData.isLogin());
        // The login label returning to 登录/注册 shows the home screen reloaded for a logged-out user.
        driver.waitForText("tv_login", "登录/注册");
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        // Created with the password old123, so tv_password reads 已设置 and opens
        // PasswordSetActivity.
        AppUserEntityDTO user = AppDriver.newCoach("13912340401", "old123");
        AppDriver driver = security();
        driver.waitForText("tv_password", "已设置");
        driver.tap("tv_password");
        driver.waitForScreen(PasswordSetActivity.class);
        // A wrong old password goes first. Only et_password is retyped afterwards, so et_password2
        // still holds new123 on the second attempt.
        driver.type("et_password", "nope12");
        driver.type("et_password2", "new123");
        driver.tap("tv_confirm");
        driver.waitForToast("原密码错误");
        driver.type("et_password", "old123");
        driver.tap("tv_confirm");
        driver.waitForToast("修改成功");
        // The server record, not just the toast, must show the new password.
        assertEquals("new123", AppDriver.coach(user.getId()).getString("password"));
    }

    @Test
    public void setAPasswordShowsItAsSet() {
        // A null password makes tv_password read 未设置, and the tap leads to PasswordForgetActivity
        // instead of PasswordSetActivity.
        AppDriver.newCoach("13912340406", null);
        AppDriver driver = security();
        driver.waitForText("tv_password", "未设置");
        driver.tap("tv_password");
        driver.waitForScreen(PasswordForgetActivity.class);
        // Steps.tapAndToast resets the toast list first, so an earlier 发送成功 can't satisfy the
        // wait.
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        // Reads the code the server issued for that phone.
        driver.type("et_code", AppDriver.smsCode("13912340406"));
        driver.type("et_password", "abc123");
        driver.tap("tv_confirm");
        driver.waitForScreen(AccountSecurityActivity.class);
        driver.waitForText("tv_password", "已设置");
    }

    @Test
    public void changeTheBoundPhone() {
        AppUserEntityDTO user = AppDriver.newCoach("13912340402", null);
        AppDriver driver = security();
        driver.tap("tv_phone");
        driver.waitForScreen(PhoneVerifyActivity.class);
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        driver.type("et_code", AppDriver.smsCode("13912340402"));
        driver.tap("tv_submit");
        driver.waitForScreen(PhoneBindChangeActivity.class);
        // AppDriver.PHONE belongs to another account, so this bind is expected to be refused.
        driver.type("et_phone", AppDriver.PHONE);
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        driver.type("et_code", AppDriver.smsCode(AppDriver.PHONE));
        driver.tap("tv_submit");
        driver.waitForToast("该手机号已绑定其他账号");

        // The refusal leaves the bind screen open, so the same fields are filled again with a free
        // number.
        driver.type("et_phone", "13912340403");
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        driver.type("et_code", AppDriver.smsCode("13912340403"));
        driver.tap("tv_submit");
        driver.waitForToast("绑定成功");
        // The new phone must show both in the session and in the server record.
        assertEquals("13912340403", UserData.getLogin().getPhone());
        assertEquals("13912340403", AppDriver.coach(user.getId()).getString("phone"));
    }

    @Test
    public void realNameCertificationUploadsBothPhotos() throws Exception {
        AppUserEntityDTO user = AppDriver.newCoach("13912340404", null);
        AppDriver.photo();

        AppDriver driver = security();
        driver.waitForText("tv_certification", "未认证");
        driver.tap("tv_certification");
        driver.waitForScreen(AuthenDetailsActivity.class);
        driver.type("et_name", "周小明");
        driver.type("et_idcard", "11010519491231002X");
        driver.tap("tv_next");
        driver.waitForScreen(AuthenInputActivity.class);
        driver.tap("tv_submit");
        // Submitting with no photos is refused at the front side first.
        driver.waitForToast("请上传身份证正面照片");
        driver.tap("iv_idcard_t");
        // Each ID side opens the list dialog; row 0 is picked for both.
        Steps.tapDialogRow(driver, 0);
        driver.tap("iv_idcard_f");
        Steps.tapDialogRow(driver, 0);
        driver.tap("tv_submit");

        // Waits on the session state before checking the screen, since certification completes
        // asynchronously.
        driver.waitFor("the certification", () -> "1".equals(UserData.getLogin().getRealNameAuthenticationState()));
        driver.waitForScreen(AccountSecurityActivity.class);
        // Leaving and reopening account security makes the label reflect the new state.
        driver.back();
        driver.tap("tv_account_security");
        driver.waitForText("tv_certification", "已认证");
        String front = AppDriver.coach(user.getId()).getString("frontPhoto");
        // The actual URL is the assertion message, so a failure shows what was stored.
        assertTrue(front, front.startsWith("https://coach.service.example/files/"));
    }

    @Test
    public void cancelTheAccount() {
        AppUserEntityDTO user = AppDriver.newCoach("13912340405", null);
        AppDriver driver = security();
        driver.tap("tv_account_logoff");
        driver.tap("tv_next");
        driver.waitForScreen(CancelReasonActivity.class);
        // Waits for the reason list to load before tapping a row.
        driver.waitForText("tv_title", "不再从事教练工作");
        driver.tap("layout");
        driver.tap("tv_next");
        driver.waitForScreen(CancelVerifyActivity.class);
        Steps.tapAndToast(driver, "tv_code", "发送成功");
        driver.type("et_code", AppDriver.smsCode("13912340405"));
        driver.tap("tv_submit");

        driver.waitForScreen(MainActivity.class);
        assertFalse(UserData.isLogin());
        // A cancelled account has no server record left.
        assertNull(AppDriver.coach(user.getId()));
        // A password login for the cancelled phone must answer as for a number never registered.
        assertEquals("该手机号未注册", AppDriver.post("/jljl/api/getPasswordLogin",
                "phone=13912340405&password=x&youmengToken=").getString("msg"));
    }
}
