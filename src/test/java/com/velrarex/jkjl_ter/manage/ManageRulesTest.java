/*
 * Checks the server data behind the manage screens without starting any activity. It covers
 * monthly pass-rate sums against the exam-result query, the exam-plan filters, the hour-stage sums
 * and review-submit rules, the official hours query and exam arrangements. Each helper wraps one
 * endpoint. results counts the result rows of one type in a date range, plans returns the names of
 * matching plans, stage reads a student's hour stage, and arrangements lists coach 1's
 * arrangements for one day. The expected values rest on the seeded data and on today's date.
 */
package com.velrarex.jkjl_ter.manage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rules the manage screens rest on, at the server: pass-rate sums, plan filters, hour sums and review, the official query, arrangements. */
public class ManageRulesTest {

    @Test
    public void monthlyPassRateIsCountedFromTheResults() {
        JSONObject ids = ExamResultsTest.idCards();
        JSONArray months = AppDriver.postJson("/jljl/month-pass-rate", ids).getJSONArray("body");
        // The newest month must be the current one, written as yyyy-MM, which is the first seven
        // characters of the ISO date.
        assertEquals(LocalDate.now().toString().substring(0, 7), months.getJSONObject(months.size() - 1).getString("yearMonth"));
        int all = 0;
        for (Object o : months) {
            JSONObject m = (JSONObject) o;
            String ym = m.getString("yearMonth");
            // A yyyy-MM month becomes its first day. Adding a month and taking a day away gives
            // its last day, so a 30-day month runs from 01 to 30 inclusive.
            LocalDate first = LocalDate.parse(ym + "-01");
            String start = first.toString();
            String stop = first.plusMonths(1).minusDays(1).toString();
            int total = results(ids, "EXAM_COUNT", start, stop);
            int pass = results(ids, "PASS_COUNT", start, stop);
            assertEquals(ym, total, m.getIntValue("totalCount"));
            assertEquals(ym, pass, m.getIntValue("passCount"));
            // Failed results must equal total minus passed, both in the summary and in the query's
            // own failed count.
            assertEquals(ym, total - pass, m.getIntValue("unPassCount"));
            assertEquals(ym, total - pass, results(ids, "UNPASS_COUNT", start, stop));
            // The rate is pass*100/total to one decimal, rounded half up, with trailing zeros
            // stripped. One pass in three gives 33.3%, two in four gives 50.0, shown as 50%, and
            // an empty month gives 0%.
            String rate = total == 0 ? "0%" : new java.math.BigDecimal(pass * 100).divide(new java.math.BigDecimal(total), 1,
                    java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%";
            assertEquals(ym, rate, m.getString("passRate"));
            all += total;
        }
        // All months together hold eleven results for the coach's students.
        assertEquals(11, all);
        // Only the students asked about count.
        JSONObject one = new JSONObject();
        // A single ID number gives that one student's two results across all months.
        one.put("idCards", new JSONArray(List.of("320102199805244568")));
        int liu = 0;
        for (Object o : AppDriver.postJson("/jljl/month-pass-rate", one).getJSONArray("body")) liu += ((JSONObject) o).getIntValue("totalCount");
        assertEquals(2, liu);
    }

    @Test
    public void examPlansAreFilteredByDatesSubjectLicenceAndKeyword() {
        JSONObject q = ExamResultsTest.idCards();
        // Plans in the two weeks from today, in the order the server returns them.
        q.put("startTime", LocalDate.now().toString());
        q.put("stopTime", LocalDate.now().plusDays(14).toString());
        assertEquals(List.of("李娜", "王芳", "刘洋", "杨磊", "陈静"), plans(q));
        // Each filter is added to the previous ones: subject two narrows the list to two students,
        // then licence C2 narrows it to one.
        q.put("subject", "TWO");
        assertEquals(List.of("王芳", "刘洋"), plans(q));
        q.put("applyLic", "C2");
        assertEquals(List.of("王芳"), plans(q));
        // Empty strings clear the subject and licence filters, and the keyword matches part of an
        // ID number.
        q.put("applyLic", "");
        q.put("subject", "");
        q.put("keyword", "4568");
        assertEquals(List.of("刘洋"), plans(q));
        q.put("keyword", "");
        // The shorter window drops the later plans, and narrowing idCards to one student leaves
        // only that student's plan.
        q.put("stopTime", LocalDate.now().plusDays(2).toString());
        assertEquals(List.of("李娜", "王芳", "刘洋"), plans(q));
        q.put("idCards", new JSONArray(List.of("11010519920815234X")));
        assertEquals(List.of("李娜"), plans(q));
    }

    @Test
    public void hoursAreSummedAndOnlyFullSubjectsGoToReviewOnce() {
        // 刘洋, 科目二: 3 sessions of 240 minutes, one cut to 180 by a failed face check.
        JSONObject c = stage("4").getJSONArray("classInfo").getJSONObject(1);
        // classInfo index 1 is subject two. Three sessions of 240 minutes give 720 minutes, and
        // the cut leaves 720 - 60 = 660 qualified. effRate is 660/720 = 91.7% and fullRate is
        // 660/1200 = 55%.
        assertEquals(720, c.getIntValue("duration"));
        assertEquals(660, c.getIntValue("qualifiedtime"));
        assertEquals(1200, c.getIntValue("standardtime"));
        assertEquals("91.7%", c.getString("effRate"));
        assertEquals("55%", c.getString("fullRate"));
        assertEquals(32.8, c.getDoubleValue("qualifiedmileage"), 0.001);
        // The subject is neither full nor submitted, so the submit below is refused.
        assertEquals("BRUSHING", c.getString("statusCode"));
        assertEquals(0, c.getIntValue("isSubmit"));
        assertEquals("科目二学时未满，不能送审", AppDriver.post("/jljl/api/hour/stageSubmit", "stuId=4&subject=2").getString("msg"));
        // 杨磊's 科目四 is already under review; 科目一 passed long ago.
        assertEquals("科目四已送审，请勿重复提交", AppDriver.post("/jljl/api/hour/stageSubmit", "stuId=6&subject=4").getString("msg"));
        assertEquals("SUBMIT", stage("6").getJSONArray("classInfo").getJSONObject(3).getString("statusCode"));
        assertEquals("可以约考", stage("6").getJSONArray("classInfo").getJSONObject(0).getString("appointmentStatus"));
        // A student without hour data gets a message instead of data.
        assertEquals("暂无该学员的学时信息", AppDriver.post("/jljl/api/hour/hourStage", "stuId=1").getString("msg"));
        // The log is paged, newest first.
        JSONArray page2 = AppDriver.post("/jljl/api/hour/hourLog", "stuId=4&pageNo=2&pageSize=2").getJSONArray("body");
        assertEquals(2, page2.size());
        assertEquals("人脸比对不通过，扣除60分钟", AppDriver.post("/jljl/api/hour/hourLog", "stuId=4&pageNo=1&pageSize=2")
                .getJSONArray("body").getJSONObject(1).getString("recheckreason"));
    }

    @Test
    public void officialQueryNeedsTheMatchingNamePhoneAndProvince() {
        String path = "/app/hour-student/coacher-query";
        // The name is percent-encoded UTF-8, as a form body needs.
        String ok = "idcard=320102199805244568&name=%E5%88%98%E6%B4%8B&phone=13900000004";
        // A wrong phone is refused in the province that holds the record, and the right phone in a
        // province without the record gets the province message.
        assertEquals("手机号与交管12123注册手机号不一致", AppDriver.post(path, ok.replace("13900000004", "13900000009") + "&provinceCode=bj").getString("msg"));
        assertEquals("该省份未查询到此身份证号的学时信息", AppDriver.post(path, ok + "&provinceCode=sd").getString("msg"));
        JSONArray body = AppDriver.post(path, ok + "&provinceCode=bj").getJSONArray("body");
        // Four subjects are returned. Subject two, at index 1, shows the same 720 and 660 minutes
        // as the stage data, with 540 minutes still needed, shown as 9 hours (540 / 60), and 60
        // unqualified minutes.
        assertEquals(4, body.size());
        JSONObject two = body.getJSONObject(1);
        assertEquals(720, two.getIntValue("duration"));
        assertEquals(660, two.getIntValue("qualifiedhours"));
        assertEquals(540, two.getIntValue("needfultime"));
        assertEquals("9学时", two.getString("needfultimeStr"));
        assertEquals(60, two.getIntValue("unqualifiedhours"));
    }

    @Test
    public void examArrangementsAreAddedListedChangedAndRemoved() {
        String day = LocalDate.now().plusDays(3).toString();
        // Three days ahead of today; the time and subject are percent-encoded, and stuIds comes
        // last so the student ids can be appended.
        String add = "jlId=1&examinationTime=" + day + "%2009:00&subject=%E7%A7%91%E7%9B%AE%E4%BA%8C&fieldName=T&stuIds=";
        // An empty student list is refused.
        assertEquals("请选择考试学员", AppDriver.post("/jljl/api/myStudent/addExaminationArrangement", add).getString("msg"));
        int before = arrangements(day).size();
        // A code of 0 means success; the count taken before it allows for arrangements already on
        // that day.
        assertEquals(0, AppDriver.post("/jljl/api/myStudent/addExaminationArrangement", add + "3").getIntValue("code"));
        List<JSONObject> mine = arrangements(day);
        assertEquals(before + 1, mine.size());
        // The new arrangement is taken as the last one listed for the day.
        JSONObject row = mine.get(mine.size() - 1);
        assertEquals("3", row.getString("stuIds"));
        String id = row.getString("id");
        // The update inserts the id after jlId and replaces the students with two ids.
        assertEquals(0, AppDriver.post("/jljl/api/myStudent/updateExaminationArrangement", add.replace("jlId=1", "jlId=1&id=" + id) + "3,4").getIntValue("code"));
        assertEquals("3,4", arrangements(day).stream().filter(r -> id.equals(r.getString("id"))).findFirst().get().getString("stuIds"));
        // A different coach's delete is answered as if the arrangement did not exist.
        assertEquals("考试安排不存在", AppDriver.post("/jljl/api/myStudent/delExaminationArrangement", "jlId=2&id=" + id).getString("msg"));
        assertEquals(0, AppDriver.post("/jljl/api/myStudent/delExaminationArrangement", "jlId=1&id=" + id).getIntValue("code"));
        assertEquals(before, arrangements(day).size());
    }

    static int results(JSONObject ids, String type, String start, String stop) {
        JSONObject q = new JSONObject(ids);
        // countType chooses all, passed or failed results. A page size of 100 lets one page hold a
        // month's rows, and the count is that page's row count.
        q.put("countType", type);
        q.put("startTime", start);
        q.put("stopTime", stop);
        q.put("pageNum", "1");
        q.put("pageSize", "100");
        return AppDriver.postJson("/jljl/exam-result/query", q).getJSONArray("body").size();
    }

    static List<String> plans(JSONObject q) {
        // The paging fields are put into the caller's object and stay there for the later calls on
        // the same query.
        q.put("pageNum", 1);
        q.put("pageSize", 20);
        List<String> names = new ArrayList<>();
        for (Object o : AppDriver.postJson("/jljl/exam-plan", q).getJSONArray("body")) names.add(((JSONObject) o).getString("epName"));
        return names;
    }

    static JSONObject stage(String stuId) {
        return AppDriver.post("/jljl/api/hour/hourStage", "stuId=" + stuId).getJSONObject("data");
    }

    /** The seeded coach's arrangements of one day. */
    static List<JSONObject> arrangements(String day) {
        List<JSONObject> out = new ArrayList<>();
        // Rows are kept only when examinationTime starts with the day, so the list holds that day
        // alone whatever the time parameter returns.
        for (Object o : AppDriver.post("/jljl/api/myStudent/getExaminationArrangement", "jlId=1&time=" + day + "&page=1&limit=100").getJSONArray("data")) {
            if (((JSONObject) o).getString("examinationTime").startsWith(day)) out.add((JSONObject) o);
        }
        return out;
    }
}
