/*
 * Adds a student through the server, then on the mass SMS screen picks that student plus one from
 * another tab of the selector, and checks the SMS intent the app starts. The expected smsto URI
 * lists the two numbers in pick order, separated by a semicolon, with the message as sms_body.
 */
package com.velrarex.jkjl_ter.student;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.my.MyMassSmsActivity;
import com.velrarex.jkjl_ter.activity.student.StudentSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: pick students by stage for a mass SMS and send it through the system SMS app. */
@RunWith(RobolectricTestRunner.class)
public class MassSmsTest {

    @Test
    public void picksStudentsAndOpensTheSmsAppWithTheirNumbers() {
        int jlId = AppDriver.login().getId();
        StudentSteps.addStudent(jlId, "陈群发", "13710000601", StudentSteps.idNumber(601), 0);
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("tv_tab_my");
        // tap returns the screen it lands on, so the type check follows directly.
        assertTrue(d.tap("ll_mass_texting") instanceof MyMassSmsActivity);
        d.type("et_sms_content", "明早8点练车");
        d.tap("tv_submit");
        // Sending before any student is chosen brings up the choose-students prompt.
        assertEquals("请选择学员", AppDriver.toast());

        assertTrue(d.tap("tv_add_student") instanceof StudentSelectActivity);
        d.waitForText("陈群发");
        String tabs = d.screen();
        int consulting = AppDriver.post(StudentSteps.API + "getMyStuStageNum", "jlId=" + jlId)
                .getJSONObject("data").getIntValue("consulting");
        // The consulting tab's count must match the server's stage count for this coach, which
        // includes the student just added.
        assertTrue(tabs, tabs.contains("[咨询] [" + consulting + "]"));
        d.search("et_search", "群发");
        // Searching 群发 must filter out other students such as 张伟; clearing the search brings them
        // back.
        d.waitFor("the search", () -> !d.screen().contains("张伟"));
        assertTrue(d.screen().contains("陈群发"));
        d.search("et_search", "");
        d.waitForText("张伟");
        d.tapInRow("陈群发", "layout");
        ((ViewPager) d.find("viewPager")).setCurrentItem(2);   // 科二
        d.waitForText("王芳");
        d.tapInRow("王芳", "layout");
        // Confirming the selection returns to the SMS screen, which lists both picked names.
        d.tap("tv_submit");
        assertTrue(d.current() instanceof MyMassSmsActivity);
        assertTrue(d.screen().contains("陈群发") && d.screen().contains("王芳"));

        // The click is made directly and the started intent is then read from the shadow, because
        // the SMS app lies outside this app.
        d.find("tv_submit").performClick();
        Intent sms = shadowOf(d.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13710000601;13900000003", sms.getData().toString());
        assertEquals("明早8点练车", sms.getStringExtra("sms_body"));
    }
}
