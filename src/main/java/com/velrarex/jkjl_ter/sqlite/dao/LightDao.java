/*
 * Keeps records in a ten-column SQLite table named LIGHT, keyed by SUB_ID, and turns rows into
 * Light beans and back again through WCDB. createTable and dropTable manage the schema.
 * insertLists sends each bean to insertOrUpdate, which uses getContentValues to map bean fields to
 * columns. findList joins caller-supplied conditions into one query and builds each row with
 * readEntity. readEntity looks up column names through the lowercase helpers, which store the
 * first name they find in public static fields that every later call shares.
 */
package com.velrarex.jkjl_ter.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.Light;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class LightDao {

    /**
     * Every statement in this class names this table, so renaming it here renames it everywhere.
     */
    private static final String tableName = "LIGHT";

    /**
     * Cached column names start empty, are filled by the matching helper on its first read, and
     * are shared by all callers.
     */
    public static String sub_id = "";
    public static String sort_id = "";
    public static String sub_titles = "";
    public static String opta = "";
    public static String optb = "";
    public static String optc = "";
    public static String optd = "";
    public static String answer = "";
    public static String infos = "";
    public static String jqtp = "";

    /**
     * The context is ignored; all other members are static and work without an instance.
     */
    public LightDao(Context context) {
    }

    /**
     * 如果数据表不存在，则创建数据表
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true this gives "CREATE TABLE IF NOT EXISTS LIGHT (...)", so calling
        // it again on an existing table does nothing; when false, a second call makes SQLite
        // report that the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + tableName + " (" + //
                "SUB_ID INTEGER PRIMARY KEY NOT NULL ," + // 0 sub_id
                "SORT_ID INTEGER," + // 1 sort_id
                "SUB_TITLES TEXT," + // 2 sub_titles
                "INFOS TEXT," + // 3 infos
                "OPTA TEXT," + // 4 opta
                "OPTB TEXT," + // 5 optb
                "OPTC TEXT," + // 6 optc
                "OPTD TEXT," + // 7 optd
                "ANSWER TEXT," + // 8 answer
                "JQTP TEXT);"); // 9 jqtp
    }

    /**
     * 如果数据表存在，则删除数据表
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is false and the table is absent, SQLite raises an error instead of
        // skipping the drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
        db.execSQL(sql);
    }

    /**
     * 向数据库内一次性添加多条数据
     */
    public static synchronized void insertLists(OpenHelper openHelper, List<Light> beans) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // Nothing is written if the database is not open. Each bean is upserted as its own
        // statement, so rows written before a failing bean remain.
        if (!db.isOpen()) return;
        for (int i = 0; i < beans.size(); i++) {
            insertOrUpdate(db, beans.get(i));
        }
    }

    public static synchronized int getListSize(OpenHelper openHelper) {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        if (!db.isOpen()) return 0;

        // Counts rows by running a full select and reading the cursor's row count; it returns 0
        // when the database is not open.
        String sql = "select * from " + tableName + "";
        Cursor cursor = db.rawQuery(sql, null);
        int i = cursor.getCount();
        cursor.close();
        return i;
    }

    public static synchronized List<Light> findList(OpenHelper openHelper, List<String> ss) {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        List<Light> list = new ArrayList<>();
        if (!db.isOpen()) return list;
        String sql = "select * from " + tableName + "";
        // Each entry is a raw SQL condition inserted as written, for example ["SORT_ID = 3",
        // "ANSWER = 'A'"] gives "select * from LIGHT where SORT_ID = 3 and ANSWER = 'A'"; an empty
        // list returns every row.
        for (int i = 0; i < ss.size(); i++) {
            if (i == 0) {
                sql += " where " + ss.get(i);
            } else {
                sql += " and " + (ss.get(i));
            }
        }
        Cursor cursor = db.rawQuery(sql, null);

        while (cursor.moveToNext()) {
            list.add(readEntity(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * 一条数据的添加或者更新
     */
    private static synchronized void insertOrUpdate(SQLiteDatabase db, Light bean) {
        // Counts existing rows with this SUB_ID, then updates if any exist and inserts otherwise,
        // so a SUB_ID that appears twice in one batch leaves the later bean's values in the row.
        ContentValues contentValues = getContentValues(bean);
        String sql = "select * from " + tableName + " where SUB_ID = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(bean.getSub_id())});
        int count = cursor.getCount();
        cursor.close();
        if (count > 0) {
            db.update(tableName, contentValues, "SUB_ID=?", new String[]{String.valueOf(bean.getSub_id())});
        } else {
            db.insert(tableName, null, contentValues);
        }
    }

    /**
     * 获取一个ContentValues实例，用于sql的插入或者更新
     */
    public static ContentValues getContentValues(Light value) {
        ContentValues values = new ContentValues();
        // Both id columns are declared INTEGER in createTable, so these two values are stored as
        // numbers while the rest are stored as text.
        values.put("SUB_ID", Long.valueOf(value.getSub_id()));
        values.put("SORT_ID", Long.valueOf(value.getSort_id()));
        values.put("SUB_TITLES", value.getSub_titles());
        values.put("INFOS", value.getInfos());
        values.put("OPTA", value.getOpta());
        values.put("OPTB", value.getOptb());
        values.put("OPTC", value.getOptc());
        values.put("OPTD", value.getOptd());
        values.put("ANSWER", value.getAnswer());
        values.put("JQTP", value.getJqtp());
        return values;
    }

    /**
     * 游标读取数据
     */
    public static synchronized Light readEntity(Cursor cursor) {
        // Arguments follow the constructor's order (sub_id, sort_id, sub_titles, opta to optd,
        // answer, infos, jqtp), not the table's column order, in which INFOS comes fourth.
        Light entity = new Light( //
                cursor.getInt(cursor.getColumnIndex(sub_id(cursor))), // sub_id
                cursor.getInt(cursor.getColumnIndex(sort_id(cursor))), // sort_id
                cursor.getString(cursor.getColumnIndex(sub_titles(cursor))), // sub_titles
                cursor.getString(cursor.getColumnIndex(opta(cursor))), // opta
                cursor.getString(cursor.getColumnIndex(optb(cursor))), // optb
                cursor.getString(cursor.getColumnIndex(optc(cursor))), // optc
                cursor.getString(cursor.getColumnIndex(optd(cursor))), // optd
                cursor.getString(cursor.getColumnIndex(answer(cursor))), // answer
                cursor.getString(cursor.getColumnIndex(infos(cursor))), // infos
                cursor.getString(cursor.getColumnIndex(jqtp(cursor))) // jqtp
        );
        return entity;
    }

    /**
     * Matches ignoring case and returns the cursor's own spelling, so "sub_id" finds "SUB_ID"; it
     * returns "" when no column matches.
     */
    private static String getColumnName(Cursor cursor, String value) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (value.equalsIgnoreCase(cursor.getColumnName(i))) {
                return cursor.getColumnName(i);
            }
        }
        return "";
    }

    public static String sub_id(Cursor cursor) {
        // The name is looked up only while LjUtils.isNull reports the cache as null; after that,
        // later cursors reuse the stored name without checking it again.
        if (LjUtils.isNull(sub_id)) {
            sub_id = getColumnName(cursor, "sub_id");
        }
        return sub_id;
    }

    public static String sort_id(Cursor cursor) {
        if (LjUtils.isNull(sort_id)) {
            sort_id = getColumnName(cursor, "sort_id");
        }
        return sort_id;
    }

    public static String sub_titles(Cursor cursor) {
        if (LjUtils.isNull(sub_titles)) {
            sub_titles = getColumnName(cursor, "sub_titles");
        }
        return sub_titles;
    }

    public static String opta(Cursor cursor) {
        if (LjUtils.isNull(opta)) {
            opta = getColumnName(cursor, "opta");
        }
        return opta;
    }

    public static String optb(Cursor cursor) {
        if (LjUtils.isNull(optb)) {
            optb = getColumnName(cursor, "optb");
        }
        return optb;
    }

    public static String optc(Cursor cursor) {
        if (LjUtils.isNull(optc)) {
            optc = getColumnName(cursor, "optc");
        }
        return optc;
    }

    public static String optd(Cursor cursor) {
        if (LjUtils.isNull(optd)) {
            optd = getColumnName(cursor, "optd");
        }
        return optd;
    }

    public static String answer(Cursor cursor) {
        if (LjUtils.isNull(answer)) {
            answer = getColumnName(cursor, "answer");
        }
        return answer;
    }

    public static String infos(Cursor cursor) {
        if (LjUtils.isNull(infos)) {
            infos = getColumnName(cursor, "infos");
        }
        return infos;
    }

    public static String jqtp(Cursor cursor) {
        // Like the other helpers, the first successful lookup fixes the name for all later reads.
        if (LjUtils.isNull(jqtp)) {
            jqtp = getColumnName(cursor, "jqtp");
        }
        return jqtp;
    }

}
