/*
 * Reads ratio rows from the BILI table of the framework SQLite database opened by DbHelper. A
 * lazily created singleton from get() holds the table's create and drop statements, which DbHelper
 * calls while it creates or upgrades the database. findList builds a filtered query and opens the
 * shared helper from the application context if init was never called. readEntity maps each row
 * into a BiLi through column names cached in static fields. Those caches and the helper are
 * static, so every instance shares them, not just the singleton.
 */
package com.velrarex.jkjl_ter.sqlite.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;
import com.velrarex.jkjl_ter.sqlite.bean.BiLi;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

//比例数据库
public class BiLiDb  {
    /**
     * Each field starts empty and is set the first time its lookup method sees a cursor, holding
     * the column name as that cursor spells it.
     */
    public static String xuhao = "";
    public static String chexing = "";
    public static String sortID = "";
    public static String pdt = "";
    public static String xzt = "";
    public static String dxt = "";
    public static String kemu = "";
    public static String cityid = "";
    public static String shifoumanfei = "";
    public static String cuowulv = "";

    private static final String tableName = "BILI";
    /**
     * volatile lets the double-checked locking in get() hand a fully built instance to other
     * threads.
     */
    private volatile static BiLiDb Instance = null;//单例模式

    public static BiLiDb get() {
        if (Instance == null) {
            synchronized (BiLiDb.class) {
                if (Instance == null) {
                    Instance = new BiLiDb();
                }
            }
        }
        return Instance;
    }

    /**
     * Because this is static, a helper set by init through any instance serves all of them, and
     * findList creates one on first use if it is still null.
     */
    private static DbHelper helper;

    //单例模式使用
    public BiLiDb() {
    }
    public boolean init(Context context) {
        helper = new DbHelper(context);
        return true;
    }

    //创建数据库表
    public void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // XUHAO is the integer primary key and every other column is text, which is why readEntity
        // reads those columns with getString.
        db.execSQL("CREATE TABLE " + constraint + "BILI (" +
                "XUHAO INTEGER PRIMARY KEY NOT NULL ," + // 0
                "CHEXING TEXT," + // 1
                "SORTID TEXT," + // 2
                "PDT TEXT," + // 3
                "XZT TEXT," + // 4
                "DXT TEXT," + // 5
                "KEMU TEXT," + // 6
                "CITYID TEXT," + // 7
                "SHIFOUMANFEI TEXT," + // 8
                "CUOWULV TEXT);"); // 9
    }

    //删除表
    public void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "BILI";
        db.execSQL(sql);
    }

    /**
     * Conditions are raw SQL fragments joined with where and and, so ["KEMU = '1'", "CITYID =
     * '0'"] gives select * from BILI where KEMU = '1' and CITYID = '0'. An empty list returns the
     * whole table, and a closed database yields an empty list.
     */
    public synchronized List<BiLi> findList(List<String> lists) {

        if (helper == null){
            init(BaseApp.getApplication());
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        List<BiLi> list = new ArrayList<>();
        if (!db.isOpen()) {
            return list;
        }
        String sql = "select * from BILI";
        for (int i = 0; i < lists.size(); i++) {
            if (i == 0) {
                sql += " where " + lists.get(i);
            } else {
                sql += " and " + lists.get(i);
            }
        }
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            BiLi item = readEntity(cursor);
            list.add(item);
        }
        cursor.close();
        return list;
    }


    public synchronized BiLi readEntity(Cursor cursor) {

        // Argument order must match the BiLi constructor: XUHAO first as an int, then the nine
        // text columns in table order.
        return new BiLi(cursor.getInt(cursor.getColumnIndex(xuhao(cursor))),
                cursor.getString(cursor.getColumnIndex(chexing(cursor))),
                cursor.getString(cursor.getColumnIndex(sortID(cursor))),
                cursor.getString(cursor.getColumnIndex(pdt(cursor))),
                cursor.getString(cursor.getColumnIndex(xzt(cursor))),
                cursor.getString(cursor.getColumnIndex(dxt(cursor))),
                cursor.getString(cursor.getColumnIndex(kemu(cursor))),
                cursor.getString(cursor.getColumnIndex(cityid(cursor))),
                cursor.getString(cursor.getColumnIndex(shifoumanfei(cursor))),
                cursor.getString(cursor.getColumnIndex(cuowulv(cursor))));
    }

    private static String getColumnName(Cursor cursor, String columnNames) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (columnNames.equalsIgnoreCase(cursor.getColumnName(i))) {
                return cursor.getColumnName(i);
            }
        }
        return "";
    }

    public static String xuhao(Cursor cursor) {
        if (LjUtils.isNull(xuhao)) {
            xuhao = getColumnName(cursor, "xuhao");
        }
        return xuhao;
    }

    public static String chexing(Cursor cursor) {
        if (LjUtils.isNull(chexing)) {
            chexing = getColumnName(cursor, "chexing");
        }
        return chexing;
    }

    /**
     * The key sortID matches the SORTID column because getColumnName compares names without regard
     * to case.
     */
    public static String sortID(Cursor cursor) {
        if (LjUtils.isNull(sortID)) {
            sortID = getColumnName(cursor, "sortID");
        }
        return sortID;
    }

    public static String pdt(Cursor cursor) {
        if (LjUtils.isNull(pdt)) {
            pdt = getColumnName(cursor, "pdt");
        }
        return pdt;
    }

    public static String xzt(Cursor cursor) {
        if (LjUtils.isNull(xzt)) {
            xzt = getColumnName(cursor, "xzt");
        }
        return xzt;
    }

    public static String dxt(Cursor cursor) {
        if (LjUtils.isNull(dxt)) {
            dxt = getColumnName(cursor, "dxt");
        }
        return dxt;
    }

    public static String kemu(Cursor cursor) {
        if (LjUtils.isNull(kemu)) {
            kemu = getColumnName(cursor, "kemu");
        }
        return kemu;
    }

    public static String cityid(Cursor cursor) {
        if (LjUtils.isNull(cityid)) {
            cityid = getColumnName(cursor, "cityid");
        }
        return cityid;
    }

    public static String shifoumanfei(Cursor cursor) {
        if (LjUtils.isNull(shifoumanfei)) {
            shifoumanfei = getColumnName(cursor, "shifoumanfei");
        }
        return shifoumanfei;
    }

    public static String cuowulv(Cursor cursor) {
        if (LjUtils.isNull(cuowulv)) {
            cuowulv = getColumnName(cursor, "cuowulv");
        }
        return cuowulv;
    }

}
