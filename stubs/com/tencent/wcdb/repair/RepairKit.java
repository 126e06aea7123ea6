// Stand-in for WCDB (com.tencent.wcdb, not served on Maven Central; Android-native code that cannot load on the JVM): RepairKit's master backup, written as plain text (the key is accepted and not applied).
package com.tencent.wcdb.repair;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class RepairKit {

    public static class MasterInfo {

        /**
         * Writes the schema rows of sqlite_master (type, name, tbl_name, sql) to path, for a
         * later repair. Returns false when the file cannot be written.
         */
        public static boolean save(SQLiteDatabase db, String path, byte[] key) {
            Cursor cursor = db.rawQuery("SELECT type, name, tbl_name, sql FROM sqlite_master WHERE sql IS NOT NULL", null);
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(path))) {
                out.writeInt(cursor.getCount());
                while (cursor.moveToNext()) {
                    for (int i = 0; i < 4; i++) {
                        String value = cursor.getString(i);
                        out.writeUTF(value == null ? "" : value);
                    }
                }
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                cursor.close();
            }
        }
    }
}
