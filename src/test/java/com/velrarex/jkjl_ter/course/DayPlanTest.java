/*
 * Drives the coach's day-plan screen for the day six days ahead through a rest-day toggle, a place
 * count edit and a new slot, checking each screen step against the server through Lessons and
 * restCount. The steps share one day and must run in this order: the 14:00-16:00 slot has to show
 * before the rest toggle and be back before its places are raised. The new 07:00-08:00 slot must
 * come back with state 0 and a row reading 未发布.
 */
package com.velrarex.jkjl_ter.course;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.CourseAddActivity;
import com.velrarex.jkjl_ter.activity.course.CourseSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: a day's plan: marked as rest day and back, a slot edited, a slot added. */
@RunWith(RobolectricTestRunner.class)
public class DayPlanTest {

    @Test
    public void marksARestDayEditsAndAddsSlots() {
        String day = Lessons.day(6);
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        d.waitForText(Lessons.tab(6));
        assertTrue(d.tap("fl_right") instanceof CourseSetActivity);
        d.waitForText(Lessons.tab(6));
        d.tapText(Lessons.tab(6));
        d.waitForText("14:00-16:00");

        d.tap("check_rest");
        d.waitForText("今日休息");
        assertTrue(d.find("check_rest").isSelected());
        // Position 6 of the rest list must count 1 while the day is off, and 0 once the second tap
        // undoes it.
        assertEquals(1, restCount(6));
        d.tap("check_rest");
        d.waitForText("14:00-16:00");
        assertEquals(0, restCount(6));

        // The place count is read before the edit so the check is relative: with 2 places held,
        // tv_add and confirm must leave 3, and the row must read 可约3人.
        int people = Lessons.lesson(day, "14:00").getIntValue("peopleNumber");
        d.tapInRow("14:00-16:00", "layout");
        d.tapInDialog("tv_add");
        d.tapInDialog("tv_confirm");
        d.waitForToast("操作成功");
        assertEquals(people + 1, Lessons.lesson(day, "14:00").getIntValue("peopleNumber"));
        d.waitForText("可约" + (people + 1) + "人");

        assertTrue(d.tap("tv_add_course") instanceof CourseAddActivity);
        d.tap("tv_subject");
        d.tapInDialog("tv_kemu2");
        d.tapTextInDialog("倒库");
        d.tapInDialog("tv_confirm");
        d.tap("tv_start_time");
        // Picking 9 and 0 for the start must be refused with the start-before-end toast, and
        // cancelling leaves the start at 07:00, which is the slot then saved.
        BookingRulesTest.pick(d, 9, 0);
        assertEquals("开始时间必须小于结束时间", AppDriver.toast());
        d.tapInDialog("tv_cancel");
        assertEquals("07:00", d.text("tv_start_time"));
        d.tap("fl_right");
        d.waitForScreen(CourseSetActivity.class);
        assertEquals("添加成功", AppDriver.toast());
        d.waitForText("07:00-08:00");
        assertNotNull(Lessons.lesson(day, "07:00"));
        assertEquals("倒库", Lessons.lesson(day, "07:00").getString("project"));
        assertEquals(0, Lessons.lesson(day, "07:00").getIntValue("state"));
        View row = d.row("07:00-08:00");
        assertNotNull(AppDriver.containing(row, "未发布"));
    }

    static int restCount(int plus) {
        JSONArray days = AppDriver.post("/jljl/api/getRestList", "jlId=1").getJSONArray("list");
        return days.getJSONObject(plus).getIntValue("count");
    }
}
