// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): its cursor is android.database.Cursor.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
