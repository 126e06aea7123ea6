/*
 * Keeps int settings in a key/value table of the settings database, through one lazily created,
 * synchronized instance. SpOpenHelper calls the static createTable and dropTable while it builds
 * or rebuilds the database. insert updates the row for a key or adds one, find reads the value
 * back, and delete removes the key.
 */
package com.dalvirex.baseproject.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;

/**
 * FileName : IntDao
 */
public class IntDao {
    private volatile static IntDao Instance;
    /**
     * Static, so every construction of this class replaces the helper for all users of the class.
     */
    private static SpOpenHelper helper;
    private static final String tableName = SpOpenHelper.tableInt;
    /**
     * Double-checked locking on the class object; the volatile field makes publishing the instance
     * safe across threads.
     */
    public static IntDao get() {
        if (Instance == null) {
            synchronized (IntDao.class) {
                if (Instance == null) {
                    Instance = new IntDao();
                }
            }
        }
        return Instance;
    }
    public IntDao() {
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

    public synchronized void insert(String k, int v) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        String sql = "select _id from " + tableName + " where _key = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        ContentValues values = getContentValues(k, v);
        // Existence is read before the cursor is closed, so the cursor is already released when
        // the write runs.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            db.update(tableName, values, "_key=?", new String[]{k});
        } else {
            db.insert(tableName, null, values);
            // Closed only after an insert; the helper opens the database again on the next call.
            db.close();
        }
    }

    /**
     * A missing key or a closed database gives 0, so it cannot be told apart from a stored 0. For
     * example, after insert("a", 5), find("a") returns 5 and find("b") returns 0.
     */
    public synchronized int find(String k) {
        int value = 0;
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen()) {
            return 0;
        }
        String sql = "select * from " + tableName + " where _key = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        // With duplicate rows for a key, the last row read decides the result.
        while (cursor.moveToNext()) {
            value = cursor.getInt(cursor.getColumnIndex("_value"));
        }
        cursor.close();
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
