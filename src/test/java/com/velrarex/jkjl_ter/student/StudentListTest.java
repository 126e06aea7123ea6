package com.velrarex.jkjl_ter.student;

import androidx.viewpager.widget.ViewPager;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: my students by stage, a missing phone looked up, and a row's stage changed from its popup. */
@RunWith(RobolectricTestRunner.class)
public class StudentListTest {

    @Test
    public void listsByStageAndMovesAStudentToAnotherStage() {
        int jlId = AppDriver.login().getId();
        int id = StudentSteps.addStudent(jlId, "钱列表", "13710000101", StudentSteps.idNumber(101), 2);
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        assertTrue(d.tap("ll_student") instanceof StudentActivity);
        // the "all" tab: everyone but those who have their licence (拿本)
        d.waitForText("钱列表");
        assertTrue(d.screen().contains("王芳"));
        assertFalse(d.screen().contains("赵敏"));

        ((ViewPager) d.find("viewPager")).setCurrentItem(3);   // 科二
        d.waitForText("刘洋");
        String screen = d.screen();
        assertTrue(screen.contains("钱列表") && screen.contains("王芳") && screen.contains("[置顶]"));
        assertFalse(screen.contains("杨磊") || screen.contains("张伟"));

        // a row without a phone: calling looks the number up in the student's hour record and keeps it
        d.tapInRow("刘洋", "tv_call");
        d.waitForText("13900000004");
        assertEquals("13900000004", StudentSteps.student(jlId, 4).getString("phone"));

        d.tapInRow("钱列表", "tv_subject");
        StudentSteps.pickInPopup(d, 3);                        // 科三
        StudentSteps.settle(d, 3);
        assertEquals("操作成功", AppDriver.toast());
        assertEquals(3, StudentSteps.student(jlId, id).getIntValue("subject"));
        assertFalse(d.screen().contains("钱列表"));

        ((ViewPager) d.find("viewPager")).setCurrentItem(4);   // 科三
        d.waitForText("钱列表");
    }
}
