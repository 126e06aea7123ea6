/*
 * Stores Quiz objects in a SQLite table named QUIZ through a WCDB database and reads them back.
 * Writes go through insertOrUpdate, which looks a row up by SUB_ID and then updates it or inserts
 * a new one. Queries build a select from caller-supplied condition strings joined with
 * where/and/or, and readEntity turns each cursor row back into a Quiz. readEntity finds columns
 * through per-column accessors, which match names against the cursor case-insensitively and cache
 * them in public static fields shared by all calls. The methods that take an OpenHelper are static
 * synchronized, so they run one at a time on the class lock, and they return early with nothing or
 * an empty result when the database is not open.
 */
package com.velrarex.jkjl_ter.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quiz数据库操作类
 * 用于创建表、插入表、更新表、查找表单条或多条数据
 */
public class QuizDao {
    /**
     * Every SQL statement in this class is built from this name, so changing it moves create,
     * drop, query and write to another table together.
     */
    private static final String tableName = "QUIZ";

    public QuizDao(Context ct) {
    }

    /**
     * 创建表
     *
     * @param db
     * @param ifNotExists
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true a repeated call is harmless; with false, SQLite raises an error
        // when QUIZ already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sb = new StringBuilder();
        // For createTable(db, true) the statement starts as "CREATE TABLE IF NOT EXISTS QUIZ
        // (SUB_ID INTEGER PRIMARY KEY NOT NULL ,SORT_ID INTEGER,...".
        sb.append("CREATE TABLE ").append(constraint).append(tableName).append(" (");
        // These column names must stay in step with the keys in getContentValues and the names
        // looked up by the accessors used in readEntity. A column added here but not there is
        // never written or read. SUB_ID is the primary key that insertOrUpdate and delete match
        // on.
        sb.append("SUB_ID INTEGER PRIMARY KEY NOT NULL ," +    //试题ID
                "SORT_ID INTEGER," +    //试题类型
                "SUB_TITLES TEXT," +    //试题内容
                "INFOS TEXT," +    //备注
                "ERROR_TIMES INTEGER," +    //考试出错题目次数
                "ERROR_SIGN TEXT," +    //错题标志位
                "OPTA TEXT," +    //A选项
                "OPTB TEXT," +    //B选项
                "OPTC TEXT," +    //C选项
                "OPTD TEXT," +    //D选项
                "SUB_TYPE INTEGER," +    //答案类型
                "ANSWER TEXT," +    //答案
                "EXAM_TYPE INTEGER," +    //试题种类
                "ERRORNUMBER INTEGER," +    //ErrorNumber
                "SUB_PIC TEXT," +    //图片连接
                "DHLJ TEXT," +    //DHLJ
                "JQTP TEXT," +    //JQTP
                "DTJQ TEXT," +    //DTJQ
                "EASY_ERROR INTEGER," +    //容易出错题
                "CORRECTCOUNT INTEGER," +    //正确次数
                "ERRORCOUNT INTEGER," +    //错误次数
                "COLLECT INTEGER," +    //收藏
                "RANSTATE INTEGER," +    //随机次数
                "CHAPTERSTATE INTEGER," +    //章节次数
                "ERRORSTATE INTEGER," +    //错题次数
                "COLLECTSTATE INTEGER," +    //收藏次数
                "CORRECTCOUNTREC INTEGER," +    //最后一次是否正确
                "ERRORCOUNTREC INTEGER," +    //最后一次是否错误
                "COLLECTREC INTEGER," +    //最后一次是否收藏
                "RANSTATEREC INTEGER," +    //最后一次是否随机
                "CHAPTERSTATEREC INTEGER," +    //最后一次是否章节
                "ERRORSTATEREC INTEGER," +    //最后一次是否错题模式
                "COLLECTSTATEREC INTEGER," +    //最后一次是否收藏模式
                "CITYID INTEGER," +    //城市ID
                "PER TEXT," +    //百分比
                "ISERROR INTEGER," +    //当前题目为错误题目或收藏题目，且未删除
                "ISERRORREC INTEGER" +    //最后一次答题是否出错
                ")");
        // 创建表
        db.execSQL(sb.toString());
    }

    /**
     * 删除表
     *
     * @param db
     * @param ifExists
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // dropTable(db, false) runs "DROP TABLE QUIZ", which fails if the table is absent. With
        // true it runs "DROP TABLE IF EXISTS QUIZ".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        // 删除表
        db.execSQL(sql);
    }

    /**
     * 插入列表
     *
     * @param helper
     * @param entityList
     */
    public static synchronized void insertLists(OpenHelper helper, List<Quiz> entityList) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            // Returns silently when the database is closed, so the caller cannot tell that nothing
            // was written.
            return;
        }
        // 遍历插入数据
        for (int i = 0; i < entityList.size(); i++) {
            // Each entity is upserted in its own statement, with no transaction opened here. Two
            // entries with the same sub_id leave the later one's values in the row.
            insertOrUpdate(db, entityList.get(i));
        }
    }

    /**
     * 更新列表，changeType与之相同的数据被删除，其余插入或更新
     *
     * @param helper
     * @param list
     * @param changeType
     */
    public static synchronized void updateList(OpenHelper helper, List<Quiz> list, int changeType) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return;
        }
        // 遍历插入数据
        for (int i = 0; i < list.size(); i++) {
            // The single changeType argument splits the list. With changeType 2, an item whose
            // getChangeType() is 2 is deleted by SUB_ID, and an item with 1 is inserted or
            // updated.
            if (list.get(i).getChangeType() != changeType) {
                insertOrUpdate(db, list.get(i));
            } else {
                // delete gets its own database from the helper. It runs on the same thread, and
                // the class lock held here is reentrant, so the call does not block.
                delete(helper, list.get(i));
            }
        }
    }

    /**
     * 查询数据表中一共有多少条数据
     *
     * @param helper
     * @return
     */
    public static synchronized int getListSize(OpenHelper helper) {
        int i;
        SQLiteDatabase db = helper.getReadableDatabase();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            // A closed database gives 0, the same result as an empty table.
            return 0;
        }
        // The count comes from materialising "select * from QUIZ" and asking the cursor for its
        // row count.
        Cursor cursor = db.rawQuery("select * from " + tableName, null);
        i = cursor.getCount();
        cursor.close();
        return i;
    }

    /**
     * 查询所有的id,并返回id集合
     *
     * @param helper
     * @return
     */
    public static synchronized List<Integer> findAllId(OpenHelper helper) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        List<Integer> tmpList = new ArrayList<Integer>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            // The empty list returned here looks the same as an empty table.
            return tmpList;
        }
        Cursor cursor = db.rawQuery("select * from " + tableName, null);
        while (cursor.moveToNext()) {
            // The SUB_ID column name is resolved through the cached accessor and then turned into
            // an index for this cursor. Ids come back in whatever order the unordered select
            // returns.
            tmpList.add(cursor.getInt(cursor.getColumnIndex(QuizDao.sub_id(cursor))));
        }
        cursor.close();
        return tmpList;
    }

    /**
     * 查找表单条数据
     *
     * @param helper
     * @param list
     * @return
     */
    public static synchronized List<Quiz> findList(OpenHelper helper, List<String> list) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        List<Quiz> tmpList = new ArrayList<Quiz>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return tmpList;
        }
        // Each list element is inserted verbatim as a SQL expression, with null bind arguments, so
        // literal values must carry their own quoting.
        String sql = "select * from " + tableName;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                // For ["SORT_ID=1","COLLECT=1"] this builds "select * from QUIZ where SORT_ID=1
                // and COLLECT=1". An empty list selects the whole table.
                sql += " where " + list.get(i);
            } else {
                sql += " and " + list.get(i);
            }
        }
        // 查找数据
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            // The cursor is positioned on a row here, which readEntity needs because it reads
            // every column of the current row.
            tmpList.add(readEntity(cursor));
        }
        cursor.close();
        return tmpList;
    }

    /**
     * 查找表单条数据
     *
     * @param helper
     * @param list
     * @return
     */
    public static synchronized List<Quiz> findListOr(OpenHelper helper, List<String> list) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        List<Quiz> tmpList = new ArrayList<Quiz>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return tmpList;
        }
        String sql = "select * from " + tableName;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sql += " where " + list.get(i);
            } else {
                // For ["SUB_ID=3","SUB_ID=7"] this builds "where SUB_ID=3 or SUB_ID=7". No
                // parentheses are added, so an element that itself contains "and" binds more
                // tightly than these "or"s.
                sql += " or " + list.get(i);
            }
        }
        // 查找数据
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            tmpList.add(readEntity(cursor));
        }
        cursor.close();
        return tmpList;
    }

    /**
     * 查找表单条数据
     *
     * @param helper
     * @param list
     * @return
     */
    public static synchronized Map<String, Quiz> findListMap(OpenHelper helper, List<String> list) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        Map<String, Quiz> tmpList = new HashMap<String, Quiz>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return tmpList;
        }
        String sql = "select * from " + tableName;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sql += " where " + list.get(i);
            } else {
                sql += " and " + list.get(i);
            }
        }
        // 查找数据
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Quiz s = readEntity(cursor);
            // Each row is keyed by its sub_id as a decimal string, for example 42 gives "42".
            // Because SUB_ID is the primary key, no two rows of one query share a key. The HashMap
            // keeps no row order.
            tmpList.put(s.getSub_id() + "", s);
        }
        cursor.close();
        return tmpList;
    }

    /**
     * 查找表单条数据
     *
     * @param helper
     * @param list
     * @param order  排序或分页
     * @return
     */
    public static synchronized int findListSize(OpenHelper helper, List<String> list, String order) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        List<Quiz> tmpList = new ArrayList<Quiz>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return 0;
        }
        String sql = "select * from " + tableName;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sql += " where " + list.get(i);
            } else {
                sql += " and " + list.get(i);
            }
        }
        // The order text follows the conditions after one space. For example, "order by SUB_ID
        // limit 10" caps the count at 10. order must be non-null, because Java concatenation would
        // put the word null into the SQL.
        Cursor cursor = db.rawQuery(sql + " " + order, null);
        // The result counts the rows after any limit or offset in order, not the rows in the whole
        // table.
        int i = cursor.getCount();
        cursor.close();
        return i;
    }

    /**
     * 查找表单条数据
     *
     * @param helper
     * @param list
     * @param order  排序或分页
     * @return
     */
    public static synchronized List<Quiz> findList(OpenHelper helper, List<String> list, String order) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 创建列表
        List<Quiz> tmpList = new ArrayList<Quiz>();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return tmpList;
        }
        String sql = "select * from " + tableName;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                sql += " where " + list.get(i);
            } else {
                sql += " and " + list.get(i);
            }
        }
        // 查找数据
        Cursor cursor = db.rawQuery(sql + " " + order, null);
        while (cursor.moveToNext()) {
            tmpList.add(readEntity(cursor));
        }
        cursor.close();
        return tmpList;
    }

    /**
     * 删除一条数据
     *
     * @param helper
     * @param quiz
     */
    public static synchronized void delete(OpenHelper helper, Quiz quiz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return;
        }
        // 查询删除id相同的列表
        db.delete(tableName, "SUB_ID=?", new String[]{String.valueOf(quiz.getSub_id())});
    }

    /**
     * 删除数据表里所有变数据
     *
     * @param helper
     */
    public static synchronized void deleteAll(OpenHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // 检查数据是否处于打开状态
        if (!db.isOpen()) {
            return;
        }
        // 删除所有数据
        db.execSQL("delete from " + tableName);
    }

    /**
     * 插入或者更新一条数据
     *
     * @param db
     * @param quiz
     */
    private static synchronized void insertOrUpdate(SQLiteDatabase db, Quiz quiz) {
        // The values are built before the existence probe so the same ContentValues serve for
        // either branch.
        ContentValues cv = getContentValues(quiz);
        // 查找数据
        Cursor cursor = db.rawQuery("select * from " + tableName + " where SUB_ID = ? ", new String[]{String.valueOf(quiz.getSub_id())});
        boolean exists = cursor.getCount() > 0;
        // The cursor is closed before writing, so the probe holds no open cursor during the update
        // or insert.
        cursor.close();
        // 数据存在时，更新
        if (exists) {
            // The update rewrites every column, including SUB_ID with its unchanged value. Fields
            // left at their defaults in the Quiz overwrite whatever was stored.
            db.update(tableName, cv, "SUB_ID=?", new String[]{String.valueOf(quiz.getSub_id())});
        } else {
            // 不存在插入新的数据
            db.insert(tableName, null, cv);
        }
    }

    /**
     * 分装数据
     *
     * @param quiz
     * @return
     */
    public static ContentValues getContentValues(Quiz quiz) {
        ContentValues result = new ContentValues();
        // Keys here must match the column names in createTable exactly. The put overload, and so
        // the stored type, follows each getter's return type. SUB_ID and SORT_ID are boxed as
        // Long.
        result.put("SUB_ID", Long.valueOf(quiz.getSub_id()));    //试题ID
        result.put("SORT_ID", Long.valueOf(quiz.getSort_id()));    //试题类型
        result.put("SUB_TITLES", quiz.getSub_titles());    //试题内容
        result.put("INFOS", quiz.getInfos());    //备注
        result.put("ERROR_TIMES", quiz.getError_times());    //考试出错题目次数
        result.put("ERROR_SIGN", quiz.getError_sign());    //错题标志为
        result.put("OPTA", quiz.getOpta());    //A选项
        result.put("OPTB", quiz.getOptb());    //B选项
        result.put("OPTC", quiz.getOptc());    //C选项
        result.put("OPTD", quiz.getOptd());    //D选项
        result.put("SUB_TYPE", quiz.getSub_type());    //答案类型
        result.put("ANSWER", quiz.getAnswer());    //答案
        result.put("EXAM_TYPE", quiz.getExam_type());    //试题种类
        result.put("ERRORNUMBER", quiz.getErrornumber());    //ErrorNumber
        result.put("SUB_PIC", quiz.getSub_pic());    //图片连接
        result.put("DHLJ", quiz.getDhlj());    //DHLJ
        result.put("JQTP", quiz.getJqtp());    //JQTP
        result.put("DTJQ", quiz.getDtjq());    //DTJQ
        result.put("EASY_ERROR", quiz.getEasy_error());    //容易出错题
        result.put("CORRECTCOUNT", quiz.getCorrectcount());    //正确次数
        result.put("ERRORCOUNT", quiz.getErrorcount());    //错误次数
        result.put("COLLECT", quiz.getCollect());    //收藏
        result.put("RANSTATE", quiz.getRanstate());    //随机次数
        result.put("CHAPTERSTATE", quiz.getChapterstate());    //章节次数
        result.put("ERRORSTATE", quiz.getErrorstate());    //错题次数
        result.put("COLLECTSTATE", quiz.getCollectstate());    //收藏次数
        result.put("CORRECTCOUNTREC", quiz.getCorrectcountrec());    //最后一次是否正确
        result.put("ERRORCOUNTREC", quiz.getErrorcountrec());    //最后一次是否错误
        result.put("COLLECTREC", quiz.getCollectrec());    //最后一次是否收藏
        result.put("RANSTATEREC", quiz.getRanstaterec());    //最后一次是否随机
        result.put("CHAPTERSTATEREC", quiz.getChapterstaterec());    //最后一次是否章节
        result.put("ERRORSTATEREC", quiz.getErrorstaterec());    //最后一次是否错题模式
        result.put("COLLECTSTATEREC", quiz.getCollectstaterec());    //最后一次是否收藏模式
        result.put("CITYID", quiz.getCityid());    //城市ID
        // PER is stored as text, matching its TEXT column and the getString read in readEntity.
        result.put("PER", quiz.getPer());    //百分比
        result.put("ISERROR", quiz.getIserror());    //当前题目为错误题目或收藏题目，且未删除
        result.put("ISERRORREC", quiz.getIserrorrec());    //最后一次答题是否出错
        return result;
    }

    /**
     * 读取表单条数据
     *
     * @param cursor
     * @return
     */
    public static synchronized Quiz readEntity(Cursor cursor) {
        // The arguments are positional, so their order must match the Quiz constructor's parameter
        // order. A swap between two int or two String columns compiles but puts values in the
        // wrong fields.
        return new Quiz(
                cursor.getInt(cursor.getColumnIndex(QuizDao.sub_id(cursor))), // 试题ID
                Long.valueOf(cursor.getInt(cursor.getColumnIndex(QuizDao.sort_id(cursor)))), // 试题类型
                cursor.getString(cursor.getColumnIndex(QuizDao.sub_titles(cursor))), // 试题内容
                cursor.getString(cursor.getColumnIndex(QuizDao.infos(cursor))), // 备注
                cursor.getInt(cursor.getColumnIndex(QuizDao.error_times(cursor))), // 考试出错题目次数
                cursor.getString(cursor.getColumnIndex(QuizDao.error_sign(cursor))), // 错题标志为
                cursor.getString(cursor.getColumnIndex(QuizDao.opta(cursor))), // A选项
                cursor.getString(cursor.getColumnIndex(QuizDao.optb(cursor))), // B选项
                cursor.getString(cursor.getColumnIndex(QuizDao.optc(cursor))), // C选项
                cursor.getString(cursor.getColumnIndex(QuizDao.optd(cursor))), // D选项
                cursor.getInt(cursor.getColumnIndex(QuizDao.sub_type(cursor))), // 答案类型
                cursor.getString(cursor.getColumnIndex(QuizDao.answer(cursor))), // 答案
                cursor.getInt(cursor.getColumnIndex(QuizDao.exam_type(cursor))), // 试题种类
                cursor.getInt(cursor.getColumnIndex(QuizDao.errornumber(cursor))), // ErrorNumber
                cursor.getString(cursor.getColumnIndex(QuizDao.sub_pic(cursor))), // 图片连接
                cursor.getString(cursor.getColumnIndex(QuizDao.dhlj(cursor))), // DHLJ
                cursor.getString(cursor.getColumnIndex(QuizDao.jqtp(cursor))), // JQTP
                cursor.getString(cursor.getColumnIndex(QuizDao.dtjq(cursor))), // DTJQ
                cursor.getInt(cursor.getColumnIndex(QuizDao.easy_error(cursor))), // 容易出错题
                cursor.getInt(cursor.getColumnIndex(QuizDao.correctcount(cursor))), // 正确次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.errorcount(cursor))), // 错误次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.collect(cursor))), // 收藏
                cursor.getInt(cursor.getColumnIndex(QuizDao.ranstate(cursor))), // 随机次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.chapterstate(cursor))), // 章节次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.errorstate(cursor))), // 错题次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.collectstate(cursor))), // 收藏次数
                cursor.getInt(cursor.getColumnIndex(QuizDao.correctcountrec(cursor))), // 最后一次是否正确
                cursor.getInt(cursor.getColumnIndex(QuizDao.errorcountrec(cursor))), // 最后一次是否错误
                cursor.getInt(cursor.getColumnIndex(QuizDao.collectrec(cursor))), // 最后一次是否收藏
                cursor.getInt(cursor.getColumnIndex(QuizDao.ranstaterec(cursor))), // 最后一次是否随机
                cursor.getInt(cursor.getColumnIndex(QuizDao.chapterstaterec(cursor))), // 最后一次是否章节
                cursor.getInt(cursor.getColumnIndex(QuizDao.errorstaterec(cursor))), // 最后一次是否错题模式
                cursor.getInt(cursor.getColumnIndex(QuizDao.collectstaterec(cursor))), // 最后一次是否收藏模式
                cursor.getInt(cursor.getColumnIndex(QuizDao.cityid(cursor))), // 城市ID
                cursor.getString(cursor.getColumnIndex(QuizDao.per(cursor))), // 百分比
                cursor.getInt(cursor.getColumnIndex(QuizDao.iserror(cursor))), // 当前题目为错误题目或收藏题目，且未删除
                cursor.getInt(cursor.getColumnIndex(QuizDao.iserrorrec(cursor))));// 最后一次答题是否出错
    }

    /**
     * 获取列名
     *
     * @param cursor
     * @param str
     * @return
     */
    private static String getColumnName(Cursor cursor, String str) {
        // Scans the cursor's columns and compares names ignoring case. It returns the cursor's own
        // spelling, so asking for "sub_id" against a column named SUB_ID returns "SUB_ID".
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (str.equalsIgnoreCase(cursor.getColumnName(i))) {
                return cursor.getColumnName(i);
            }
        }
        // Reached only when no column of the cursor matches the requested name.
        return "";
    }

    /**
     * These statics cache the resolved column names across all calls and all cursors. Once set, an
     * accessor returns the cached name without looking at the cursor it is given, so every cursor
     * passed in must have these columns spelled the same way. The fields are public, and assigning
     * to one changes what readEntity looks up.
     */
    public static String sub_id = "", sort_id = "", sub_titles = "", infos = "", error_times = "", error_sign = "",
            opta = "", optb = "", optc = "", optd = "", sub_type = "", answer = "", exam_type = "", errornumber = "",
            sub_pic = "", dhlj = "", jqtp = "", dtjq = "", easy_error = "", correctcount = "", errorcount = "",
            collect = "", ranstate = "", chapterstate = "", errorstate = "", collectstate = "", correctcountrec = "",
            errorcountrec = "", collectrec = "", ranstaterec = "", chapterstaterec = "", errorstaterec = "",
            collectstaterec = "", cityid = "", per = "", iserror = "", iserrorrec = "";

    /**
     * 试题ID
     *
     * @param cursor
     * @return 列名
     */
    public static String sub_id(Cursor cursor) {
        // Calls getColumnName only while LjUtils.isNull reports the cached field as unset. After
        // that, later rows and later queries reuse the cached name without scanning the cursor
        // again.
        if (LjUtils.isNull(sub_id)) {
            sub_id = getColumnName(cursor, "sub_id");
        }
        return sub_id;
    }

    /**
     * 试题类型
     *
     * @param cursor
     * @return 列名
     */
    public static String sort_id(Cursor cursor) {
        // Resolved the same way. The name feeds the getInt read that readEntity widens to Long for
        // the constructor.
        if (LjUtils.isNull(sort_id)) {
            sort_id = getColumnName(cursor, "sort_id");
        }
        return sort_id;
    }

    /**
     * 试题内容
     *
     * @param cursor
     * @return 列名
     */
    public static String sub_titles(Cursor cursor) {
        // The text column read with getString as the question content. The cached name is shared
        // with every other caller of this accessor.
        if (LjUtils.isNull(sub_titles)) {
            sub_titles = getColumnName(cursor, "sub_titles");
        }
        return sub_titles;
    }

    /**
     * 备注
     *
     * @param cursor
     * @return 列名
     */
    public static String infos(Cursor cursor) {
        if (LjUtils.isNull(infos)) {
            infos = getColumnName(cursor, "infos");
        }
        return infos;
    }

    /**
     * 考试出错题目次数
     *
     * @param cursor
     * @return 列名
     */
    public static String error_times(Cursor cursor) {
        if (LjUtils.isNull(error_times)) {
            error_times = getColumnName(cursor, "error_times");
        }
        return error_times;
    }

    /**
     * 错题标志为
     *
     * @param cursor
     * @return 列名
     */
    public static String error_sign(Cursor cursor) {
        if (LjUtils.isNull(error_sign)) {
            error_sign = getColumnName(cursor, "error_sign");
        }
        return error_sign;
    }

    /**
     * A选项
     *
     * @param cursor
     * @return 列名
     */
    public static String opta(Cursor cursor) {
        // The same lazy lookup is used for the four option-text columns, from OPTA through OPTD,
        // each cached in its own field so they resolve independently.
        if (LjUtils.isNull(opta)) {
            opta = getColumnName(cursor, "opta");
        }
        return opta;
    }

    /**
     * B选项
     *
     * @param cursor
     * @return 列名
     */
    public static String optb(Cursor cursor) {
        if (LjUtils.isNull(optb)) {
            optb = getColumnName(cursor, "optb");
        }
        return optb;
    }

    /**
     * C选项
     *
     * @param cursor
     * @return 列名
     */
    public static String optc(Cursor cursor) {
        if (LjUtils.isNull(optc)) {
            optc = getColumnName(cursor, "optc");
        }
        return optc;
    }

    /**
     * D选项
     *
     * @param cursor
     * @return 列名
     */
    public static String optd(Cursor cursor) {
        if (LjUtils.isNull(optd)) {
            optd = getColumnName(cursor, "optd");
        }
        return optd;
    }

    /**
     * 答案类型
     *
     * @param cursor
     * @return 列名
     */
    public static String sub_type(Cursor cursor) {
        // Resolves the integer SUB_TYPE column, read with getInt in readEntity.
        if (LjUtils.isNull(sub_type)) {
            sub_type = getColumnName(cursor, "sub_type");
        }
        return sub_type;
    }

    /**
     * 答案
     *
     * @param cursor
     * @return 列名
     */
    public static String answer(Cursor cursor) {
        if (LjUtils.isNull(answer)) {
            answer = getColumnName(cursor, "answer");
        }
        return answer;
    }

    /**
     * 试题种类
     *
     * @param cursor
     * @return 列名
     */
    public static String exam_type(Cursor cursor) {
        if (LjUtils.isNull(exam_type)) {
            exam_type = getColumnName(cursor, "exam_type");
        }
        return exam_type;
    }

    /**
     * ErrorNumber
     *
     * @param cursor
     * @return 列名
     */
    public static String errornumber(Cursor cursor) {
        // Resolved case-insensitively, so the lowercase "errornumber" matches the ERRORNUMBER
        // column created in createTable.
        if (LjUtils.isNull(errornumber)) {
            errornumber = getColumnName(cursor, "errornumber");
        }
        return errornumber;
    }

    /**
     * 图片连接
     *
     * @param cursor
     * @return 列名
     */
    public static String sub_pic(Cursor cursor) {
        if (LjUtils.isNull(sub_pic)) {
            sub_pic = getColumnName(cursor, "sub_pic");
        }
        return sub_pic;
    }

    /**
     * DHLJ
     *
     * @param cursor
     * @return 列名
     */
    public static String dhlj(Cursor cursor) {
        // The name is used as it stands, and the DHLJ column is read as text.
        if (LjUtils.isNull(dhlj)) {
            dhlj = getColumnName(cursor, "dhlj");
        }
        return dhlj;
    }

    /**
     * JQTP
     *
     * @param cursor
     * @return 列名
     */
    public static String jqtp(Cursor cursor) {
        if (LjUtils.isNull(jqtp)) {
            jqtp = getColumnName(cursor, "jqtp");
        }
        return jqtp;
    }

    /**
     * DTJQ
     *
     * @param cursor
     * @return 列名
     */
    public static String dtjq(Cursor cursor) {
        if (LjUtils.isNull(dtjq)) {
            dtjq = getColumnName(cursor, "dtjq");
        }
        return dtjq;
    }

    /**
     * 容易出错题
     *
     * @param cursor
     * @return 列名
     */
    public static String easy_error(Cursor cursor) {
        // The EASY_ERROR column, declared INTEGER and read with getInt.
        if (LjUtils.isNull(easy_error)) {
            easy_error = getColumnName(cursor, "easy_error");
        }
        return easy_error;
    }

    /**
     * 正确次数
     *
     * @param cursor
     * @return 列名
     */
    public static String correctcount(Cursor cursor) {
        if (LjUtils.isNull(correctcount)) {
            correctcount = getColumnName(cursor, "correctcount");
        }
        return correctcount;
    }

    /**
     * 错误次数
     *
     * @param cursor
     * @return 列名
     */
    public static String errorcount(Cursor cursor) {
        if (LjUtils.isNull(errorcount)) {
            errorcount = getColumnName(cursor, "errorcount");
        }
        return errorcount;
    }

    /**
     * 收藏
     *
     * @param cursor
     * @return 列名
     */
    public static String collect(Cursor cursor) {
        if (LjUtils.isNull(collect)) {
            collect = getColumnName(cursor, "collect");
        }
        return collect;
    }

    /**
     * 随机次数
     *
     * @param cursor
     * @return 列名
     */
    public static String ranstate(Cursor cursor) {
        // The same lazy lookup. The first readEntity call fills this field, and later calls skip
        // the column scan.
        if (LjUtils.isNull(ranstate)) {
            ranstate = getColumnName(cursor, "ranstate");
        }
        return ranstate;
    }

    /**
     * 章节次数
     *
     * @param cursor
     * @return 列名
     */
    public static String chapterstate(Cursor cursor) {
        if (LjUtils.isNull(chapterstate)) {
            chapterstate = getColumnName(cursor, "chapterstate");
        }
        return chapterstate;
    }

    /**
     * 错题次数
     *
     * @param cursor
     * @return 列名
     */
    public static String errorstate(Cursor cursor) {
        if (LjUtils.isNull(errorstate)) {
            errorstate = getColumnName(cursor, "errorstate");
        }
        return errorstate;
    }

    /**
     * 收藏次数
     *
     * @param cursor
     * @return 列名
     */
    public static String collectstate(Cursor cursor) {
        if (LjUtils.isNull(collectstate)) {
            collectstate = getColumnName(cursor, "collectstate");
        }
        return collectstate;
    }

    /**
     * 最后一次是否正确
     *
     * @param cursor
     * @return 列名
     */
    public static String correctcountrec(Cursor cursor) {
        // The first of the *REC columns, all integers written from the matching getters in
        // getContentValues.
        if (LjUtils.isNull(correctcountrec)) {
            correctcountrec = getColumnName(cursor, "correctcountrec");
        }
        return correctcountrec;
    }

    /**
     * 最后一次是否错误
     *
     * @param cursor
     * @return 列名
     */
    public static String errorcountrec(Cursor cursor) {
        if (LjUtils.isNull(errorcountrec)) {
            errorcountrec = getColumnName(cursor, "errorcountrec");
        }
        return errorcountrec;
    }

    /**
     * 最后一次是否收藏
     *
     * @param cursor
     * @return 列名
     */
    public static String collectrec(Cursor cursor) {
        if (LjUtils.isNull(collectrec)) {
            collectrec = getColumnName(cursor, "collectrec");
        }
        return collectrec;
    }

    /**
     * 最后一次是否随机
     *
     * @param cursor
     * @return 列名
     */
    public static String ranstaterec(Cursor cursor) {
        if (LjUtils.isNull(ranstaterec)) {
            ranstaterec = getColumnName(cursor, "ranstaterec");
        }
        return ranstaterec;
    }

    /**
     * 最后一次是否章节
     *
     * @param cursor
     * @return 列名
     */
    public static String chapterstaterec(Cursor cursor) {
        if (LjUtils.isNull(chapterstaterec)) {
            chapterstaterec = getColumnName(cursor, "chapterstaterec");
        }
        return chapterstaterec;
    }

    /**
     * 最后一次是否错题模式
     *
     * @param cursor
     * @return 列名
     */
    public static String errorstaterec(Cursor cursor) {
        if (LjUtils.isNull(errorstaterec)) {
            errorstaterec = getColumnName(cursor, "errorstaterec");
        }
        return errorstaterec;
    }

    /**
     * 最后一次是否收藏模式
     *
     * @param cursor
     * @return 列名
     */
    public static String collectstaterec(Cursor cursor) {
        if (LjUtils.isNull(collectstaterec)) {
            collectstaterec = getColumnName(cursor, "collectstaterec");
        }
        return collectstaterec;
    }

    /**
     * 城市ID
     *
     * @param cursor
     * @return 列名
     */
    public static String cityid(Cursor cursor) {
        // The integer CITYID column. Like every accessor here, it is resolved from whichever
        // cursor first reaches it.
        if (LjUtils.isNull(cityid)) {
            cityid = getColumnName(cursor, "cityid");
        }
        return cityid;
    }

    /**
     * 百分比
     *
     * @param cursor
     * @return 列名
     */
    public static String per(Cursor cursor) {
        // PER is text in the schema, so readEntity reads it with getString rather than getInt.
        if (LjUtils.isNull(per)) {
            per = getColumnName(cursor, "per");
        }
        return per;
    }

    /**
     * 当前题目为错误题目或收藏题目，且未删除
     *
     * @param cursor
     * @return 列名
     */
    public static String iserror(Cursor cursor) {
        // ISERROR is an integer column, resolved and cached like the others.
        if (LjUtils.isNull(iserror)) {
            iserror = getColumnName(cursor, "iserror");
        }
        return iserror;
    }

    /**
     * 最后一次答题是否出错
     *
     * @param cursor
     * @return 列名
     */
    public static String iserrorrec(Cursor cursor) {
        // The last accessor used in readEntity. Its value is the final constructor argument, so it
        // must stay in the last position there.
        if (LjUtils.isNull(iserrorrec)) {
            iserrorrec = getColumnName(cursor, "iserrorrec");
        }
        return iserrorrec;
    }

}
