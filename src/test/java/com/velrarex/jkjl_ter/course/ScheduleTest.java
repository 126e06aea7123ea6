/*
 * Checks the bookable-days screen against the server: its tabs, one day's slot list, and online
 * booking switched off and back on. A day's tab is tapped first, and the rows shown are then
 * matched with getTodayRestList for that day. state() reads the booking switch, so each step waits
 * for the server to change before the screen is checked.
 */
package com.velrarex.jkjl_ter.course;

import android.widget.CheckBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.AppoinCarActivity;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the bookable days with each day's slots, and online booking switched off and on. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Test
    public void showsSevenDaysAndEachDaysSlots() {
        AppDriver d = AppDriver.startLoggedIn();
        assertTrue(d.tap("ll_appoin_car") instanceof AppoinCarActivity);
        d.waitForText(Lessons.tab(6));
        // Tabs 0 to 6 show and tab 7 does not, so exactly seven days are offered.
        assertTrue(d.showsContaining(Lessons.tab(0)));
        assertFalse(d.showsContaining(Lessons.tab(7)));

        d.tapText(Lessons.tab(1));
        JSONArray lessons = AppDriver.post("/jljl/api/getTodayRestList", "jlId=1&clickDate=" + Lessons.day(1)).getJSONArray("list");
        assertTrue(lessons.size() > 1);
        JSONObject last = lessons.getJSONObject(lessons.size() - 1);
        String slot = last.getString("startTime") + "-" + last.getString("endTime");
        d.waitForText(slot);
        assertEquals(lessons.size(), d.rows("recyclerView"));
        // The row must show booked over places, e.g. 1/3 for one student in a three-place lesson.
        String taken = last.getIntValue("baomingNumber") + "/" + last.getIntValue("peopleNumber");
        assertTrue(AppDriver.containing(d.row(slot), taken) != null);
    }

    @Test
    public void switchesOnlineBookingOffAndOn() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        d.waitForText(Lessons.tab(6));
        // The first fl_right opens the course set screen, and the second, tapped from there, opens
        // the booking settings.
        d.tap("fl_right");
        assertTrue(d.tap("fl_right") instanceof CourseAppointSetActivity);
        d.waitForText("课程1");
        CheckBox service = (CheckBox) d.find("cb_service");
        assertTrue(service.isChecked());

        service.performClick();
        d.settle();
        d.waitFor("booking off", () -> state() == 0);
        d.waitForText("您已停止约课服务");
        d.tapInDialog("tv_confirm");
        // Three backs leave the settings, course set and slot screens, so the next tap reopens the
        // slot screen, which now offers to turn booking back on.
        d.back();
        d.back();
        d.back();

        d.tap("ll_appoin_car");
        d.waitForText("立即开启约课");
        d.tap("tv_open_now");
        d.waitFor("booking on", () -> state() == 1);
        d.waitFor("the prompt gone", () -> !d.showsContaining("立即开启约课"));
    }

    static int state() {
        return AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1").getJSONObject("jlAppAppointment").getIntValue("appointmentState");
    }
}
