// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): told of the rows each insert, update or delete through SQLiteDatabase touched.
package com.tencent.wcdb.database;

public interface SQLiteChangeListener {

    void onChange(SQLiteDatabase db, String dbName, String table, long[] insertIds, long[] updateIds, long[] deleteIds);
}
