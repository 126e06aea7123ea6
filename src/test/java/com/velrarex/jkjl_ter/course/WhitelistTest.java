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
        AppDriver d = Ui.home();
        d.tap("ll_appoin_car");
        Ui.waitForText(d, Ui.tab(6));
        d.tap("fl_right");
        d.tap("fl_right");
        Ui.waitForText(d, "学员管理");
        assertTrue(d.tap("tv_student_manage") instanceof AppoinStudentActivity);
        Ui.waitForText(d, "王芳");

        String shown = d.screen();
        assertTrue(shown.indexOf("[W] [王芳]") > 0);
        assertTrue(shown.indexOf("[陈静]") < shown.indexOf("[李娜]"));
        assertTrue(shown.indexOf("[李娜]") < shown.indexOf("[王芳]"));
        assertTrue(shown.indexOf("[王芳]") < shown.indexOf("[张伟]"));

        assertEquals(0, flag("王芳"));
        assertNotNull(Ui.withText(Ui.row(Ui.screen(d), "王芳"), "加入白名单"));
        Ui.tapInRow(d, Ui.screen(d), "王芳", "tv_whitelist");
        Ui.waitFor(d, () -> flag("王芳") == 1);
        Ui.waitFor(d, () -> Ui.withText(Ui.row(Ui.screen(d), "王芳"), "已加入白名单") != null);

        Ui.tapInRow(d, Ui.screen(d), "王芳", "tv_whitelist");
        Ui.waitFor(d, () -> flag("王芳") == 0);
        Ui.waitFor(d, () -> Ui.withText(Ui.row(Ui.screen(d), "王芳"), "已加入白名单") == null);
    }

    static int flag(String name) {
        JSONArray list = AppDriver.post("/jljl/api/getStuWhitelist", "jlId=1").getJSONArray("list");
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(list.getJSONObject(i).getString("name"))) return list.getJSONObject(i).getIntValue("whilelist");
        }
        throw new AssertionError("no student " + name);
    }
}
