/*
 * Drives the app from a logged-in start through the recruiting card screen, checks its labels
 * against the card the server returns through Ui.card(), then saves the card as an image and
 * shares it. A second test reaches the QR code screen from the My tab. Both tests call
 * AppDriver.photo() before starting, and the screen checks depend on the server's seed data
 * matching what the UI shows.
 */
package com.velrarex.jkjl_ter.service;

import android.widget.ImageView;

import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;
import com.velrarex.jkjl_ter.activity.service.BusinessCardSaveActivity;
import com.velrarex.jkjl_ter.activity.my.MyQRCodeStudentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1 of the card area: my recruiting business card, saved as an image and shared. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    @Test
    public void showsTheCardThenSavesAndSharesIt() throws Exception {
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_calling_card");
        assertTrue(d.current() instanceof BusinessCardActivity);
        // Waiting for the phone text makes sure the card has loaded before any other label is
        // read.
        d.waitForText("tv_phone", AppDriver.PHONE);

        JSONObject card = Ui.card();
        JSONArray classes = card.getJSONArray("classList");
        // At least two class types are needed so that the count label and the first class type
        // shown mean something.
        assertTrue(classes.size() >= 2);
        assertEquals(card.getJSONObject("jlAppUserEntity").getString("nickName"), d.text("tv_name"));
        assertEquals("东城驾校", d.text("tv_school"));
        // The label embeds the size of the class list; for example, two classes give "班型（2）".
        assertEquals("班型（" + classes.size() + "）", d.text("tv_class_type"));
        assertTrue(d.shows(classes.getJSONObject(0).getString("classType")));
        assertEquals("教学环境（" + card.getJSONArray("teachingEnvironmentList").size() + "）", d.text("tv_environment"));

        d.tap("ll_saveimg");
        assertTrue(d.current() instanceof BusinessCardSaveActivity);
        // The save screen repeats the same class-type count as the card screen.
        assertEquals("班型（" + classes.size() + "）", d.text("tv_class_type"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
        // Counts the saved pictures before saving, so the check below can require exactly one
        // more.
        int saved = AppDriver.savedPictures();
        d.tap("fl_right");
        // Lets the save finish before the toast is read.
        d.later(200);
        assertEquals("保存成功!", AppDriver.toast());
        assertEquals(saved + 1, AppDriver.savedPictures());

        // Goes back to the card screen, because the WeChat share button is there and not on the
        // save screen.
        d.back();
        assertTrue(d.current() instanceof BusinessCardActivity);
        d.tap("ll_wechat");
        d.waitForToast("WEIXIN 分享成功啦");
    }

    @Test
    public void showsMyRecruitingQrCode() throws Exception {
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("iv_jkjl");
        assertTrue(d.current() instanceof MyQRCodeStudentActivity);
        // The name and school shown come from the seeded coach; the school label is only checked
        // at its end.
        assertEquals("王教练", d.text("tv_name"));
        assertTrue(d.text("tv_school").endsWith("东城驾校"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
    }
}
