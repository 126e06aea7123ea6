/*
 * Keeps string settings in a key/value TEXT table of the settings database, through one lazily
 * created, synchronized instance. The static createTable and dropTable are called by SpOpenHelper.
 * insert updates an existing key or adds a row, find returns the stored text, and delete removes
 * the key.
 */
package com.dalvirex.baseproject.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvirex.baseproject.BaseApp;

/**
 * FileName : StringDao
 */
public class StringDao {
    private volatile static StringDao Instance;
    /**
     * Static and replaced each time the public constructor runs, so all instances share the most
     * recent helper.
     */
    private static SpOpenHelper helper;
    private static final String tableName = SpOpenHelper.tableString;
    /**
     * Double-checked locking; because Instance is volatile, other threads see a complete object.
     */
    public static StringDao get() {
        if (Instance == null) {
            synchronized (StringDao.class) {
                if (Instance == null) {
                    Instance = new StringDao();
                }
            }
        }
        return Instance;
    }
    public StringDao() {
        helper = new SpOpenHelper(BaseApp.getApplication());
    }

    public static void createTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName +
                "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _key VARCHAR," +
                "_value TEXT)";
        db.execSQL(sql);
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    public synchronized void insert(String k, String v) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen()) {
            return;
        }
        String sql = "select _id from " + tableName + " where _key = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        ContentValues values = getContentValues(k, v);
        // Unlike the other DAOs, this one keeps the cursor open while the update or insert runs
        // and closes it only at the end.
        if (cursor.getCount() > 0) {
            db.update(tableName, values, "_key=?", new String[]{k});
        } else {
            db.insert(tableName, null, values);
            // The database is closed only after an insert; the helper reopens it on the next call.
            db.close();
        }
        cursor.close();
    }

    /**
     * A missing key or a closed database gives an empty string, so that result cannot be told
     * apart from a stored empty value. When a key has several rows, the last one read is returned.
     */
    public synchronized String find(String k) {
        String value = "";
        SQLiteDatabase db = helper.getReadableDatabase();
        if (!db.isOpen()) {
            return "";
        }
        String sql = "select * from " + tableName + " where _key = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{k});
        while (cursor.moveToNext()) {
            value = cursor.getString(cursor.getColumnIndex("_value"));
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

    private ContentValues getContentValues(String k, String v) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_key", k);
        contentValues.put("_value", v);
        return contentValues;
    }
}
