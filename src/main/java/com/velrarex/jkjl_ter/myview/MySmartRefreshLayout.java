/*
 * A SmartRefreshLayout that inserts a MyHeaderView as its first child when it is created.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class MySmartRefreshLayout extends SmartRefreshLayout {
    MyHeaderView mHeaderView;

    public MySmartRefreshLayout(Context context) {
        this(context, null);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The shorter constructors chain here with null attributes and style 0, so every instance
        // gets the header.
        mHeaderView = new MyHeaderView(context);
        // -1 and -2 equal the platform's MATCH_PARENT and WRAP_CONTENT values.
        ParamsUtils.get().layoutParams(mHeaderView, -1, -2);
        // Index 0 puts the header ahead of any other child.
        addView(mHeaderView, 0);
    }

}
