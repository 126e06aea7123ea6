/*
 * Drives the train home and its practice screens over the Bank data: which entries each coach home
 * shows, sequence and chapter practice, the not-done, wrong and collected lists, night theme and
 * text size, and an empty database. Each test logs in and taps a coach entry to reach
 * JkTrainHomeActivity; answers are then checked both on screen and in the question rows read back
 * with Bank.find.
 */
package com.velrarex.jkjl_ter.train;

import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.sqlite.dao.QuizDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizsortDao;
import com.velrarex.jkjl_ter.train.activity.JkQuesChapterActivity;
import com.velrarex.jkjl_ter.train.activity.JkQuesQuizsortActivity;
import com.velrarex.jkjl_ter.train.activity.JkQuesSequenceActivity;
import com.velrarex.jkjl_ter.train.activity.JkTrainErrorCollectActivity;
import com.velrarex.jkjl_ter.train.activity.JkTrainHomeActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesExerciseActivity;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /**
     * Both coach entries open the same home activity; the tests tell the banks apart by its title
     * and entries.
     */
    private AppDriver trainHome(String entry) {
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap(entry) instanceof JkTrainHomeActivity);
        return driver;
    }

    /** Taps row i of the list (its "layout" view, which the chapter and error rows listen on). */
    private static void tapRow(AppDriver driver, int i) {
        ((RecyclerView) driver.find("recyclerView")).getChildAt(i).findViewById(R.id.layout).performClick();
        // settle lets the screen opened by the click start before the caller checks it.
        driver.settle();
    }

    private static void assertHidden(AppDriver driver, String id) {
        try {
            driver.find(id);
            fail(id + " is shown");
        } catch (AssertionError expected) {
            // not on screen
        }
    }

    @Test
    public void homeShowsTheEntriesOfEachBank() {
        // The old-coach home is expected to offer the integrated exam but not the skill exam; the
        // new-coach home the reverse, plus traffic and security.
        AppDriver driver = trainHome("iv_coach_old");
        assertEquals("老教练", driver.text("tv_theme"));
        driver.find("iv_integrated");
        assertHidden(driver, "iv_skill");
        driver.back();
        driver.tap("iv_coach_new");
        assertEquals("新教练", driver.text("tv_theme"));
        driver.find("iv_skill");
        driver.find("iv_traffic");
        driver.find("iv_security");
        assertHidden(driver, "iv_integrated");
    }

    @Test
    public void sequencePracticeMarksAnswersAndSavesWrongAndCollected() {
        Bank.seed();
        AppDriver driver = trainHome("iv_coach_new");
        assertTrue(driver.tap("iv_sequence") instanceof JkQuesSequenceActivity);
        // Sequence practice runs over all five questions, starting with question 1.
        assertEquals("1/5", driver.text("tv_progress"));
        assertTrue(driver.screen().contains("机动车在高速公路上行驶"));
        // its picture is withheld content: the page shows the question without it
        assertHidden(driver, "iv_exam_image");

        // Question 1's answer is B, so a is wrong and the page shows both.
        driver.tap("ll_optiona");
        assertEquals("答案：B", driver.text("tv_answer"));
        assertEquals("您选择：A", driver.text("tv_selection"));
        assertEquals("1", driver.text("tv_wrong"));
        driver.tap("ll_collect");
        assertEquals("收藏成功！", AppDriver.toast());
        // The wrong answer and the collect are written to the question row at once.
        Quiz q1 = Bank.find(1);
        assertEquals(1, q1.getIserror());
        assertEquals(1, q1.getErrorcount());
        assertEquals(1, q1.getCollect());

        ((ViewPager) driver.find("viewPager")).setCurrentItem(1);
        // settle lets the second page bind before it is read.
        driver.settle();
        assertEquals("2/5", driver.text("tv_progress"));
        // Question 2's answer is A.
        driver.tap("ll_optiona");
        assertEquals("1", driver.text("tv_correct"));
        // a right answer moves on by itself
        driver.later(600);
        assertEquals("3/5", driver.text("tv_progress"));
        // The right answer counts once and leaves the question off the error list.
        assertEquals(1, Bank.find(2).getCorrectcount());
        assertEquals(0, Bank.find(2).getIserror());
    }

    @Test
    public void chapterPracticeKeepsToItsChapter() {
        Bank.seed();
        AppDriver driver = trainHome("iv_coach_old");
        assertTrue(driver.tap("iv_chapter") instanceof JkQuesQuizsortActivity);
        String list = driver.screen();
        // Chapters are listed as 道路交通安全法 then 驾驶技能, so row 1 is the chapter with questions 4 and
        // 5.
        assertTrue(list, list.contains("[道路交通安全法] [驾驶技能]"));
        tapRow(driver, 1);
        assertTrue(driver.current() instanceof JkQuesChapterActivity);
        assertEquals("驾驶技能", driver.text("tv_theme"));
        assertEquals("1/2", driver.text("tv_progress"));
        assertTrue(driver.screen().contains("起步前应当先观察什么？"));
        // Option c is question 4's answer.
        driver.tap("ll_optionc");
        assertEquals("1", driver.text("tv_correct"));
        assertEquals(1, Bank.find(4).getCorrectcount());
        // study mode shows the same question with its answer
        driver.tap("rb_right");
        String study = driver.screen();
        assertTrue(study, study.contains("起步前应当先观察什么？") && study.contains("答案：C"));
    }

    @Test
    public void chapterWithoutQuestionsOpensItsStudyTab() {
        Bank.seed();
        // A third chapter with a count of 0 and no questions, listed as row 2.
        QuizsortDao.insertLists(Bank.helper(), Arrays.asList(new Quizsort(3, "空章节", 0)));
        AppDriver driver = trainHome("iv_coach_old");
        driver.tap("iv_chapter");
        tapRow(driver, 2);
        assertEquals("空章节", driver.text("tv_theme"));
        driver.tap("rb_right");
        assertEquals("0/0", driver.text("tv_progress"));
    }

    @Test
    public void notDoneWrongAndCollectedPractice() {
        Bank.seed();
        // Marks question 1 wrong and question 4 right and collected, written back under the same
        // ids.
        Quiz q1 = Bank.find(1);
        q1.setErrorcount(1);
        q1.setIserror(1);
        Quiz q4 = Bank.find(4);
        q4.setCorrectcount(1);
        q4.setCollect(1);
        QuizDao.insertLists(Bank.helper(), Arrays.asList(q1, q4));

        AppDriver driver = trainHome("iv_coach_new");
        assertTrue(driver.tap("iv_nodone") instanceof JkQuesExerciseActivity);
        assertEquals("未做题", driver.text("tv_theme"));
        // Questions 1 and 4 now have a count, so three of five are not done.
        assertEquals("1/3", driver.text("tv_progress"));
        driver.back();

        assertTrue(driver.tap("iv_wrong_quizs") instanceof JkTrainErrorCollectActivity);
        // Only question 1 is marked wrong, grouped under its chapter.
        assertEquals("1", driver.text("tv_size"));
        assertTrue(driver.screen().contains("[道路交通安全法] [1题]"));
        tapRow(driver, 0);
        assertEquals("我的错题", driver.text("tv_theme"));
        assertTrue(driver.screen().contains("机动车在高速公路上行驶"));
        driver.tap("ll_delete");
        // Deleting clears the error flag after a short delay.
        driver.later(600);
        assertEquals(0, Bank.find(1).getIserror());
        // Backing out twice and reopening reloads the list, now empty.
        driver.back();
        driver.back();
        driver.tap("iv_wrong_quizs");
        assertEquals("暂无错题，快去练习吧~", driver.text("tv_empty"));

        driver.tap("rb_right");
        assertTrue(driver.screen().contains("[驾驶技能] [1题]"));
        // Delete-all asks first, then clears the collected flag on question 4.
        driver.tap("iv_delete_all");
        driver.tapInDialog("tv_confirm");
        assertEquals("暂无收藏，快去收藏吧~", driver.text("tv_empty"));
        assertEquals(0, Bank.find(4).getCollect());
    }

    @Test
    public void nightThemeAndTextSize() {
        Bank.seed();
        AppDriver driver = trainHome("iv_coach_new");
        driver.tap("iv_sequence");
        // finally puts the theme managers back to day and small text, so the settings chosen here
        // do not reach later tests.
        try {
            driver.tap("fl_right");
            driver.tapInDialog("tv_night");
            driver.tapInDialog("tv_font_middle");
            assertEquals("night", UserData.getTheme());
            assertEquals("middle", UserData.getFontSize());
            assertEquals(TextSizeManager.ThemeMode.MIDDLE, TextSizeManager.getThemeMode());
            // The page root takes the night background color.
            FrameLayout page = (FrameLayout) driver.current().findViewById(R.id.layout);
            assertEquals(driver.current().getResources().getColor(R.color.base_night),
                    ((ColorDrawable) page.getBackground()).getColor());
        } finally {
            ThemeManager.setThemeMode(ThemeManager.ThemeMode.DAY);
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        }
    }

    @Test
    public void withheldBankShowsEmptyScreens() {
        // No seeding: the bank is empty.
        Bank.helper();
        AppDriver driver = trainHome("iv_coach_new");
        driver.tap("iv_sequence");
        assertEquals("0/0", driver.text("tv_progress"));
        driver.back();
        driver.tap("iv_chapter");
        assertEquals("暂无章节", driver.text("tv_empty"));
        driver.back();
        driver.tap("iv_wrong_quizs");
        assertEquals("暂无错题，快去练习吧~", driver.text("tv_empty"));
        // The empty wrong-answer screen's button leads to sequence practice.
        assertTrue(driver.tap("btn_empty") instanceof JkQuesSequenceActivity);
    }
}
