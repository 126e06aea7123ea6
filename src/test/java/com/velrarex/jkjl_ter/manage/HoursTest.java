/*
 * Covers the students' hours list, its search and the subject changes offered by a row's popup
 * menu. The first test adds a subject-one student to coach 1 and finds it by search. It sets the
 * student to subject three and then to licence obtained, checking the stored subject through
 * stored after each step. The second test adds eleven students to a new coach and checks that a
 * subject change neither drops nor repeats rows. menu reads the latest popup through Robolectric's
 * shadow application and clicks the entry with the given text.
 */
package com.velrarex.jkjl_ter.manage;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.manage.GlHoursSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the students' hours list by stage, the search, and a student's subject status from the row menu. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HoursTest {

    @Test
    public void listSearchAndSubjectStatus() {
        AppDriver.login();
        JSONObject student = new JSONObject();
        student.put("jlId", "1");
        student.put("name", "学时测试");
        student.put("phone", "13955500071");
        student.put("subject", "1");
        student.put("driverLicense", "C1");
        // addStudent answers with the new student's id under data, and stored looks the student up
        // by that id later.
        String id = AppDriver.postJson("/jljl/api/myStudent/addStudent", student).getString("data");

        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_hours_manage");
        d.waitFor("the students' hours", () -> Ui.texts(d, "tv_name").contains("王芳"));
        assertTrue(Ui.texts(d, "tv_name").contains("学时测试"));
        // Students who already hold their licence are left out of the default all-students list.
        assertTrue("拿证 students are not listed under 全部", !Ui.texts(d, "tv_name").contains("赵敏"));

        d.tap("ll_search");
        assertTrue(d.current() instanceof GlHoursSearchActivity);
        d.search("et_search", "学时测试");
        d.waitFor("the search", () -> Ui.texts(d, "tv_name").equals(Arrays.asList("学时测试")));
        assertEquals(Arrays.asList("科目一"), Ui.texts(d, "tv_subject"));

        d.tap("iv_details");
        // Opens the subject-status entry, then the subject-three choice is picked in its dialog
        // and confirmed.
        menu(d, "科目状态");
        d.tapTextInDialog("科三");
        d.tapInDialog("tv_confirm");
        d.waitForToast("操作成功");
        d.waitFor("the new subject", () -> Ui.texts(d, "tv_subject").equals(Arrays.asList("科目三")));
        // The server now stores the subject as the number 3.
        assertEquals(3, stored(id).getIntValue("subject"));

        d.tap("iv_details");
        menu(d, "已拿本");
        // The licence-obtained entry stores subject 5, after which the row shows the licence label
        // instead of a subject.
        d.waitFor("subject 5", () -> stored(id).getIntValue("subject") == 5);
        d.waitFor("the row shows 拿证", () -> Ui.texts(d, "tv_subject").equals(Arrays.asList("拿证")));
    }

    @Test
    public void aSubjectChangeListsEachStudentOnce() {
        // A fresh coach gives a list that holds only the students added here.
        int coachId = AppDriver.newCoach("13912341803", null).getId();
        // Eleven students are added; the last one, index 10, is the one whose subject is changed.
        for (int i = 0; i < 11; i++) {
            JSONObject student = new JSONObject();
            student.put("jlId", coachId + "");
            student.put("name", "学时名单" + i);
            // Phone suffixes run from 10 to 20, keeping each number unique.
            student.put("phone", "139555001" + (10 + i));
            student.put("subject", "1");
            AppDriver.postJson("/jljl/api/myStudent/addStudent", student);
        }
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_hours_manage");
        // Waits for the last student added, so the count is taken with every added row present.
        d.waitFor("the students' hours", () -> Ui.texts(d, "tv_name").contains("学时名单10"));
        int shown = Ui.texts(d, "tv_name").size();

        d.tapInRow("学时名单10", "iv_details");
        menu(d, "科目状态");
        d.tapTextInDialog("科三");
        d.tapInDialog("tv_confirm");
        d.waitForToast("操作成功");
        // The list reloads after the change. Its length must stay the same, and the set of names
        // must be as large as the list, so no name appears twice.
        d.settle();
        assertEquals(shown, Ui.texts(d, "tv_name").size());
        assertEquals(shown, new HashSet<>(Ui.texts(d, "tv_name")).size());
    }

    /** Picks the entry of the row menu (a popup window) that shows this title. */
    static void menu(AppDriver d, String title) {
        // The most recently shown popup is taken as the menu the details icon just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no menu open", popup != null && popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter row is built afresh with a null convertView and searched for the title;
            // the click passes the index as both position and id.
            View row = list.getAdapter().getView(i, null, list);
            if (AppDriver.withText(row, title) != null) {
                list.performItemClick(row, i, i);
                d.settle();
                return;
            }
        }
        // Reached only when no menu row carries the title.
        throw new AssertionError("no '" + title + "' in the menu");
    }

    static JSONObject stored(String id) {
        // Scans coach 1's students, which is where the first test adds its student.
        for (Object o : AppDriver.post("/jljl/api/myStudent/getStuAllList", "jlId=1").getJSONArray("list")) {
            if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        throw new AssertionError("student " + id + " is gone");
    }
}
