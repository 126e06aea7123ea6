// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): every call is handed on to android.database.sqlite (which Robolectric runs).
// The cipher spec and passphrase are accepted and not applied: the file is plain SQLite, so "ATTACH ... KEY '...'"
// loses its KEY clause, and SQLCipher's sqlcipher_export('to', 'from') is done here by copying the schema and rows.
package com.tencent.wcdb.database;

import android.content.ContentValues;
import android.database.MatrixCursor;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.CursorWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SQLiteDatabase {
    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)^(\\s*ATTACH\\s+.*?)\\s+KEY\\s+'(?:[^']|'')*'\\s*(;?)\\s*$");
    private static final Pattern EXPORT = Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'(\\w+)'\\s*(?:,\\s*'(\\w+)'\\s*)?\\)\\s*;?\\s*$");
    private static final Pattern CREATE = Pattern.compile("(?is)^(\\s*CREATE\\s+(?:UNIQUE\\s+)?(?:TABLE|INDEX|VIEW|TRIGGER)\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)");

    final android.database.sqlite.SQLiteDatabase db;
    private SQLiteChangeListener changeListener;

    /**
     * Cursors come from android.database.sqlite; a factory is accepted and not used.
     */
    public interface CursorFactory {
    }

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        Matcher m = ATTACH_KEY.matcher(sql);
        if (m.matches()) {
            sql = m.group(1) + m.group(2);
        }
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] bindArgs) {
        db.execSQL(sql, bindArgs);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        Matcher m = EXPORT.matcher(sql);
        if (m.matches()) {
            export(m.group(2) != null ? m.group(2) : "main", m.group(1));
            MatrixCursor result = new MatrixCursor(new String[]{"sqlcipher_export"});
            result.addRow(new Object[]{null});
            return new CursorWrapper(result);
        }
        return new CursorWrapper(db.rawQuery(sql, selectionArgs));
    }

    /**
     * Copies the tables with their rows, then the indexes, views and triggers, of schema from into
     * schema to.
     */
    private void export(String from, String to) {
        List<String[]> objects = new ArrayList<>();
        android.database.Cursor c = db.rawQuery("SELECT type, name, sql FROM \"" + from + "\".sqlite_master"
                + " WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'"
                + " ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 ELSE 2 END", null);
        try {
            while (c.moveToNext()) {
                objects.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
        } finally {
            c.close();
        }
        for (String[] object : objects) {
            Matcher m = CREATE.matcher(object[2]);
            if (!m.find()) {
                continue;
            }
            db.execSQL(m.group(1) + "\"" + to + "\"." + object[2].substring(m.end()).trim());
            if ("table".equals(object[0])) {
                db.execSQL("INSERT INTO \"" + to + "\".\"" + object[1] + "\" SELECT * FROM \"" + from + "\".\"" + object[1] + "\"");
            }
        }
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        long id = db.insert(table, nullColumnHack, values);
        if (id != -1) {
            changed(table, new long[]{id}, new long[0], new long[0]);
        }
        return id;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        long[] ids = changeListener != null ? rowIds(table, whereClause, whereArgs) : null;
        int count = db.update(table, values, whereClause, whereArgs);
        if (ids != null && count > 0) {
            changed(table, new long[0], ids, new long[0]);
        }
        return count;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        long[] ids = changeListener != null ? rowIds(table, whereClause, whereArgs) : null;
        int count = db.delete(table, whereClause, whereArgs);
        if (ids != null && count > 0) {
            changed(table, new long[0], new long[0], ids);
        }
        return count;
    }

    private long[] rowIds(String table, String whereClause, String[] whereArgs) {
        String sql = "SELECT rowid FROM \"" + table + "\"" + (whereClause != null && !whereClause.isEmpty() ? " WHERE " + whereClause : "");
        try (android.database.Cursor c = db.rawQuery(sql, whereArgs)) {
            long[] ids = new long[c.getCount()];
            int i = 0;
            while (c.moveToNext()) {
                ids[i++] = c.getLong(0);
            }
            return ids;
        } catch (android.database.SQLException e) {
            return new long[0];
        }
    }

    private void changed(String table, long[] insertIds, long[] updateIds, long[] deleteIds) {
        if (changeListener != null) {
            changeListener.onChange(this, "main", table, insertIds, updateIds, deleteIds);
        }
    }

    /**
     * The listener hears each insert, update and delete made through this object, right after it
     * runs; the ids are rowids.
     */
    public void setChangeListener(SQLiteChangeListener listener, boolean advanced) {
        this.changeListener = listener;
    }

    /**
     * WCDB's background WAL checkpointing; android.database.sqlite checkpoints on its own.
     */
    public void setAsyncCheckpointEnabled(boolean enabled) {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public String getPath() {
        return db.getPath();
    }

    public void close() {
        db.close();
    }
}
