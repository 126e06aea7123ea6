/*
 * Builds DialogPickerView wheel dialogs with one, two or three columns, and shows them on request.
 * Each onPickerView overload turns its data into string lists, sets the title and any start
 * positions, and wraps the caller's listener. That wrapper passes the picker's selected indices on
 * as one, two or three positions. The builders return null instead of a dialog when the context is
 * null or, for one and two columns, when the data is empty, and onWheelShow accepts that null. The
 * shared instance holds no state, so the overloads may be called in any order.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.DialogPickerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器弹窗
 */
public class WheelPickerUtil {

    /**
     * Created lazily by get; the class has no other fields.
     */
    private static WheelPickerUtil instance;

    // 单例模式
    private WheelPickerUtil() {}

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static WheelPickerUtil get() {
        if (instance == null) {
            synchronized (WheelPickerUtil.class) {
                if (instance == null) {
                    instance = new WheelPickerUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 创建滚轮选择器
     * @param context 上下文
     * @param title 标题
     * @param list 滚轮选择数据
     * @param listener 点击监听
     * @return 滚轮选择器
     */
    public DialogPickerView onPickerView(Context context, final String title, final List<String> list, final OnWheelSelectListener listener) {
        // The weak reference is read at once while the parameter still holds the context strongly,
        // so get() returns null only when context itself was null.
        WeakReference wr = new WeakReference(context);
        if (wr.get() == null) {
            return null;
        }
        // An empty list gives null instead of an empty wheel; a null list would throw a
        // NullPointerException here.
        if (list.size() == 0) {
            return null;
        }
        // Only the first column's index reaches the listener; the other two indices are dropped.
        DialogPickerView view = new DialogPickerView((Context) wr.get(), new DialogPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onWheelSelect(options1);
                }
            }
        });
        view.setTitle(title);
        view.setPicker(list);
        return view;
    }

    /**
     * 创建滚轮选择器
     * @param context 上下文
     * @param title 标题
     * @param array 滚轮选择数据
     * @param listener 点击监听
     * @return 滚轮选择器
     */
    public DialogPickerView onPickerView(Context context, final String title, final JSONArray array, final OnWheelSelectListener listener) {
        WeakReference wr = new WeakReference(context);
        if (wr.get() == null) {
            return null;
        }
        if (array.size() == 0) {
            return null;
        }
        DialogPickerView view = new DialogPickerView((Context) wr.get(), new DialogPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onWheelSelect(options1);
                }
            }
        });
        view.setTitle(title);
        // getString turns each array element into text, so list position i matches array index i
        // given back to the listener.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getString(i));
        }
        view.setPicker(list);
        return view;
    }

    /**
     * 创建滚轮二级联动选择器
     * @param context 上下文
     * @param title 标题
     * @param tips 提示
     * @param list1 滚轮一选择数据
     * @param list2 滚轮二选择数据
     * @param select1 滚轮选择默认值
     * @param select2 滚轮选择默认值
     * @param listener 点击监听
     * @return 滚轮选择器
     */
    public DialogPickerView onPickerView(Context context, final String title, final String tips, final List<String> list1, final List<String> list2, int select1, int select2, final OnWheelTwoSelectListener listener) {
        WeakReference wr = new WeakReference(context);
        if (wr.get() == null) {
            return null;
        }
        // Returns null only when both lists are empty; one empty list still builds a picker.
        if (list1.size() == 0 && list2.size() == 0) {
            return null;
        }
        DialogPickerView view = new DialogPickerView((Context) wr.get(), new DialogPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onWheelSelect(options1, option2);
                }
            }
        });
        view.setTitle(title);
        view.seTips(tips);
        // setNPicker takes the two flat lists, with null for the third column.
        view.setNPicker(list1, list2, null);
        // The third position is 0 because no third column is set.
        view.setSelectPosition(select1, select2, 0);
        view.setCenter(true);
        return view;
    }

    /**
     * 创建滚轮二级联动选择器
     * @param context 上下文
     * @param title 标题
     * @param columns 未使用
     * @param array1 滚轮一选择数据
     * @param array2 滚轮二选择数据
     * @param key1 滚轮一读取key
     * @param key2 滚轮二读取key
     * @param listener 点击监听
     * @return 滚轮选择器
     */
    public DialogPickerView onPickerView(Context context, final String title, int columns, JSONArray array1, JSONArray array2, String key1, String key2, final OnWheelTwoSelectListener listener) {
        WeakReference wr = new WeakReference(context);
        if (wr.get() == null) {
            return null;
        }
        if (array1.size() == 0 && array2.size() == 0) {
            return null;
        }
        DialogPickerView view = new DialogPickerView((Context) wr.get(), new DialogPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onWheelSelect(options1, option2);
                }
            }
        });
        view.setTitle(title);
        // Each column shows the key1 or key2 value of the JSON object at each index, so a selected
        // position is also an index into array1 or array2.
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < array1.size(); i++) {
            list1.add(JsonUtils.getJsonString(JsonUtils.getJsonObject(array1, i), key1));
        }
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < array2.size(); i++) {
            list2.add(JsonUtils.getJsonString(JsonUtils.getJsonObject(array2, i), key2));
        }
        view.setNPicker(list1, list2, null);
        view.setCenter(false);
        return view;
    }

    /**
     * 创建滚轮三级联动选择器
     * @param context 上下文
     * @param title 标题
     * @param list1 滚轮一选择数据
     * @param list2 滚轮二选择数据
     * @param list3 滚轮三选择数据
     * @param select1 滚轮选择默认值
     * @param select2 滚轮选择默认值
     * @param select3 滚轮选择默认值
     * @param listener 点击监听
     * @return 滚轮选择器
     */
    public DialogPickerView onPickerView(Context context, final String title, final List<String> list1, final List<List<String>> list2, final List<List<List<String>>> list3, int select1, int select2, int select3, final OnWheelThreeSelectListener listener) {
        // This overload has no emptiness check; list2.get(i) holds the second-column entries for
        // list1 item i, and list3.get(i).get(j) holds the third-column entries for that pair.
        WeakReference wr = new WeakReference(context);
        if (wr.get() == null) {
            return null;
        }
        DialogPickerView view = new DialogPickerView((Context) wr.get(), new DialogPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onWheelSelect(options1, option2, options3);
                }
            }
        });
        view.setTitle(title);
        view.setSelectPosition(select1, select2, select3);
        view.setPicker(list1, list2, list3);
        return view;
    }

    /**
     * 显示滚轮选择器
     * @param view 选择器
     * @return 是否执行了显示
     */
    public boolean onWheelShow(DialogPickerView view) {
        // Returns false both for a null view (a builder's null result) and for a dialog already on
        // screen, so a repeated tap does not call show twice.
        if (view != null && !view.isShowing()) {
            view.show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives the index into the list or array given to the builder.
     */
    public interface OnWheelSelectListener {
        void onWheelSelect(int position);
    }

    public interface OnWheelTwoSelectListener {
        void onWheelSelect(int position1, int position2);
    }

    public interface OnWheelThreeSelectListener {
        void onWheelSelect(int position1, int position2, int position3);
    }

}
