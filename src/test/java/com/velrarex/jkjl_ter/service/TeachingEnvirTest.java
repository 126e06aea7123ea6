/*
 * Opens the teaching environment album from the business card, uploads one photo and deletes one.
 * After each step it compares the list adapter's item count with the server's count from photos().
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.TeachingEnvirActivity;

import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 6 of the card area: the teaching environment album, photos added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TeachingEnvirTest {

    /**
     * Counts coach 1's album rows as the server returns them.
     */
    static int photos() {
        return AppDriver.post("/jljl/api/enrollmentCard/teachingEnvironmentList", "jlId=1").getJSONArray("list").size();
    }

    @Test
    public void addsAPhotoAndDeletesOne() throws Exception {
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_calling_card");
        // Waiting for the phone text makes sure the card has loaded before the album button is
        // tapped.
        d.waitForText("tv_phone", AppDriver.PHONE);
        d.tap("tv_album");
        assertTrue(d.current() instanceof TeachingEnvirActivity);
        int before = photos();
        assertTrue(before >= 2);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) d.find("recyclerView");
        // The adapter count has to equal the server count before the upload, so both start from
        // the same album.
        d.waitFor("the album", () -> list.getAdapter().getItemCount() == before);

        d.tap("tv_submit");
        d.tapTextInDialog("相册选择");
        d.waitFor("the photo uploaded", () -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("上传成功", AppDriver.toast());
        assertEquals(before + 1, photos());
        // environmentState reads "1" after the upload.
        assertEquals("1", Ui.card().getJSONObject("jlAppUserEntity").getString("environmentState"));

        d.tap("fl_right");
        // Tapping the right button switches to delete mode and relabels it as confirm.
        assertEquals("确定", d.text("tv_right"));
        // Deletes the first photo shown through its own delete icon; settle() runs before the
        // confirmation dialog is answered.
        list.getChildAt(0).findViewById(com.velrarex.jkjl_ter.R.id.iv_delete).performClick();
        d.settle();
        d.tapTextInDialog("确定");
        d.waitFor("the photo deleted", () -> list.getAdapter().getItemCount() == before);
        assertEquals("删除成功", AppDriver.toast());
        assertEquals(before, photos());
    }
}
