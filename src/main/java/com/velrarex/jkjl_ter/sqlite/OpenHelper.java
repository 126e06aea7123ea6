/*
 * Opens the app's cipher-protected WCDB database "jkjlem_db" at schema version 13 through one
 * shared helper. On first creation it copies any existing "jkjlem" database into the new file and
 * brings that copy to version 13. It then creates the DAO tables that are still missing and saves
 * a RepairKit master backup.
 */
package com.velrarex.jkjl_ter.sqlite;

import android.content.Context;

import com.tencent.wcdb.DatabaseUtils;
import com.tencent.wcdb.database.SQLiteChangeListener;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;
import com.tencent.wcdb.repair.RepairKit;
import com.velrarex.jkjl_ter.sqlite.dao.BiLiDao;
import com.velrarex.jkjl_ter.sqlite.dao.ExamqueDao;
import com.velrarex.jkjl_ter.sqlite.dao.LightDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizDao;
import com.velrarex.jkjl_ter.sqlite.dao.QuizsortDao;

import java.io.File;

public class OpenHelper extends SQLiteOpenHelper {

	/**
	 * Declared volatile so that the double-checked null test in getInstance sees a fully built
	 * helper from other threads.
	 */
	private static volatile OpenHelper Instance;
	private static final SQLiteCipherSpec CIPHER_SPEC = (new SQLiteCipherSpec())
			.setPageSize(1024);
	private Context context;

	/**
	 * The first caller's Context is kept, and later calls return that same helper and ignore their
	 * argument.
	 */
	public static OpenHelper getInstance(Context context){
		if(Instance == null){
			synchronized (OpenHelper.class){
				if(Instance == null){
					Instance = new OpenHelper(context);
				}
			}
		}
		return Instance;
	}

	/**
	 * Version 13 here must match the targets used by the migration in onCreate and by onUpgrade.
	 */
	public OpenHelper(Context context) {
		super(context, "jkjlem_db", "DB_PASSPHRASE_PLACEHOLDER".getBytes(),
				CIPHER_SPEC, null, 13, null);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		File source = context.getDatabasePath("jkjlem");
		if (source.exists()) {
			// Export the old unencrypted database into the new encrypted one
			db.endTransaction();
			db.execSQL(String.format("ATTACH DATABASE %s AS old KEY '';",
					DatabaseUtils.sqlEscapeString(source.getPath())));
			db.beginTransaction();
			DatabaseUtils.stringForQuery(db, "SELECT sqlcipher_export('main', 'old');", null);
			db.setTransactionSuccessful();
			db.endTransaction();
			// The version is read before DETACH, because the alias old is gone afterwards. For
			// example, a value of 12 leads to onUpgrade(db, 12, 13).
			int oldVersion = (int) DatabaseUtils.longForQuery(db, "PRAGMA old.user_version;", null);
			db.execSQL("DETACH DATABASE old;");
			// The transaction is reopened so that the helper's own closing endTransaction still
			// has one to end.
			db.beginTransaction();
			if (oldVersion > 13) {
				onDowngrade(db, oldVersion, 13);
			} else if (oldVersion < 13) {
				onUpgrade(db, oldVersion, 13);
			}
		}
		// ifNotExists is true, so tables copied from the old file are kept and only the missing
		// ones are added.
		createAllTables(db, true);
		// Schema info is stored beside the database at its path plus "-mbak", with the same
		// passphrase bytes, so that RepairKit can use it later.
		RepairKit.MasterInfo.save(db, db.getPath() + "-mbak", "DB_PASSPHRASE_PLACEHOLDER".getBytes());
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version below 13 gains the RECORDTYPEENUM column.
		if(oldVersion < 13){
			db.execSQL("alter table EXAMQUE add column RECORDTYPEENUM TEXT");
		}
	}
	@Override
	public void onConfigure(SQLiteDatabase db) {
		db.setAsyncCheckpointEnabled(true);
		db.setChangeListener(new SQLiteChangeListener() {
			private StringBuilder mSB = new StringBuilder();
			private void printIds(String action, long[] ids) {
				mSB.append(action).append(": ");
				for (long id : ids) {
					mSB.append(id).append(", ");
				}
				mSB.setLength(0);
			}
			@Override
			public void onChange(SQLiteDatabase db, String schema, String table,
										long[] insertIds, long[] updateIds, long[] deleteIds) {
				printIds("INSERT", insertIds);
				printIds("UPDATE", updateIds);
				printIds("DELETE", deleteIds);
			}
		}, true);
	}

	public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
		QuizDao.createTable(db, ifNotExists);
		QuizsortDao.createTable(db, ifNotExists);
		ExamqueDao.createTable(db, ifNotExists);
		LightDao.createTable(db, ifNotExists);
		BiLiDao.createTable(db, ifNotExists);
	}

	public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
		QuizDao.dropTable(db, ifExists);
		QuizsortDao.dropTable(db, ifExists);
		ExamqueDao.dropTable(db, ifExists);
		LightDao.dropTable(db, ifExists);
		BiLiDao.dropTable(db, ifExists);
	}


}
