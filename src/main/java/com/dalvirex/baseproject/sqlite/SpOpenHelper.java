/*
 * Opens the settings database at version 1 and builds its key/value tables, one per value type, by
 * calling each DAO's static createTable. onUpgrade drops every table and creates it again, so all
 * stored settings are lost when the version rises.
 */
package com.dalvirex.baseproject.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * FileName : SpOpenHelper
 * 用于设置的数据库
 */
public class SpOpenHelper extends SQLiteOpenHelper{
    private static final String DATABASE_NAME = "SharePre.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * The DAOs use these names as their table names.
     */
    public static final String tableInt = "sp_int";
    public static final String tableLong = "sp_long";
    public static final String tableBoolean = "sp_boolean";
    public static final String tableString = "sp_string";


    public SpOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createAllTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
        onCreate(db);
    }

    /**
     * Each get() call builds that DAO's instance if it is missing, and doing so constructs another
     * SpOpenHelper. The static createTable call does not itself use the instance.
     */
    public void createAllTables(SQLiteDatabase db){
        BooleanDao.get();
        BooleanDao.createTable(db);
        IntDao.get();
        IntDao.createTable(db);
        LongDao.get();
        LongDao.createTable(db);
        StringDao.get();
        StringDao.createTable(db);
    }
    /**
     * Uses DROP TABLE IF EXISTS, so a table that is already missing causes no error.
     */
    public void dropAllTables(SQLiteDatabase db){
        BooleanDao.get();
        BooleanDao.dropTable(db);
        IntDao.get();
        IntDao.dropTable(db);
        LongDao.get();
        LongDao.dropTable(db);
        StringDao.get();
        StringDao.dropTable(db);
    }
}
