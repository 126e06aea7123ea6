/*
 * Keeps boolean settings as 0/1 integers in a key/value table of the settings database, through
 * one lazily created instance. SpOpenHelper calls the static createTable and dropTable when the
 * database is created or upgraded. insert writes a key by updating its row or adding one, find
 * reads it back, and delete removes it. The instance methods are synchronized, so calls through
 * the shared instance run one at a time.
 */
package com.dalvirex.baseproject.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;

/**
 * FileName : BooleanDao
 */
public class BooleanDao {
    private volatile static BooleanDao Instance;
    /**
     * Static, so it is shared by every instance and replaced each time the public constructor
     * runs.
     */
    private static SpOpenHelper helper;
    private static final String tableName = SpOpenHelper.tableBoolean;
    /**
     * Double-checked locking; Instance is volatile, so a thread that sees it non-null also sees
     * the fully built object.
     */
    public static BooleanDao get() {
        if (Instance == null) {
            synchronized (BooleanDao.class) {
                if (Instance == null) {
                    Instance = new BooleanDao();
                }
            }
        }
        return Instance;
    }
    public BooleanDao() {
        helper = new SpOpenHelper(BaseApp.getApplication());
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _key VARCHAR," +
                "_value INTEGER)";
        db.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    /**
     * Stores true as 1 and false as 0. A key that already has a row is updated; otherwise a row is
     * inserted, so each key normally keeps a single row.
     */
    public synchronized void insert(String k, boolean v) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        String sql = "select _id from " + tableName + " where _key = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        int val = 0;
        if (v) val = 1;
        ContentValues values = getContentValues(k, val);
        if (cursor.getCount() > 0) {
            cursor.close();
            db.update(tableName, values, "_key=?", new String[]{k});
        } else {
            cursor.close();
            db.insert(tableName, null, values);
            // The database is closed only on the insert path. The next call gets a newly opened
            // one from the helper.
            db.close();
        }
    }

    /**
     * Returns false for a missing key, for a closed database and for any stored value other than
     * 1. For example, a stored 1 gives true.
     */
    public synchronized boolean find(String k) {
        boolean value = false;
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen()) {
            return false;
        }
        String sql = "select * from " + tableName + " where _key = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        int val = 0;
        // If several rows share the key, the last one read wins.
        while (cursor.moveToNext()) {
            val = cursor.getInt(cursor.getColumnIndex("_value"));
        }
        cursor.close();
        if (val == 1) value = true;
        return value;
    }

    public synchronized void delete(String k) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        db.delete(tableName, "_key=?", new String[]{k});
    }

    private ContentValues getContentValues(String k, int v) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_key", k);
        contentValues.put("_value", v);
        return contentValues;
    }
}
