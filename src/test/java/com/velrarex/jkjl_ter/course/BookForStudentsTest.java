package com.velrarex.jkjl_ter.course;

import android.view.View;
import android.view.ViewGroup;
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
        Lessons.addLesson(day, "11:00", "12:00", 3, 1);
        AppDriver d = Ui.home();
        d.tap("ll_appoin_car");
        Ui.waitForText(d, Ui.tab(3));
        Ui.tapText(d, Ui.screen(d), Ui.tab(3));
        Ui.waitForText(d, "11:00-12:00");
        Ui.tapInRow(d, Ui.screen(d), "11:00-12:00", "tv_appoint");
        assertTrue(d.current() instanceof CourseStudentActivity);

        Ui.waitFor(d, () -> firstName(d) != null);
        String name = firstName(d);
        Ui.tapInRow(d, Ui.screen(d), name, "layout");
        Ui.tapText(d, Ui.screen(d), "科二");
        Ui.waitFor(d, () -> firstName(d) != null && !name.equals(firstName(d)));
        Ui.tapInRow(d, Ui.screen(d), firstName(d), "layout");
        assertTrue(Ui.withText(Ui.dialog(), "本节课已经达到可约课人数上限") != null);
        Ui.tapInDialog(d, "tv_confirm");

        d.tap("tv_submit");
        Ui.waitFor(d, () -> Ui.withText(Ui.dialog(), "已成功预约" + day) != null);
        Ui.tapInDialog(d, "tv_cancel");
        assertTrue(d.current() instanceof AppoinCarActivity);
        assertEquals(name, Lessons.lesson(day, "11:00").getString("names"));
        Ui.waitForText(d, "已约学员：" + name);
        assertTrue(Ui.withText(Ui.row(Ui.screen(d), "11:00-12:00"), "已约满") != null);

        Ui.tapInRow(d, Ui.screen(d), "11:00-12:00", "layout");
        assertTrue(d.current() instanceof ContactStudentActivity);
        Ui.waitForText(d, name);
        Ui.tapInRow(d, Ui.screen(d), name, "tv_delete");
        Ui.tapInDialog(d, "tv_confirm");
        Ui.waitFor(d, () -> "删除成功".equals(Ui.toast()));
        assertEquals("", Lessons.lesson(day, "11:00").getString("ids"));
        assertEquals("0", Ui.text(d, "tv_appoint_num"));
    }

    /** The name on the first row of the student list that is showing, or null. */
    static String firstName(AppDriver d) {
        RecyclerView list = (RecyclerView) d.find("recyclerView");
        if (list.getChildCount() == 0) return null;
        View row = list.getChildAt(0);
        return ((TextView) Ui.in(row, "tv_name")).getText().toString();
    }
}
