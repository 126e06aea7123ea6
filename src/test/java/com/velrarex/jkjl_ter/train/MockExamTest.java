/*
 * Drives the mock exam screens over the Bank data: the countdown, its pause while the app is in
 * the background, answering, submitting, the saved exam record and the wrong-answer review. One
 * test runs the exam on an empty database, and one calls QuizUtils.getMockQuiz directly to check
 * how many questions each exam type draws.
 */
package com.velrarex.jkjl_ter.train;

import androidx.viewpager.widget.ViewPager;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.sqlite.dao.QuizDao;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesBrowseActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesMockExamActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesMockResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    private AppDriver mockExam(String entry) {
        AppDriver driver = AppDriver.startLoggedIn();
        // The integrated exam sits under the old-coach home, the other exams under the new-coach
        // home.
        driver.tap(entry.equals("iv_integrated") ? "iv_coach_old" : "iv_coach_new");
        assertTrue(driver.tap(entry) instanceof JkQuesMockExamActivity);
        return driver;
    }

    /** Answers the page on screen: the start question right (c), the reversing one wrong (a). */
    private static void answer(AppDriver driver) {
        // Question 4's answer is C and question 5's is B, so tapping a on the latter gives one
        // right and one wrong.
        driver.tap(driver.screen().contains("起步前应当先观察什么？") ? "ll_optionc" : "ll_optiona");
    }

    @Test
    public void skillExamTimesScoresSavesAndShowsTheWrongAnswers() throws Exception {
        Bank.seed();
        AppDriver driver = mockExam("iv_skill");
        // the skill exam holds the two skill questions of the bank
        assertEquals("1/2", driver.text("tv_progress"));
        driver.later(2000);
        // Two seconds off a 45-minute clock.
        assertEquals("倒计时：44:58", driver.text("tv_theme"));

        // in the background the clock stops; back in front, the exam asks whether to go on
        driver.backgroundAndBack();
        // Three seconds pass with the exit dialog open and the clock does not move.
        driver.later(3000);
        assertEquals("倒计时：44:58", driver.text("tv_theme"));
        assertEquals("退出考试", AppDriver.dialogText("tv_title"));
        driver.tapInDialog("tv_cancel");
        driver.later(1000);
        // After cancelling the clock runs again: one more second gives 44:57.
        assertEquals("倒计时：44:57", driver.text("tv_theme"));

        answer(driver);
        ((ViewPager) driver.find("viewPager")).setCurrentItem(1);
        // settle lets the second page bind before it is answered.
        driver.settle();
        answer(driver);
        assertEquals("1", driver.text("tv_correct"));
        assertEquals("1", driver.text("tv_wrong"));

        driver.tap("tv_submit");
        assertEquals("提交试卷", AppDriver.dialogText("tv_title"));
        driver.tapInDialog("tv_confirm");
        assertTrue(driver.current() instanceof JkQuesMockResultActivity);
        assertEquals("1", driver.text("tv_exam_score"));
        assertEquals("不合格", driver.text("tv_exam_status"));
        String time = driver.text("tv_exam_time");
        // Only running time counts: 2 s plus 1 s gives 00:03, and the 3 s spent paused are left
        // out.
        assertTrue(time, time.startsWith("考试时长：00:03"));

        // the record is saved on a background thread
        List<Examque> exams = QuizUtils.get().getAllExam(RuntimeEnvironment.getApplication(), "MNKS");
        // Polls up to 20 times at 100 ms, about two seconds, for the record to appear.
        for (int i = 0; i < 20 && exams.isEmpty(); i++) {
            Thread.sleep(100);
            exams = QuizUtils.get().getAllExam(RuntimeEnvironment.getApplication(), "MNKS");
        }
        assertEquals(1, exams.size());
        // The record holds score 1 with one wrong, one right and none left undone.
        assertEquals(1, exams.get(0).getScroe());
        assertEquals("1", exams.get(0).getErrorexam());
        assertEquals("1", exams.get(0).getRightexam());
        assertEquals("0", exams.get(0).getNotdoneexam());

        assertTrue(driver.tap("ll_wrong_quizs") instanceof JkQuesBrowseActivity);
        assertEquals("错题", driver.text("tv_theme"));
        assertEquals("1/1", driver.text("tv_progress"));
        String wrong = driver.screen();
        // Only the wrong question is listed, with its answer B and the choice A.
        assertTrue(wrong, wrong.contains("倒车时可以不观察后方。") && wrong.contains("答案：B") && wrong.contains("您选择：A"));
    }

    @Test
    public void emptyExamScoresNothingAndCanBeRetaken() {
        // Binds the helper to this application without seeding, so the exam has no questions.
        Bank.helper();
        AppDriver driver = mockExam("iv_integrated");
        assertEquals("0/0", driver.text("tv_progress"));
        driver.tap("tv_submit");
        driver.tapInDialog("tv_confirm");
        assertEquals("0", driver.text("tv_exam_score"));
        driver.tap("ll_wrong_quizs");
        // With no wrong answers the review opens nothing and only shows a toast.
        assertEquals("您本次练习错误题数为0", AppDriver.toast());
        assertTrue(driver.tap("ll_retest_exam") instanceof JkQuesMockExamActivity);
    }

    @Test
    public void mockQuizDrawsAHundredQuestionsOfItsType() {
        List<Quiz> quizs = new ArrayList<>();
        // 105 questions of exam type 2 and three of type 3.
        for (int i = 1; i <= 105; i++) {
            quizs.add(Bank.quiz(i, 1, 2, 1, "交通题" + i, "A", "正确", "错误"));
        }
        for (int i = 106; i <= 108; i++) {
            quizs.add(Bank.quiz(i, 2, 3, 1, "安全题" + i, "A", "正确", "错误"));
        }
        QuizDao.insertLists(Bank.helper(), quizs);
        QuizUtils utils = QuizUtils.get();
        List<Quiz> traffic = utils.getMockQuiz(RuntimeEnvironment.getApplication(), "traffic");
        // traffic caps its draw at 100 of the 105, all of exam type 2.
        assertEquals(100, traffic.size());
        for (Quiz quiz : traffic) {
            assertEquals(2, quiz.getExam_type());
        }
        assertEquals(3, utils.getMockQuiz(RuntimeEnvironment.getApplication(), "security").size());
        // No question has type 1, so skill draws none, while integrated caps at 100 of all 108.
        assertEquals(0, utils.getMockQuiz(RuntimeEnvironment.getApplication(), "skill").size());
        assertEquals(100, utils.getMockQuiz(RuntimeEnvironment.getApplication(), "integrated").size());
    }
}
