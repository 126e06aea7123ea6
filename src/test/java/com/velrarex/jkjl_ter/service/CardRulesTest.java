/*
 * Posts straight to server endpoints, without the UI, to check the limits that the card and My
 * screens rely on. These are a nine-photo cap on the teaching environment album, refusal of
 * deletes by a coach id that does not own the row, refusal of a discount whose end date comes
 * before its start, and zero-based paging of practice clues at ten per page, newest first.
 */
package com.velrarex.jkjl_ter.service;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The rules the card and "My" jobs rest on, asked of the server directly. */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    @Test
    public void anAlbumHoldsNineAndACoachTouchesOnlyHisOwnRows() {
        int have = AppDriver.post("/jljl/api/enrollmentCard/teachingEnvironmentList", "jlId=1").getJSONArray("list").size();
        StringBuilder urls = new StringBuilder();
        // Builds 10 - have comma-separated URLs so that, together with the existing photos, the
        // album would hold ten; for example, have = 2 gives x2 to x9, which is eight URLs.
        for (int i = have; i < 10; i++) {
            urls.append(i == have ? "" : ",").append("https://coach.service.example/files/x").append(i).append(".jpg");
        }
        assertEquals("教学环境最多9张", AppDriver.post("/jljl/api/enrollmentCard/updateTeachingEnvironment",
                "jlId=1&url=" + urls).getString("msg"));
        // The refused upload must leave the album count unchanged, so the server adds none of the
        // batch.
        assertEquals(have, AppDriver.post("/jljl/api/enrollmentCard/teachingEnvironmentList", "jlId=1").getJSONArray("list").size());

        // jlId=2 tries to delete a row with id 1 that belongs to coach 1, and the server answers
        // with code 500.
        assertEquals(500, AppDriver.post("/jljl/api/classType/delTrainingGround", "jlId=2&id=1").getIntValue("code"));
        assertEquals(500, AppDriver.post("/jljl/api/enrollmentCard/delTeachingEnvironment", "jlId=2&id=1").getIntValue("code"));
        // Refused with code 500 because endTime falls before startTime.
        assertEquals(500, AppDriver.post("/jljl/api/classType/setUpClassDiscount",
                "jlId=1&id=1&price=100&startTime=2025-05-01&endTime=2025-04-01&state=0").getIntValue("code"));
    }

    @Test
    public void cluesArePagedFromZeroNewestFirst() {
        JSONArray first = AppDriver.post("/jljl/api/studentinquiry/peiLianList", "jlId=1&page=0&limit=10").getJSONArray("data");
        JSONArray second = AppDriver.post("/jljl/api/studentinquiry/peiLianList", "jlId=1&page=1&limit=10").getJSONArray("data");
        assertEquals(10, first.size());
        // Page 1 holds only two rows, so twelve clues exist in total; the last row of page 1 is
        // the oldest clue.
        assertEquals(2, second.size());
        assertEquals("林峰", first.getJSONObject(0).getString("name"));
        assertEquals("孙悦", second.getJSONObject(1).getString("name"));
    }
}
