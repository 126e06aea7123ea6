/*
 * Stores quiz category rows (id, name, count) in the QUIZSORT table of a WCDB database that the
 * caller supplies through OpenHelper. insertLists upserts each entity through insertOrUpdate,
 * while findList and getListSize query the table, and readEntity rebuilds a Quizsort from a cursor
 * row. Column names are looked up once and cached in public static fields that every caller
 * shares. The database entry points are synchronized on the class, so calls from different threads
 * run one at a time.
 */
package com.velrarex.jkjl_ter.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

//题库分类
public class QuizsortDao {
	/**
	 * Each cache starts empty and is filled by its lookup method below with the column name as the
	 * first cursor spells it.
	 */
	public static String sort_id = "";
	public static String sort_name = "";
	public static String count = "";
	private static final String tableName = "QUIZSORT";

	/** Creates the underlying database table. */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint
				+ "QUIZSORT (SORT_ID INTEGER PRIMARY KEY NOT NULL ,SORT_NAME TEXT,COUNT INTEGER);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "QUIZSORT";
		db.execSQL(sql);
	}

	public QuizsortDao(Context context) {
	}

	/**
	 * Returns without writing when the database is not open; otherwise each element is checked and
	 * then inserted or updated one at a time, with no surrounding transaction.
	 */
	public static synchronized void insertLists(OpenHelper helper, List<Quizsort> list) {
		SQLiteDatabase db = helper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			insertOrUpdate(db, list.get(i));
		}
	}

	public static synchronized int getListSize(OpenHelper helper) {
		SQLiteDatabase db = helper.getReadableDatabase();
		if (!db.isOpen()) {
			return 0;
		}
		Cursor cursor = db.rawQuery("select * from QUIZSORT", null);
		int size = cursor.getCount();
		cursor.close();
		return size;
	}

	public static synchronized List<Quizsort> findList(OpenHelper helper, List<String> lists) {
		SQLiteDatabase db = helper.getReadableDatabase();
		List<Quizsort> list = new ArrayList<>();
		if (!db.isOpen()) {
			return list;
		}
		// Each string is a complete SQL condition pasted in as is, so ["SORT_ID = 3", "COUNT > 0"]
		// gives select * from QUIZSORT where SORT_ID = 3 and COUNT > 0, and an empty list returns
		// every row.
		String sql = "select * from QUIZSORT";
		for (int i = 0; i < lists.size(); i++) {
			if (i == 0) {
				sql += " where " + lists.get(i);
			} else {
				sql += " and " + lists.get(i);
			}
		}
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			Quizsort item = readEntity(cursor);
			list.add(item);
		}
		cursor.close();
		return list;
	}

	/**
	 * Inserts the entity, or updates it if a row with the same SORT_ID exists.
	 */
	private static synchronized void insertOrUpdate(SQLiteDatabase db, Quizsort entity) {
		ContentValues values = getContentValues(entity);
		// A lookup by primary key chooses between update and insert, so a repeated SORT_ID
		// replaces the stored name and count instead of breaking the primary key constraint.
		Cursor cursor = db.rawQuery("select * from " + tableName + " where SORT_ID = ? ",
				new String[]{String.valueOf(entity.getSort_id())});
		int found = cursor.getCount();
		cursor.close();
		if (found > 0) {
			db.update(tableName, values, "SORT_ID=?", new String[]{String.valueOf(entity.getSort_id())});
		} else {
			db.insert(tableName, null, values);
		}
	}

	public static ContentValues getContentValues(Quizsort entity) {
		ContentValues values = new ContentValues();
		values.put("SORT_ID", Long.valueOf(entity.getSort_id()));
		values.put("SORT_NAME", entity.getSort_name());
		values.put("COUNT", entity.getCount());
		return values;
	}

	public static synchronized Quizsort readEntity(Cursor cursor) {
		Quizsort entity;
		// Column indexes come from the cached names, so the cursor must contain the SORT_ID,
		// SORT_NAME and COUNT columns.
		entity = new Quizsort(cursor.getInt(cursor.getColumnIndex(sort_id(cursor))),
				cursor.getString(cursor.getColumnIndex(sort_name(cursor))),
				cursor.getInt(cursor.getColumnIndex(count(cursor))));
		return entity;
	}

	private static String getColumnName(Cursor cursor, String columnNames) {
		for (int i = 0; i < cursor.getColumnCount(); i++) {
			// The match ignores case and returns the cursor's own spelling, for example COUNT for
			// the key count; an empty string is returned when no column matches.
			if (columnNames.equalsIgnoreCase(cursor.getColumnName(i))) {
				return cursor.getColumnName(i);
			}
		}
		return "";
	}

	public static String sort_id(Cursor cursor) {
		if (LjUtils.isNull(sort_id)) {
			sort_id = getColumnName(cursor, "sort_id");
		}
		return sort_id;
	}

	public static String sort_name(Cursor cursor) {
		if (LjUtils.isNull(sort_name)) {
			sort_name = getColumnName(cursor, "sort_name");
		}
		return sort_name;
	}

	public static String count(Cursor cursor) {
		if (LjUtils.isNull(count)) {
			count = getColumnName(cursor, "count");
		}
		return count;
	}

}
