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
        AppDriver.login();
        JSONArray months = Ui.json("/jljl/month-pass-rate", idCards()).getJSONArray("body");
        JSONObject now = months.getJSONObject(months.size() - 1);
        JSONObject before = months.getJSONObject(months.size() - 2);

        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_exam_score");
        Ui.until(d, "this month's results", () -> Ui.texts(d, "tv_name").size() == now.getIntValue("totalCount"));
        assertEquals(now.getString("totalCount"), Ui.text(d, "tv_exam_total"));
        assertEquals(now.getString("passCount"), Ui.text(d, "tv_exam_pass"));
        assertEquals(now.getString("unPassCount"), Ui.text(d, "tv_exam_unpass"));
        assertEquals("通过率：" + now.getString("passRate"), Ui.text(d, "tv_passRate"));

        d.tap("ll_exam_unpass");
        Ui.until(d, "failed results", () -> Ui.texts(d, "tv_pass").size() == now.getIntValue("unPassCount"));
        assertTrue(Ui.texts(d, "tv_pass").stream().allMatch("不合格"::equals));
        d.tap("ll_exam_pass");
        Ui.until(d, "passed results", () -> Ui.texts(d, "tv_pass").size() == now.getIntValue("passCount"));
        assertTrue(Ui.texts(d, "tv_pass").stream().allMatch("合格"::equals));

        d.tap("ll_exam_total");
        d.tap("iv_toLeft");
        Ui.until(d, "last month", () -> Ui.text(d, "tv_exam_total").equals(before.getString("totalCount"))
                && Ui.texts(d, "tv_name").size() == before.getIntValue("totalCount"));
        assertEquals("通过率：" + before.getString("passRate"), Ui.text(d, "tv_passRate"));

        List<String> names = Ui.texts(d, "tv_name");
        Ui.tapText(d, names.get(0));
        assertTrue(d.current() instanceof GlStudentDetailsActivity);
        assertEquals(names.get(0), Ui.text(d, "tv_descName"));
        assertTrue(Ui.shows(d, "科目一"));
    }

    /** The ID numbers of the seeded coach's students, as the screen sends them. */
    static JSONObject idCards() {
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
