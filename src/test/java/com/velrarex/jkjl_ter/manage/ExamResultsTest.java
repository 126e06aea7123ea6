/*
 * Checks the exam-results screen against the server's monthly pass-rate data. The months for the
 * seeded coach's students are fetched first. The screen is then opened from the main activity, and
 * its header counts and rate are compared with the newest month. The test then switches to the
 * failed and passed filters, steps back one month and opens a listed student's details. idCards
 * builds the request body that ManageRulesTest also uses.
 */
package com.velrarex.jkjl_ter.manage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.manage.GlStudentDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: the month's exam counts and pass rate, the passed / failed filters, earlier months, a result's student. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExamResultsTest {

    @Test
    public void monthCountsFiltersAndStudent() {
        // The login comes first so the direct server calls carry a session. The months are fetched
        // before the screen starts so the expected numbers come from the same data the screen
        // shows.
        AppDriver.login();
        JSONArray months = AppDriver.postJson("/jljl/month-pass-rate", idCards()).getJSONArray("body");
        // The last entry is the current month and the one before it is the previous month, so the
        // response needs at least two months.
        JSONObject now = months.getJSONObject(months.size() - 1);
        JSONObject before = months.getJSONObject(months.size() - 2);

        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_exam_score");
        // Waits for one name row per counted exam, so the header checks run on a loaded list.
        d.waitFor("this month's results", () -> Ui.texts(d, "tv_name").size() == now.getIntValue("totalCount"));
        assertEquals(now.getString("totalCount"), d.text("tv_exam_total"));
        assertEquals(now.getString("passCount"), d.text("tv_exam_pass"));
        assertEquals(now.getString("unPassCount"), d.text("tv_exam_unpass"));
        // The rate label is a fixed prefix followed by the server's passRate string unchanged; a
        // passRate of "50%" must appear as the prefix plus "50%".
        assertEquals("通过率：" + now.getString("passRate"), d.text("tv_passRate"));

        d.tap("ll_exam_unpass");
        // The failed filter is judged by its row count equal to unPassCount, and every status row
        // must carry the failed label.
        d.waitFor("failed results", () -> Ui.texts(d, "tv_pass").size() == now.getIntValue("unPassCount"));
        assertTrue(Ui.texts(d, "tv_pass").stream().allMatch("不合格"::equals));
        d.tap("ll_exam_pass");
        d.waitFor("passed results", () -> Ui.texts(d, "tv_pass").size() == now.getIntValue("passCount"));
        assertTrue(Ui.texts(d, "tv_pass").stream().allMatch("合格"::equals));

        // Returns to the all-results filter before stepping back, so the previous month's list is
        // compared with totalCount, not with a filtered count.
        d.tap("ll_exam_total");
        d.tap("iv_toLeft");
        // Both the header total and the list length must match, since the header can change before
        // the list reloads.
        d.waitFor("last month", () -> d.text("tv_exam_total").equals(before.getString("totalCount"))
                && Ui.texts(d, "tv_name").size() == before.getIntValue("totalCount"));
        assertEquals("通过率：" + before.getString("passRate"), d.text("tv_passRate"));

        List<String> names = Ui.texts(d, "tv_name");
        // The details screen must show the same name that was tapped, plus a subject-one entry.
        d.tapText(names.get(0));
        assertTrue(d.current() instanceof GlStudentDetailsActivity);
        assertEquals(names.get(0), d.text("tv_descName"));
        assertTrue(d.shows("科目一"));
    }

    /** The ID numbers of the seeded coach's students, as the screen sends them. */
    static JSONObject idCards() {
        // Takes idNumber from every student of coach 1 and skips null or empty values. With no
        // numbers the body still holds an empty idCards array.
        JSONArray ids = new JSONArray();
        for (Object o : AppDriver.post("/jljl/api/myStudent/getStuAllList", "jlId=1").getJSONArray("list")) {
            String id = ((JSONObject) o).getString("idNumber");
            if (id != null && !id.isEmpty()) ids.add(id);
        }
        JSONObject body = new JSONObject();
        body.put("idCards", ids);
        return body;
    }
}
