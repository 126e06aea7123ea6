/*
 * Handles on-disk files for the app: path constants built from the app's data directory, deletion
 * helpers, and a copy that runs once per app version and decrypts a bundled asset into the
 * databases folder. copyRawDBToApkDb reads a shared-preferences flag keyed by "copyRawDB" plus the
 * version name. If the flag is missing, it deletes the old database file, calls copyRawDB to
 * decrypt asset "jkjlem.f" into "jkjlem", and sets the flag only if the output file now exists. A
 * failed copy is therefore retried on the next call.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.util.Log;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DBFileUtils {
    /**
     * These constants are computed when the class is first loaded, so JKapp.getIns() must already
     * return the app instance before any member of this class is touched.
     */
    public static final String APK_INSTALL_PATH = JKapp.getIns().getJKDataDir();
    /**
     * The directory constants end with "/" so that file names can be appended directly, the same
     * way dbPath + "jkjlem" is built below.
     */
    public static final String APK_DB_PATH = APK_INSTALL_PATH + File.separator + "databases/";
    public static final String APK_PIC_PATH = APK_INSTALL_PATH +File.separator +"pic/";
    public static final String APK_GIF_PATH = APK_INSTALL_PATH +File.separator +"v /";
    public static final String APK_PATH = APK_INSTALL_PATH +File.separator;

    public static boolean exists(Context context, String fileName) {
        File parent = context.getDatabasePath(fileName);
        return parent.exists();
    }

    /**
     * 删除指定路径的文件
     *
     * @param path 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 清空应用的data/data/packageName/files/的文件
     *
     * @param context 上下文
     */
    public static void cleanFiles(Context context) {
        Log.e("删除路径", context.getFilesDir().toPath().toString());
        deleteFilesByDirectory(context.getFilesDir());
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                // Only direct children are removed; a subdirectory that still has contents is left
                // in place because File.delete does not remove non-empty directories.
                item.delete();
            }
        }
    }


    //## 将assets下的数据库文件复制到指定文件夹中
    public static void copyRawDBToApkDb(Context ctx, String dbPath) {
        // dbPath must end with a separator, because the file names below are appended to it by
        // plain concatenation.
        File dbDir = new File(dbPath);
        if (!dbDir.exists()) {//如果目录不存在，可以直接创建
            dbDir.mkdirs();
        }

        //## 查询是否复制过指定版本的数据库
        String cancache = SharePreUtils.get().getStringCache("copyRawDB" + LjUtils.getVersionName(ctx));
        Logs.e("xxx copyRawDB = " + cancache);
        if (LjUtils.isNull(cancache)) {

            //## 如果没有获取到，直接删除之前本地题库后copy最新的数据库
            Logs.e("xxx 结果路径："+dbPath + "jkjlem");

            // The old file is removed first so that the decrypted copy replaces it rather than
            // mixing with stale content.
            deleteFile(dbPath + "jkjlem");
            Logs.e("xxx 首次copy：jkjlem");
            copyRawDB(ctx, dbPath, "jkjlem", "jkjlem.f");
            // The flag is written only when the output exists, so a copy that failed and removed
            // its file leaves the flag empty and is tried again.
            if (new File(dbPath + "jkjlem").exists()) {
                SharePreUtils.get().putStringCache("copyRawDB" + LjUtils.getVersionName(ctx), "isCopyed");
            }
            Logs.e("xxx 首次 更新完成   "+QuizUtils.get().getQuizSize(ctx));

        }
    }

    //## 将assets下的加密数据库文件解密复制到指定文件夹中
    public static void copyRawDB(Context ctx, String dbPath, String Dbname, String rawDbName) {
        try {
            InputStream is = ctx.getAssets().open(rawDbName);
            EncryptUtils.aesDecryptFile(is, dbPath + Dbname);
            Logs.e("xxx 结果：下载本地成功");
        } catch (IOException e) {
            e.printStackTrace();
            // A read or decrypt error removes any half-written output, so the existence check in
            // copyRawDBToApkDb cannot mark a broken file as copied.
            deleteFile(dbPath + Dbname);
        }
    }
}
