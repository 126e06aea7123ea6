package com.velrarex.jkjl_ter.utils;

import android.util.Log;

import com.velrarex.jkjl_ter.JKapp;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Log output
 */
public class Logs {

    /**
     * Relative folder, resolved under the base directory from ResUtils.
     */
    private static String daylog = "aihang/logcat";


    public static String path() {
        return ResUtils.get().getBaseDir(JKapp.getApplication(), daylog);
    }

    /**
     * Whether to print
     */
    public static boolean debug = true;
    public static boolean delog = true;

    /**
     * Prints a log line
     *
     * @param log text to print
     */
    public static void log(String log) {
        // Every level is gated by debug. Setting it to false silences all console output.
        if (debug) {
            Log.e("dalvirex:", log);
        }
    }

    public static void e(String log) {
        if (debug) {
            // e() logs at warn level, not error.
            Log.w("eee:", log);
        }
    }

    public static void w(String log) {
        if (debug) {
            Log.w("www:", log);
        }
    }

    public static void d(String log) {
        if (debug) {
            Log.d("ddd:", log);
        }
    }

    public static void i(String log) {
        if (debug) {
            Log.i("iii:", log);
        }
    }

    public static void v(String log) {
        if (debug) {
            Log.v("vvv:", log);
        }
    }

    /**
     * Writes data to a file
     *
     * @param data data
     */
    public static synchronized void write(final String data) {
        // The lock only covers queueing; the actual write runs later on a pool thread. Names have
        // one-second precision, so writes in the same second append to the same file.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                w(data);
                String date = DateUtils.getDate("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
                String fileName = date + ".txt";
                Logs.writeFile(Logs.path(), fileName, data);
                // The task removes itself from the pool after writing.
                ThreadPool.remve(this);
            }
        });
    }

    /**
     * Writes data to a file
     *
     * @param fileName file name
     * @param data     data
     */
    public static synchronized void write(final String fileName, final String data) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                Logs.writeFile(Logs.path(), fileName, data);
                ThreadPool.remve(this);
            }
        });
    }

    /**
     * Appends a string to a file
     *
     * @param filePath directory
     * @param fileName file name
     * @param txt      text to write
     */
    private static synchronized void writeFile(String filePath, String fileName, String txt) {
        try {
            File d = new File(filePath);
            //Create the directory if needed
            if (!d.exists()) {
                d.mkdirs();
            }
            File f = new File(filePath, fileName);
            if (!f.exists()) {//Create the file if it does not exist
                if (!f.createNewFile()) {
                    return;
                }
            }
            // Appends by seeking to the current end. Text uses the platform default charset, and
            // each entry ends with CRLF.
            RandomAccessFile raf = new RandomAccessFile(f, "rw");
            try {
                long fileLength = f.length();
                raf.seek(fileLength);
                raf.write(txt.getBytes());
                raf.write("\r\n".getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            // Errors are only logged; the caller never sees them.
            Logs.w("logs write error " + e.getMessage());
        }
    }


}
