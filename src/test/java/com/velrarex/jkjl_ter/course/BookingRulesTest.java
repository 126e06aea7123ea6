/*
 * Drives the booking-rules screens as the logged-in coach. It adds a 科三 slot from 20:00 to 21:00,
 * picks 45-minute class hours, and tries two sets of limits. It then checks what was saved by
 * posting jlId=1 to JlAppointmentSettingList. The slot count is read before the slot is added, so
 * the assertions hold however many slots already exist. pick sets both NumberPickers in the
 * showing dialog and confirms it.
 */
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
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        d.waitForText(Lessons.tab(6));
        // Two taps on fl_right lead to the slot list. Waiting for "课程2" makes sure the list has
        // loaded before the count is taken.
        d.tap("fl_right");
        d.tap("fl_right");
        d.waitForText("课程2");
        // This baseline is the server's count of slots. The new slot must raise it by exactly one.
        int slots = AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1").getJSONArray("list").size();

        assertTrue(d.tap("ll_add_time") instanceof CourseTimeAddActivity);
        d.tap("tv_subject");
        d.tapInDialog("tv_kemu3");
        d.tapInDialog("tv_confirm");
        assertEquals("科三", d.text("tv_subject"));
        d.tap("tv_start_time");
        // A 20:00 start is refused with a toast while the end is unchanged, and the picker stays
        // open, so it is cancelled. Setting the end to 21:00 first lets 20:00 go through.
        pick(d, 20, 0);
        assertEquals("开始时间必须小于结束时间", AppDriver.toast());
        d.tapInDialog("tv_cancel");
        d.tap("tv_end_time");
        pick(d, 21, 0);
        d.tap("tv_start_time");
        pick(d, 20, 0);
        assertEquals("20:00", d.text("tv_start_time"));

        assertTrue(d.tap("fl_right") instanceof CourseAppointSetActivity);
        // Slots are labelled by position. With, say, 2 slots already listed, the new one shows as
        // "课程3".
        assertTrue(d.showsContaining("课程" + (slots + 1)));
        assertTrue(d.showsContaining("20:00"));
        d.tap("tv_class_hours");
        d.tapTextInDialog("45分钟");
        assertEquals("45分钟", d.text("tv_class_hours"));

        // A value of 9 in et_max_time1 is more than the 6 in et_max_time7, so saving is refused.
        // Changing it to 2 lets the save go through.
        d.type("et_max_time1", "9");
        d.type("et_max_time7", "6");
        d.tap("tv_submit");
        d.waitForToast("可预约课程数不能大于7日最多约课数");

        d.type("et_max_time1", "2");
        d.tap("tv_submit");
        d.waitForToast("保存成功");
        JSONObject saved = AppDriver.post("/jljl/api/JlAppointmentSettingList", "jlId=1");
        // The "45分钟" choice is stored as "45", and dayMostClass holds the 2 typed into
        // et_max_time1.
        assertEquals("45", saved.getJSONObject("jlAppAppointment").getString("classHours"));
        assertEquals("2", saved.getJSONObject("jlAppAppointment").getString("dayMostClass"));
        JSONArray list = saved.getJSONArray("list");
        assertEquals(slots + 1, list.size());
        // The new slot is the last list entry. allTime "60" is 20:00 to 21:00 in minutes, and
        // subject 3 comes from the 科三 choice.
        JSONObject slot = list.getJSONObject(list.size() - 1);
        assertEquals("20:00", slot.getString("startTime"));
        assertEquals(3, slot.getIntValue("subject"));
        assertEquals("60", slot.getString("allTime"));
    }

    /** Turns the time picker that is showing to a time and confirms it. */
    static void pick(AppDriver d, int hour, int minute) {
        ((NumberPicker) AppDriver.inDialog("np_hour")).setValue(hour);
        ((NumberPicker) AppDriver.inDialog("np_minute")).setValue(minute);
        d.tapInDialog("tv_confirm");
    }
}
