/*
 * Drives one seeded student's hours-details screen and checks each change at the server through
 * stage and student3. The test submits a full subject for review, changes the next exam subject
 * and sets the last exam date, trying a refused future date first. It then shares the hours. The
 * student's stored lastDate is read before the screen opens and posted back as the last step,
 * which restores it when every step before it passes.
 */
package com.velrarex.jkjl_ter.manage;

import android.widget.DatePicker;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: a student's hours: stage submit, next exam subject, last exam date, share. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HoursDetailsTest {

    @Test
    public void submitStageNextSubjectLastDateAndShare() {
        AppDriver.login();
        // Kept for the picker's opening check and for restoring the stored date at the end.
        String lastDate = student3().getString("lastDate");
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_hours_manage");
        d.waitFor("the students' hours", () -> Ui.texts(d, "tv_name").contains("王芳"));
        d.tapText("王芳");
        assertTrue(d.current() instanceof GlHoursDetailsActivity);
        // Four subject rows appear, and loading the hours also raises the update-success toast
        // checked next.
        d.waitFor("the hours", () -> Ui.texts(d, "tv_subject").size() == 4);
        assertEquals("学时信息更新成功", AppDriver.toast());
        assertEquals("王芳", d.text("tv_stuname"));
        assertEquals("科目二", d.text("tv_exam_subject"));
        assertEquals(Arrays.asList("科目一", "科目二", "科目三", "科目四"), Ui.texts(d, "tv_subject"));
        // Each hour row reads done/required in subject order: subjects one and two are complete,
        // and three and four have none.
        assertEquals(Arrays.asList("12学时/共12学时", "20学时/共20学时", "0学时/共24学时", "0学时/共10学时"), Ui.texts(d, "tv_hours"));

        // 科目二 is full: it opens with its stage submit, which sends it to review.
        Ui.tapNth(d, "tv_subject", 1);
        assertEquals("阶段送审", d.text("tv_submit"));
        d.tap("tv_submit");
        d.waitForToast("提交成功");
        // After the submit the label changes to the under-review text, and the server stores
        // SUBMIT for classInfo index 1, the second subject.
        assertEquals("审核中", d.text("tv_submit"));
        assertEquals("SUBMIT", stage().getJSONArray("classInfo").getJSONObject(1).getString("statusCode"));

        d.tap("ll_exam_subject");
        d.tapTextInDialog("科目三");
        d.waitForToast("修改成功");
        assertEquals("科目三", d.text("tv_exam_subject"));
        // The server stores the next subject as its number, so subject three is kept as "3".
        assertEquals("3", stage().getString("nextSubject"));

        // The picker opens on the stored date. A future date is refused by the screen; yesterday is stored.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        d.tap("ll_exam_time");
        DatePicker picker = (DatePicker) AppDriver.inDialog("date_picker");
        // DatePicker months count from 0, hence the +1. The first ten characters of lastDate are
        // its yyyy-MM-dd part, which is compared with LocalDate's ISO text.
        assertEquals(lastDate.substring(0, 10), LocalDate.of(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()).toString());
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        d.tapInDialog("tv_confirm");
        // The refusal leaves the date dialog open, which is why the picker is looked up again for
        // the second try.
        assertEquals("上次考试时间不可大于当前时间", AppDriver.toast());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        ((DatePicker) AppDriver.inDialog("date_picker")).updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        d.tapInDialog("tv_confirm");
        d.waitForToast("修改成功");
        assertTrue(d.text("tv_exam_time"), d.text("tv_exam_time").startsWith(yesterday.toString()));
        // After saving, the screen shows exactly the lastDate string the server now holds.
        assertEquals(d.text("tv_exam_time"), student3().getString("lastDate"));

        d.tap("ll_shareHours");
        d.tapInDialog("ll_share0");
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("分享成功"));

        // Posts the date read at the start back for student 3, so later tests see the seeded
        // value.
        AppDriver.post("/jljl/api/myStudent/updateLastExamDate", "jlId=1&id=3&lastDate=" + lastDate);
    }

    static JSONObject stage() {
        // The stage summary sits under data; classInfo holds one entry per subject, in subject
        // order.
        return AppDriver.post("/jljl/api/hour/hourStage", "stuId=3").getJSONObject("data");
    }

    static JSONObject student3() {
        // Scans coach 1's students by id and fails the test if student 3 is absent.
        for (Object o : AppDriver.post("/jljl/api/myStudent/getStuAllList", "jlId=1").getJSONArray("list")) {
            if ("3".equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("no student 3");
    }
}
