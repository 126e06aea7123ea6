/*
 * Calls the app's server API directly through AppDriver.post, with no screens, and checks the
 * code, msg and data fields of each answer. Each test sends form-encoded requests in the order its
 * rule needs: set up or read state first, then the call under test, then read again to see the
 * effect.
 */
package com.velrarex.jkjl_ter.tools;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The server's rules behind the tools: counted scores, whose records, paging, dates, prices, SMS. */
public class ToolRulesTest {

    private static final String API = "/jljl/api/";

    /**
     * Joins the shared API prefix to a path, e.g. poster/addNumber becomes
     * /jljl/api/poster/addNumber.
     */
    private static JSONObject post(String path, String form) {
        return AppDriver.post(API + path, form);
    }

    @Test
    public void mockExamScoresAreCountedAndKeptToTheCoachsStudents() {
        // subject 4 has 50 questions of 2 points: 46 and 42 right make 92 and 84, average 88
        JSONArray wang = post("myStudent/getStuAchievementRecordList", "jlId=1&stuId=3&subType=4&page=0&limit=10").getJSONArray("data");
        // Rows come newest first: row 0 holds the 92, and the average on row 1 is (92 + 84) / 2 =
        // 88.
        assertEquals(2, wang.size());
        assertEquals("92", wang.getJSONObject(0).getString("examScore"));
        assertEquals("88", wang.getJSONObject(1).getString("averageScore"));
        // one page of 1 from the newest
        assertEquals("84", post("myStudent/getStuAchievementRecordList", "jlId=1&stuId=3&subType=4&page=1&limit=1")
                .getJSONArray("data").getJSONObject(0).getString("examScore"));
        // 周强 is coach 2's student: not shown to coach 1, and not in coach 1's overview
        assertEquals("学员不存在", post("myStudent/getStuAchievementRecordList", "jlId=1&stuId=8&subType=1&page=0&limit=10").getString("msg"));
        // Coach 1's overview must list no row for 周强, while coach 2's overview starts with him.
        JSONArray overview = post("myStudent/getStuRecordList", "jlId=1&subType=1&page=0&limit=10").getJSONArray("data");
        for (int i = 0; i < overview.size(); i++) {
            assertEquals(false, "周强".equals(overview.getJSONObject(i).getString("name")));
        }
        assertEquals("周强", post("myStudent/getStuRecordList", "jlId=2&subType=1&page=0&limit=10")
                .getJSONArray("data").getJSONObject(0).getString("name"));
    }

    @Test
    public void postersArePagedFromZeroAndCounted() {
        // Pages count from zero: type 1 has twelve posters, ten on page 0 and the remaining two on
        // page 1.
        assertEquals(10, post("poster/getPosterList", "type=1&current=0&size=10").getJSONArray("list").size());
        assertEquals(2, post("poster/getPosterList", "type=1&current=1&size=10").getJSONArray("list").size());
        assertEquals(4, post("poster/getPosterList", "type=2&current=0&size=10").getJSONArray("list").size());
        // Reads poster 14's counter before and after addNumber, which must answer code 0 and raise
        // it by exactly one.
        int before = AppDriver.post("/stand-in/poster", "id=14").getIntValue("data");
        assertEquals(0, post("poster/addNumber", "posterId=14").getIntValue("code"));
        assertEquals(before + 1, AppDriver.post("/stand-in/poster", "id=14").getIntValue("data"));
        assertEquals("海报不存在", post("poster/addNumber", "posterId=999").getString("msg"));
    }

    @Test
    public void aPromotionRunsOnlyWhenSwitchedOnAndInItsDates() {
        String coach = "jlId=991";
        // A free-trial promotion (type 1) of one hour, switched on with state=1; the dates are
        // appended per call.
        String trial = coach + "&type=1&hourTime=1&content=试学&state=1";
        assertEquals("结束时间必须大于开始时间", post("enrollmentActivities/updateEnrollmentActivitiesInfo",
                trial + "&startTime=2025-05-02&endTime=2025-05-01").getString("msg"));
        // Past dates: the promotion is saved and titled from hourTime, yet it lists state 0
        // because today lies outside its range.
        post("enrollmentActivities/updateEnrollmentActivitiesInfo", trial + "&startTime=2020-01-01&endTime=2020-02-01");
        JSONArray list = post("enrollmentActivities/enrollmentActivitiesList", coach).getJSONArray("data");
        assertEquals("免费试学1小时", list.getJSONObject(0).getString("title"));
        assertEquals(0, list.getJSONObject(0).getIntValue("state"));
        // the coach has one free trial: saving again changes it
        post("enrollmentActivities/updateEnrollmentActivitiesInfo", trial + "&startTime=2020-01-01&endTime=2099-12-31");
        // Extending the end date puts today inside the range, so the same promotion now lists
        // state 1.
        assertEquals(1, post("enrollmentActivities/enrollmentActivitiesList", coach).getJSONArray("data").getJSONObject(0).getIntValue("state"));
        String id = post("enrollmentActivities/enrollmentActivitiesInfo", coach + "&type=1").getJSONObject("data").getString("id");
        // A different coach sending this promotion's id is refused as if it did not exist.
        assertEquals("活动不存在", post("enrollmentActivities/updateEnrollmentActivitiesInfo",
                "jlId=992&id=" + id + "&type=1&hourTime=1&startTime=2020-01-01&endTime=2099-12-31&state=1").getString("msg"));

        // A price cut of 900 on a price of 800 is rejected.
        assertEquals("减免金额必须小于学车价格", post("enrollmentActivities/updateEnrollmentActivitiesInfo",
                coach + "&type=2&originalPrice=800&reductionPrice=900&startTime=2020-01-01&endTime=2099-12-31&state=1").getString("msg"));
    }

    @Test
    public void aRoadTestOrderNeedsTheSmsCodeAndAMatchingCarType() {
        // A seven-digit number is refused before any code is sent.
        assertEquals("请输入正确手机号", post("roadtest/getCode", "phone=1381111").getString("msg"));
        assertEquals(2, post("roadtest/getCarTypeList", "productId=3").getJSONArray("list").size());
        String phone = "13822223333";
        // The code must be requested first so AppDriver.smsCode has one to read back for this
        // phone.
        post("roadtest/getCode", "phone=" + phone);
        String order = "jlId=1&product=路考仪科目二专用版&city=北京市&number=1&name=赵立&address=北京市东城区&phone=" + phone;
        // 比亚迪秦 is made only for the voice edition
        assertEquals("该产品暂不支持此车型", post("roadtest/submitInformation", order + "&carModel=比亚迪秦&code=" + AppDriver.smsCode(phone)).getString("msg"));
        // With a supported model an empty code is rejected; only the issued code gives code 0.
        assertEquals("验证码错误", post("roadtest/submitInformation", order + "&carModel=五菱宏光&code=").getString("msg"));
        assertEquals(0, post("roadtest/submitInformation", order + "&carModel=五菱宏光&code=" + AppDriver.smsCode(phone)).getIntValue("code"));
    }
}
