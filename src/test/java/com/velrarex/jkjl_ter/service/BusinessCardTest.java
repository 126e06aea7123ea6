package com.velrarex.jkjl_ter.service;

import android.os.Environment;
import android.widget.ImageView;

import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;
import com.velrarex.jkjl_ter.activity.service.BusinessCardSaveActivity;
import com.velrarex.jkjl_ter.activity.my.MyQRCodeStudentActivity;

import java.io.File;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 1 of the card area: my recruiting business card, saved as an image and shared. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    @Test
    public void showsTheCardThenSavesAndSharesIt() throws Exception {
        Ui.photo();
        AppDriver.login();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_calling_card");
        assertTrue(d.current() instanceof BusinessCardActivity);
        Ui.until(d, "the card", () -> Ui.text(d, "tv_phone").equals(AppDriver.PHONE));

        JSONObject card = Ui.card();
        JSONArray classes = card.getJSONArray("classList");
        assertTrue(classes.size() >= 2);
        assertEquals(card.getJSONObject("jlAppUserEntity").getString("nickName"), Ui.text(d, "tv_name"));
        assertEquals("东城驾校", Ui.text(d, "tv_school"));
        assertEquals("班型（" + classes.size() + "）", Ui.text(d, "tv_class_type"));
        assertTrue(Ui.shows(d, classes.getJSONObject(0).getString("classType")));
        assertEquals("教学环境（" + card.getJSONArray("teachingEnvironmentList").size() + "）", Ui.text(d, "tv_environment"));

        d.tap("ll_saveimg");
        assertTrue(d.current() instanceof BusinessCardSaveActivity);
        assertEquals("班型（" + classes.size() + "）", Ui.text(d, "tv_class_type"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
        File folder = new File(Environment.getExternalStorageDirectory(), "JingLing");
        int saved = folder.exists() ? folder.list().length : 0;
        d.tap("fl_right");
        Ui.later(d, 200);
        assertEquals("保存成功!", Ui.toast());
        assertEquals(saved + 1, folder.list().length);

        d.back();
        assertTrue(d.current() instanceof BusinessCardActivity);
        d.tap("ll_wechat");
        Ui.untilToast(d, "WEIXIN 分享成功啦");
    }

    @Test
    public void showsMyRecruitingQrCode() throws Exception {
        Ui.photo();
        AppDriver.login();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("tv_tab_my");
        d.tap("iv_jkjl");
        assertTrue(d.current() instanceof MyQRCodeStudentActivity);
        assertEquals("王教练", Ui.text(d, "tv_name"));
        assertTrue(Ui.text(d, "tv_school").endsWith("东城驾校"));
        assertNotNull(((ImageView) d.find("iv_qr_code")).getDrawable());
    }
}
