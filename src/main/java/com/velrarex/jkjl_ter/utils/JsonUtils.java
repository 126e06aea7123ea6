package com.velrarex.jkjl_ter.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON取值工具（fastjson）
 */
public class JsonUtils {

    /**
     * 解析字符串并返回JSONArray
     * Null, empty or unparseable text gives a new empty array.
     */
    public static JSONArray parseJsonArray(String arrayStr) {
        if (TextUtils.isEmpty(arrayStr)) {
            return new JSONArray();
        }
        try {
            JSONArray array = JSONArray.parseArray(arrayStr);
            return array == null ? new JSONArray() : array;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }

    /**
     * 从jsonArray中获取对应下标的JSONObject
     * An index out of range, a null array or an element that is not an object gives an empty
     * object.
     */
    public static JSONObject getJsonObject(JSONArray jsonArray, int index) {
        if (jsonArray == null || index < 0 || index >= jsonArray.size()) {
            return new JSONObject();
        }
        Object value = jsonArray.get(index);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        try {
            JSONObject object = jsonArray.getJSONObject(index);
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * 获取key对应的字符串
     * A null object, a missing key, a JSON null or the text "null" gives "". Other values are
     * turned into text, so 5 gives "5".
     */
    public static String getJsonString(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.containsKey(key)) {
            return "";
        }
        Object value = jsonObject.get(key);
        if (value == null) {
            return "";
        }
        String text = value instanceof String ? (String) value : String.valueOf(value);
        return "null".equals(text) ? "" : text;
    }

    /**
     * 获取key对应的整数
     * Text is parsed after dropping commas, and decimals are truncated ("3.9" gives 3). Anything
     * that can't be read gives 0.
     */
    public static int getJsonInteger(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.containsKey(key)) {
            return 0;
        }
        Object value = jsonObject.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value).replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
