/*
 * Opens student management from the booking settings and checks that students appear under letter
 * headers in letter order. It then puts one student on the whitelist and takes them off again.
 * After each tap it waits for both the server flag read by flag and the row's label to change.
 */
package com.velrarex.jkjl_ter.course;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.AppoinStudentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 6: the booking whitelist, by letter, a student put on it and taken off again. */
@RunWith(RobolectricTestRunner.class)
public class WhitelistTest {

    @Test
    public void putsAStudentOnTheWhitelistAndOff() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_appoin_car");
        d.waitForText(Lessons.tab(6));
        d.tap("fl_right");
        d.tap("fl_right");
        d.waitForText("学员管理");
        assertTrue(d.tap("tv_student_manage") instanceof AppoinStudentActivity);
        d.waitForText("王芳");

        String shown = d.screen();
        // indexOf > 0 needs the header and name found, and not at the very start of the text. The
        // later checks need 陈静, 李娜, 王芳 and 张伟 in that order.
        assertTrue(shown.indexOf("[W] [王芳]") > 0);
        assertTrue(shown.indexOf("[陈静]") < shown.indexOf("[李娜]"));
        assertTrue(shown.indexOf("[李娜]") < shown.indexOf("[王芳]"));
        assertTrue(shown.indexOf("[王芳]") < shown.indexOf("[张伟]"));

        assertEquals(0, flag("王芳"));
        assertNotNull(AppDriver.containing(d.row("王芳"), "加入白名单"));
        d.tapInRow("王芳", "tv_whitelist");
        d.waitFor("on the whitelist", () -> flag("王芳") == 1);
        d.waitFor("the row marked", () -> AppDriver.containing(d.row("王芳"), "已加入白名单") != null);

        d.tapInRow("王芳", "tv_whitelist");
        d.waitFor("off the whitelist", () -> flag("王芳") == 0);
        d.waitFor("the mark gone", () -> AppDriver.containing(d.row("王芳"), "已加入白名单") == null);
    }

    /**
     * Returns the whilelist field of the named student, 1 when on the whitelist and 0 when off,
     * and fails the test if the name is missing.
     */
    static int flag(String name) {
        JSONArray list = AppDriver.post("/jljl/api/getStuWhitelist", "jlId=1").getJSONArray("list");
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.getJSONObject(i).getString("name"))) return list.getJSONObject(i).getIntValue("whilelist");
        }
        throw new AssertionError("no student " + name);
    }
}
