package com.velrarex.jkjl_ter.student;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 5: invite a student who is not on the app yet to book lessons; booking not set up sends to its settings. */
@RunWith(RobolectricTestRunner.class)
public class StudentInviteTest {

    @Test
    public void invitesToBookAndSharesTheLink() {
        int jlId = AppDriver.login().getId();
        StudentSteps.addStudent(jlId, "冯邀请", "13710000501", StudentSteps.idNumber(501), 2);
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        d.waitForText("冯邀请");
        d.tapInRow("冯邀请", "layout");
        d.waitForText("冯邀请");
        assertTrue(d.current() instanceof StudentInfoActivity);

        // booking set up (the cached template state the rest-day list gave is not "0")
        SharePreUtils.get().putStringCache("TemplateState", "1");
        assertTrue(d.tap("ll_register_invite") instanceof StudentInviteActivity);
        d.tap("ll_weixin");
        StudentSteps.settle(d, 2);
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("分享成功"));
        d.back();

        // booking not set up: the app explains and offers its settings instead
        SharePreUtils.get().putStringCache("TemplateState", "0");
        d.tap("ll_register_invite");
        assertTrue(d.current() instanceof StudentInfoActivity);
        assertTrue(AppDriver.dialogText().contains("您还没有设置课程模板呢"));
        d.tapInDialog("tv_confirm");
        assertTrue(d.current() instanceof CourseAppointSetActivity);
    }
}
