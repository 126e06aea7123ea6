/*
 * Holds fixed label tables for exam subjects and stages, and maps numeric codes to those labels. A
 * lazily created single instance is reached through get(). Each array has a getter that copies it
 * into a new mutable ArrayList, so callers can change the list without touching the shared array.
 * The code-to-label methods map "0" to "5" onto a label set and fall back to the first label for
 * null, blank or unknown codes.
 */
package com.velrarex.jkjl_ter.utils;

import java.util.ArrayList;
import java.util.List;

public class KeysHelper {

    /**
     * Created on the first call to get() and reused afterwards.
     */
    private static KeysHelper instance;

    private KeysHelper() {

    }

    /**
     * The null check is done twice: once without the lock for speed, and again inside it so that
     * two threads racing past the first check still create only one instance.
     */
    public static KeysHelper get() {
        if (instance == null) {
            synchronized (KeysHelper.class) {
                if (instance == null) {
                    instance = new KeysHelper();
                }
            }
        }
        return instance;
    }

    public final String[] kmkemuList = {
            "科目一",
            "科目二",
            "科目三",
            "科目四",
    };

    /**
     * Returns a fresh list on each call, in array order.
     */
    public List<String> getKMKemu() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < kmkemuList.length; i++) {
            list.add(kmkemuList[i]);
        }
        return list;
    }

    public final String[] ksKemuList = {
            "科一",
            "科二",
            "科三",
            "科四",
    };


    public List<String> getKSKemu() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ksKemuList.length; i++) {
            list.add(ksKemuList[i]);
        }
        return list;
    }

    /**
     * Index order matches the codes in getKemu: index 0 is code "0" and index 5 is code "5".
     */
    public final String[] kemuList = {
            "咨询",
            "科一",
            "科二",
            "科三",
            "科四",
            "拿本"
    };

    public List<String> getKemuList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < kemuList.length; i++) {
            list.add(kemuList[i]);
        }
        return list;
    }


    /**
     * Blank input returns early, before the switch, because switching on a null String would
     * throw. Codes outside "0" to "5", for example "7", keep the default label.
     */
    public String getKemu(String str) {
        if (LjUtils.isNull(str)) {
            return "咨询";
        }
        String kemu = "咨询";
        switch (str) {
            case "1":
                kemu = "科一";
                break;
            case "2":
                kemu = "科二";
                break;
            case "3":
                kemu = "科三";
                break;
            case "4":
                kemu = "科四";
                break;
            case "5":
                kemu = "拿本";
                break;
            case "0":
                kemu = "咨询";
                break;
        }
        return kemu;
    }

    /**
     * Same codes and fallback as getKemu, but "1" to "4" give the long labels from kmkemuList. "5"
     * and "0" give the same labels as getKemu.
     */
    public String getKemuStr(String str) {
        if (LjUtils.isNull(str)) {
            return "咨询";
        }
        String kemu = "咨询";
        switch (str) {
            case "1":
                kemu = "科目一";
                break;
            case "2":
                kemu = "科目二";
                break;
            case "3":
                kemu = "科目三";
                break;
            case "4":
                kemu = "科目四";
                break;
            case "5":
                kemu = "拿本";
                break;
            case "0":
                kemu = "咨询";
                break;
        }
        return kemu;
    }


    /**
     * Index order matches the codes in getHoursKemuStr, from "0" to "5".
     */
    public final String[] hourskemuList = {
            "待办",
            "科目一",
            "科目二",
            "科目三",
            "科目四",
            "拿证"
    };

    public List<String> getHoursKemu() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < hourskemuList.length; i++) {
            list.add(hourskemuList[i]);
        }
        return list;
    }

    /**
     * Null, blank and unknown codes all give the first label of hourskemuList. The known codes
     * give the entry at the same index, so "3" gives index 3.
     */
    public String getHoursKemuStr(String str) {
        if (LjUtils.isNull(str)) {
            return "待办";
        }
        String kemu = "待办";
        switch (str) {
            case "1":
                kemu = "科目一";
                break;
            case "2":
                kemu = "科目二";
                break;
            case "3":
                kemu = "科目三";
                break;
            case "4":
                kemu = "科目四";
                break;
            case "5":
                kemu = "拿证";
                break;
            case "0":
                kemu = "待办";
                break;
        }
        return kemu;
    }
}
