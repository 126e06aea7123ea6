/*
 * Runs the question-bank queries as raw SQL on the QUIZ, QUIZSORT and EXAMQUE tables of the
 * database from OpenHelper, turning rows into beans with the DAOs' readEntity. Most question reads
 * go through findQuiz, which appends an optional where clause and order clause to a select on QUIZ
 * and binds only the values passed in args. Chapter summaries are counted in Java over the fetched
 * rows, not in SQL. Writes hand the DAOs a list even for a single item.
 */
package com.velrarex.jkjl_ter.sqlite;

import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.sqlite.dao.ExamqueDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizsortDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 题库查询
 * Reads and writes the question bank through OpenHelper and its DAOs. Every call runs on the
 * caller's thread; JKExerciseActivity/JKExerciseFragment call it from ThreadPool.
 */
public class QuizUtils {

    /**
     * Questions in one mock exam: one point each, 80 passes.
     */
    public static final int MOCK_SIZE = 100;

    /**
     * volatile makes the double-checked creation in get() publish a fully built instance to other
     * threads.
     */
    private static volatile QuizUtils Instance;

    public static QuizUtils get() {
        if (Instance == null) {
            synchronized (QuizUtils.class) {
                if (Instance == null) {
                    Instance = new QuizUtils();
                }
            }
        }
        return Instance;
    }

    public interface Callback {
        /**
         * Results arrive untyped, so callers cast them to the types given on each method.
         */
        void onCallback(Object o, Object o1);
    }

    private OpenHelper helper(Context context) {
        // Fetched on each call rather than stored, so the singleton keeps no Context.
        return OpenHelper.getInstance(context);
    }

    //题库总数
    public int getQuizSize(Context context) {
        return QuizDao.getListSize(helper(context));
    }

    //顺序练习：全部试题
    public List<Quiz> getAll(Context context) {
        return findQuiz(context, null, null, "SUB_ID");
    }

    //未做题：从未答过的试题
    public List<Quiz> getAllNoDoneNew(Context context) {
        // IFNULL treats a NULL count as 0, so rows with no counts written still count as not done.
        return findQuiz(context, "IFNULL(CORRECTCOUNT, 0) = 0 AND IFNULL(ERRORCOUNT, 0) = 0", null, "SUB_ID");
    }

    //章节练习：某一章的试题
    public List<Quiz> getChapterQuiz(Context context, long chapterId) {
        return findQuiz(context, "SORT_ID = ?", new String[]{String.valueOf(chapterId)}, "SUB_ID");
    }

    /**
     * The chapters, each with count (its questions), done (answered), errorcount, collectcount and
     * total (the whole bank).
     */
    public List<Quizsort> getAllChapters(Context context) {
        // Sorted by sort_id in Java, whatever order the DAO returns.
        List<Quizsort> sorts = QuizsortDao.findList(helper(context), new ArrayList<String>());
        Collections.sort(sorts, new Comparator<Quizsort>() {
            @Override
            public int compare(Quizsort a, Quizsort b) {
                return Long.compare(a.getSort_id(), b.getSort_id());
            }
        });
        // One full read of the bank; each chapter then scans all of it, so the cost grows with
        // chapters times questions.
        List<Quiz> quizs = getAll(context);
        for (Quizsort sort : sorts) {
            int count = 0, done = 0, error = 0, collect = 0;
            for (Quiz quiz : quizs) {
                if (quiz.getSort_id() != sort.getSort_id()) {
                    continue;
                }
                count++;
                // A question counts as done once it has any correct or wrong answer recorded.
                if (quiz.getCorrectcount() != 0 || quiz.getErrorcount() != 0) {
                    done++;
                }
                if (quiz.getIserror() == 1) {
                    error++;
                }
                if (quiz.getCollect() != 0) {
                    collect++;
                }
            }
            sort.setCount(count);
            sort.setDone(done);
            sort.setErrorcount(error);
            sort.setCollectcount(collect);
            // total is the bank size and is the same for every chapter; for example, 2 chapters
            // over 1500 questions both get 1500.
            sort.setTotal(quizs.size());
        }
        return sorts;
    }

    /**
     * 错题：callback gets (chapters holding wrong questions, each with its count; the wrong
     * questions).
     */
    public void getErrorList(Context context, Callback callback) {
        List<Quiz> quizs = findQuiz(context, "ISERROR = 1", null, "SUB_ID");
        if (callback != null) {
            // The chapters are built from the same fetched rows, so their counts add up to the
            // size of the question list.
            callback.onCallback(groupBySort(context, quizs), quizs);
        }
    }

    //收藏：同上
    public void getCollectionList(Context context, Callback callback) {
        List<Quiz> quizs = findQuiz(context, "COLLECT = 1", null, "SUB_ID");
        if (callback != null) {
            callback.onCallback(groupBySort(context, quizs), quizs);
        }
    }

    //某一章的错题，sort不大于0时为全部错题
    public List<Quiz> getErrorTi(Context context, int sort) {
        if (sort <= 0) {
            return findQuiz(context, "ISERROR = 1", null, "SUB_ID");
        }
        return findQuiz(context, "ISERROR = 1 AND SORT_ID = ?", new String[]{String.valueOf(sort)}, "SUB_ID");
    }

    //某一章的收藏
    public List<Quiz> getCollectionTi(Context context, int sort) {
        if (sort <= 0) {
            return findQuiz(context, "COLLECT = 1", null, "SUB_ID");
        }
        return findQuiz(context, "COLLECT = 1 AND SORT_ID = ?", new String[]{String.valueOf(sort)}, "SUB_ID");
    }

    /**
     * 模拟考试：up to MOCK_SIZE questions in random order. skill, traffic and security (new coach)
     * draw from EXAM_TYPE 1, 2 and 3; integrated (old coach) and anything else from the whole bank.
     */
    public List<Quiz> getMockQuiz(Context context, String type) {
        int examType = getExamType(type);
        if (examType == 0) {
            // The limit rides on the order clause, because findQuiz appends it after "order by",
            // giving "order by RANDOM() LIMIT 100". A bank with fewer rows returns all of them.
            return findQuiz(context, null, null, "RANDOM() LIMIT " + MOCK_SIZE);
        }
        return findQuiz(context, "EXAM_TYPE = ?", new String[]{String.valueOf(examType)}, "RANDOM() LIMIT " + MOCK_SIZE);
    }

    public static int getExamType(String type) {
        if ("skill".equals(type)) {
            return 1;
        } else if ("traffic".equals(type)) {
            return 2;
        } else if ("security".equals(type)) {
            return 3;
        }
        return 0;
    }

    //考试记录，新的在前；type为记录类型(recordTypeEnum)，空时为全部
    public List<Examque> getAllExam(Context context, String type) {
        List<Examque> list = new ArrayList<>();
        SQLiteDatabase db = helper(context).getReadableDatabase();
        // A closed database yields an empty list instead of a query.
        if (!db.isOpen()) {
            return list;
        }
        Cursor cursor;
        if (type == null || type.length() == 0) {
            cursor = db.rawQuery("select * from EXAMQUE order by _id desc", null);
        } else {
            // type is bound as an argument, not pasted into the SQL.
            cursor = db.rawQuery("select * from EXAMQUE where RECORDTYPEENUM = ? order by _id desc", new String[]{type});
        }
        while (cursor.moveToNext()) {
            list.add(ExamqueDao.readEntity(cursor));
        }
        cursor.close();
        return list;
    }

    public void saveExam(Context context, Examque examque) {
        if (examque == null) {
            return;
        }
        List<Examque> list = new ArrayList<>();
        // A one-item list, because the DAO call takes a list.
        list.add(examque);
        ExamqueDao.insertLists(helper(context), list);
    }

    public void saveQuiz(Context context, Quiz quiz) {
        if (quiz == null) {
            return;
        }
        List<Quiz> list = new ArrayList<>();
        list.add(quiz);
        QuizDao.insertLists(helper(context), list);
    }

    public void saveQuizList(Context context, List<Quiz> quizs) {
        if (quizs == null) {
            return;
        }
        // The DAO gets its own copy of the list.
        QuizDao.insertLists(helper(context), new ArrayList<>(quizs));
    }

    private List<Quiz> findQuiz(Context context, String where, String[] args, String order) {
        List<Quiz> list = new ArrayList<>();
        SQLiteDatabase db = helper(context).getReadableDatabase();
        if (!db.isOpen()) {
            return list;
        }
        // where and order are inserted as SQL text; values in them come through args bound to the
        // ? marks, apart from the fixed limit.
        String sql = "select * from QUIZ";
        if (where != null) {
            sql += " where " + where;
        }
        if (order != null) {
            sql += " order by " + order;
        }
        // args is null when where has no ? marks.
        Cursor cursor = db.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(QuizDao.readEntity(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * One Quizsort per chapter that holds any of quizs, in chapter order, count = its questions
     * among quizs. A chapter missing from QUIZSORT is named "其他".
     */
    private List<Quizsort> groupBySort(Context context, List<Quiz> quizs) {
        // Chapter names by id, read once per call.
        Map<Long, String> names = new LinkedHashMap<>();
        for (Quizsort sort : QuizsortDao.findList(helper(context), new ArrayList<String>())) {
            names.put(sort.getSort_id(), sort.getSort_name());
        }
        Map<Long, Quizsort> groups = new LinkedHashMap<>();
        for (Quiz quiz : quizs) {
            Quizsort sort = groups.get(quiz.getSort_id());
            if (sort == null) {
                String name = names.get(quiz.getSort_id());
                sort = new Quizsort(quiz.getSort_id(), name != null ? name : "其他", 0);
                groups.put(quiz.getSort_id(), sort);
            }
            // Counts start at 0 and grow by one per question; total is set to the full list size
            // each time, so every group ends with the same value. For example, questions in
            // chapters 3, 1, 3 give chapter 1 with count 1 and chapter 3 with count 2, both with
            // total 3.
            sort.setCount(sort.getCount() + 1);
            sort.setTotal(quizs.size());
        }
        List<Quizsort> list = new ArrayList<>(groups.values());
        // Sorted by id, because the groups keep the order in which each chapter was first seen.
        Collections.sort(list, new Comparator<Quizsort>() {
            @Override
            public int compare(Quizsort a, Quizsort b) {
                return Long.compare(a.getSort_id(), b.getSort_id());
            }
        });
        return list;
    }
}
