/*
 * Opens the jkjlem framework SQLite database at schema version 13 and creates the BILI and QuizDb
 * tables through their singletons. When the stored version is older, onUpgrade drops both tables
 * and recreates them empty, so stored rows are lost instead of migrated.
 */
package com.velrarex.jkjl_ter.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "jkjlem";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, 13);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db, true);
        onCreate(db);
    }

    public void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        BiLiDb.get().createTable(db, ifNotExists);
        QuizDb.get().createTable(db, ifNotExists);
    }

    public void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        BiLiDb.get().dropTable(db, ifExists);
        QuizDb.get().dropTable(db, ifExists);
    }

}
