/*
 * Edits the sign-up place from the My tab: clears and renames it, picks an address from the list
 * around a location given through system properties, attaches a photo from the album and saves.
 * The saved title, address and image are checked in the server's card, and the address is also
 * checked in the local login record.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectAddressActivity;
import com.velrarex.jkjl_ter.activity.service.SignupPlaceActivity;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5 of the card area: the sign-up place, with its photo and its address on the map. */
@RunWith(RobolectricTestRunner.class)
public class SignupPlaceTest {

    @Test
    public void savesThePlaceWithPhotoAndAddress() throws Exception {
        AppDriver.photo();
        // The address screen is expected to list the jkjl.location.address value, so these
        // properties are set before the app starts.
        System.setProperty("jkjl.location.lat", "39.9150");
        System.setProperty("jkjl.location.lng", "116.4040");
        System.setProperty("jkjl.location.city", "北京市");
        System.setProperty("jkjl.location.address", "北京市东城区王府井大街88号");
        try {
            AppDriver d = AppDriver.startLoggedIn();
            d.tap("tv_tab_my");
            d.tap("ll_my_signup");
            assertTrue(d.current() instanceof SignupPlaceActivity);
            // The form opens with the seeded place name.
            assertEquals("东城驾校报名点", d.text("et_name"));

            d.type("et_name", "");
            // Submitting with an empty name brings up the fill-in-name prompt.
            d.tap("tv_submit");
            assertEquals("请填写名称", AppDriver.toast());
            d.type("et_name", "王府井报名点");

            d.tap("tv_address");
            assertTrue(d.current() instanceof SelectAddressActivity);
            d.waitFor("places near the location", () -> d.shows("北京市东城区王府井大街88号"));
            d.tapText("北京市东城区王府井大街88号");
            d.tap("fl_right");
            assertTrue(d.current() instanceof SignupPlaceActivity);
            // The shown address is captured rather than written out, and it must match what the
            // server and the login record store.
            String address = d.text("tv_address");
            assertFalse(address.isEmpty());

            d.tap("iv_thumb");
            // The place photo comes from the album option in the thumbnail dialog.
            d.tapTextInDialog("相册选择");
            d.tap("tv_submit");
            d.waitFor("saved", () -> !(d.current() instanceof SignupPlaceActivity));
            assertEquals("保存成功", AppDriver.toast());
            JSONObject coach = Ui.card().getJSONObject("jlAppUserEntity");
            assertEquals("王府井报名点", coach.getString("registrationPointTitle"));
            assertEquals(address, coach.getString("registrationPoint"));
            assertTrue(coach.getString("registrationPointImage").startsWith("https://coach.service.example/files/"));
            assertEquals(address, UserData.getLogin().getRegistrationPoint());
        } finally {
            System.clearProperty("jkjl.location.address");
        }
    }
}
