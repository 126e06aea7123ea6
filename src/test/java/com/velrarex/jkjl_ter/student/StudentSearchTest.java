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
        d.tap("ll_add_student");
        d.back();
        assertTrue(d.tap("ll_search") instanceof StudentSearchActivity);

        StudentSteps.search(d, "孙");
        StudentSteps.waitFor(d, "孙搜索");
        assertTrue(d.screen().contains("孙查找"));
        assertFalse(d.screen().contains("王芳"));

        StudentSteps.search(d, "1371000020");
        StudentSteps.waitFor(d, "13710000202");
        StudentSteps.search(d, "13710000201");
        StudentSteps.waitFor(d, "孙搜索");
        assertFalse(d.screen().contains("孙查找"));

        StudentSteps.search(d, "没有这个人");
        StudentSteps.waitFor(d, "暂无学员");
        assertFalse(d.screen().contains("孙搜索"));

        StudentSteps.search(d, "孙查找");
        StudentSteps.waitFor(d, "孙查找");
        StudentSteps.tapRow(d, "孙查找", "layout");
        assertTrue(d.current() instanceof StudentInfoActivity);
        StudentSteps.waitFor(d, "科三");
    }
}
