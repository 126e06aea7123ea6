/*
 * Stores BiLi records in the SQLite table BILI through WCDB, keyed by the integer XUHAO.
 * createTable and dropTable work on a database passed in. The data methods open one through
 * OpenHelper, and when it is not open they stop early, returning 0 or an empty list. Writes go row
 * by row through getContentValues and a lookup on XUHAO. Reads turn each cursor row into a BiLi
 * with readEntity, which finds columns through static caches of the cursor's real column names,
 * filled on first use and shared by later reads. Static synchronized methods all lock on the
 * class, so they run one at a time.
 */
package com.velrarex.jkjl_ter.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.BiLi;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class BiLiDao {

	/**
	 * Concatenated into every statement, so it must stay a valid SQL identifier.
	 */
	private static final String tableName = "BILI";

	/**
	 * The context is not kept; every method is static, so an instance holds no state.
	 */
	public BiLiDao(Context context) {
	}

	/**
	 * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS BILI (...), so a
	 * second call on a database that already has the table does nothing instead of failing.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE TABLE " + constraint + tableName + " ");
		builder.append("(");
		// As the INTEGER PRIMARY KEY, XUHAO is SQLite's rowid itself; insertOrUpdate, delete and
		// deleteAll all find rows by it. Every other column is TEXT.
		builder.append("XUHAO INTEGER PRIMARY KEY NOT NULL ,");
		builder.append("CHEXING TEXT,");
		builder.append("SORTID TEXT,");
		builder.append("PDT TEXT,");
		builder.append("XZT TEXT,");
		builder.append("DXT TEXT,");
		builder.append("KEMU TEXT,");
		builder.append("CITYID TEXT,");
		builder.append("SHIFOUMANFEI TEXT,");
		builder.append("CUOWULV TEXT");
		builder.append(");");
		db.execSQL(builder.toString());
	}

	/**
	 * Without ifExists, dropping a table that is not there makes execSQL throw.
	 */
	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
		db.execSQL(sql);
	}

	/**
	 * Upserts items in list order, so a later item with the same XUHAO as an earlier one
	 * overwrites it; an empty list writes nothing.
	 */
	public static synchronized void insertLists(OpenHelper openHelper, List<BiLi> list) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			insertOrUpdate(db, list.get(i));
		}
	}

	/**
	 * Counts rows by running select * and taking the cursor's count.
	 */
	public static synchronized int getListSize(OpenHelper openHelper) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		if (!db.isOpen()) {
			return 0;
		}
		Cursor cursor = db.rawQuery("select * from " + tableName, null);
		int size = cursor.getCount();
		cursor.close();
		return size;
	}

	/**
	 * Each string is a raw SQL condition joined with and; e.g. ["KEMU='1'", "CITYID='2'"] gives
	 * select * from BILI where KEMU='1' and CITYID='2'. An empty list returns every row. No
	 * arguments are bound, so values must already be quoted inside the conditions.
	 */
	public static synchronized List<BiLi> findList(OpenHelper openHelper, List<String> strings) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		List<BiLi> BiLis = new ArrayList<>();
		if (!db.isOpen()) {
			return BiLis;
		}
		String sql = "select * from " + tableName;
		for (int i = 0; i < strings.size(); i++) {
			if (i == 0) {
				sql += " where " + strings.get(i);
			} else {
				sql += " and " + strings.get(i);
			}
		}
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			BiLis.add(readEntity(cursor));
		}
		cursor.close();
		return BiLis;
	}

	/**
	 * Only the XUHAO of the given BiLi is used; if no row has that key the table is left as it
	 * was.
	 */
	public static synchronized void delete(OpenHelper openHelper, BiLi BiLi) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		db.delete(tableName, "XUHAO=?", new String[] {String.valueOf(BiLi.getXuhao())});

	}

	/**
	 * Reads every row and closes the cursor first, then deletes each row by its XUHAO, so no
	 * cursor is open over the table while rows are removed.
	 */
	public static synchronized void deleteAll(OpenHelper openHelper) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		List<BiLi> BiLis = new ArrayList<>();

		Cursor cursor = db.rawQuery("select * from " + tableName, null);
		while (cursor.moveToNext()) {
			BiLis.add(readEntity(cursor));
		}
		cursor.close();
		int size = BiLis.size();
		for (int i = 0; i < size; i++) {
			db.delete(tableName, "XUHAO=?", new String[] {String.valueOf(BiLis.get(i).getXuhao())});
		}
	}


	/**
	 * Looks up XUHAO first: a hit updates that row with all ten columns, a miss inserts a new row.
	 * Being private, it relies on the caller having checked that db is open.
	 */
	private static synchronized void insertOrUpdate(SQLiteDatabase db, BiLi BiLi) {
		ContentValues values = getContentValues(BiLi);
		Cursor cursor = db.rawQuery("select * from " + tableName + " where XUHAO = ? ", new String[] {String.valueOf(BiLi.getXuhao())});
		int count = cursor.getCount();
		cursor.close();
		if (count > 0) {
			db.update(tableName, values, "XUHAO=?", new String[] {String.valueOf(BiLi.getXuhao())});
		} else {
			db.insert(tableName, null, values);
		}
	}

	/**
	 * Maps each getter to its column by the exact schema name; XUHAO is included, so an update
	 * writes the key back with the same value.
	 */
	public static ContentValues getContentValues(BiLi BiLi) {

		ContentValues values = new ContentValues();

		values.put("XUHAO", BiLi.getXuhao());
		values.put("CHEXING", BiLi.getChexing());
		values.put("SORTID", BiLi.getSortID());
		values.put("PDT", BiLi.getPdt());
		values.put("XZT", BiLi.getXzt());
		values.put("DXT", BiLi.getDxt());
		values.put("KEMU", BiLi.getKemu());
		values.put("CITYID", BiLi.getCityid());
		values.put("SHIFOUMANFEI", BiLi.getShifoumanfei());
		values.put("CUOWULV", BiLi.getCuowulv());

		return values;
	}
	/**
	 * Builds a BiLi from the row the cursor is on, in constructor order XUHAO, CHEXING, SORTID,
	 * PDT, XZT, DXT, KEMU, CITYID, SHIFOUMANFEI, CUOWULV. XUHAO is read as an int and the rest as
	 * strings. The cursor must already sit on a row.
	 */
	public static synchronized BiLi readEntity(Cursor cursor) {
		BiLi entity = new BiLi(
                cursor.getInt(cursor.getColumnIndex(xuhao(cursor))),
                cursor.getString(cursor.getColumnIndex(chexing(cursor))),
                cursor.getString(cursor.getColumnIndex(sortID(cursor))),
                cursor.getString(cursor.getColumnIndex(pdt(cursor))),
                cursor.getString(cursor.getColumnIndex(xzt(cursor))),
                cursor.getString(cursor.getColumnIndex(dxt(cursor))),
                cursor.getString(cursor.getColumnIndex(kemu(cursor))),
                cursor.getString(cursor.getColumnIndex(cityid(cursor))),
                cursor.getString(cursor.getColumnIndex(shifoumanfei(cursor))),
                cursor.getString(cursor.getColumnIndex(cuowulv(cursor)))


		);
		return entity;
	}

	// Finds the cursor's actual column name, ignoring case; "" if absent
	private static String getColumnName(Cursor cursor, String name) {
		int length = cursor.getColumnCount();
		for (int i = 0; i < length; i++) {
			if (name.equalsIgnoreCase(cursor.getColumnName(i))) {
				return cursor.getColumnName(i);
			}
		}
		return "";
	}

	/**
	 * Cached real column names start empty and are filled once by the method of the same name. The
	 * value is then reused for every later cursor, even one from another query.
	 */
	public static String xuhao = "";

	/**
	 * Resolves the name from this cursor only while LjUtils.isNull holds for the cached value;
	 * e.g. a select * over BILI yields XUHAO, which is kept for later calls. Each pair below works
	 * the same way for its own column.
	 */
	public static String xuhao(Cursor cursor) {
		if (LjUtils.isNull(xuhao)) {
			xuhao = getColumnName(cursor, "xuhao");
		}
		return xuhao;
	}

	public static String chexing = "";

	public static String chexing(Cursor cursor) {
		if (LjUtils.isNull(chexing)) {
			chexing = getColumnName(cursor, "chexing");
		}
		return chexing;
	}

	public static String sortID = "";

	public static String sortID(Cursor cursor) {
		if (LjUtils.isNull(sortID)) {
			sortID = getColumnName(cursor, "sortID");
		}
		return sortID;
	}

	public static String pdt = "";

	public static String pdt(Cursor cursor) {
		if (LjUtils.isNull(pdt)) {
			pdt = getColumnName(cursor, "pdt");
		}
		return pdt;
	}

	public static String xzt = "";

	public static String xzt(Cursor cursor) {
		if (LjUtils.isNull(xzt)) {
			xzt = getColumnName(cursor, "xzt");
		}
		return xzt;
	}

	public static String dxt = "";

	public static String dxt(Cursor cursor) {
		if (LjUtils.isNull(dxt)) {
			dxt = getColumnName(cursor, "dxt");
		}
		return dxt;
	}

	public static String kemu = "";

	public static String kemu(Cursor cursor) {
		if (LjUtils.isNull(kemu)) {
			kemu = getColumnName(cursor, "kemu");
		}
		return kemu;
	}

	public static String cityid = "";

	public static String cityid(Cursor cursor) {
		if (LjUtils.isNull(cityid)) {
			cityid = getColumnName(cursor, "cityid");
		}
		return cityid;
	}

	public static String shifoumanfei = "";

	public static String shifoumanfei(Cursor cursor) {
		if (LjUtils.isNull(shifoumanfei)) {
			shifoumanfei = getColumnName(cursor, "shifoumanfei");
		}
		return shifoumanfei;
	}

	/**
	 * Last of the ten cached names; readEntity passes it to getColumnIndex to read CUOWULV.
	 */
	public static String cuowulv = "";

	public static String cuowulv(Cursor cursor) {
		if (LjUtils.isNull(cuowulv)) {
			cuowulv = getColumnName(cursor, "cuowulv");
		}
		return cuowulv;
	}

}
