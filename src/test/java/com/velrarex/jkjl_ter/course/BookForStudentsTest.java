/*
 * Seeds a lesson three days ahead through Lessons. It then drives the logged-in coach through
 * booking students into that lesson and taking one out again, checking both the screens and the
 * lesson record that Lessons reads back. firstName reads the first visible row of the student
 * list. It is polled through waitFor because the rows may not be there yet when the screen opens.
 */
package com.velrarex.jkjl_ter.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.AppoinCarActivity;
import com.velrarex.jkjl_ter.activity.course.ContactStudentActivity;
import com.velrarex.jkjl_ter.activity.course.CourseStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: students booked into a slot (up to its places), then one taken out of it again. */
@RunWith(RobolectricTestRunner.class)
public class BookForStudentsTest {

    @Test
    public void booksAStudentAndRemovesHim() {
        String day = Lessons.day(3);
        // The slot is found later on screen by its "11:00-12:00" label, and in Lessons.lesson by
        // the day and the "11:00" start.
        Lessons.addLesson(day, "11:00", "12:00", 3, 1);
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        // The tab for that day has to be on screen before tapText can hit it.
        d.waitForText(Lessons.tab(3));
        d.tapText(Lessons.tab(3));
        d.waitForText("11:00-12:00");
        d.tapInRow("11:00-12:00", "tv_appoint");
        assertTrue(d.current() instanceof CourseStudentActivity);

        d.waitFor("the students", () -> firstName(d) != null);
        String name = firstName(d);
        d.tapInRow(name, "layout");
        d.tapText("科二");
        // This wait only passes once the first row names someone other than the student already
        // picked. If the 科二 list starts with that same student, it never passes.
        d.waitFor("the 科二 students", () -> firstName(d) != null && !name.equals(firstName(d)));
        d.tapInRow(firstName(d), "layout");
        // Picking a second student raises the limit dialog, because the slot is already full with
        // one student, so only name ends up booked.
        assertTrue(AppDriver.dialogText().contains("本节课已经达到可约课人数上限"));
        d.tapInDialog("tv_confirm");

        d.tap("tv_submit");
        d.waitFor("the booking", () -> AppDriver.dialogText().contains("已成功预约" + day));
        d.tapInDialog("tv_cancel");
        assertTrue(d.current() instanceof AppoinCarActivity);
        // The stored record lists exactly the one booked name.
        assertEquals(name, Lessons.lesson(day, "11:00").getString("names"));
        d.waitForText("已约学员：" + name);
        assertTrue(AppDriver.containing(d.row("11:00-12:00"), "已约满") != null);

        d.tapInRow("11:00-12:00", "layout");
        assertTrue(d.current() instanceof ContactStudentActivity);
        d.waitForText(name);
        d.tapInRow(name, "tv_delete");
        d.tapInDialog("tv_confirm");
        d.waitForToast("删除成功");
        // After the delete, the record's ids are empty and the screen's count reads "0".
        assertEquals("", Lessons.lesson(day, "11:00").getString("ids"));
        assertEquals("0", d.text("tv_appoint_num"));
    }

    /** The name on the first row of the student list that is showing, or null. */
    static String firstName(AppDriver d) {
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        if (list.getChildCount() == 0) return null;
        View row = list.getChildAt(0);
        return ((TextView) AppDriver.in(row, "tv_name")).getText().toString();
    }
}
