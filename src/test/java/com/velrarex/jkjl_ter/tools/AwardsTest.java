/*
 * Fills in an award on the awards screen and checks that creating it locks the form. It then saves
 * and shares the picture and switches to the other two card kinds.
 */
package com.velrarex.jkjl_ter.tools;

import android.view.View;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.tools.AwardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AwardsTest {

    @Test
    public void fillCreateSaveAndShareAnAward() {
        // Storage permission is granted first so that saving the picture can go through.
        Ui.grantStorage();
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap("iv_awards") instanceof AwardsActivity);
        // The coach field starts filled with the logged-in coach's name.
        assertEquals("王教练", driver.text("et_coach"));
        assertNotNull(AppDriver.withText(driver.find("ll_share"), "发奖状"));

        driver.tap("tv_create");
        assertEquals("请输入学员姓名", AppDriver.toast());
        // Without a student name, creation is refused and the create button stays on screen.
        assertEquals(View.VISIBLE, driver.find("tv_create").getVisibility());

        driver.tap("tv_kemu");
        driver.tapTextInDialog("科目四");
        assertEquals("科目四", driver.text("tv_kemu"));
        driver.tap("tv_time");
        Ui.pickDate(driver, 2025, 6, 18);
        assertEquals("2025-06-18", driver.text("tv_time"));
        driver.type("et_name", "李娜");
        driver.tap("tv_create");
        // Once the card is created, the name and subject fields no longer take input.
        assertFalse(driver.find("et_name").isEnabled());
        assertFalse(driver.find("tv_kemu").isEnabled());

        // The count is taken before saving so that exactly one new picture can be checked.
        int saved = AppDriver.savedPictures();
        driver.tap("tv_save");
        driver.later(1000);
        assertEquals("保存成功!", AppDriver.toast());
        assertEquals(saved + 1, AppDriver.savedPictures());
        driver.tap("tv_share");
        assertTrue(AppDriver.toast(), AppDriver.toast().endsWith("分享成功啦"));

        // the other two kinds draw their own card
        driver.tap("rb_certificate");
        assertNotNull(AppDriver.withText(driver.find("ll_share"), "毕业证书"));
        driver.tap("rb_notice");
        assertNotNull(AppDriver.withText(driver.find("ll_share"), "入学通知书"));
    }
}
