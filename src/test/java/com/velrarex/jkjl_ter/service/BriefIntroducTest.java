package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.BriefIntroducActivity;
import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;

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

/** Job 2 of the card area: the personal profile, written from a template and saved. */
@RunWith(RobolectricTestRunner.class)
public class BriefIntroducTest {

    @Test
    public void appliesATemplateAndSavesTheProfile() {
        AppDriver.login();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_calling_card");
        Ui.until(d, "the card", () -> Ui.text(d, "tv_phone").equals(AppDriver.PHONE));
        d.tap("tv_edit_content");
        assertTrue(d.current() instanceof BriefIntroducActivity);

        JSONArray templates = AppDriver.post("/jljl/api/enrollmentCard/profileTemplate", "").getJSONArray("list");
        assertTrue(templates.size() > 1);
        Ui.until(d, "the first template", () -> Ui.text(d, "tv_template").equals(templates.getJSONObject(0).getString("content")));

        d.type("et_input", "   ");
        d.tap("fl_right");
        assertEquals("请输入简介", Ui.toast());
        assertTrue(d.current() instanceof BriefIntroducActivity);

        d.tap("tv_change");
        String other = Ui.text(d, "tv_template");
        assertFalse(other.equals(templates.getJSONObject(0).getString("content")));
        d.tap("tv_apply");
        assertEquals(other, Ui.text(d, "et_input"));
        assertEquals(String.valueOf(other.length()), Ui.text(d, "tv_desc_num"));
        d.tap("fl_right");
        Ui.until(d, "back on the card", () -> d.current() instanceof BusinessCardActivity);
        assertEquals("保存成功", Ui.toast());
        assertEquals(other, Ui.text(d, "tv_content"));
        assertEquals(other, Ui.card().getJSONObject("jlAppUserEntity").getString("personalProfile"));
    }
}
