/*
 * Opens one seeded student's hours through open, which logs in, goes to hours management, waits
 * for the name and taps it. The first test walks the hour log and its photo viewer, then the
 * review records, then the student's platform record. It uses two back presses to return to the
 * details screen between these steps. The other two tests check the log-warning dialog for a
 * student with a shortened session and the server's message for a student without hours.
 */
package com.velrarex.jkjl_ter.manage;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.manage.GlExamineDetailsActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursExamineActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursLogActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursStudentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: a student's hour log (photos), review records, record on the platform; the log warning; no hours. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HoursRecordsTest {

    @Test
    public void logReviewsAndRecord() {
        AppDriver d = open("陈静");
        d.tap("ll_logRecord");
        assertTrue(d.current() instanceof GlHoursLogActivity);
        // Seven log rows, newest first: the first is a subject-three practical session and the
        // last is a subject-one class.
        d.waitFor("the log", () -> Ui.texts(d, "tv_subject").size() == 7);
        List<String> rows = Ui.texts(d, "tv_subject");
        assertEquals("科目三 实操训练", rows.get(0));
        assertEquals("科目一 课堂教学", rows.get(6));
        // Tapping the first row expands it so its duration shows; that session lasted 480 minutes.
        Ui.tapNth(d, "tv_subject", 0);
        assertEquals("480分钟", Ui.texts(d, "tv_durationStr").get(0));
        // The second image opens the photo pager, whose intent carries all three photo paths of
        // the row.
        Ui.tapNth(d, "iv_image", 1);
        assertTrue(d.current() instanceof PhotoPagerActivity);
        assertEquals(3, d.current().getIntent().getStringArrayListExtra("photos").size());
        // One back leaves the pager and the second leaves the log, returning to the details
        // screen.
        d.back();
        d.back();

        d.tap("ll_examineRecord");
        assertTrue(d.current() instanceof GlHoursExamineActivity);
        assertEquals(2, Ui.texts(d, "tv_subject").size());
        d.tapText("科目一");
        assertTrue(d.current() instanceof GlExamineDetailsActivity);
        assertEquals("科目一", d.text("tv_subjectDesc"));
        assertEquals("审核通过", d.text("tv_checkDesc"));
        d.back();
        d.back();

        d.tap("ll_stuname");
        assertTrue(d.current() instanceof GlHoursStudentDetailsActivity);
        assertEquals("陈静", d.text("tv_stuName"));
        // The ID number is shown with its middle digits masked.
        assertEquals("5101071993****5674", d.text("tv_idcard"));
        assertEquals("东城驾校", d.text("tv_schoolName"));
    }

    @Test
    public void shortenedSessionWarnsAndLeadsToTheLog() {
        AppDriver d = open("刘洋");
        // The warning dialog appears when the details open, before anything is tapped.
        d.waitFor("the log warning", () -> AppDriver.dialogShows("培训日志有异常，是否前去查看？"));
        d.tapTextInDialog("前去查看");
        assertTrue(d.screen(), d.current() instanceof GlHoursLogActivity);
        d.waitFor("the log", () -> Ui.texts(d, "tv_subject").size() == 5);
        // The shortened session shows 180 effective minutes, not its full length.
        assertTrue(Ui.texts(d, "tv_qualifiedtimeStr").contains("有效学时：180分钟"));
    }

    @Test
    public void studentWithoutHoursShowsTheServersMessage() {
        AppDriver d = open("张伟");
        d.waitFor("the message", () -> d.shows("暂无该学员的学时信息"));
    }

    static AppDriver open(String name) {
        // The driver returned here already stands on the main screen after logging in.
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_hours_manage");
        d.waitFor("the students' hours", () -> Ui.texts(d, "tv_name").contains(name));
        d.tapText(name);
        return d;
    }
}
