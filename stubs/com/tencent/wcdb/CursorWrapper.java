// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): a cursor of android.database.sqlite seen as a WCDB cursor.
package com.tencent.wcdb;

public class CursorWrapper extends android.database.CursorWrapper implements Cursor {

    public CursorWrapper(android.database.Cursor cursor) {
        super(cursor);
    }
}
