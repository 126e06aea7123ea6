/*
 * Walks the search screen from the student list and checks what a name, a partial phone, a full
 * phone and an unmatched query show, ending on the details of a found student.
 */
package com.velrarex.jkjl_ter.student;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoActivity;
import com.velrarex.jkjl_ter.activity.student.StudentSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 2: search my students by name or phone. */
@RunWith(RobolectricTestRunner.class)
public class StudentSearchTest {

    @Test
    public void searchesByNameAndByPhone() {
        int jlId = AppDriver.login().getId();
        StudentSteps.addStudent(jlId, "孙搜索", "13710000201", StudentSteps.idNumber(201), 1);
        StudentSteps.addStudent(jlId, "孙查找", "13710000202", StudentSteps.idNumber(202), 3);
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        // until "add student" has been tapped once, the guide covers the screen and search does nothing
        assertTrue(d.tap("ll_search") instanceof StudentActivity);
        // Tapping add student once and coming back clears the guide, after which search opens its
        // own screen.
        d.tap("ll_add_student");
        d.back();
        assertTrue(d.tap("ll_search") instanceof StudentSearchActivity);

        d.search("et_search", "孙");
        d.waitForText("孙搜索");
        assertTrue(d.screen().contains("孙查找"));
        // Other students of the coach are left out of the results for this query.
        assertFalse(d.screen().contains("王芳"));

        // This prefix is shared by both added phones; the wait is on the second one.
        d.search("et_search", "1371000020");
        d.waitForText("13710000202");
        d.search("et_search", "13710000201");
        d.waitForText("孙搜索");
        assertFalse(d.screen().contains("孙查找"));

        // With no match the list is replaced by its empty message.
        d.search("et_search", "没有这个人");
        d.waitForText("暂无学员");
        assertFalse(d.screen().contains("孙搜索"));

        d.search("et_search", "孙查找");
        d.waitForText("孙查找");
        d.tapInRow("孙查找", "layout");
        assertTrue(d.current() instanceof StudentInfoActivity);
        // The student was added with subject 3, shown as 科三 on the details screen.
        d.waitForText("科三");
    }
}
