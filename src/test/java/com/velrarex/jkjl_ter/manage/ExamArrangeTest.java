/*
 * Tests the exam plan list as the logged-in coach sees it. The range buttons change the list:
 * today gives two plans, tomorrow one, and 15 days five, in session order. A name search narrows
 * it to one plan. That plan's detail screen is then checked, along with both copy buttons, whose
 * text is read back from the clipboard.
 */
package com.velrarex.jkjl_ter.manage;

import android.content.ClipboardManager;
import android.content.Context;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.manage.GlExamDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the exam plans of the coach's students by date range and search, and a plan's details. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExamArrangeTest {

    @Test
    public void plansByDateRangeAndSearchThenDetails() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_exam_arrange");
        // Today (the default range): the two plans of today, in the order of their sessions.
        d.waitFor("today's plans", () -> Ui.texts(d, "tv_name").size() == 2);
        // 李娜 comes before 王芳 because her session is earlier.
        assertEquals(Arrays.asList("李娜", "王芳"), Ui.texts(d, "tv_name"));

        d.tap("tv_tomorrow");
        d.waitFor("tomorrow's plan", () -> Ui.texts(d, "tv_name").equals(Arrays.asList("刘洋")));
        d.tap("tv_15day");
        d.waitFor("15 days of plans", () -> Ui.texts(d, "tv_name").size() == 5);
        // The 15-day list starts with today's two plans, then tomorrow's, then the rest.
        assertEquals(Arrays.asList("李娜", "王芳", "刘洋", "杨磊", "陈静"), Ui.texts(d, "tv_name"));

        d.search("et_search", "王");
        d.waitFor("search by name", () -> Ui.texts(d, "tv_name").equals(Arrays.asList("王芳")));
        List<String> dates = Ui.texts(d, "tv_date");
        // The last date shown belongs to the one row left after the search.
        String date = dates.get(dates.size() - 1);
        // The date line must carry the 考试时间： prefix and end with the afternoon session time.
        assertTrue(date, date.startsWith("考试时间：") && date.endsWith("下午场 13:30"));

        // Tapping the name opens the detail screen directly, which the next line checks.
        d.tapText("王芳");
        assertTrue(d.current() instanceof GlExamDetailsActivity);
        assertEquals("王芳", d.text("tv_descName"));
        assertEquals("440306199512013452", d.text("tv_idcard"));
        assertEquals("科目二", d.text("tv_exam_subject"));
        assertEquals("C2自动挡周末班", d.text("tv_bcName"));
        assertTrue(d.shows("C2自动挡周末班学费"));
        assertTrue(d.shows("95分"));

        d.tap("tv_copyIdcard");
        assertEquals("复制成功", AppDriver.toast());
        // The copied ID number must equal the one shown in tv_idcard.
        assertEquals("440306199512013452", clipboard());
        d.tap("tv_wx_notice");
        // The notice text names the coach and subject and is copied for pasting into a chat.
        assertTrue(clipboard(), clipboard().startsWith("我是王教练教练，提醒你可以预约科目二考试啦！考试时间："));
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns an empty clipboard into "null" instead of throwing.
        return String.valueOf(cm.getText());
    }
}
