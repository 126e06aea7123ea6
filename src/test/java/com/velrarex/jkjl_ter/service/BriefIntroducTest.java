/*
 * Opens the business card, fills the personal profile from a server template and saves it. The
 * profile is then checked both on the card and in the card data read back.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.BriefIntroducActivity;
import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2 of the card area: the personal profile, written from a template and saved. */
@RunWith(RobolectricTestRunner.class)
public class BriefIntroducTest {

    @Test
    public void appliesATemplateAndSavesTheProfile() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_calling_card");
        // The card has loaded once it shows the logged-in phone.
        d.waitForText("tv_phone", AppDriver.PHONE);
        d.tap("tv_edit_content");
        assertTrue(d.current() instanceof BriefIntroducActivity);

        JSONArray templates = AppDriver.post("/jljl/api/enrollmentCard/profileTemplate", "").getJSONArray("list");
        assertTrue(templates.size() > 1);
        // The first template in the server's list is shown when the screen opens.
        d.waitForText("tv_template", templates.getJSONObject(0).getString("content"));

        // Whitespace-only input is refused, and the screen stays open.
        d.type("et_input", "   ");
        d.tap("fl_right");
        assertEquals("请输入简介", AppDriver.toast());
        assertTrue(d.current() instanceof BriefIntroducActivity);

        // Changing the template shows a different one. Applying it fills the input, and the
        // counter shows its length in characters.
        d.tap("tv_change");
        String other = d.text("tv_template");
        assertFalse(other.equals(templates.getJSONObject(0).getString("content")));
        d.tap("tv_apply");
        assertEquals(other, d.text("et_input"));
        assertEquals(String.valueOf(other.length()), d.text("tv_desc_num"));
        d.tap("fl_right");
        // Saving returns to the card, which shows the new profile; the server also stores it as
        // personalProfile.
        d.waitForScreen(BusinessCardActivity.class);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals(other, d.text("tv_content"));
        assertEquals(other, Ui.card().getJSONObject("jlAppUserEntity").getString("personalProfile"));
    }
}
