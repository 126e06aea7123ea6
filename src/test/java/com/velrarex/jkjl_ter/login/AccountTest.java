package com.velrarex.jkjl_ter.login;

import android.Manifest;
import android.widget.TextView;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.account.AccountSecurityActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenDetailsActivity;
import com.velrarex.jkjl_ter.activity.account.AuthenInputActivity;
import com.velrarex.jkjl_ter.activity.account.CancelReasonActivity;
import com.velrarex.jkjl_ter.activity.account.CancelVerifyActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: settings (log out) and account security (password, phone, certification, cancel). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void loggedOut() {
        UserData.logout();
    }

    @After
    public void noPhoto() {
        System.clearProperty("jkjl.photo.file");
    }

    private AppDriver security() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_my");
        driver.tap("fl_right");
        assertTrue(Steps.on(driver, MySetupActivity.class));
        driver.tap("tv_account_security");
        assertTrue(Steps.on(driver, AccountSecurityActivity.class));
        return driver;
    }

    @Test
    public void settingsLogOut() {
        AppDriver.login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_tab_my");
        driver.tap("fl_right");
        driver.tap("tv_logout");
        Steps.tapInDialog(driver, "tv_confirm");
        assertTrue(Steps.on(driver, MainActivity.class));
        assertFalse(UserData.isLogin());
        assertEquals("登录/注册", Steps.text(driver, "tv_login", "登录/注册"));
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        AppUserEntityDTO user = Steps.newCoach("13912340401", "old123");
        AppDriver driver = security();
        assertEquals("已设置", Steps.text(driver, "tv_password", "已设置"));
        driver.tap("tv_password");
        assertTrue(Steps.on(driver, PasswordSetActivity.class));
        driver.type("et_password", "nope12");
        driver.type("et_password2", "new123");
        driver.tap("tv_confirm");
        assertEquals("原密码错误", Steps.toast(driver, "原密码错误"));
        driver.type("et_password", "old123");
        driver.tap("tv_confirm");
        assertEquals("修改成功", Steps.toast(driver, "修改成功"));
        assertEquals("new123", Steps.coach(user.getId()).getString("password"));
    }

    @Test
    public void changeTheBoundPhone() {
        AppUserEntityDTO user = Steps.newCoach("13912340402", null);
        AppDriver driver = security();
        driver.tap("tv_phone");
        assertTrue(Steps.on(driver, PhoneVerifyActivity.class));
        assertEquals("发送成功", Steps.tapAndToast(driver, "tv_code", "发送成功"));
        driver.type("et_code", AppDriver.smsCode("13912340402"));
        driver.tap("tv_submit");
        assertTrue(Steps.on(driver, PhoneBindChangeActivity.class));
        driver.type("et_phone", AppDriver.PHONE);
        assertEquals("发送成功", Steps.tapAndToast(driver, "tv_code", "发送成功"));
        driver.type("et_code", AppDriver.smsCode(AppDriver.PHONE));
        driver.tap("tv_submit");
        assertEquals("该手机号已绑定其他账号", Steps.toast(driver, "该手机号已绑定其他账号"));

        driver.type("et_phone", "13912340403");
        assertEquals("发送成功", Steps.tapAndToast(driver, "tv_code", "发送成功"));
        driver.type("et_code", AppDriver.smsCode("13912340403"));
        driver.tap("tv_submit");
        assertEquals("绑定成功", Steps.toast(driver, "绑定成功"));
        assertEquals("13912340403", UserData.getLogin().getPhone());
        assertEquals("13912340403", Steps.coach(user.getId()).getString("phone"));
    }

    @Test
    public void realNameCertificationUploadsBothPhotos() throws Exception {
        AppUserEntityDTO user = Steps.newCoach("13912340404", null);
        File photo = File.createTempFile("idcard", ".png");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty("jkjl.photo.file", photo.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppDriver driver = security();
        assertEquals("未认证", Steps.text(driver, "tv_certification", "未认证"));
        driver.tap("tv_certification");
        assertTrue(Steps.on(driver, AuthenDetailsActivity.class));
        driver.type("et_name", "周小明");
        driver.type("et_idcard", "11010519491231002X");
        driver.tap("tv_next");
        assertTrue(Steps.on(driver, AuthenInputActivity.class));
        driver.tap("tv_submit");
        assertEquals("请上传身份证正面照片", Steps.toast(driver, "请上传身份证正面照片"));
        driver.tap("iv_idcard_t");
        Steps.tapDialogRow(driver, 0);
        driver.tap("iv_idcard_f");
        Steps.tapDialogRow(driver, 0);
        driver.tap("tv_submit");

        assertTrue(Steps.until(driver, () -> "1".equals(UserData.getLogin().getRealNameAuthenticationState())));
        assertTrue(Steps.on(driver, AccountSecurityActivity.class));
        driver.back();
        driver.tap("tv_account_security");
        assertEquals("已认证", Steps.text(driver, "tv_certification", "已认证"));
        String front = Steps.coach(user.getId()).getString("frontPhoto");
        assertTrue(front, front.startsWith("https://coach.service.example/files/"));
    }

    @Test
    public void cancelTheAccount() {
        AppUserEntityDTO user = Steps.newCoach("13912340405", null);
        AppDriver driver = security();
        driver.tap("tv_account_logoff");
        driver.tap("tv_next");
        assertTrue(Steps.on(driver, CancelReasonActivity.class));
        assertEquals("不再从事教练工作", Steps.text(driver, "tv_title", "不再从事教练工作"));
        driver.tap("layout");
        driver.tap("tv_next");
        assertTrue(Steps.on(driver, CancelVerifyActivity.class));
        assertEquals("发送成功", Steps.tapAndToast(driver, "tv_code", "发送成功"));
        driver.type("et_code", AppDriver.smsCode("13912340405"));
        driver.tap("tv_submit");

        assertTrue(Steps.on(driver, MainActivity.class));
        assertFalse(UserData.isLogin());
        assertNull(Steps.coach(user.getId()));
        assertEquals("该手机号未注册", AppDriver.post("/jljl/api/getPasswordLogin",
                "phone=13912340405&password=x&youmengToken=").getString("msg"));
    }
}
