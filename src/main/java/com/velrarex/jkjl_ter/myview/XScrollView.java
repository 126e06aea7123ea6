package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动监听的ScrollView
 * Every scroll change goes to the listener given to setOnScrollChangeListener, on every API
 * level the app runs on.
 */
public class XScrollView extends ScrollView {

    private OnScrollChangeListener listener;

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener l) {
        // Kept here rather than passed to View, which reports on its own as well; one report per
        // change is enough.
        this.listener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
