/*
 * Sets size, margins and gravity on views' layout params through a lazily created singleton. Each
 * public method keeps the view's existing params when it has some, and builds new FrameLayout,
 * LinearLayout or MarginLayoutParams only when it has none. The FrameLayout and LinearLayout
 * variants all pass through setMargins, which writes the values and reapplies the params. A null
 * view is ignored everywhere.
 */
package com.velrarex.jkjl_ter.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 控件宽高、边距设置
 */
public class ParamsUtils {

    private static ParamsUtils instance;

    private ParamsUtils() {
    }

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static ParamsUtils get() {
        if (instance == null) {
            synchronized (ParamsUtils.class) {
                if (instance == null) {
                    instance = new ParamsUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 设置宽高
     * The view's own params object is changed in place, so it keeps the type its parent expects.
     */
    public void layoutParams(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view not yet attached has no params; MarginLayoutParams still accepts margins if a
            // margin method is called on this view later.
            lp = new ViewGroup.MarginLayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /**
     * 设置边距（FrameLayout），宽高不变
     */
    public void layoutParamsF(View view, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The params' own width and height go back in, so only the margins change; -1 leaves
        // gravity untouched. A view without params ends up WRAP_CONTENT in both directions.
        setMargins(view, lp, lp.width, lp.height, -1, left, top, right, bottom);
    }

    /**
     * 设置宽高和边距（FrameLayout）
     */
    public void layoutParamsF(View view, int width, int height, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(width, height);
        }
        // Existing params of another kind, such as LinearLayout's, are kept as they are; margins
        // still apply to any MarginLayoutParams subclass.
        setMargins(view, lp, width, height, -1, left, top, right, bottom);
    }

    /**
     * 设置宽高、对齐方式和边距（FrameLayout）
     */
    public void layoutParamsF(View view, int width, int height, int gravity, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // The gravity lands only if the params are FrameLayout or LinearLayout ones;
            // setMargins ignores it for other kinds.
            lp = new FrameLayout.LayoutParams(width, height);
        }
        setMargins(view, lp, width, height, gravity, left, top, right, bottom);
    }

    /**
     * 设置宽高和边距（LinearLayout）
     */
    public void layoutParamsL(View view, int width, int height, int left, int top, int right, int bottom) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // Same flow as the FrameLayout variants, only with LinearLayout params for a view that
            // has none.
            lp = new LinearLayout.LayoutParams(width, height);
        }
        setMargins(view, lp, width, height, -1, left, top, right, bottom);
    }

    /**
     * A gravity of -1 leaves the gravity as it was. Params without margins only get the size.
     */
    private void setMargins(View view, ViewGroup.LayoutParams lp, int width, int height, int gravity, int left, int top, int right, int bottom) {
        lp.width = width;
        lp.height = height;
        // Plain ViewGroup.LayoutParams have no margin fields, so left, top, right and bottom are
        // dropped for them.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(left, top, right, bottom);
        }
        // -1 is the keep-as-is marker, so -1 itself can never be set as a gravity value.
        if (gravity != -1) {
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = gravity;
            } else if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).gravity = gravity;
            }
        }
        // Reapplying is needed even when lp is the view's own object: setLayoutParams is what
        // requests a new layout pass.
        view.setLayoutParams(lp);
    }
}
