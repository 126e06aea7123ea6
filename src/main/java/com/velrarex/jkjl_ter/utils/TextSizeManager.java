/*
 * Keeps one app-wide text size mode and maps a resource id to a size variant of that resource for
 * the current mode. setThemeMode stores the mode and calls each registered listener, which can
 * then ask getCurrentSizeRes again for new ids. getCurrentSizeRes takes the resource's entry name,
 * adds a mode suffix and looks that name up among the same resource type in the app package. Each
 * lookup result, including a miss, is cached per mode and per type. The mode, the listener list
 * and the four caches are static, so every caller in the process shares them.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class TextSizeManager {

    /**
     * SMALL means the original resources; each other mode selects resources whose names end in the
     * matching suffix below.
     */
    public static enum ThemeMode {
        SMALL, MIDDLE, BIG, MIN, MAX;
    }

    public static interface OnSizeChangeListener {
        public void onSizeChanged();
    }

    /**
     * Starts as SMALL, so getCurrentSizeRes returns ids unchanged until another mode is set.
     */
    private static TextSizeManager.ThemeMode mThemeMode = TextSizeManager.ThemeMode.SMALL;

    private static final String RESOURCE_MIDDLE = "_middle";
    private static final String RESOURCE_BIG = "_big";
    private static final String RESOURCE_MIN = "_min";
    private static final String RESOURCE_MAX = "_max";

    /**
     * Listeners stay in the list until they are unregistered.
     */
    private static List<OnSizeChangeListener> mTextSizeChangeListenerList = new LinkedList<OnSizeChangeListener>();

    /**
     * Keyed first by resource type name (such as "dimen"), then by suffixed entry name, giving the
     * resolved id or 0 for a miss; the three maps below do the same for their modes.
     */
    private static HashMap<String, HashMap<String, Integer>> sCachedMiddleResrouces = new HashMap<String, HashMap<String, Integer>>();

    private static HashMap<String, HashMap<String, Integer>> sCachedBigResrouces = new HashMap<String, HashMap<String, Integer>>();

    private static HashMap<String, HashMap<String, Integer>> sCachedMinResrouces = new HashMap<String, HashMap<String, Integer>>();

    private static HashMap<String, HashMap<String, Integer>> sCachedMaxResrouces = new HashMap<String, HashMap<String, Integer>>();

    /**
     * 设置文字大小 .
     * 
     * @param mode
     */
    public static void setThemeMode(TextSizeManager.ThemeMode mode) {
        // Setting the current mode again returns early, so listeners are called only on a real
        // change.
        if (mThemeMode == mode)
            return;
        mThemeMode = mode;
        // The list is iterated directly, so a listener must not register or unregister from inside
        // onSizeChanged.
        if (mTextSizeChangeListenerList.size() > 0) {
            for (OnSizeChangeListener l : mTextSizeChangeListenerList) {
                l.onSizeChanged();
            }
        }
    }

    /**
     * 获取当前文字大小资源 .
     * 
     * @param context
     * @param resId
     * @return
     */
    public static int getCurrentSizeRes(Context context, int resId) {

        // translate id to resource name and type
        String resourceName = context.getResources().getResourceEntryName(resId);
        // These two calls sit outside the try blocks, so an id that is not a resource throws from
        // here whatever the mode.
        String resourceType = context.getResources().getResourceTypeName(resId);

        // SMALL does no lookup and no caching.
        if (getThemeMode() == ThemeMode.SMALL) {
            return resId;
        } else if (getThemeMode() == ThemeMode.MIDDLE) {

            // Example: "text_title" of type "dimen" in MIDDLE is looked up as "text_title_middle"
            // in the "dimen" bucket of this cache.
            HashMap<String, Integer> mMapResIDTemp = sCachedMiddleResrouces.get(resourceType);

            // A fresh map is stored in the cache only after a lookup below completes.
            if (mMapResIDTemp == null) {
                mMapResIDTemp = new HashMap<String, Integer>();
            }

            Integer nResIDTemp = mMapResIDTemp.get(resourceName + RESOURCE_MIDDLE);
            // getIdentifier returns 0 when no such variant exists. A cached 0 means the original
            // resId is returned without looking the variant up again.
            if (nResIDTemp != null) {
                return nResIDTemp != 0 ? nResIDTemp : resId;
            }

            try {
                // Searches only the app's own package, under the same type as the original
                // resource.
                int id = context.getResources().getIdentifier(resourceName + RESOURCE_MIDDLE, resourceType, context.getPackageName());

                // The id is cached even when it is 0, so a missing variant is not looked up again.
                mMapResIDTemp.put(resourceName + RESOURCE_MIDDLE, id);
                sCachedMiddleResrouces.put(resourceType, mMapResIDTemp);

                return id != 0 ? id : resId;
            } catch (Resources.NotFoundException e) {
                // After a failed lookup, execution falls through to the final return of 0 and
                // nothing is cached.
                e.printStackTrace();
            }
        } else if (getThemeMode() == ThemeMode.BIG) {

            HashMap<String, Integer> mMapResIDTemp = sCachedBigResrouces.get(resourceType);

            if (mMapResIDTemp == null) {
                mMapResIDTemp = new HashMap<String, Integer>();
            }

            Integer nResIDTemp = mMapResIDTemp.get(resourceName + RESOURCE_BIG);
            if (nResIDTemp != null) {
                return nResIDTemp != 0 ? nResIDTemp : resId;
            }

            try {
                int id = context.getResources().getIdentifier(resourceName + RESOURCE_BIG, resourceType, context.getPackageName());

                mMapResIDTemp.put(resourceName + RESOURCE_BIG, id);
                sCachedBigResrouces.put(resourceType, mMapResIDTemp);

                return id != 0 ? id : resId;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (getThemeMode() == ThemeMode.MIN) {

            HashMap<String, Integer> mMapResIDTemp = sCachedMinResrouces.get(resourceType);

            if (mMapResIDTemp == null) {
                mMapResIDTemp = new HashMap<String, Integer>();
            }

            Integer nResIDTemp = mMapResIDTemp.get(resourceName + RESOURCE_MIN);
            if (nResIDTemp != null) {
                return nResIDTemp != 0 ? nResIDTemp : resId;
            }

            try {
                int id = context.getResources().getIdentifier(resourceName + RESOURCE_MIN, resourceType, context.getPackageName());

                mMapResIDTemp.put(resourceName + RESOURCE_MIN, id);
                sCachedMinResrouces.put(resourceType, mMapResIDTemp);

                return id != 0 ? id : resId;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (getThemeMode() == ThemeMode.MAX) {
            HashMap<String, Integer> mMapResIDTemp = sCachedMaxResrouces.get(resourceType);

            if (mMapResIDTemp == null) {
                mMapResIDTemp = new HashMap<String, Integer>();
            }

            Integer nResIDTemp = mMapResIDTemp.get(resourceName + RESOURCE_MAX);
            if (nResIDTemp != null) {
                return nResIDTemp != 0 ? nResIDTemp : resId;
            }

            try {
                int id = context.getResources().getIdentifier(resourceName + RESOURCE_MAX, resourceType, context.getPackageName());

                mMapResIDTemp.put(resourceName + RESOURCE_MAX, id);
                sCachedMaxResrouces.put(resourceType, mMapResIDTemp);

                return id != 0 ? id : resId;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        // Reached when a lookup throws NotFoundException, or when the mode matches none of the
        // five branches, as after setThemeMode(null).
        return 0;
    }

    /**
     * 注册文字大小改变事件监听器 .
     * 
     * @param listener
     */
    public static void registerThemeChangeListener(OnSizeChangeListener listener) {
        // contains uses equals, so a listener registered twice is still called once per change.
        if (!mTextSizeChangeListenerList.contains(listener)) {
            mTextSizeChangeListenerList.add(listener);
        }
    }

    /**
     * 取消注册文字大小改变事件监听器 .
     * 
     * @param listener
     */
    public static void unregisterThemeChangeListener(OnSizeChangeListener listener) {
        // Unregistering a listener that was never added does nothing.
        if (mTextSizeChangeListenerList.contains(listener)) {
            mTextSizeChangeListenerList.remove(listener);
        }
    }

    /**
     * 获取文字大小设置 .
     * 
     * @return
     */
    public static TextSizeManager.ThemeMode getThemeMode() {
        return mThemeMode;
    }
}
