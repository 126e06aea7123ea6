/*
 * Reads the month statistics, adds a lesson today at 21:00 with two students booked through the
 * server, and checks that the month, day and year views all count it. The month totals are
 * compared with the figures read before the lesson was added. The day and year views are compared
 * with getTeachingStatistics: type 3 with the full date and type 1 with the year.
 */
package com.velrarex.jkjl_ter.course;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.CourseStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: teaching statistics by month, day and year count the lessons and booked students the server holds. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void countsTodaysNewLessonInEveryPeriod() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        d.waitForText(Lessons.tab(6));
        assertTrue(d.tap("ll_statistics") instanceof CourseStatisticsActivity);
        d.waitFor("the month", () -> !d.text("tv_class_hours").isEmpty());
        // The starting figures are parsed only once the count has loaded, since an empty text
        // would fail to parse.
        int lessons = Integer.parseInt(d.text("tv_class_hours"));
        int students = Integer.parseInt(d.text("tv_student"));
        d.back();

        Lessons.addLesson(Lessons.day(0), "21:00", "22:00", 2, 2);
        JSONObject lesson = Lessons.lesson(Lessons.day(0), "21:00");
        JSONObject booked = AppDriver.post("/jljl/api/helpStuYueKe", "jlId=1&trainingPeiiodLogId=" + lesson.getString("id")
                + "&subject=2&project=&time=" + Lessons.day(0) + "&stuId=6,7&names=杨磊、赵敏");
        // The server's message is the assertion message, so a failed booking shows why it failed.
        assertEquals(booked.getString("msg"), 0, booked.getIntValue("code"));

        d.tap("ll_statistics");
        d.waitForText("tv_class_hours", "" + (lessons + 1));
        assertEquals("" + (students + 2), d.text("tv_student"));
        assertTrue(d.showsContaining("2/2人"));

        d.tap("rb_day");
        d.waitForText("学员：杨磊,赵敏");
        JSONObject day = stats("3", Lessons.day(0));
        assertEquals("" + day.getIntValue("totalClass"), d.text("tv_class_hours"));
        assertEquals("" + day.getIntValue("totalStudent"), d.text("tv_student"));

        d.tap("rb_year");
        // The first four characters of the yyyy-MM-dd day are its year.
        JSONObject year = stats("1", Lessons.day(0).substring(0, 4));
        d.waitForText("tv_class_hours", "" + year.getIntValue("totalClass"));
        assertEquals("" + year.getIntValue("totalStudent"), d.text("tv_student"));
    }

    static JSONObject stats(String type, String period) {
        return AppDriver.post("/jljl/api/getTeachingStatistics", "jlId=1&type=" + type + "&clickDate=" + period + "&current=1").getJSONObject("map");
    }
}
