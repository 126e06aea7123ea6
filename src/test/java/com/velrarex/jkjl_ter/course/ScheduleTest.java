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
        AppDriver d = Ui.home();
        assertTrue(d.tap("ll_appoin_car") instanceof AppoinCarActivity);
        Ui.waitForText(d, Ui.tab(6));
        assertTrue(Ui.shows(d, Ui.tab(0)));
        assertFalse(Ui.shows(d, Ui.tab(7)));

        Ui.tapText(d, Ui.screen(d), Ui.tab(1));
        JSONArray lessons = AppDriver.post("/jljl/api/getTodayRestList", "jlId=1&clickDate=" + Lessons.day(1)).getJSONArray("list");
        assertTrue(lessons.size() > 1);
        JSONObject last = lessons.getJSONObject(lessons.size() - 1);
        Ui.waitForText(d, last.getString("startTime") + "-" + last.getString("endTime"));
        assertEquals(lessons.size(), Ui.rows(d, "recyclerView"));
        String taken = last.getIntValue("baomingNumber") + "/" + last.getIntValue("peopleNumber");
        assertTrue(Ui.withText(Ui.row(Ui.screen(d), last.getString("startTime") + "-"), taken) != null);
    }

    @Test
    public void switchesOnlineBookingOffAndOn() {
        AppDriver d = Ui.home();
        d.tap("ll_appoin_car");
        Ui.waitForText(d, Ui.tab(6));
        d.tap("fl_right");
        assertTrue(d.tap("fl_right") instanceof CourseAppointSetActivity);
        Ui.waitForText(d, "课程1");
        CheckBox service = (CheckBox) d.find("cb_service");
        assertTrue(service.isChecked());

        service.performClick();
        d.settle();
        Ui.waitFor(d, () -> state() == 0);
        Ui.waitForText(d, "您已停止约课服务");
        Ui.tapInDialog(d, "tv_confirm");
        d.back();
        d.back();
        d.back();

        d.tap("ll_appoin_car");
        Ui.waitForText(d, "立即开启约课");
        d.tap("tv_open_now");
        Ui.waitFor(d, () -> state() == 1);
        Ui.waitFor(d, () -> !Ui.shows(d, "立即开启约课"));
    }

    static int state() {
        return AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1").getJSONObject("jlAppAppointment").getIntValue("appointmentState");
    }
}
