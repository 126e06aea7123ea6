/*
 * Keeps long settings in a key/value table of the settings database, through one lazily created,
 * synchronized instance. SpOpenHelper creates and drops the table through the static methods.
 * insert updates an existing key's row or adds a new row, find returns the stored value, and
 * delete removes the key.
 */
package com.dalvirex.baseproject.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;

/**
 * FileName : LongDao
 */
public class LongDao {
    private volatile static LongDao Instance;
    /**
     * Shared by all instances and reassigned whenever the public constructor runs.
     */
    private static SpOpenHelper helper;
    private static final String tableName = SpOpenHelper.tableLong;
    /**
     * Double-checked locking; the volatile Instance keeps a half-built object from being seen.
     */
    public static LongDao get() {
        if (Instance == null) {
            synchronized (LongDao.class) {
                if (Instance == null) {
                    Instance = new LongDao();
                }
            }
        }
        return Instance;
    }
    public LongDao() {
        helper = new SpOpenHelper(BaseApp.getApplication());
    }

    /**
     * SQLite gives a column declared LONG numeric affinity, so 64-bit values put through
     * ContentValues are stored as integers and read back intact with getLong.
     */
    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _key VARCHAR," +
                "_value LONG)";
        db.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public synchronized void insert(String k, long v) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        String sql = "select _id from " + tableName + " where _key = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        // The existence check is taken and the cursor closed before the update or insert runs.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        ContentValues values = getContentValues(k, v);
        if (exists) {
            db.update(tableName, values, "_key=?", new String[]{k});
        } else {
            db.insert(tableName, null, values);
            // Only the insert path closes the database; the helper reopens it on the next request.
            db.close();
        }
    }

    /**
     * Returns 0L for a missing key or a closed database, the same as a stored 0. Among duplicate
     * rows, the last one read is returned.
     */
    public synchronized long find(String k) {
        long value = 0L;
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen()) {
            return 0L;
        }
        String sql = "select * from " + tableName + " where _key = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        while (cursor.moveToNext()) {
            value = cursor.getLong(cursor.getColumnIndex("_value"));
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

    private ContentValues getContentValues(String k, long v) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_key", k);
        contentValues.put("_value", v);
        return contentValues;
    }
}
