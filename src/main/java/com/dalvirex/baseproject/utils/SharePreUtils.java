/*
 * Singleton facade over StringDao, IntDao and BooleanDao. Each put or get forwards its key to the
 * insert or find of the DAO that matches the value type.
 */
package com.dalvirex.baseproject.utils;

import com.dalvirex.baseproject.sqlite.BooleanDao;
import com.dalvirex.baseproject.sqlite.IntDao;
import com.dalvirex.baseproject.sqlite.StringDao;

/**
 * 本地缓存, 存在 SharePre.db 中
 */
public class SharePreUtils {

    private static SharePreUtils instance;

    public static synchronized SharePreUtils get() {
        if (instance == null) {
            instance = new SharePreUtils();
        }
        return instance;
    }

    public void putStringCache(String key, String value) {
        StringDao.get().insert(key, value);
    }

    public String getStringCache(String key) {
        return StringDao.get().find(key);
    }

    public String getStringCache(String key, String defValue) {
        String value = StringDao.get().find(key);
        // Both null and an empty string fall back to defValue, so a key that was cleared to ""
        // reads as unset.
        return value == null || value.length() == 0 ? defValue : value;
    }

    public void putIntCache(String key, int value) {
        IntDao.get().insert(key, value);
    }

    public int getIntCache(String key) {
        return IntDao.get().find(key);
    }

    public void putBooleanCache(String key, boolean value) {
        BooleanDao.get().insert(key, value);
    }

    public boolean getBooleanCache(String key, boolean defValue) {
        // The result is the stored value OR defValue. With defValue true the result is true even
        // when false was stored, so a stored false can't override a default of true.
        return BooleanDao.get().find(key) || defValue;
    }

    /**
     * Deletes only through StringDao. Int and boolean entries under the same key stay.
     */
    public void remove(String key) {
        StringDao.get().delete(key);
    }
}
