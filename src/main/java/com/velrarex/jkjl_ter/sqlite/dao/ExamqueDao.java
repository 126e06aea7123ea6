/*
 * Keeps exam records (Examque) in the SQLite table EXAMQUE through WCDB, keyed by the integer _id.
 * createTable and dropTable use a database passed in. The data methods open one through OpenHelper
 * and skip their work, returning 0 or an empty list, when it is not open. Saves go row by row
 * through getContentValues and a lookup on _id. Reads map each row to an Examque with readEntity,
 * which finds columns through static caches of the cursor's real column names, filled on first
 * use. The upload flag is stored as 1 or 0 and read back as true only for 1.
 */
package com.velrarex.jkjl_ter.sqlite.dao;

import android.content.ContentValues;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.velrarex.jkjl_ter.sqlite.OpenHelper;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamqueDao {

	/**
	 * Public, so other code can refer to the same name; it is concatenated into every statement,
	 * so it must stay a valid identifier.
	 */
	public static final String tableName = "EXAMQUE";

	public ExamqueDao(Context context) {
	}

	/**
	 * With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS EXAMQUE (...), so
	 * repeating it on an existing table does nothing instead of failing.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE TABLE " + constraint + tableName + " ");
		builder.append("(");
		// As the INTEGER PRIMARY KEY, _id is SQLite's rowid, and the ASC keyword does not change
		// that; insertOrUpdate checks this key.
		builder.append("_id INTEGER PRIMARY KEY ASC ,");
		builder.append("TIME TEXT,");
		builder.append("CUSTTIME TEXT,");
		builder.append("EXAM_TYPE INTEGER,");
		// The column is spelled SCROE, and getContentValues and the scroe cache use the same
		// spelling, so renaming one side alone breaks the match.
		builder.append("SCROE INTEGER,");
		builder.append("QUIZDATA TEXT,");
		// Holds 1 or 0 from the boolean flag; deleteUpload selects the rows that hold 0.
		builder.append("ISUPLOAD INTEGER,");
		builder.append("UID TEXT,");
		builder.append("ERROREXAM TEXT,");
		builder.append("RIGHTEXAM TEXT,");
		builder.append("NOTDONEEXAM TEXT,");
		builder.append("RECORDTYPE INTEGER,");
		builder.append("RECORDTYPEENUM TEXT");
		builder.append(");");
		db.execSQL(builder.toString());
	}

	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + tableName;
		db.execSQL(sql);
	}

	/**
	 * Upserts items in list order, so a later item with an _id already in the list overwrites the
	 * earlier one; an empty list writes nothing.
	 */
	public static synchronized void insertLists(OpenHelper openHelper, List<Examque> list) {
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
	 * Each string is a raw SQL condition joined with and; e.g. ["UID='7'", "ISUPLOAD=0"] gives
	 * select * from EXAMQUE where UID='7' and ISUPLOAD=0. An empty list returns every row. Nothing
	 * is bound, so values must be quoted inside the conditions.
	 */
	public static synchronized List<Examque> findList(OpenHelper openHelper, List<String> strings) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		List<Examque> Examques = new ArrayList<>();
		if (!db.isOpen()) {
			return Examques;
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
			Examques.add(readEntity(cursor));
		}
		cursor.close();
		return Examques;
	}

	/**
	 * Builds the same query as the two-argument findList, then appends orderby after a space, so
	 * it must be a whole clause; e.g. an empty list with "order by _id desc" gives select * from
	 * EXAMQUE order by _id desc.
	 */
	public static synchronized List<Examque> findList(OpenHelper openHelper, List<String> strings, String orderby) {
		SQLiteDatabase db = openHelper.getReadableDatabase();
		List<Examque> Examques = new ArrayList<>();
		if (!db.isOpen()) {
			return Examques;
		}
		String sql = "select * from " + tableName;
		for (int i = 0; i < strings.size(); i++) {
			if (i == 0) {
				sql += " where " + strings.get(i);
			} else {
				sql += " and " + strings.get(i);
			}
		}
		sql += " " + orderby;
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			Examques.add(readEntity(cursor));
		}
		cursor.close();
		return Examques;
	}

	/**
	 * Removes every row of EXAMQUE in one statement with no condition; the table itself stays.
	 */
	public static synchronized void delete(OpenHelper openHelper) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		String sql = "delete from " + tableName;
		db.execSQL(sql);

	}

	/**
	 * Removes only rows of the given uid whose upload flag is stored as 0. The bound text "0"
	 * still matches the stored integer because SQLite applies the column's INTEGER affinity to the
	 * value it is compared with.
	 */
	public static synchronized void deleteUpload(OpenHelper openHelper,String uid) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		if (!db.isOpen()) {
			return;
		}
		db.delete(tableName, "ISUPLOAD = ? and UID = ?", new String[]{"0",uid});
	}

	/**
	 * Looks up _id first: a hit updates that row with every column, a miss inserts a new row.
	 * Being private, it relies on the caller having checked that db is open.
	 */
	private static synchronized void insertOrUpdate(SQLiteDatabase db, Examque Examque) {
		ContentValues values = getContentValues(Examque);
		Cursor cursor = db.rawQuery("select * from " + tableName + " where _id = ? ", new String[] {String.valueOf(Examque.getId())});
		int count = cursor.getCount();
		cursor.close();
		if (count > 0) {
			db.update(tableName, values, "_id=?", new String[] {String.valueOf(Examque.getId())});
		} else {
			db.insert(tableName, null, values);
		}
	}

	/**
	 * Maps each getter to its column by the exact schema name, including _id, so an update writes
	 * the key back unchanged.
	 */
	public static ContentValues getContentValues(Examque Examque) {

		ContentValues values = new ContentValues();

		values.put("_id", Examque.getId());
		values.put("TIME", Examque.getTime());
		values.put("CUSTTIME", Examque.getCusttime());
		values.put("EXAM_TYPE", Examque.getExam_type());
		values.put("SCROE", Examque.getScroe());
		values.put("QUIZDATA", Examque.getQuizdata());
		// Stored as 1 or 0 so that readEntity can turn it back into a boolean by comparing with 1.
		values.put("ISUPLOAD", Examque.getIsupload() ? 1 : 0);
		values.put("UID", Examque.getUid());
		values.put("ERROREXAM", Examque.getErrorexam());
		values.put("RIGHTEXAM", Examque.getRightexam());
		values.put("NOTDONEEXAM", Examque.getNotdoneexam());
		values.put("RECORDTYPE", Examque.getRecordType());
		values.put("RECORDTYPEENUM", Examque.getRecordTypeEnum());

		return values;
	}

	/**
	 * Builds an Examque from the row the cursor is on, in constructor order. _id, EXAM_TYPE,
	 * SCROE, ISUPLOAD and RECORDTYPE are read as ints and the rest as strings. Any ISUPLOAD value
	 * other than 1 gives false. The cursor must already sit on a row.
	 */
	public static synchronized Examque readEntity(Cursor cursor) {
		Examque entity = new Examque(
                cursor.getInt(cursor.getColumnIndex(_id(cursor))),
                cursor.getString(cursor.getColumnIndex(time(cursor))),
                cursor.getString(cursor.getColumnIndex(custtime(cursor))),
                cursor.getInt(cursor.getColumnIndex(exam_type(cursor))),
                cursor.getInt(cursor.getColumnIndex(scroe(cursor))),
                cursor.getString(cursor.getColumnIndex(quizdata(cursor))),
                cursor.getInt(cursor.getColumnIndex(isupload(cursor))) == 1 ? true : false,
                cursor.getString(cursor.getColumnIndex(uid(cursor))),
                cursor.getString(cursor.getColumnIndex(errorexam(cursor))),
                cursor.getString(cursor.getColumnIndex(rightexam(cursor))),
                cursor.getString(cursor.getColumnIndex(notdoneexam(cursor))),
                cursor.getInt(cursor.getColumnIndex(recordType(cursor))),
                cursor.getString(cursor.getColumnIndex(recordTypeEnum(cursor)))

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
	 * value is reused for every later cursor, even one from another query.
	 */
	public static String _id = "";

	/**
	 * Resolves the name from this cursor only while LjUtils.isNull holds for the cached value.
	 * Each pair below works the same way for its own column.
	 */
	public static String _id(Cursor cursor) {
		if (LjUtils.isNull(_id)) {
			_id = getColumnName(cursor, "_id");
		}
		return _id;
	}

	public static String time = "";

	public static String time(Cursor cursor) {
		if (LjUtils.isNull(time)) {
			time = getColumnName(cursor, "time");
		}
		return time;
	}

	public static String custtime = "";

	public static String custtime(Cursor cursor) {
		if (LjUtils.isNull(custtime)) {
			custtime = getColumnName(cursor, "custtime");
		}
		return custtime;
	}

	public static String exam_type = "";

	public static String exam_type(Cursor cursor) {
		if (LjUtils.isNull(exam_type)) {
			exam_type = getColumnName(cursor, "exam_type");
		}
		return exam_type;
	}

	public static String scroe = "";

	public static String scroe(Cursor cursor) {
		if (LjUtils.isNull(scroe)) {
			scroe = getColumnName(cursor, "scroe");
		}
		return scroe;
	}

	public static String quizdata = "";

	public static String quizdata(Cursor cursor) {
		if (LjUtils.isNull(quizdata)) {
			quizdata = getColumnName(cursor, "quizdata");
		}
		return quizdata;
	}

	public static String isupload = "";

	public static String isupload(Cursor cursor) {
		if (LjUtils.isNull(isupload)) {
			isupload = getColumnName(cursor, "isupload");
		}
		return isupload;
	}

	public static String uid = "";

	public static String uid(Cursor cursor) {
		if (LjUtils.isNull(uid)) {
			uid = getColumnName(cursor, "uid");
		}
		return uid;
	}

	public static String errorexam = "";

	public static String errorexam(Cursor cursor) {
		if (LjUtils.isNull(errorexam)) {
			errorexam = getColumnName(cursor, "errorexam");
		}
		return errorexam;
	}

	public static String rightexam = "";

	public static String rightexam(Cursor cursor) {
		if (LjUtils.isNull(rightexam)) {
			rightexam = getColumnName(cursor, "rightexam");
		}
		return rightexam;
	}

	public static String notdoneexam = "";

	public static String notdoneexam(Cursor cursor) {
		if (LjUtils.isNull(notdoneexam)) {
			notdoneexam = getColumnName(cursor, "notdoneexam");
		}
		return notdoneexam;
	}

	public static String recordType = "";

	/**
	 * Looked up as "recordType"; the case-insensitive match finds the schema's RECORDTYPE, which
	 * is the spelling that is cached.
	 */
	public static String recordType(Cursor cursor) {
		if (LjUtils.isNull(recordType)) {
			recordType = getColumnName(cursor, "recordType");
		}
		return recordType;
	}

	public static String recordTypeEnum = "";

	/**
	 * Same for RECORDTYPEENUM, the last column readEntity reads.
	 */
	public static String recordTypeEnum(Cursor cursor) {
		if (LjUtils.isNull(recordTypeEnum)) {
			recordTypeEnum = getColumnName(cursor, "recordTypeEnum");
		}
		return recordTypeEnum;
	}

}
