/*
 * Thin fastjson helpers: one serializes any object to a JSON string, the other parses a JSON array
 * into a list of the given class.
 */
package com.dalvirex.baseproject.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JSONUtils {

    public static String getJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> List<T> readListValue(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
