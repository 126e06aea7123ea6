/*
 * Sets the coach's avatar through the My tab and checks it in the server's card, then adds, edits
 * and deletes teaching videos while checking the server's video list. The avatar test changes
 * shared coach data, so it puts that data back through Ui.restoreCoach in a finally block, for the
 * tests of other areas.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.my.MyAvatarSetActivity;
import com.velrarex.jkjl_ter.activity.my.MyTeachingVideoActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8 of the "My" area: my avatar and my teaching videos. */
@RunWith(RobolectricTestRunner.class)
public class MyAvatarVideoTest {

    @Test
    public void setsMyAvatar() throws Exception {
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        try {
            d.tap("tv_tab_my");
            d.tap("ll_set_avatar");
            assertTrue(d.current() instanceof MyAvatarSetActivity);
            d.tap("fl_right");
            // Saving before any avatar has been picked gives the prompt to choose one.
            assertEquals("请选择头像", AppDriver.toast());
            d.tap("tv_select");
            // The avatar image comes from the camera option in the picker dialog.
            d.tapTextInDialog("拍照");
            d.tap("fl_right");
            d.waitFor("saved", () -> !(d.current() instanceof MyAvatarSetActivity));
            assertEquals("头像设置成功", AppDriver.toast());
            JSONObject coach = Ui.card().getJSONObject("jlAppUserEntity");
            // Only the prefix of the uploaded image's URL is checked, and the nickname must stay
            // unchanged by the avatar save.
            assertTrue(coach.getString("headPortrait").startsWith("https://coach.service.example/files/"));
            assertEquals("王教练", coach.getString("nickName"));
        } finally {
            Ui.restoreCoach();
        }
    }

    @Test
    public void addsEditsAndDeletesTeachingVideos() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_teaching_video");
        assertTrue(d.current() instanceof MyTeachingVideoActivity);
        d.type("et_title", "倒车入库要点");
        // A link without a scheme is refused with the prompt for a correct video link.
        d.type("et_url", "video.example/1.mp4");
        d.tap("tv_submit");
        assertEquals("请输入正确的视频链接", AppDriver.toast());
        d.type("et_url", "https://video.example/1.mp4");
        d.tap("tv_submit");
        d.waitFor("the first video", () -> d.shows("倒车入库要点"));
        d.type("et_title", "侧方停车要点");
        d.type("et_url", "https://video.example/2.mp4");
        d.tap("tv_submit");
        d.waitFor("the second video", () -> d.shows("侧方停车要点"));
        // Exactly two rows after two adds means coach 1 has no other videos in this test.
        assertEquals(2, AppDriver.post("/jljl/api/video/videoList", "jlId=1").getJSONArray("data").size());

        d.tapInRow("倒车入库要点", "tv_edit");
        // Edit mode relabels the submit button as save-changes, and the next submit updates that
        // row instead of adding a new one.
        assertEquals("保存修改", d.text("tv_submit"));
        d.type("et_title", "倒车入库三个点位");
        d.tap("tv_submit");
        d.waitFor("the new title", () -> d.shows("倒车入库三个点位"));
        assertEquals("修改成功", AppDriver.toast());

        d.tapInRow("侧方停车要点", "tv_delete");
        // Deleting a video must be confirmed in a dialog.
        d.tapTextInDialog("确定");
        d.waitFor("the video gone", () -> !d.shows("侧方停车要点"));
        JSONArray left = AppDriver.post("/jljl/api/video/videoList", "jlId=1").getJSONArray("data");
        // One row is left, and it carries the edited title.
        assertEquals(1, left.size());
        assertEquals("倒车入库三个点位", left.getJSONObject(0).getString("title"));
    }
}
