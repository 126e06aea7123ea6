// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): the cipher settings are accepted and not applied (the database is not encrypted).
package com.tencent.wcdb.database;

public class SQLiteCipherSpec {
    public int pageSize = 4096;

    public SQLiteCipherSpec setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
