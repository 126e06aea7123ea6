/*
 * Reads fastjson values by key or by index with lenient conversion: a null object, a missing key,
 * an out-of-range index or an unexpected type gives an empty container, an empty string, zero,
 * false or the caller's default instead of an exception. Numeric and boolean text is converted
 * through the TUIUtils singleton, which strips commas before parsing. The three sort helpers copy
 * the elements into a list and sort it with a comparator built on these getters. They then return
 * a new JSONArray rather than reordering the one passed in.
 */
package com.tencent.qcloud.tuikit.tuibarrage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
   * JSON格式转化类
   */
public class TUIJsonUtils {

    /**
     * Created on first use by get(); the class keeps no other state, so every caller shares this
     * one instance.
     */
    private static TUIJsonUtils instance;

    private TUIJsonUtils() {

    }

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two threads that both passed the first check from each creating an
     * instance.
     */
    public static TUIJsonUtils get() {
        if (instance == null) {
            synchronized (TUIJsonUtils.class) {
                if (instance == null) {
                    instance = new TUIJsonUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 判断key是不是为空，是不是存在，true：为空或不存在， false：存在并且不为空
     */
    public boolean isNullKey(JSONObject object, String key) {
        // The object itself must not be null because it is not checked here. A key holding an
        // empty string counts as present, so {"a":""} with key "a" gives false.
        return !object.containsKey(key) || object.get(key) == null;
    }

    /**
     * 对JSONArray 根据key做倒序排序的方法
     */
    public JSONArray sort(JSONArray jsonArray, final String key) {
        // Elements are read through getJsonObject(JSONArray, int), whose bounds check always
        // passes inside this loop.
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(getJsonObject(jsonArray, i));
        }
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject jsonObject, JSONObject t1) {
                // Subtracting the first object's value from the second's puts larger values first,
                // and a missing or unparsable key counts as 0. For values 3 and 7, compare gives 7
                // - 3 = 4, so the 7 element sorts ahead. Collections.sort is stable, so equal
                // values keep their input order.
                return getJsonInteger(t1, key) - getJsonInteger(jsonObject, key);
            }
        });

        JSONArray sortedJsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            sortedJsonArray.add(list.get(i));
        }
        return sortedJsonArray;
    }

    /**
     * Single-method callback with an untyped argument. TUIUtils declares its own interface with
     * the same shape.
     */
    public interface Callback {

        void onCallback(Object object);
    }

    /**
     * 解析字符串并返回JSONArray
     *
     * @param arrayStr 数组字符串
     * @return JSONArray
     */
    public JSONArray parseJsonArray(String arrayStr) {
        // Null or empty text returns a new empty array without calling the parser.
        if (TextUtils.isEmpty(arrayStr)) {
            return new JSONArray();
        } else {
            try {
                // If parsing throws, the stack trace is printed and control falls through to the
                // empty array below.
                return JSONArray.parseArray(arrayStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }

    /**
     * 解析字符串并返回JSONObject
     */
    public JSONObject parseJsonObject(String str) {
        // Works like parseJsonArray: empty input or a parse exception gives a new empty
        // JSONObject.
        if (TextUtils.isEmpty(str)) {
            return new JSONObject();
        } else {
            try {
                return JSONObject.parseObject(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new JSONObject();
    }

    /**
     * 根据json对应的Key，获取出对应的JsonArray的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的jsonArray
     */
    public JSONArray getJsonArray(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return new JSONArray();
        } else if (jsonObject.containsKey(key) && jsonObject.get(key) instanceof JSONArray) {
            return jsonObject.getJSONArray(key) == null ? new JSONArray() : jsonObject.getJSONArray(key);
        } else {
            return new JSONArray();
        }
    }

    /**
     * 根据json对应的Key，从jsonArray获取出对应的JsonArray的数据信息
     *
     * @param jsonArray 我们需要处理的jsonArray
     * @param index     目标数据的索引
     * @return jsonArray中我们需要获取的jsonArray
     */
    public JSONArray getJsonArray(JSONArray jsonArray, int index) {
        // A negative index, a null or empty array, or an index at or past the end gives an empty
        // array; with size 3, index 3 is rejected. An in-range element is returned straight from
        // jsonArray.getJSONArray with no further checks.
        if (index < 0 || jsonArray == null || jsonArray.size() == 0 || jsonArray.size() <= index) {
            return new JSONArray();
        } else {
            return jsonArray.getJSONArray(index);
        }
    }

    /**
     * 根据json对应的Key，获取出对应的jsonObject的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的JsonObject
     */
    public JSONObject getJsonObject(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return new JSONObject();
        } else if (jsonObject.containsKey(key) && jsonObject.get(key) instanceof JSONObject) {
            return jsonObject.getJSONObject(key) == null ? new JSONObject() : jsonObject.getJSONObject(key);
        } else {
            return new JSONObject();
        }
    }

    /**
     * 根据json对应的Key，从jsonArray中获取出对应的jsonObject的数据信息
     *
     * @param jsonArray 我们需要处理的jsonArray
     * @param index     目标数据的索引
     * @return jsonArray中我们需要获取的JsonObject
     */
    public JSONObject getJsonObject(JSONArray jsonArray, int index) {
        // The sort helpers rely on this same bounds check to read each element.
        if (index < 0 || jsonArray == null || jsonArray.size() == 0 || jsonArray.size() <= index) {
            return new JSONObject();
        } else {
            return jsonArray.getJSONObject(index);
        }
    }

    /**
     * 根据json对应的Key，获取出对应的string的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的String
     */
    public String getJsonString(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        } else {
            if (jsonObject.containsKey(key)) {
                // String values pass through checkStringNull, so both "" and the text "null"
                // become "".
                if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().checkStringNull(jsonObject.getString(key));
                } else if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key) + "";
                } else if (jsonObject.get(key) instanceof Boolean) {
                    return jsonObject.getBoolean(key) + "";
                } else if(jsonObject.get(key) != null) {
                    return String.valueOf(jsonObject.get(key));
                }
            }
            return "";
        }
    }

    /**
     * 根据json对应的Key，获取出对应的string的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的String
     */
    public String getJsonString(JSONObject jsonObject, String key, String def) {
        if (jsonObject == null) {
            return def;
        } else {
            // Same rules as the two-argument version, except that def replaces every "" result.
            // With {"s":""} and def "x", the result is "x" because checkStringNull maps the empty
            // text to def.
            if (jsonObject.containsKey(key)) {
                if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().checkStringNull(jsonObject.getString(key), def);
                } else if (jsonObject.get(key) instanceof Integer) {
                    return String.valueOf(jsonObject.getIntValue(key));
                } else if (jsonObject.get(key) instanceof Boolean) {
                    return String.valueOf(jsonObject.getBooleanValue(key));
                } else if(jsonObject.get(key) != null) {
                    return String.valueOf(jsonObject.get(key));
                }
            }
            return def;
        }
    }

    /**
     * 根据json对应的index，获取出对应的string的数据信息
     *
     * @param jsonArray 我们需要处理的jsonArray
     * @param index     出对应的string的下标
     * @return jsonArray中我们需要获取的String
     */
    public String getJsonString(JSONArray jsonArray, int index) {
        if (index < 0 || jsonArray == null || jsonArray.size() == 0 || jsonArray.size() <= index) {
            return "";
        } else {
            // The element is returned without passing through checkStringNull, unlike the
            // key-based getters.
            return jsonArray.getString(index);
        }
    }

    /**
     * 根据多个参数key,返回string类型
     *
     * @param jsonObject 传入的jsonObject
     * @param keys       多个key
     * @return string
     */
    public String getJsonString(JSONObject jsonObject, String[] keys) {
        // The keys are tried in order and the first non-empty result wins. With keys {"a","b"} and
        // {"a":"","b":"x"}, the result is "x". An empty keys array returns "", and keys must not
        // be null.
        for (String key : keys) {
            String value = getJsonString(jsonObject, key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * 根据json对应的Key，获取出对应的Integer的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的Integer
     */
    public int getJsonInteger(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        } else {
            if (jsonObject.containsKey(key)) {
                // An Integer value is returned directly. Text goes through TUIUtils.getInteger
                // with default 0, so "1,200" gives 1200 and "3.9" gives 3.
                if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getInteger(jsonObject.getString(key), 0);
                } else if(jsonObject.get(key) != null) {
                    return TUIUtils.get().getInteger(String.valueOf(jsonObject.get(key)), 0);
                }
            }
            return 0;
        }
    }

    /**
     * 根据json对应的Index，从jsonArray中获取出对应的Integer的数据信息
     *
     * @param jsonArray 我们需要处理的jsonArray
     * @param index     json对应Integer的下标
     * @return jsonArray中我们需要获取的Integer
     */
    public int getJsonInteger(JSONArray jsonArray, int index) {
        // This is bounds-checked like the other index getters. An in-range value comes from
        // jsonArray.getIntValue, so a JSON null gives 0.
        if (index < 0 || jsonArray == null || jsonArray.size() == 0 || jsonArray.size() <= index) {
            return 0;
        } else {
            return jsonArray.getIntValue(index);
        }
    }

    /**
     * 根据json对应的Key，获取出对应的Integer的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的Integer
     */
    public int getJsonInteger(JSONObject jsonObject, String key, int def) {
        if (jsonObject == null) {
            return def;
        } else {
            // The default is used for a null object, a missing key, a JSON null, or text that will
            // not parse. An Integer value is returned even when a default is given.
            if (jsonObject.containsKey(key)) {
                if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getInteger(jsonObject.getString(key), def);
                } else if(jsonObject.get(key) != null) {
                    return TUIUtils.get().getInteger(String.valueOf(jsonObject.get(key)), def);
                }
            }
            return def;
        }
    }

    /**
     * 根据json对应的Key，获取出对应的long的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的long
     */
    public long getJsonLong(JSONObject jsonObject, String key) {
        // Long and Integer values are returned as they are. Text is parsed as a long first, then
        // falls back to the int parser in TUIUtils. Other types go through the int parser in
        // TUIUtils, with 0 when parsing fails.
        if (jsonObject == null) {
            return 0;
        } else {
            if (jsonObject.containsKey(key)) {
                if (jsonObject.get(key) instanceof Long) {
                    return jsonObject.getLong(key);
                } else if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key);
                } else if (jsonObject.get(key) instanceof String) {
                    try {
                        // ASCII commas are removed and the text trimmed first, so " 1,234 " gives
                        // 1234. Decimal text such as "12.7" fails here and reaches the fallback,
                        // which gives 12.
                        return Long.parseLong(jsonObject.getString(key).replace(",", "").trim());
                    } catch (NumberFormatException e) {
                        return TUIUtils.get().getInteger(jsonObject.getString(key), 0);
                    }
                } else if(jsonObject.get(key) != null) {
                    // Printed numbers such as a Double 3.8 become "3.8" and then 3. Any value
                    // outside int range on this path gives 0.
                    return TUIUtils.get().getInteger(String.valueOf(jsonObject.get(key)), 0);
                }
            }
            return 0;
        }
    }

    /**
     * 根据json对应的Key，获取出对应的double的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的double
     */
    public double getJsonDouble(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        } else {
            if (jsonObject.containsKey(key)) {
                // Double, Float and Integer are widened directly. Text goes through
                // TUIUtils.getDouble, where commas are stripped and failure gives 0.
                if (jsonObject.get(key) instanceof Double) {
                    return jsonObject.getDouble(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getDouble(jsonObject.getString(key));
                } else if (jsonObject.get(key) instanceof Float) {
                    return jsonObject.getFloat(key);
                } else if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key);
                }  else if(jsonObject.get(key) != null) {
                    return TUIUtils.get().getDouble(String.valueOf(jsonObject.get(key)));
                }
            }
            return 0;
        }
    }

    /**
     * 根据json对应的Key，获取出对应的float的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的float
     */
    public float getJsonFloat(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        } else {
            if (jsonObject.containsKey(key)) {
                // A Double is narrowed to float, so precision beyond float's roughly seven
                // significant digits is lost.
                if (jsonObject.get(key) instanceof Double) {
                    return jsonObject.getFloat(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getFloat(jsonObject.getString(key));
                } else if (jsonObject.get(key) instanceof Float) {
                    return jsonObject.getFloat(key);
                } else if (jsonObject.get(key) instanceof Integer) {
                    return jsonObject.getInteger(key);
                }  else if(jsonObject.get(key) != null) {
                    return TUIUtils.get().getFloat(String.valueOf(jsonObject.get(key)));
                }
            }
            return 0;
        }
    }

    /**
     * 根据json对应的Key，获取出对应的boolean的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的Boolean
     */
    public boolean getJsonBoolean(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return false;
        } else {
            if (jsonObject.containsKey(key)) {
                // Only Boolean and String values are read, so a number such as 1 gives false. Text
                // is true only for "true" in any letter case, as decided by TUIUtils.getBoolean.
                if (jsonObject.get(key) instanceof Boolean) {
                    return jsonObject.getBooleanValue(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getBoolean(jsonObject.getString(key), false);
                }
            }
            return false;
        }
    }

    /**
     * 根据json对应的Key，获取出对应的boolean的数据信息
     *
     * @param jsonObject 我们需要处理的jsonObject
     * @param key        json对应的Key
     * @return jsonObject中我们需要获取的Boolean
     */
    public boolean getJsonBoolean(JSONObject jsonObject, String key, boolean def) {
        if (jsonObject == null) {
            return def;
        } else {
            if (jsonObject.containsKey(key)) {
                // As in the one-argument version, a number gives def. Non-empty text other than
                // "true" gives false, not def.
                if (jsonObject.get(key) instanceof Boolean) {
                    return jsonObject.getBooleanValue(key);
                } else if (jsonObject.get(key) instanceof String) {
                    return TUIUtils.get().getBoolean(jsonObject.getString(key), def);
                }
            }
            return def;
        }
    }

    /**
     * JSONArray排序
     */
    public JSONArray jsonArraySort(JSONArray ja, final String field) {
        JSONArray result = new JSONArray();
        List<JSONObject> jsonValues = new ArrayList<>();
        for (int i = 0; i < ja.size(); i++) {
            jsonValues.add(getJsonObject(ja, i));
        }
        // The comparator negates String.compareTo, so values sort in descending order by UTF-16
        // code unit rather than numerically. For example, "9" comes before "10" because '9' is
        // greater than '1'. Elements missing the field read as "" and sort last.
        Collections.sort(jsonValues, new Comparator<JSONObject>() {

            @Override
            public int compare(JSONObject a, JSONObject b) {
                String valueA = getJsonString(a, field);
                String valueB = getJsonString(b, field);
                return -valueA.compareTo(valueB);
            }
        });

        // The result size matches ja.size(), because the list was filled with exactly one entry
        // per index.
        for (int i = 0; i < ja.size(); i++) {
            result.add(jsonValues.get(i));
        }
        return result;
    }

    /**
     * JSONArray排序
     */
    public JSONArray jsonArraySortDouble(JSONArray ja, final String field) {
        JSONArray result = new JSONArray();
        List<JSONObject> jsonValues = new ArrayList<>();
        for (int i = 0; i < ja.size(); i++) {
            jsonValues.add(getJsonObject(ja, i));
        }
        // Double.compare sorts in ascending order. A missing or unparsable field reads as 0, so
        // values 2.5, -1 and a missing field come out as -1, missing, 2.5.
        Collections.sort(jsonValues, new Comparator<JSONObject>() {

            @Override
            public int compare(JSONObject a, JSONObject b) {
                double int_a = getJsonDouble(a, field);
                double int_b = getJsonDouble(b, field);
                return Double.compare(int_a, int_b);
            }
        });

        for (int i = 0; i < ja.size(); i++) {
            result.add(jsonValues.get(i));
        }
        return result;
    }
}
