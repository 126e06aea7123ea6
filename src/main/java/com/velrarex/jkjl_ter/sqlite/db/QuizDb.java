/*
 * Reads quiz rows from the SQLite table QUIZ and turns each row into a Quiz object, through a
 * lazily created singleton that shares one static DbHelper. createTable and dropTable run schema
 * SQL on a database the caller passes in. getListSize and findList create the helper on first use
 * from the application context, open a readable database, run a select, and close both cursor and
 * database before returning. readEntity maps the cursor's current row into a Quiz by column name.
 * Each name comes from a static accessor that finds the cursor's own spelling once and caches it
 * in a public static field for the rest of the process.
 */
package com.velrarex.jkjl_ter.sqlite.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizDb {
    /**
     * Marked volatile so the double-checked locking in get() hands other threads a fully
     * constructed instance rather than a half-initialised one.
     */
    private static volatile QuizDb Instance;
    /**
     * Static, so every caller shares it; init replaces it each time it runs, and the query methods
     * create it on demand when it is still null.
     */
    private static DbHelper helper;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating their own instance.
     */
    public static QuizDb get() {
        if (Instance == null) {
            synchronized (QuizDb.class) {
                if (Instance == null) {
                    Instance = new QuizDb();
                }
            }
        }
        return Instance;
    }

    /**
     * 初始化数据库
     */
    public boolean init(Context context) {
        // Each call builds a fresh helper and drops the previous one; the method has no failure
        // path and returns true in every case.
        helper = new DbHelper(context);
        return true;
    }

    /**
     * 创表语句
     */
    public void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The numbered trailing comments follow the order in which readEntity passes values to the
        // Quiz constructor. Reading is by name, so column order only matters to that constructor
        // call. With ifNotExists false, running this on an existing table makes SQLite reject the
        // statement. Because SUB_ID is declared INTEGER PRIMARY KEY, it acts as the table's rowid.
        String sql = "CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + tableName + " (" +
                "SUB_ID INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "SORT_ID INTEGER," + // 1: sortId
                "SUB_TITLES TEXT," + // 2: subTitles
                "INFOS TEXT," + // 3: infos
                "ERROR_TIMES INTEGER," + // 4: errorTimes
                "ERROR_SIGN TEXT," + // 5: errorSign
                "OPTA TEXT," + // 6: opta
                "OPTB TEXT," + // 7: optb
                "OPTC TEXT," + // 8: optc
                "OPTD TEXT," + // 9: optd
                "SUB_TYPE INTEGER," + // 10: subType
                "ANSWER TEXT," + // 11: answer
                "EXAM_TYPE INTEGER," + // 12: examType
                "ERRORNUMBER INTEGER," + // 13: errornumber
                "SUB_PIC TEXT," + // 14: subPic
                "DHLJ TEXT," + // 15: dhlj
                "JQTP TEXT," + // 16: jqtp
                "DTJQ TEXT," + // 17: dtjq
                "EASY_ERROR INTEGER," + // 18: easyError
                "CORRECTCOUNT INTEGER," + // 19: correctcount
                "ERRORCOUNT INTEGER," + // 20: errorcount
                "COLLECT INTEGER," + // 21: collect
                "RANSTATE INTEGER," + // 22: ranstate
                "CHAPTERSTATE INTEGER," + // 23: chapterstate
                "ERRORSTATE INTEGER," + // 24: errorstate
                "COLLECTSTATE INTEGER," + // 25: collectstate
                "CORRECTCOUNTREC INTEGER," + // 26: correctcountrec
                "ERRORCOUNTREC INTEGER," + // 27: errorcountrec
                "COLLECTREC INTEGER," + // 28: collectrec
                "RANSTATEREC INTEGER," + // 29: ranstaterec
                "CHAPTERSTATEREC INTEGER," + // 30: chapterstaterec
                "ERRORSTATEREC INTEGER," + // 31: errorstaterec
                "COLLECTSTATEREC INTEGER," + // 32: collectstaterec
                "CITYID INTEGER," + // 33: cityid
                "PER TEXT," + // 34: per
                "ISERROR INTEGER," + // 35: iserror
                "ISERRORREC INTEGER)"; // 36: iserrorrec
        // execSQL runs one statement with no result. Errors surface as an exception to the caller,
        // not as a return value.
        db.execSQL(sql);

    }

    /**
     * 删除表语句
     */
    public void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // true turns that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        db.execSQL(sql);
    }

    /**
     * 获取列表长度
     */
    public synchronized int getListSize() {
        // Lets callers skip init by falling back to the application context from BaseApp for the
        // helper.
        if (helper == null) {
            init(BaseApp.getApplication());
        }
        SQLiteDatabase database = helper.getReadableDatabase();
        // A database that is not open reports zero rows instead of throwing.
        if (!database.isOpen()) {
            return 0;
        }
        // Counts by running a full select and asking the cursor for its size, so every row is
        // walked rather than counted by SQL.
        Cursor cursor = database.rawQuery("select * from " + tableName, null);
        int count = cursor.getCount();
        cursor.close();
        // Closing the database here means the next call reopens it through the helper. The method
        // is synchronized on the singleton, so another synchronized method of this class cannot
        // close the database while this one is reading.
        database.close();
        return count;
    }


    /**
     * 按条件查询列表，各条件之间以 and 连接
     */
    public synchronized List<Quiz> findList(List<String> wheres) {
        // Same lazy helper creation as getListSize, so findList works without a prior init call.
        if (helper == null) {
            init(BaseApp.getApplication());
        }
        SQLiteDatabase database = helper.getReadableDatabase();
        List<Quiz> list = new ArrayList<>();
        // A closed database yields the empty list created just above, not null.
        if (!database.isOpen()) {
            return list;
        }
        // Conditions are pasted in as raw SQL with no bind arguments, so each entry must be a
        // complete condition with its text literals already quoted. For example, ["SUB_TYPE=1",
        // "COLLECT=1"] gives "select * from QUIZ where SUB_TYPE=1 and COLLECT=1", and an empty
        // list selects every row.
        String sql = "select * from " + tableName;
        for (int i = 0; i < wheres.size(); i++) {
            if (i == 0) {
                sql = sql + " where " + wheres.get(i);
            } else {
                sql = sql + " and " + wheres.get(i);
            }
        }
        Cursor cursor = database.rawQuery(sql, null);
        // A new cursor sits before the first row, so moveToNext both advances and ends the loop
        // when rows run out. With no matches, the list stays empty.
        while (cursor.moveToNext()) {
            Quiz quiz = readEntity(cursor);
            list.add(quiz);
        }
        cursor.close();
        // The list is fully built before the database is closed, so the returned Quiz objects do
        // not depend on the cursor or connection.
        database.close();
        return list;
    }

    /**
     * (实体 一条数据)
     */
    public synchronized Quiz readEntity(Cursor cursor) {
        // Reads only the row the cursor is on now, so the caller must position it first. Each
        // column's index is found through its cached name accessor. getColumnIndex gives -1 for a
        // name the cursor does not contain. SORT_ID is read with getInt and then boxed as a Long
        // for the constructor.
        Quiz quiz = new Quiz(
                cursor.getInt(cursor.getColumnIndex(sub_id(cursor))),
                Long.valueOf(cursor.getInt(cursor.getColumnIndex(sort_id(cursor)))),
                cursor.getString(cursor.getColumnIndex(sub_titles(cursor))),
                cursor.getString(cursor.getColumnIndex(infos(cursor))),
                cursor.getInt(cursor.getColumnIndex(error_times(cursor))),
                cursor.getString(cursor.getColumnIndex(error_sign(cursor))),
                cursor.getString(cursor.getColumnIndex(opta(cursor))),
                cursor.getString(cursor.getColumnIndex(optb(cursor))),
                cursor.getString(cursor.getColumnIndex(optc(cursor))),
                cursor.getString(cursor.getColumnIndex(optd(cursor))),
                cursor.getInt(cursor.getColumnIndex(sub_type(cursor))),
                cursor.getString(cursor.getColumnIndex(answer(cursor))),
                cursor.getInt(cursor.getColumnIndex(exam_type(cursor))),
                cursor.getInt(cursor.getColumnIndex(errornumber(cursor))),
                cursor.getString(cursor.getColumnIndex(sub_pic(cursor))),
                cursor.getString(cursor.getColumnIndex(dhlj(cursor))),
                cursor.getString(cursor.getColumnIndex(jqtp(cursor))),
                cursor.getString(cursor.getColumnIndex(dtjq(cursor))),
                cursor.getInt(cursor.getColumnIndex(easy_error(cursor))),
                cursor.getInt(cursor.getColumnIndex(correctcount(cursor))),
                cursor.getInt(cursor.getColumnIndex(errorcount(cursor))),
                cursor.getInt(cursor.getColumnIndex(collect(cursor))),
                cursor.getInt(cursor.getColumnIndex(ranstate(cursor))),
                cursor.getInt(cursor.getColumnIndex(chapterstate(cursor))),
                cursor.getInt(cursor.getColumnIndex(errorstate(cursor))),
                cursor.getInt(cursor.getColumnIndex(collectstate(cursor))),
                cursor.getInt(cursor.getColumnIndex(correctcountrec(cursor))),
                cursor.getInt(cursor.getColumnIndex(errorcountrec(cursor))),
                cursor.getInt(cursor.getColumnIndex(collectrec(cursor))),
                cursor.getInt(cursor.getColumnIndex(ranstaterec(cursor))),
                cursor.getInt(cursor.getColumnIndex(chapterstaterec(cursor))),
                cursor.getInt(cursor.getColumnIndex(errorstaterec(cursor))),
                cursor.getInt(cursor.getColumnIndex(collectstaterec(cursor))),
                cursor.getInt(cursor.getColumnIndex(cityid(cursor))),
                cursor.getString(cursor.getColumnIndex(per(cursor))),
                cursor.getInt(cursor.getColumnIndex(iserror(cursor))),
                cursor.getInt(cursor.getColumnIndex(iserrorrec(cursor)))
        );
        return quiz;
    }


    /**
     * Every statement in this class builds its SQL from this name, so renaming the table here
     * changes create, drop and all queries together.
     */
    private static final String tableName = "QUIZ";

    //字段名

    private static String getColumnName(Cursor cursor, String columnName) {
        // Matches case-insensitively but returns the cursor's own spelling. For example, asking
        // for "sub_id" on a cursor whose column is "SUB_ID" returns "SUB_ID". A name not found
        // gives an empty string.
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (columnName.equalsIgnoreCase(cursor.getColumnName(i))) {
                return cursor.getColumnName(i);
            }
        }
        return "";
    }
    /**
     * Public and static, so the resolved name is shared by all callers, and code outside this
     * class can overwrite it.
     */
    public static String sub_id = "";

    /**
     * When LjUtils.isNull reports the cached field as unset, the name is looked up in this cursor
     * and stored. Otherwise the stored name is returned without examining the cursor, so the first
     * cursor seen decides the name used for all later cursors.
     */
    public static String sub_id(Cursor cursor) {
        if (LjUtils.isNull(sub_id)) {
            sub_id = getColumnName(cursor, "sub_id");
        }
        return sub_id;
    }

    /**
     * The column found through this name is read in readEntity with getInt and widened to Long,
     * not read with getLong.
     */
    public static String sort_id = "";

    public static String sort_id(Cursor cursor) {
        if (LjUtils.isNull(sort_id)) {
            sort_id = getColumnName(cursor, "sort_id");
        }
        return sort_id;
    }

    public static String sub_titles = "";

    public static String sub_titles(Cursor cursor) {
        if (LjUtils.isNull(sub_titles)) {
            sub_titles = getColumnName(cursor, "sub_titles");
        }
        return sub_titles;
    }

    public static String infos = "";

    public static String infos(Cursor cursor) {
        if (LjUtils.isNull(infos)) {
            infos = getColumnName(cursor, "infos");
        }
        return infos;
    }

    public static String error_times = "";

    /**
     * These static accessors take no lock. readEntity is synchronized on the instance, but any
     * other code calling them at the same time could run the lookup twice; it stores the same
     * value either way.
     */
    public static String error_times(Cursor cursor) {
        if (LjUtils.isNull(error_times)) {
            error_times = getColumnName(cursor, "error_times");
        }
        return error_times;
    }

    public static String error_sign = "";

    public static String error_sign(Cursor cursor) {
        if (LjUtils.isNull(error_sign)) {
            error_sign = getColumnName(cursor, "error_sign");
        }
        return error_sign;
    }

    public static String opta = "";

    /**
     * The four option columns are resolved and cached independently, one accessor each, with no
     * shared state between them.
     */
    public static String opta(Cursor cursor) {
        if (LjUtils.isNull(opta)) {
            opta = getColumnName(cursor, "opta");
        }
        return opta;
    }

    public static String optb = "";

    public static String optb(Cursor cursor) {
        if (LjUtils.isNull(optb)) {
            optb = getColumnName(cursor, "optb");
        }
        return optb;
    }

    public static String optc = "";

    public static String optc(Cursor cursor) {
        if (LjUtils.isNull(optc)) {
            optc = getColumnName(cursor, "optc");
        }
        return optc;
    }

    public static String optd = "";

    public static String optd(Cursor cursor) {
        if (LjUtils.isNull(optd)) {
            optd = getColumnName(cursor, "optd");
        }
        return optd;
    }

    public static String sub_type = "";

    public static String sub_type(Cursor cursor) {
        if (LjUtils.isNull(sub_type)) {
            sub_type = getColumnName(cursor, "sub_type");
        }
        return sub_type;
    }

    public static String answer = "";

    /**
     * Declared TEXT in createTable and read with getString, so the answer stays a string rather
     * than a number.
     */
    public static String answer(Cursor cursor) {
        if (LjUtils.isNull(answer)) {
            answer = getColumnName(cursor, "answer");
        }
        return answer;
    }

    public static String exam_type = "";

    public static String exam_type(Cursor cursor) {
        if (LjUtils.isNull(exam_type)) {
            exam_type = getColumnName(cursor, "exam_type");
        }
        return exam_type;
    }

    public static String errornumber = "";

    public static String errornumber(Cursor cursor) {
        if (LjUtils.isNull(errornumber)) {
            errornumber = getColumnName(cursor, "errornumber");
        }
        return errornumber;
    }

    public static String sub_pic = "";

    /**
     * The picture column is TEXT, so readEntity hands whatever string is stored straight to Quiz
     * without checking it.
     */
    public static String sub_pic(Cursor cursor) {
        if (LjUtils.isNull(sub_pic)) {
            sub_pic = getColumnName(cursor, "sub_pic");
        }
        return sub_pic;
    }

    public static String dhlj = "";

    public static String dhlj(Cursor cursor) {
        if (LjUtils.isNull(dhlj)) {
            dhlj = getColumnName(cursor, "dhlj");
        }
        return dhlj;
    }

    public static String jqtp = "";

    public static String jqtp(Cursor cursor) {
        if (LjUtils.isNull(jqtp)) {
            jqtp = getColumnName(cursor, "jqtp");
        }
        return jqtp;
    }

    public static String dtjq = "";

    public static String dtjq(Cursor cursor) {
        if (LjUtils.isNull(dtjq)) {
            dtjq = getColumnName(cursor, "dtjq");
        }
        return dtjq;
    }

    public static String easy_error = "";

    public static String easy_error(Cursor cursor) {
        if (LjUtils.isNull(easy_error)) {
            easy_error = getColumnName(cursor, "easy_error");
        }
        return easy_error;
    }

    public static String correctcount = "";

    public static String correctcount(Cursor cursor) {
        if (LjUtils.isNull(correctcount)) {
            correctcount = getColumnName(cursor, "correctcount");
        }
        return correctcount;
    }

    public static String errorcount = "";

    public static String errorcount(Cursor cursor) {
        if (LjUtils.isNull(errorcount)) {
            errorcount = getColumnName(cursor, "errorcount");
        }
        return errorcount;
    }

    public static String collect = "";

    /**
     * Declared INTEGER in createTable and read with getInt; that applies to this and the state and
     * count columns that follow.
     */
    public static String collect(Cursor cursor) {
        if (LjUtils.isNull(collect)) {
            collect = getColumnName(cursor, "collect");
        }
        return collect;
    }

    public static String ranstate = "";

    public static String ranstate(Cursor cursor) {
        if (LjUtils.isNull(ranstate)) {
            ranstate = getColumnName(cursor, "ranstate");
        }
        return ranstate;
    }

    public static String chapterstate = "";

    public static String chapterstate(Cursor cursor) {
        if (LjUtils.isNull(chapterstate)) {
            chapterstate = getColumnName(cursor, "chapterstate");
        }
        return chapterstate;
    }

    public static String errorstate = "";

    public static String errorstate(Cursor cursor) {
        if (LjUtils.isNull(errorstate)) {
            errorstate = getColumnName(cursor, "errorstate");
        }
        return errorstate;
    }

    public static String collectstate = "";

    public static String collectstate(Cursor cursor) {
        if (LjUtils.isNull(collectstate)) {
            collectstate = getColumnName(cursor, "collectstate");
        }
        return collectstate;
    }

    public static String correctcountrec = "";

    /**
     * The columns ending in rec mirror the plain counter and state columns before them. Each has
     * its own cached name, so changing one spelling does not affect its twin.
     */
    public static String correctcountrec(Cursor cursor) {
        if (LjUtils.isNull(correctcountrec)) {
            correctcountrec = getColumnName(cursor, "correctcountrec");
        }
        return correctcountrec;
    }

    public static String errorcountrec = "";

    public static String errorcountrec(Cursor cursor) {
        if (LjUtils.isNull(errorcountrec)) {
            errorcountrec = getColumnName(cursor, "errorcountrec");
        }
        return errorcountrec;
    }

    public static String collectrec = "";

    public static String collectrec(Cursor cursor) {
        if (LjUtils.isNull(collectrec)) {
            collectrec = getColumnName(cursor, "collectrec");
        }
        return collectrec;
    }

    public static String ranstaterec = "";

    public static String ranstaterec(Cursor cursor) {
        if (LjUtils.isNull(ranstaterec)) {
            ranstaterec = getColumnName(cursor, "ranstaterec");
        }
        return ranstaterec;
    }

    public static String chapterstaterec = "";

    public static String chapterstaterec(Cursor cursor) {
        if (LjUtils.isNull(chapterstaterec)) {
            chapterstaterec = getColumnName(cursor, "chapterstaterec");
        }
        return chapterstaterec;
    }

    public static String errorstaterec = "";

    public static String errorstaterec(Cursor cursor) {
        if (LjUtils.isNull(errorstaterec)) {
            errorstaterec = getColumnName(cursor, "errorstaterec");
        }
        return errorstaterec;
    }

    public static String collectstaterec = "";

    public static String collectstaterec(Cursor cursor) {
        if (LjUtils.isNull(collectstaterec)) {
            collectstaterec = getColumnName(cursor, "collectstaterec");
        }
        return collectstaterec;
    }

    public static String cityid = "";

    /**
     * Cached like the others, so queries whose cursors lack this column would still get the first
     * name found, since the cache is never reset.
     */
    public static String cityid(Cursor cursor) {
        if (LjUtils.isNull(cityid)) {
            cityid = getColumnName(cursor, "cityid");
        }
        return cityid;
    }

    public static String per = "";

    /**
     * One of the few TEXT columns near the end of the schema; it is read with getString while its
     * neighbours use getInt.
     */
    public static String per(Cursor cursor) {
        if (LjUtils.isNull(per)) {
            per = getColumnName(cursor, "per");
        }
        return per;
    }

    public static String iserror = "";

    public static String iserror(Cursor cursor) {
        if (LjUtils.isNull(iserror)) {
            iserror = getColumnName(cursor, "iserror");
        }
        return iserror;
    }

    public static String iserrorrec = "";

    /**
     * Supplies the last constructor argument in readEntity; any column added to createTable needs
     * a matching field, accessor and constructor argument in the same position.
     */
    public static String iserrorrec(Cursor cursor) {
        if (LjUtils.isNull(iserrorrec)) {
            iserrorrec = getColumnName(cursor, "iserrorrec");
        }
        return iserrorrec;
    }


}
