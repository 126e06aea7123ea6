// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): told when the database file is found corrupt.
package com.tencent.wcdb;

import com.tencent.wcdb.database.SQLiteDatabase;

public interface DatabaseErrorHandler {

    void onCorruption(SQLiteDatabase dbObj);
}
