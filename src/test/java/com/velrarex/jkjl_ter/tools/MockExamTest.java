/*
 * Checks the mock exam screens against the seeded data. It covers a per-subject list of the
 * coach's students with its top row and average, one student's results reached from the student
 * list, and the prompt shown to a coach without students. The last test rewrites the saved login
 * before starting the app, so the main screen acts for that coach.
 */
package com.velrarex.jkjl_ter.tools;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.tools.MockExamActivity;
import com.velrarex.jkjl_ter.activity.tools.ModelResultsActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    @Test
    public void studentsMockExamsBySubject() {
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap("ll_mock_exam") instanceof MockExamActivity);
        // The first tab has four rows, with the top row's name and score and the tab's average.
        assertEquals(4, driver.rows("recyclerView"));
        assertEquals("李娜", driver.text("tv_name"));
        assertEquals("94分", driver.text("tv_score"));
        assertEquals("平均分：90.3", driver.text("tv_average"));

        // The second tab lists three rows with its own top row.
        driver.tap("teb_two");
        assertEquals(3, driver.rows("recyclerView"));
        assertEquals("陈静", driver.text("tv_name"));
        assertEquals("94分", driver.text("tv_score"));
    }

    @Test
    public void oneStudentsResults() {
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap("ll_student") instanceof StudentActivity);
        driver.tapText("王芳");
        assertTrue(driver.tap("tv_results_more") instanceof ModelResultsActivity);
        assertEquals(1, driver.rows("recyclerView"));
        assertEquals("98分", driver.text("tv_score"));
        driver.tap("teb_two");
        assertEquals(2, driver.rows("recyclerView"));
        assertEquals("92分", driver.text("tv_score"));
        // tv_count shows the right, wrong and unanswered counts for the top row of the second tab.
        assertEquals("答对46题  答错3题  未答1题", driver.text("tv_count"));
    }

    @Test
    public void aCoachWithoutStudentsIsAskedToInvite() {
        AppUserEntityDTO coach = AppDriver.login();
        // The login is given an id with no students and saved, so the app started next uses it.
        coach.setId(990);
        UserData.saveLogin(coach);
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("ll_mock_exam");
        assertEquals("您还没有学员，快去邀请学员吧", AppDriver.toast());
        // this coach has set no lesson template yet, so inviting first offers to set one
        driver.tap("tv_invite");
        assertEquals("您还没有设置课程模板呢，学员无法约课，不能完成此项任务", AppDriver.dialogText("tv_message"));
        driver.tapInDialog("tv_confirm");
        assertTrue(driver.current() instanceof CourseAppointSetActivity);
    }
}
