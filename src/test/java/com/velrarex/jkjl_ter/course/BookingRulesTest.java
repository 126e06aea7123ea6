package com.velrarex.jkjl_ter.course;

import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.course.CourseTimeAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: the booking rules, a slot added to the template, the class hours and the limits saved. */
@RunWith(RobolectricTestRunner.class)
public class BookingRulesTest {

    @Test
    public void addsASlotAndSavesTheRules() {
        AppDriver d = Ui.home();
        d.tap("ll_appoin_car");
        Ui.waitForText(d, Ui.tab(6));
        d.tap("fl_right");
        d.tap("fl_right");
        Ui.waitForText(d, "课程2");
        int slots = AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1").getJSONArray("list").size();

        assertTrue(d.tap("ll_add_time") instanceof CourseTimeAddActivity);
        d.tap("tv_subject");
        Ui.tapInDialog(d, "tv_kemu3");
        Ui.tapInDialog(d, "tv_confirm");
        assertEquals("科三", Ui.text(d, "tv_subject"));
        d.tap("tv_start_time");
        pick(d, 20, 0);
        assertEquals("开始时间必须小于结束时间", Ui.toast());
        Ui.tapInDialog(d, "tv_cancel");
        d.tap("tv_end_time");
        pick(d, 21, 0);
        d.tap("tv_start_time");
        pick(d, 20, 0);
        assertEquals("20:00", Ui.text(d, "tv_start_time"));

        assertTrue(d.tap("fl_right") instanceof CourseAppointSetActivity);
        assertTrue(Ui.shows(d, "课程" + (slots + 1)));
        assertTrue(Ui.shows(d, "20:00"));
        d.tap("tv_class_hours");
        Ui.tapText(d, Ui.dialog(), "45分钟");
        assertEquals("45分钟", Ui.text(d, "tv_class_hours"));

        d.type("et_max_time1", "9");
        d.type("et_max_time7", "6");
        d.tap("tv_submit");
        Ui.waitFor(d, () -> "可预约课程数不能大于7日最多约课数".equals(Ui.toast()));

        d.type("et_max_time1", "2");
        d.tap("tv_submit");
        Ui.waitFor(d, () -> "保存成功".equals(Ui.toast()));
        JSONObject saved = AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1");
        assertEquals("45", saved.getJSONObject("jlAppAppointment").getString("classHours"));
        assertEquals("2", saved.getJSONObject("jlAppAppointment").getString("dayMostClass"));
        JSONArray list = saved.getJSONArray("list");
        assertEquals(slots + 1, list.size());
        JSONObject slot = list.getJSONObject(list.size() - 1);
        assertEquals("20:00", slot.getString("startTime"));
        assertEquals(3, slot.getIntValue("subject"));
        assertEquals("60", slot.getString("allTime"));
    }

    /** Turns the time picker that is showing to a time and confirms it. */
    static void pick(AppDriver d, int hour, int minute) {
        ((NumberPicker) Ui.in(Ui.dialog(), "np_hour")).setValue(hour);
        ((NumberPicker) Ui.in(Ui.dialog(), "np_minute")).setValue(minute);
        Ui.tapInDialog(d, "tv_confirm");
    }
}
