/*
 * Seeds the app's SQLite question bank for the train tests through the app's own OpenHelper and
 * DAOs. helper() has to come before any DAO call, since it drops a singleton left from an earlier
 * Robolectric application; seed() then writes two chapters and five questions, and find() reads
 * one question back by id so tests can check the counters the screens changed.
 */
package com.velrarex.jkjl_ter.train;

import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.sqlite.dao.QuizDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizsortDao;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Puts a small question bank into the app's database through its own DAOs. */
class Bank {

    /** A fresh OpenHelper for this test's application (the singleton outlives Robolectric's reset). */
    static OpenHelper helper() {
        try {
            // Reads the private static Instance and its private context by reflection; a helper
            // whose context is not the current application is cleared, relying on getInstance to
            // build one for this test when Instance is null.
            Field f = OpenHelper.class.getDeclaredField("Instance");
            f.setAccessible(true);
            OpenHelper old = (OpenHelper) f.get(null);
            if (old != null && context(old) != RuntimeEnvironment.getApplication()) {
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the calling test at once.
            throw new IllegalStateException(e);
        }
        return OpenHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    private static Object context(OpenHelper helper) throws ReflectiveOperationException {
        Field f = OpenHelper.class.getDeclaredField("context");
        f.setAccessible(true);
        return f.get(helper);
    }

    /** Answers are kept in capitals, as the answer-card grid compares them with the capitalised choice. */
    static Quiz quiz(long id, long sort, int examType, int subType, String title, String answer, String... options) {
        Quiz q = new Quiz(id);
        q.setSort_id(sort);
        q.setExam_type(examType);
        q.setSub_type(subType);
        q.setSub_titles(title);
        q.setAnswer(answer);
        // The explanation is just the id tagged, e.g. 解析4 for question 4.
        q.setInfos("解析" + id);
        // Options past the given count stay null, so a two-option true/false question has no c or
        // d; a fifth option is ignored.
        q.setOpta(options.length > 0 ? options[0] : null);
        q.setOptb(options.length > 1 ? options[1] : null);
        q.setOptc(options.length > 2 ? options[2] : null);
        q.setOptd(options.length > 3 ? options[3] : null);
        return q;
    }

    /** Two chapters: 1 "道路交通安全法" (questions 1-3), 2 "驾驶技能" (questions 4-5). */
    static void seed() {
        OpenHelper h = helper();
        // Chapter counts 3 and 2 match the questions filed under sort ids 1 and 2 below.
        QuizsortDao.insertLists(h, Arrays.asList(new Quizsort(1, "道路交通安全法", 3), new Quizsort(2, "驾驶技能", 2)));
        List<Quiz> list = new ArrayList<>();
        // Arguments after the id are chapter, exam type and sub type: the skill chapter holds exam
        // type 1, the law chapter types 2 and 3.
        list.add(quiz(1, 1, 2, 2, "机动车在高速公路上行驶，最高车速不得超过多少？", "B", "100公里/小时", "120公里/小时", "140公里/小时", "160公里/小时"));
        list.get(0).setSub_pic("q1.jpg");
        list.add(quiz(2, 1, 2, 1, "驾驶机动车应当随身携带驾驶证。", "A", "正确", "错误"));
        list.add(quiz(3, 1, 3, 3, "下列哪些属于安全驾驶的要求？", "ABD", "系好安全带", "保持车距", "疲劳驾驶", "遵守信号"));
        list.add(quiz(4, 2, 1, 2, "起步前应当先观察什么？", "C", "仪表盘", "收音机", "后视镜和周围情况", "车顶"));
        list.add(quiz(5, 2, 1, 1, "倒车时可以不观察后方。", "B", "正确", "错误"));
        QuizDao.insertLists(h, list);
    }

    static Quiz find(long id) {
        // Builds a where clause such as SUB_ID = 4 and returns the first match, or null when the
        // id is absent.
        List<Quiz> found = QuizDao.findList(helper(), Arrays.asList("SUB_ID = " + id));
        return found.isEmpty() ? null : found.get(0);
    }
}
