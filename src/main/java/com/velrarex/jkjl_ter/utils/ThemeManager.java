package com.velrarex.jkjl_ter.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 日间/夜间模式. In NIGHT mode a resource is swapped for the one of the same type named with a
 * "_night" suffix (color c33 becomes c33_night). DAY is the starting mode.
 */
public class ThemeManager {

    public static enum ThemeMode {
        DAY, NIGHT;
    }

    public static interface OnThemeChangeListener {
        public void onThemeChanged();
    }

    private static ThemeMode mThemeMode = ThemeMode.DAY;

    private static final String RESOURCE_SUFFIX = "_night";

    private static List<OnThemeChangeListener> mThemeChangeListenerList = new LinkedList<OnThemeChangeListener>();

    /**
     * Night ids by resource type, then by suffixed entry name.
     */
    private static HashMap<String, HashMap<String, Integer>> sCachedNightResrouces = new HashMap<String, HashMap<String, Integer>>();

    /**
     * 设置主题模式 .
     * Listeners are called only when the mode changes, in registration order.
     */
    public static void setThemeMode(ThemeMode mode) {
        if (mThemeMode == mode)
            return;
        mThemeMode = mode;
        for (OnThemeChangeListener l : new LinkedList<OnThemeChangeListener>(mThemeChangeListenerList)) {
            l.onThemeChanged();
        }
    }

    public static ThemeMode getThemeMode() {
        return mThemeMode;
    }

    /**
     * 获取当前主题的资源 .
     * DAY returns resId unchanged. NIGHT returns the "_night" resource of the same type and
     * package, or resId itself when there is no night variant.
     */
    public static int getCurrentThemeRes(Context context, int resId) {
        if (getThemeMode() == ThemeMode.DAY || resId == 0) {
            return resId;
        }
        String resourceName = context.getResources().getResourceEntryName(resId);
        String resourceType = context.getResources().getResourceTypeName(resId);

        HashMap<String, Integer> mMapResIDTemp = sCachedNightResrouces.get(resourceType);
        if (mMapResIDTemp == null) {
            mMapResIDTemp = new HashMap<String, Integer>();
            sCachedNightResrouces.put(resourceType, mMapResIDTemp);
        }
        Integer nResIDTemp = mMapResIDTemp.get(resourceName + RESOURCE_SUFFIX);
        if (nResIDTemp == null) {
            nResIDTemp = context.getResources().getIdentifier(resourceName + RESOURCE_SUFFIX, resourceType, context.getPackageName());
            mMapResIDTemp.put(resourceName + RESOURCE_SUFFIX, nResIDTemp);
        }
        return nResIDTemp != 0 ? nResIDTemp : resId;
    }

    /**
     * 注册主题改变监听 .
     */
    public static void registerThemeChangeListener(OnThemeChangeListener listener) {
        if (!mThemeChangeListenerList.contains(listener)) {
            mThemeChangeListenerList.add(listener);
        }
    }

    /**
     * 取消注册主题改变监听 .
     */
    public static void unregisterThemeChangeListener(OnThemeChangeListener listener) {
        mThemeChangeListenerList.remove(listener);
    }
}
