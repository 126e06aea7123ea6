/*
 * Drives the student details screen in Robolectric and checks each result against the server's
 * copy of the student. open() walks from the main screen to the student list and taps the named
 * row, so each test first puts its own student on the server with StudentSteps.addStudent. One
 * test adds and toggles tags, types a remark, then leaves through the save prompt. The other edits
 * the name, accepts the offer to pin and deletes the student.
 */
package com.velrarex.jkjl_ter.student;

import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 4: a student's details; tags and remarks kept on leaving, edit and pin, delete. */
@RunWith(RobolectricTestRunner.class)
public class StudentInfoTest {

    /**
     * Waits for the name twice: first in the list before tapping its row, then on the details
     * screen once it has loaded.
     */
    private AppDriver open(String name) {
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        d.waitForText(name);
        d.tapInRow(name, "layout");
        assertTrue(d.current() instanceof StudentInfoActivity);
        d.waitForText(name);
        return d;
    }

    @Test
    public void addsAndTogglesATagAndSavesRemarksOnLeaving() {
        int jlId = AppDriver.login().getId();
        int id = StudentSteps.addStudent(jlId, "吴资料", "13710000401", StudentSteps.idNumber(401), 2);
        AppDriver d = open("吴资料");
        // Subject 2 is shown as 科二, and the licence comes from the driverLicense=C1 that
        // addStudent always sends.
        assertTrue(d.screen().contains("科二  |  C1"));

        d.tapInRow("+ 新增", "tv_title");
        ((EditText) AppDriver.inDialog("ev_input")).setText("已体检");
        d.tapInDialog("tv_confirm");
        d.tapInRow("已体检", "tv_title");     // set, then tapped again: not set
        d.tapInRow("+ 新增", "tv_title");
        ((EditText) AppDriver.inDialog("ev_input")).setText("约考");
        d.tapInDialog("tv_confirm");
        d.type("et_sms_content", "周六上午练车");
        // The typed remark has six characters, so the counter is expected to read 6.
        assertEquals("6", ((android.widget.TextView) d.find("tv_sms_num")).getText().toString());

        // With tag and remark changes not yet saved, the back button asks whether to save instead
        // of leaving at once.
        d.tap("fl_back");
        assertTrue(AppDriver.dialogText().contains("是否保存修改的内容？"));
        d.tapInDialog("tv_confirm");
        StudentSteps.settle(d, 2);
        assertEquals("保存成功", AppDriver.toast());
        assertTrue(d.current() instanceof StudentActivity);

        JSONObject row = StudentSteps.student(jlId, id);
        assertEquals("周六上午练车", row.getString("remarks"));
        // studentStatus holds the tags as a JSON string, in the order they were added, so the
        // toggled tag comes first.
        JSONArray tags = JSONArray.parseArray(row.getString("studentStatus"));
        assertEquals(2, tags.size());
        assertEquals("已体检", tags.getJSONObject(0).getString("title"));
        // The toggled tag keeps its place with state 0, while the tag added second stays at state
        // 1.
        assertEquals(0, tags.getJSONObject(0).getIntValue("state"));
        assertEquals(1, tags.getJSONObject(1).getIntValue("state"));
    }

    @Test
    public void editsThenPinsAndDeletes() {
        int jlId = AppDriver.login().getId();
        int id = StudentSteps.addStudent(jlId, "郑编辑", "13710000402", StudentSteps.idNumber(402), 1);
        AppDriver d = open("郑编辑");
        assertTrue(d.tap("tv_editor") instanceof StudentInfoEditorActivity);
        d.type("et_name", "郑改名");
        d.tap("tv_submit");
        StudentSteps.settle(d, 3);
        assertTrue(d.current() instanceof StudentInfoActivity);
        d.waitForText("郑改名");
        // after an edit the app offers to pin the student
        d.later(500);
        assertTrue(AppDriver.dialogText().contains("置顶"));
        d.tapInDialog("tv_confirm");
        StudentSteps.settle(d, 2);
        // student() fetches the whole list again on each call, so both reads see the server after
        // the pin.
        assertEquals(1, StudentSteps.student(jlId, id).getIntValue("topping"));
        assertEquals("郑改名", StudentSteps.student(jlId, id).getString("name"));

        d.tap("fl_right");
        assertTrue(AppDriver.dialogText().contains("您确定要删除此学员吗？"));
        d.tapInDialog("tv_confirm");
        StudentSteps.settle(d, 2);
        assertTrue(ShadowToast.showedToast("删除成功"));
        // student() returns null when no row of the coach's list has the id, which is how the
        // deletion shows.
        assertNull(StudentSteps.student(jlId, id));
        assertTrue(d.current() instanceof StudentActivity);
        // Extra settling lets the list reload before checking that the renamed row is gone.
        StudentSteps.settle(d, 3);
        assertFalse(d.screen().contains("郑改名"));
    }
}
