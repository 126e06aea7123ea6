/*
 * Calls the server's booking endpoints directly, without the app's screens, to pin the rules the
 * screen tests rely on: places per lesson, no student twice, no rest day over bookings, a daily
 * booking cap, and slot times. Lessons adds the lessons under test and book posts a booking for
 * the seeded coach. msg turns each reply into an empty string or the server's message, so one
 * assertEquals covers both outcomes.
 */
package com.velrarex.jkjl_ter.course;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The rules the booking jobs rest on, as the server applies them. */
public class LessonRulesTest {

    @Test
    public void aLessonTakesNoMoreStudentsThanItsPlacesAndNoneTwice() {
        String day = Lessons.day(4);
        // The lesson has one place: student 1 books it, the same student again is refused as a
        // duplicate, student 2 is refused with 0 places left, and ids still holds only 1.
        Lessons.addLesson(day, "11:00", "12:00", 3, 1);
        String id = Lessons.lesson(day, "11:00").getString("id");
        assertEquals("", book(id, "1"));
        assertEquals("此节课已经存在该学员：张伟", book(id, "1"));
        assertEquals("本节课已经达到可约课人数上限，最多还能约0人", book(id, "2"));
        assertEquals("1", Lessons.lesson(day, "11:00").getString("ids"));

        // Rest can be set only once the day has no bookings, so student 1 is removed first. On the
        // rest day a new booking is refused, and a second setingRestDate for the day must also
        // succeed.
        assertEquals("当天已有学员预约课程，不能设为休息", msg(AppDriver.post("/jljl/api/setingRestDate", "jlId=1&restDate=" + day)));
        assertEquals("", msg(AppDriver.post("/jljl/api/delStuInfo", "jlId=1&stuId=1&trainingPeiiodLogId=" + id + "&ids=&names=")));
        assertEquals("", msg(AppDriver.post("/jljl/api/setingRestDate", "jlId=1&restDate=" + day)));
        assertEquals("当天为休息日，不能约课", book(id, "2"));
        assertEquals("", msg(AppDriver.post("/jljl/api/setingRestDate", "jlId=1&restDate=" + day)));
    }

    @Test
    public void aStudentBooksNoMoreLessonsADayThanTheRulesAllow() {
        String day = Lessons.day(5);
        int most = Integer.parseInt(AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1")
                .getJSONObject("jlAppAppointment").getString("dayMostClass"));
        // The loop makes most + 1 lessons: 16:30-17:00, 17:30-18:00 and so on. With most 2,
        // student 7 books the first two, and the third must get the cap message.
        for (int i = 0; i <= most; i++) {
            String start = String.format("%02d:30", 16 + i);
            Lessons.addLesson(day, start, String.format("%02d:00", 17 + i), 2, 3);
            String result = book(Lessons.lesson(day, start).getString("id"), "7");
            assertEquals(i < most ? "" : "学员赵敏当天约课已达" + most + "节上限", result);
        }
    }

    @Test
    public void slotsMustNotOverlapNorEndBeforeTheyStart() {
        String day = Lessons.day(2);
        AppDriver.post("/jljl/api/getTodayRestList", "jlId=1&clickDate=" + day);
        JSONObject reply = AppDriver.post("/jljl/api/addDayOneInfo", "jlId=1&time=" + day
                + "&startTime=15:00&endTime=17:00&subject=2&project=&peopleNumber=1&state=0");
        // 15:00-17:00 overlaps the day's 14:00-16:00 lesson, and type 2 statistics reject a full
        // yyyy-MM-dd date.
        assertEquals("该时段与14:00-16:00的课程冲突", msg(reply));
        reply = AppDriver.post("/jljl/api/addDayOneInfo", "jlId=1&time=" + day
                + "&startTime=13:00&endTime=12:00&subject=2&project=&peopleNumber=1&state=0");
        assertEquals("结束时间必须大于开始时间", msg(reply));
        reply = AppDriver.post("/jljl/api/getTeachingStatistics", "jlId=1&type=2&clickDate=" + day + "&current=1");
        assertEquals("日期格式不正确", msg(reply));
    }

    static String book(String lessonId, String stuIds) {
        return msg(AppDriver.post("/jljl/api/helpStuYueKe", "jlId=1&trainingPeiiodLogId=" + lessonId
                + "&subject=3&project=&time=&stuId=" + stuIds + "&names="));
    }

    /** "" on success, else the server's message. */
    static String msg(JSONObject reply) {
        // fastjson's getIntValue gives 0 for a missing code, so a reply without one counts as
        // success.
        return reply.getIntValue("code") == 0 ? "" : reply.getString("msg");
    }
}
