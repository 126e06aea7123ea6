/*
 * Checks the server rules behind the student screens by posting form bodies straight to the
 * myStudent API, with no app screen involved. Every call goes through post(), which prefixes
 * StudentSteps.API. Replies carry code 0 on success or a msg naming the refused field. The tests
 * share coach 1's data, so counts are compared with a snapshot taken first and lists are checked
 * by their order and content rather than by size.
 */
package com.velrarex.jkjl_ter.student;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the student screens rest on, asked of the server directly: counts, order and paging, search, checks. */
public class StudentRulesTest {

    /**
     * Coach whose students these tests add; coach 2 is used as someone else in the scoping checks.
     */
    private static final int COACH = 1;
    private static final String API = StudentSteps.API;

    private static JSONObject post(String call, String form) {
        return AppDriver.post(API + call, form);
    }

    /**
     * Per-stage totals such as subFour and takeBen for the coach, read fresh on every call.
     */
    private static JSONObject counts() {
        return post("getMyStuStageNum", "jlId=" + COACH).getJSONObject("data");
    }

    @Test
    public void stageCountsFollowAddsMovesAndDeletes() {
        JSONObject before = counts();
        int id = StudentSteps.addStudent(COACH, "蒋计数", "13710000701", "", 4);
        assertEquals(before.getIntValue("subFour") + 1, counts().getIntValue("subFour"));
        // Moving the student to subState 5 takes it out of subFour and counts it under takeBen.
        assertEquals(0, post("updateSub", "jlId=" + COACH + "&id=" + id + "&subState=5&topping=0").getIntValue("code"));
        assertEquals(before.getIntValue("subFour"), counts().getIntValue("subFour"));
        assertEquals(before.getIntValue("takeBen") + 1, counts().getIntValue("takeBen"));
        assertEquals(0, post("delMyStu", "jlId=" + COACH + "&stuId=" + id).getIntValue("code"));
        // After the delete every total matches the snapshot, since JSONObject.equals compares the
        // whole map.
        assertEquals(before, counts());
    }

    @Test
    public void pinnedComeFirstAndPagesFollowOneAnother() {
        int a = StudentSteps.addStudent(COACH, "沈置顶", "13710000702", "", 2);
        StudentSteps.addStudent(COACH, "沈普通", "13710000703", "", 2);
        post("updateSub", "jlId=" + COACH + "&id=" + a + "&subState=2&topping=1");
        JSONArray all = post("getStuAllList", "jlId=" + COACH).getJSONArray("list");
        // Once an unpinned row has been seen, any later pinned row fails: toppings 1,1,0,0 pass,
        // while 1,0,1 fail at the third row.
        boolean unpinnedSeen = false;
        for (int i = 0; i < all.size(); i++) {
            boolean pinned = all.getJSONObject(i).getIntValue("topping") == 1;
            assertFalse("a pinned student after an unpinned one", pinned && unpinnedSeen);
            unpinnedSeen |= !pinned;
        }
        // Three pages of three are joined and must equal the first nine ids of the unpaged list,
        // so pages share its order and neither overlap nor skip; with fewer than nine students
        // both sides hold them all.
        List<Integer> paged = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            JSONArray rows = post("getStudentList", "jlId=" + COACH + "&page=" + page + "&limit=3").getJSONArray("list");
            assertTrue(rows.size() <= 3);
            for (int i = 0; i < rows.size(); i++) paged.add(rows.getJSONObject(i).getIntValue("id"));
        }
        List<Integer> first = new ArrayList<>();
        for (int i = 0; i < Math.min(9, all.size()); i++) first.add(all.getJSONObject(i).getIntValue("id"));
        assertEquals(first, paged);
        // a stage lists only its own students
        for (Object o : post("getMyStu", "jlId=" + COACH + "&subState=2&page=1&limit=50").getJSONArray("list")) {
            assertEquals(2, ((JSONObject) o).getIntValue("subject"));
        }
    }

    @Test
    public void searchMatchesNameOrPhoneOfMyOwnStudentsOnly() {
        StudentSteps.addStudent(COACH, "韩小找", "13710000704", "", 1);
        // The name is URL-encoded for the form; 小找 is only part of the stored name and still finds
        // it.
        JSONArray byName = post("searchStudentsList", "jlId=" + COACH + "&title=" + StudentSteps.enc("小找")).getJSONArray("data");
        assertEquals(1, byName.size());
        assertEquals("13710000704", byName.getJSONObject(0).getString("phone"));
        // Seven digits taken from inside the phone also find exactly one student.
        assertEquals(1, post("searchStudentsList", "jlId=" + COACH + "&title=0000704").getJSONArray("data").size());
        // 周强 is the student of coach 2
        assertEquals(1, post("searchStudentsList", "jlId=2&title=" + StudentSteps.enc("周强")).getJSONArray("data").size());
        // The same query under coach 1 finds nothing, so search stays within the asking coach's
        // students.
        assertEquals(0, post("searchStudentsList", "jlId=" + COACH + "&title=" + StudentSteps.enc("周强")).getJSONArray("data").size());
    }

    @Test
    public void refusesBadFieldsAndOtherCoachesStudents() {
        // A base form without phone or ID number; each refused call below adds the field under
        // test, and its msg names that field.
        String add = "jlId=" + COACH + "&name=" + StudentSteps.enc("许检查") + "&subject=1";
        assertEquals("手机号格式不正确", post("addStudent", add + "&phone=1371000").getString("msg"));
        assertEquals("该手机号的学员已存在", post("addStudent", add + "&phone=13900000001").getString("msg"));
        assertEquals("身份证号码格式不正确", post("addStudent", add + "&phone=13710000705&idNumber=110105199001011234").getString("msg"));
        assertEquals("请输入学员姓名", post("addStudent", "jlId=" + COACH + "&name=&phone=13710000705").getString("msg"));
        int id = StudentSteps.addStudent(COACH, "许检查", "13710000705", StudentSteps.idNumber(705), 1);
        // subState 5 is accepted in the counts test, while 6 is refused as an unknown subject.
        assertEquals("科目不正确", post("updateSub", "jlId=" + COACH + "&id=" + id + "&subState=6&topping=0").getString("msg"));
        assertEquals("手机号格式不正确", post("updateStudentPhone", "jlId=" + COACH + "&id=" + id + "&phone=abc").getString("msg"));
        assertEquals(0, post("updateStudentPhone", "jlId=" + COACH + "&id=" + id + "&phone=13710000706").getIntValue("code"));
        assertEquals("13710000706", StudentSteps.student(COACH, id).getString("phone"));
        // Coach 2 can neither delete nor read coach 1's student, and the final check shows the
        // refused delete left it in place.
        assertEquals("学员不存在", post("delMyStu", "jlId=2&stuId=" + id).getString("msg"));
        assertEquals("学员不存在", post("getMyStuStageInfo", "jlId=2&stuId=" + id).getString("msg"));
        assertTrue(StudentSteps.student(COACH, id) != null);
    }
}
