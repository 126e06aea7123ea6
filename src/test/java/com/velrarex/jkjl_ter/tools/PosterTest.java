/*
 * Opens the daily poster list, makes a poster from its first row and checks that the server counts
 * one more made, then saves and shares it.
 */
package com.velrarex.jkjl_ter.tools;

import android.app.Activity;
import android.view.View;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.tools.PosterActivity;
import com.velrarex.jkjl_ter.activity.tools.PosterDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PosterTest {

    /**
     * The server's count of posters made for the given poster id, read through a form post.
     */
    private static int made(int id) {
        return AppDriver.post("/stand-in/poster", "id=" + id).getIntValue("data");
    }

    @Test
    public void makeSaveAndShareADailyPoster() {
        Ui.grantStorage();
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap("iv_poster") instanceof PosterActivity);
        // a full first page of the 12 daily posters
        assertEquals(10, driver.rows("recyclerView"));
        // The count is taken before making, so the create step can be checked as adding exactly
        // one.
        int before = made(1);

        Activity details = driver.tap("layout");
        assertTrue(details instanceof PosterDetailsActivity);
        assertEquals("王教练", driver.text("et_name"));
        assertEquals("13800138000", driver.text("et_phone"));
        // Daily posters hide the price row.
        assertEquals(View.GONE, details.findViewById(R.id.ll_price).getVisibility());
        driver.tap("tv_create");
        assertFalse(driver.find("et_name").isEnabled());
        assertEquals(before + 1, made(1));

        driver.tap("tv_save");
        driver.later(1000);
        assertEquals("保存成功!", AppDriver.toast());
        // Checks only that at least one picture is saved, not how many were added.
        assertTrue(AppDriver.savedPictures() > 0);
        driver.tap("tv_share");
        assertTrue(AppDriver.toast(), AppDriver.toast().endsWith("分享成功啦"));
    }
}
