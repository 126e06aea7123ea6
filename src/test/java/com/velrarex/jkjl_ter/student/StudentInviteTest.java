package com.velrarex.jkjl_ter.student;

import com.umeng.socialize.ShareAction;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInviteActivity;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 5: invite a student who is not on the app yet to book lessons; booking not set up sends to its settings first. */
@RunWith(RobolectricTestRunner.class)
public class StudentInviteTest {

    @Test
    public void setsUpBookingThenInvitesAndSharesTheLink() {
        // a new coach, who has set up no booking yet
        AppUserEntityDTO coach = AppDriver.newCoach("13912340501", null);
        StudentSteps.addStudent(coach.getId(), "冯邀请", "13710000501", StudentSteps.idNumber(501), 2);
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        d.waitForText("冯邀请");
        d.tapInRow("冯邀请", "layout");
        d.waitForText("冯邀请");
        assertTrue(d.current() instanceof StudentInfoActivity);

        // booking not set up: the app explains and offers its settings instead
        d.tap("ll_register_invite");
        assertTrue(d.current() instanceof StudentInfoActivity);
        assertTrue(AppDriver.dialogText().contains("您还没有设置课程模板呢"));
        d.tapInDialog("tv_confirm");
        assertTrue(d.current() instanceof CourseAppointSetActivity);
        d.waitForText("您已停止约课服务");
        d.find("cb_service").performClick();
        d.waitForText("开关关闭后");
        d.tap("ll_add_time");
        d.tap("tv_subject");
        d.tapInDialog("tv_kemu3");
        d.tapInDialog("tv_confirm");
        d.tap("fl_right");
        d.type("et_kemu2_address", "东城驾校第一训练场");
        d.type("et_kemu3_address", "东直门外大街考试路线");
        d.type("et_train_time", "2");
        d.type("et_cancel_time", "4");
        d.type("et_max_time1", "2");
        d.type("et_max_time7", "6");
        d.tap("tv_submit");
        d.waitForScreen(StudentInfoActivity.class);

        // booking set up now: the invite shares the coach's own link
        assertTrue(d.tap("ll_register_invite") instanceof StudentInviteActivity);
        d.tap("ll_weixin");
        StudentSteps.settle(d, 2);
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("分享成功"));
        String link = ShareAction.lastLink();
        assertTrue(link, link.startsWith("https://invite.example/h5/#/pages/index/index?jlId=" + coach.getId() + "&name=" + coach.getNickName() + "&time="));
    }
}
